/*
 * Drives sorter passes from other packages. Each public method creates new sorter objects, calls
 * their methods in a fixed order and then drops them, so no state carries from one call to the
 * next. runAll chains three sorters in turn, and checkFirst and checkSecond each call bubbleSort
 * twice on one instance.
 */
package app.merge5;

import app.sort6.SortRunner;
import app.widget2.BubbleSorter;
import app.widget2.QuickSorter2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * CheckRunner runs QuickSorter2, SortRunner and BubbleSorter passes.
 */
public final class CheckRunner {

    /**
     * Runs QuickSorter2, then SortRunner, then BubbleSorter, each on a fresh instance created per
     * call.
     */
    public final void runAll() {
        QuickSorter2 qs = new QuickSorter2();
        qs.sortStrings();
        qs.runSorts();
        SortRunner sr = new SortRunner();
        sr.sortClassBytes();
        sr.runDrill();
        BubbleSorter bs = new BubbleSorter();
        bs.bubbleSort();
    }

    /**
     * Both calls go to the same BubbleSorter, so any state that instance keeps after its first
     * pass is what its second pass starts from.
     */
    public final void checkFirst() {
        BubbleSorter bs = new BubbleSorter();
        bs.bubbleSort();
        bs.bubbleSort();
    }

    public final void checkSecond() {
        BubbleSorter bs = new BubbleSorter();
        bs.bubbleSort();
        bs.bubbleSort();
    }

    /**
     * The single Companion instance is created when CheckRunner is initialized and holds no data.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
