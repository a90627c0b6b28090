/*
 * Three bubble sorts on new data that keep no state and each stop early; runAllPasses() calls them
 * in a fixed order. The first two go through SortPasses, and the third is written out here for
 * string groups.
 */
package app.quicksort4;

import java.util.UUID;

import passes.SortPasses;

/**
 * Three bubble sorts over data of their own, each stopping after a pass without a swap.
 */
public final class SortRunner {

    /**
     * Bubble sort of the 36 character codes of a random UUID.
     */
    public final void bubbleSortFirst() {
        SortPasses.bubbleSortUntilSorted(SortPasses.randomCodes());
    }

    /**
     * Bubble sort of the bytes of this class's name.
     */
    public final void bubbleSortSecond() {
        SortPasses.bubbleSortUntilSorted(SortPasses.codesOf(SortRunner.class.getName()));
    }

    /**
     * Bubble sort of the five hex groups of a random UUID, compared as text.
     */
    public final void bubbleSortThird() {
        String[] groups = UUID.randomUUID().toString().split("-");
        boolean swapped = true;
        // end marks the last unsorted slot, and each pass leaves the largest remaining group
        // there; a pass with no swap leaves swapped false, which ends the loop. With five groups
        // at most four passes run.
        for (int end = groups.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (groups[j].compareTo(groups[j + 1]) > 0) {
                    String temp = groups[j];
                    groups[j] = groups[j + 1];
                    groups[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Runs the three sorts in order.
     */
    public final void runAllPasses() {
        bubbleSortFirst();
        bubbleSortSecond();
        bubbleSortThird();
    }
}
