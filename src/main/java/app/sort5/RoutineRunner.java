package app.sort5;

import app.sort.text.MergeSortRunner;
import app.sorting15.SortingSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sorting9.MixedSortSuite;

public final class RoutineRunner {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The suites run in this fixed order, and the MergeSortRunner random bubble sort runs before
     * its warm-up.
     */
    public final void run() {
        MixedSortSuite mixedSortSuite = new MixedSortSuite();
        mixedSortSuite.bubbleSort();
        mixedSortSuite.runQuickSort();
        (new SortingSuite()).sortStrings();
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.bubbleSortRandom();
        mergeSortRunner.warmUp();
    }
}
