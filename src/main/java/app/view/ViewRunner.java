/*
 * codes persists between calls, so a second execute sorts the same array again until reset
 * replaces it.
 */
package app.view;

import passes.SortPasses;

/**
 * execute selection-sorts its current UUID codes; reset takes the codes of a fresh UUID text.
 */
public final class ViewRunner {
    private int[] codes = SortPasses.randomCodes();

    public final void execute() {
        SortPasses.selectionSort(codes, false);
    }

    public final void reset() {
        codes = SortPasses.randomCodes();
    }
}
