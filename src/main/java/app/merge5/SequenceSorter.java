package app.merge5;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import passes.SortPasses;

/**
 * Sorts a fresh UUID's character codes with a bubble sort, and the words of a fixed phrase with
 * a merge sort.
 */
public final class SequenceSorter {

    public final void bubbleSort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }

    public final void sortStrings() {
        SortPasses.mergeSort(Arrays.asList("TIMBER_ORCHID_GLACIER_NECTAR_FALCON_EMBER".split("_")));
    }
}
