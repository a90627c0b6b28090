/*
 * Sorts a new array on each step through SortPasses, and nothing is kept between steps.
 */
package app.widget2;

import passes.SortPasses;

/**
 * Each step selection-sorts the codes of a fresh UUID text.
 */
public final class StepRunner {

    public final void runStep() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false);
    }
}
