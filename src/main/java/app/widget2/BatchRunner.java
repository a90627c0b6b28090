/*
 * Builds and sorts three independent arrays in turn, and keeps nothing between them or between
 * calls.
 */
package app.widget2;

import passes.SortPasses;

/**
 * Sorts a batch of three fresh UUID code arrays, each with an insertion sort.
 */
public final class BatchRunner {

    public final void runBatch() {
        for (int i = 0; i < 3; i++) {
            SortPasses.insertionSort(SortPasses.randomCodes());
        }
    }
}
