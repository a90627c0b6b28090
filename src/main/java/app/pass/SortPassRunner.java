/*
 * Keeps no state: every method builds a fresh code array through SortPasses and passes it to one
 * sort, so nothing carries over between calls.
 */
package app.pass;

import passes.SortPasses;

/**
 * Sort passes over character codes: runSortPass() makes left-to-right bubble passes over a fresh
 * UUID, runSortPassAlt() alternates direction (cocktail shaker), sortClassNameBytes() sorts this
 * class's name and warmUp() sorts a few UUIDs untimed.
 */
public final class SortPassRunner {

    public final void runSortPass() {
        SortPasses.bubbleSortUntilSorted(SortPasses.randomCodes());
    }

    public final void runSortPassAlt() {
        SortPasses.shakerSort(SortPasses.randomCodes());
    }

    public final void sortClassNameBytes() {
        SortPasses.shakerSort(SortPasses.nameCodes(SortPassRunner.class, "SORT_PASS_RUNNER"));
    }

    public final void warmUp() {
        // Each of the three rounds sorts a new random array.
        for (int round = 0; round < 3; round++) {
            SortPasses.shakerSort(SortPasses.randomCodes());
        }
    }
}
