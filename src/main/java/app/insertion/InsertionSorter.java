/*
 * sort() keeps nothing; the sorted codes are discarded once the call returns.
 */
package app.insertion;

import passes.SortPasses;

/**
 * Insertion sort of a fresh UUID's character codes, ascending.
 */
public final class InsertionSorter {

    public final void sort() {
        SortPasses.insertionSort(SortPasses.randomCodes());
    }
}
