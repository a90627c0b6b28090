/*
 * Sends a fresh array of UUID codes straight to the shared odd-even transposition sort, and keeps
 * no state between calls.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * Odd-even transposition sort, the bubble sort of pairs: passes compare the pairs at even and odd
 * offsets by turns until a full round makes no swap.
 */
public final class PairBubbleSorter {

    public final void bubbleSort() {
        SortPasses.oddEvenSort(SortPasses.randomCodes());
    }
}
