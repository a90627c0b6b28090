/*
 * Two methods that keep no state; neither keeps its array or the partition result.
 */
package app.quick2;

import passes.SortPasses;

/**
 * Quicksorts the character codes of a random UUID, and runs single partition passes over the
 * bytes of its own class name.
 */
public final class QuickSorter {

    /**
     * Recursive quicksort (Lomuto, last element as pivot) of the 36 character codes of a random
     * UUID.
     */
    public final void quickSort() {
        int[] values = SortPasses.randomCodes();
        SortPasses.quickSort(values, 0, values.length - 1);
    }

    /**
     * One partition pass over the bytes of this class's name around the middle value: smaller
     * values end up left of the returned slot, the rest right of it.
     */
    public final void sortPass() {
        int[] values = SortPasses.codesOf(QuickSorter.class.getName());
        int last = values.length - 1;
        // Moves the middle value into the last slot before partitioning the whole range 0..last;
        // e.g. a 23-byte name gives last 22 and middle index 11.
        SortPasses.swap(values, last / 2, last);
        SortPasses.partition(values, 0, last);
    }
}
