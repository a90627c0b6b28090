/*
 * Keeps no state: both methods pass a new code array to the same SortPasses.bubbleSort. Only the
 * boolean argument differs: false for the ascending call and true for the descending one.
 */
package app.quicksort4;

import passes.SortPasses;

/**
 * Two bubble sorts: sortUuidAscending() sorts the character codes of a random UUID ascending,
 * sortNameDescending() the bytes of this class's name descending.
 */
public final class BubbleSorter {

    /**
     * Full bubble sort, ascending, of the 36 character codes of a random UUID.
     */
    public final void sortUuidAscending() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    /**
     * Bubble sort, descending, of the bytes of this class's name.
     */
    public final void sortNameDescending() {
        SortPasses.bubbleSort(SortPasses.codesOf(BubbleSorter.class.getName()), true);
    }
}
