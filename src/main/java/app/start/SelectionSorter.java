/*
 * Both methods pass a newly built array to the shared selection sort with the flag false, and keep
 * nothing between calls.
 */
package app.start;

import passes.SortPasses;

/**
 * Selection sort: runFirst sorts the codes of a fresh UUID text, runSecond the bytes of its own
 * class name.
 */
public final class SelectionSorter {

    public final void runFirst() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false);
    }

    public final void runSecond() {
        SortPasses.selectionSort(SortPasses.nameCodes(SelectionSorter.class, "SELECTION_SORTER"), false);
    }
}
