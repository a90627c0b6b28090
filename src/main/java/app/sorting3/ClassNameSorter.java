/*
 * Two independent entry points. One passes the codes from SortPasses.nameCodes to
 * SortPasses.quickSort with inclusive bounds; the other passes the simple name's codes to
 * SortPasses.selectionSort.
 */
package app.sorting3;

import passes.SortPasses;

/**
 * Sorts the bytes of its own class name: sortClassName with a quicksort, sortClassNameAlt with a
 * descending selection sort of the simple name alone.
 */
public final class ClassNameSorter {

    public final void sortClassName() {
        int[] codes = SortPasses.nameCodes(ClassNameSorter.class, "CLASS_NAME_SORTER");
        // An empty name gives high = -1, and nothing is sorted.
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void sortClassNameAlt() {
        int[] codes = SortPasses.codesOf(ClassNameSorter.class.getSimpleName());
        SortPasses.selectionSort(codes, true);
    }
}
