/*
 * All three methods work on the same values array, so shuffle() and sort() can alternate freely.
 * unsortedChecks is never reset and counts each check() that found a descending pair.
 */
package app.layout;

import java.util.Random;

import passes.SortPasses;

/**
 * Holds the character codes of a UUID made when the sorter is created; shuffle() scrambles them,
 * sort() puts them back in ascending order and check() counts the times they were found unsorted.
 */
public final class LayoutSorter {
    private final int[] values = SortPasses.randomCodes();
    private final Random random = new Random();
    private int unsortedChecks;

    /**
     * Fisher-Yates: each position from the end swaps with a random one at or before it.
     */
    public final void shuffle() {
        for (int i = values.length - 1; i > 0; i--) {
            // nextInt(i + 1) is 0..i, so a value may stay in place; for i = 1 the swap happens
            // with a chance of one half.
            SortPasses.swap(values, i, random.nextInt(i + 1));
        }
    }

    /**
     * Bubble sort that stops after a pass with no swaps.
     */
    public final void sort() {
        SortPasses.bubbleSortUntilSorted(values);
    }

    public final void check() {
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                unsortedChecks++;
                // Stops at the first descending pair, so one check() adds at most one.
                return;
            }
        }
    }
}
