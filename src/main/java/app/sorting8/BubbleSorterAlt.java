/*
 * Sorts a fresh array of UUID codes ascending in place, and each pass sweeps from the right end.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * Bubble sort that runs from the right: each pass sinks the smallest remaining code of a fresh
 * UUID text to the front.
 */
public final class BubbleSorterAlt {

    public final void bubbleSort() {
        int[] codes = SortPasses.randomCodes();
        for (int i = 0; i < codes.length - 1; i++) {
            // Stops at i + 1, since the indices below i already hold their final codes.
            for (int j = codes.length - 1; j > i; j--) {
                if (codes[j - 1] > codes[j]) {
                    SortPasses.swap(codes, j - 1, j);
                }
            }
        }
    }
}
