/*
 * runOnce() relies on ChainTracer.insertionSort for the left half and MergeStepper.merge for the
 * merge, and keeps nothing afterwards.
 */
package app.mergesort3;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs a chain of three sorts over one UUID's character codes: the first half by insertion, the
 * second half by selection, then a merge of the two sorted halves.
 */
public final class ChainRunner {

    public final void runOnce() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int middle = values.length / 2;
        ChainTracer.insertionSort(values, middle);
        // A selection sort of values[middle..): each index takes the smallest byte at or after it.
        // The loop stops one short because the last byte is then in place.
        for (int i = middle; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            byte temp = values[i];
            values[i] = values[min];
            values[min] = temp;
        }
        byte[] merged = new byte[values.length];
        MergeStepper.merge(values, merged, 0, middle, values.length);
        // merge writes into a separate array, so the result is copied back.
        System.arraycopy(merged, 0, values, 0, values.length);
    }
}
