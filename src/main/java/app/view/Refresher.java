/*
 * codes always holds the last array that refresh made, so after refreshAll only the third of its
 * three arrays is kept.
 */
package app.view;

import passes.SortPasses;

/**
 * Keeps the codes of a UUID text sorted: refresh replaces them with a fresh UUID's codes and sorts
 * them, refreshAll does so for three arrays.
 */
public final class Refresher {
    private int[] codes = new int[0];

    public final void refresh() {
        codes = SortPasses.randomCodes();
        SortPasses.insertionSort(codes);
    }

    public final void refreshAll() {
        for (int i = 0; i < 3; i++) {
            refresh();
        }
    }
}
