/*
 * Each method builds a new array and sorts it through SortPasses; runSort passes 0 and length - 1
 * because the quicksort bounds are inclusive.
 */
package app.tasks;

import passes.SortPasses;

/**
 * Two extra sorts: a bubble sort of fresh UUID codes and a quicksort of the bytes of its own class
 * name.
 */
public final class ExtraSorter {

    public final void bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void runSort() {
        int[] codes = SortPasses.nameCodes(ExtraSorter.class, "EXTRA_SORTER");
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }
}
