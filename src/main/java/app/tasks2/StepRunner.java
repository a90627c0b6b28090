/*
 * Sorts a new array on each step, and nothing carries over between steps.
 */
package app.tasks2;

import passes.SortPasses;

/**
 * Each step insertion-sorts the codes of a fresh UUID text.
 */
public final class StepRunner {

    public final void step() {
        SortPasses.insertionSort(SortPasses.randomCodes());
    }
}
