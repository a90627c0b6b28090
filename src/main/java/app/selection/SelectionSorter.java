/*
 * The values are drawn once in the constructor and kept. sort() reorders them in place, so
 * verify() after sort() compares two sorts of an already sorted array, and before it compares
 * sorts of the raw sample.
 */
package app.selection;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Selection sort over the character codes of a random UUID drawn when the sorter is created.
 */
public final class SelectionSorter {
    /**
     * The reference is final, but sort() changes the array's contents.
     */
    private final int[] values;

    public SelectionSorter() {
        values = SortPasses.randomCodes();
    }

    /**
     * Sorts the values in place, ascending.
     */
    public final void sort() {
        SortPasses.selectionSort(values, false);
    }

    /**
     * Selection-sorts a copy of the values and checks it against an insertion-sorted copy; fails
     * if the two differ.
     */
    public final void verify() {
        // Each sort gets its own clone, so verify() leaves values as they were.
        int[] selected = values.clone();
        SortPasses.selectionSort(selected, false);
        int[] inserted = values.clone();
        SortPasses.insertionSort(inserted);
        if (!Arrays.equals(selected, inserted)) {
            throw new IllegalStateException("Selection sort gave " + Arrays.toString(selected));
        }
    }
}
