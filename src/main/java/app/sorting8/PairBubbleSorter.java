package app.sorting8;

import passes.SortPasses;

/**
 * Odd-even transposition sort, the bubble sort of pairs: passes compare the pairs at even and odd
 * offsets by turns until a full round makes no swap.
 */
public final class PairBubbleSorter {

    public final void bubbleSort() {
        int[] codes = SortPasses.randomCodes();
        boolean sorted = false;
        while (!sorted) {
            sorted = true;
            for (int start = 0; start <= 1; start++) {
                for (int j = start; j + 1 < codes.length; j += 2) {
                    if (codes[j] > codes[j + 1]) {
                        SortPasses.swap(codes, j, j + 1);
                        sorted = false;
                    }
                }
            }
        }
    }
}
