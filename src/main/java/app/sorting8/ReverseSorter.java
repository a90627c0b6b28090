/*
 * Reverses a fresh array of UUID codes in place, then hands it to the shared insertion sort.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * Reverses the codes of a fresh UUID text and sorts them back into ascending order with an
 * insertion sort.
 */
public final class ReverseSorter {

    public final void sortReversed() {
        int[] codes = SortPasses.randomCodes();
        // With an odd length the centre code stays where it is.
        for (int i = 0, j = codes.length - 1; i < j; i++, j--) {
            SortPasses.swap(codes, i, j);
        }
        SortPasses.insertionSort(codes);
    }
}
