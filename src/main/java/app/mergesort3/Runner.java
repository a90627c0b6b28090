/*
 * Runs a fixed sequence of StringBlockSorter and BubbleSorter routines and has no inputs or
 * results of its own. runAll uses two StringBlockSorter instances, one for each pair of calls, so
 * sortStringsTwice runs on two separate objects. One BubbleSorter instance handles the final two
 * calls.
 */
package app.mergesort3;

import app.sort.hybrid.BubbleSorter;
import app.sort17.StringBlockSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Runner {
    public static final Companion COMPANION = new Companion(null);

    public final void runAll() {
        StringBlockSorter stringBlockSorter = new StringBlockSorter();
        stringBlockSorter.sortStringsTwice();
        stringBlockSorter.sortStringsOnce();
        new BubbleSorter().bubbleSort();
        StringBlockSorter stringBlockSorter2 = new StringBlockSorter();
        stringBlockSorter2.sortStringsTwice();
        stringBlockSorter2.sortOwnNameBytes();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortAlt();
        bubbleSorter.bubbleSort();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
