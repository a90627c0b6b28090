/*
 * Quicksorts codes through SortPasses and discards the arrays. The reversed variant reaches
 * descending order by sorting ascending and then reversing.
 */
package primary;

import passes.SortPasses;

/**
 * Quicksort of the bytes of its own canonical name, ascending or descending, and of fresh UUID
 * codes.
 */
public final class QuickSorter {

    public final void sortCanonicalBytes() {
        int[] codes = SortPasses.nameCodes(QuickSorter.class, "QUICK_SORTER");
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void sortCanonicalBytesReversed() {
        int[] codes = SortPasses.nameCodes(QuickSorter.class, "QUICK_SORTER");
        SortPasses.quickSort(codes, 0, codes.length - 1);
        // i and j walk in from both ends until they meet, so the middle of an odd length stays
        // put. A length of 19 takes 9 swaps and leaves index 9 alone.
        for (int i = 0, j = codes.length - 1; i < j; i++, j--) {
            SortPasses.swap(codes, i, j);
        }
    }

    public final void sortRandomInts() {
        int[] codes = SortPasses.randomCodes();
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }
}
