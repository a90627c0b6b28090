/*
 * Both methods sort a new array with SortPasses.quickSort over the inclusive bounds 0 to length -
 * 1 and discard it. Nothing is shared between calls.
 */
package quick;

import passes.SortPasses;

/**
 * Quicksort: quickSort sorts fresh UUID codes, and sortPass the bytes of its own class name.
 */
public final class QuickSorter {

    public final void quickSort() {
        int[] codes = SortPasses.randomCodes();
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void sortPass() {
        int[] codes = SortPasses.nameCodes(QuickSorter.class, "QUICK_SORTER");
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }
}
