/*
 * Two methods that keep no state, each sorting a new array built by SortPasses. The quicksort is
 * given the full inclusive range 0 to length - 1.
 */
package app.quicksort3;

import passes.SortPasses;

/**
 * Quicksort of the bytes of its class name, and a selection sort of a random sample.
 */
public final class SortHelper {

    /**
     * Quicksort (Lomuto, last element as pivot) of the bytes of this class's name.
     */
    public final void sortClassNameBytes() {
        int[] codes = SortPasses.codesOf(SortHelper.class.getName());
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    /**
     * Selection sort of the 36 character codes of a random UUID.
     */
    public final void sortSample() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false);
    }
}
