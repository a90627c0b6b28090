/*
 * The three methods are independent, each building its own input. Only refresh sorts without
 * SortPasses, using its own shell sort.
 */
package app.sort21;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import passes.SortPasses;

/**
 * Three small sorts: a warm-up on a short sample, a shell sort and a selection sort.
 */
public final class SortHelper {

    private static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Insertion-sorts the first eight bytes of a random UUID string, its first group of hex
     * digits.
     */
    public final void warmUp() {
        int[] codes = SortPasses.randomCodes();
        // Math.min guards against an array shorter than eight. copyOf gives a new array for the
        // sort.
        SortPasses.insertionSort(Arrays.copyOf(codes, Math.min(8, codes.length)));
    }

    /**
     * Shell-sorts the bytes of a fresh random UUID string, halving the gap each round.
     */
    public final void refresh() {
        byte[] bytes = uuidBytes();
        // For 36 bytes the gaps are 18, 9, 4, 2 and 1. The last round, with a gap of 1, is a plain
        // insertion sort, which leaves the array sorted whatever the earlier rounds did.
        for (int gap = bytes.length / 2; gap > 0; gap /= 2) {
            for (int i = gap; i < bytes.length; i++) {
                byte key = bytes[i];
                int j = i;
                // Shifts only within the chain of values gap positions apart, moving each larger
                // one gap to the right.
                while (j >= gap && bytes[j - gap] > key) {
                    bytes[j] = bytes[j - gap];
                    j -= gap;
                }
                bytes[j] = key;
            }
        }
    }

    /**
     * Selection-sorts the bytes of this class's canonical name.
     */
    public final void finish() {
        SortPasses.selectionSort(SortPasses.nameCodes(SortHelper.class, "FINISHING_LINE_TAPE"), false);
    }
}
