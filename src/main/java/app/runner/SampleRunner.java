/*
 * Entry points that drive QuickSorter and HybridSortChecker in fixed sequences; neither method
 * takes input or returns a value.
 */
package app.runner;

import app.quick.QuickSorter;
import app.sort.HybridSortChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SampleRunner {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void runFirst() {
        new QuickSorter().sortCanonicalAlt();
        HybridSortChecker hybridSortChecker = new HybridSortChecker();
        hybridSortChecker.verifyQuickSort();
        hybridSortChecker.sortClassNameBytes();
    }

    /**
     * Reuses one QuickSorter for sortCanonical then sortCanonicalAlt, and one HybridSortChecker
     * for exerciseHelper then sortClassNameBytes, so any state those classes keep carries over
     * between each pair of calls.
     */
    public final void runSecond() {
        new QuickSorter().sortCanonical();
        new HybridSortChecker().sortClassNameBytes();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortCanonical();
        quickSorter.sortCanonicalAlt();
        HybridSortChecker hybridSortChecker = new HybridSortChecker();
        hybridSortChecker.exerciseHelper();
        hybridSortChecker.sortClassNameBytes();
    }
}
