package app.mergesort3;

import app.layout.SortDemo;
import app.merge5.QuickSorter2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each method builds its own instances and runs the calls in the listed order.
 */
public final class ChainTasks {
    public static final Companion COMPANION = new Companion(null);

    /**
     * A SortDemo and a QuickSorter2 are each created twice here, with one reused for two calls.
     */
    public final void runFirstChain() {
        new SortDemo().sortClassNameBytes();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortClassName();
        quickSorter2.runChecks();
        new SortDemo().sortWordsFromString();
        new QuickSorter2().sortStrings();
    }

    public final void runSecondChain() {
        SortDemo sortDemo = new SortDemo();
        sortDemo.sortWordsFromString();
        sortDemo.bubbleSort();
        new QuickSorter2().runChecks();
    }

    public final void runThirdChain() {
        new QuickSorter2().bubbleSort();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
