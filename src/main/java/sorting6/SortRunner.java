/*
 * Calls sortKeys on a new QuickSortRunner, then runSortChecks and sortStrings on one SortSuite, in
 * that order; no state is kept.
 */
package sorting6;

import app.channels.QuickSortRunner;
import app.quicksort2.SortSuite;

public final class SortRunner {

    public static final Companion Companion = new Companion();

    public final void runAllSorts() {
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortKeys();

        SortSuite sortSuite = new SortSuite();
        sortSuite.runSortChecks();
        sortSuite.sortStrings();
    }

    public static final class Companion {

        private Companion() {}
    }
}
