/*
 * Four methods that keep no state, each working on new data. Two are pair sorts through
 * SortPasses, one is a pair sort of UUID groups written out here, and one is a merge check that
 * throws IllegalStateException when the result is out of order. Nothing is returned or kept.
 */
package app.quicksort4;

import java.util.Arrays;
import java.util.UUID;
import passes.SortPasses;

/**
 * Pair sorts (odd-even transposition: compare-and-swap of neighbouring pairs, alternating between
 * pairs starting at even and at odd indexes) over its own data, and a merge of two sorted halves
 * that checks its result.
 */
public final class ListMerger {

    /**
     * Pair sort of the 36 character codes of a random UUID.
     */
    public final void sortPairsFirst() {
        SortPasses.oddEvenSort(SortPasses.codesOf(UUID.randomUUID().toString()));
    }

    /**
     * Pair sort of the bytes of this class's name.
     */
    public final void sortPairsSecond() {
        SortPasses.oddEvenSort(SortPasses.codesOf(ListMerger.class.getName()));
    }

    /**
     * Pair sort of the five hex groups of a random UUID, compared as text.
     */
    public final void sortPairsThird() {
        String[] groups = UUID.randomUUID().toString().split("-");
        boolean sorted = false;
        // Each loop runs an even-start round and then an odd-start round, and repeats until a
        // whole loop makes no swap; with five groups, the even round compares (0,1) and (2,3), and
        // the odd round compares (1,2) and (3,4).
        while (!sorted) {
            sorted = true;
            for (int start = 0; start < 2; start++) {
                for (int j = start; j + 1 < groups.length; j += 2) {
                    if (groups[j].compareTo(groups[j + 1]) > 0) {
                        String temp = groups[j];
                        groups[j] = groups[j + 1];
                        groups[j + 1] = temp;
                        sorted = false;
                    }
                }
            }
        }
    }

    /**
     * Sorts both halves of a random UUID's character codes, merges them, and fails if the merged
     * array is not ascending.
     */
    public final void mergeAndCheck() {
        int[] values = SortPasses.codesOf(UUID.randomUUID().toString());
        // For 36 codes mid is 18, giving two halves of 18; copyOfRange makes new arrays, so
        // sorting the halves leaves values unchanged.
        int mid = values.length / 2;
        int[] left = Arrays.copyOfRange(values, 0, mid);
        int[] right = Arrays.copyOfRange(values, mid, values.length);
        SortPasses.oddEvenSort(left);
        SortPasses.oddEvenSort(right);
        int[] merged = new int[values.length];
        int i = 0;
        int j = 0;
        int k = 0;
        while (i < left.length && j < right.length) {
            // On ties <= takes from left, so equal codes keep left-before-right order; k always
            // equals i + j.
            merged[k++] = left[i] <= right[j] ? left[i++] : right[j++];
        }
        while (i < left.length) {
            merged[k++] = left[i++];
        }
        while (j < right.length) {
            merged[k++] = right[j++];
        }
        // Starting at n = 1 compares each adjacent pair once; an empty or single-value array
        // passes.
        for (int n = 1; n < merged.length; n++) {
            if (merged[n - 1] > merged[n]) {
                throw new IllegalStateException("Merge out of order at index " + n);
            }
        }
    }

}
