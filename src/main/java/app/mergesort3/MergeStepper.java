/*
 * Each step() merges into a new array and then swaps it in, so merge() never reads and writes the
 * same array.
 */
package app.mergesort3;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bottom-up merge sort of one UUID's character codes, one width per step: each step merges the
 * neighbouring sorted runs of the current width, then doubles it. Once the width covers the
 * whole array, the codes are sorted and further steps do nothing.
 */
public final class MergeStepper {
    private byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private int width = 1;

    public final void step() {
        if (width >= values.length) {
            return;
        }
        byte[] next = new byte[values.length];
        // A trailing run no longer than width gets middle == end and is copied through unchanged.
        for (int start = 0; start < values.length; start += 2 * width) {
            int middle = Math.min(start + width, values.length);
            int end = Math.min(start + 2 * width, values.length);
            merge(values, next, start, middle, end);
        }
        values = next;
        // With 36 bytes the width goes from 1 to 64 over six steps, and a seventh step returns at
        // once.
        width *= 2;
    }

    /**
     * Merges the sorted runs from[start..middle) and from[middle..end) into the same places of
     * into; on equal bytes the left one is taken first. ChainRunner merges its halves with it.
     */
    static void merge(byte[] from, byte[] into, int start, int middle, int end) {
        int i = start, j = middle, k = start;
        while (i < middle && j < end) {
            into[k++] = from[i] <= from[j] ? from[i++] : from[j++];
        }
        // Only one of these two loops copies anything: the rest of whichever run is left over.
        while (i < middle) {
            into[k++] = from[i++];
        }
        while (j < end) {
            into[k++] = from[j++];
        }
    }
}
