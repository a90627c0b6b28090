/*
 * Runs fixed sequences of sortAscending and sortMerged on MergeSorter objects. Each instance is
 * either used for a pair of calls in one order or created for a single call, and nothing is passed
 * in or returned.
 */
package app.sort.ints;

import app.merge4.MergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PairCheck {
    public static final Companion companion = new Companion(null);

    /**
     * Uses three paired instances in the orders ascending then merged, merged then ascending, and
     * ascending then merged, with one single sortMerged call in between.
     */
    public final void runPairs() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortAscending();
        sorter.sortMerged();
        sorter = new MergeSorter();
        sorter.sortMerged();
        sorter.sortAscending();
        new MergeSorter().sortMerged();
        sorter = new MergeSorter();
        sorter.sortAscending();
        sorter.sortMerged();
    }

    /**
     * A shorter version of runPairs: one paired instance, then a fresh instance for sortAscending
     * alone.
     */
    public final void runSingle() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortAscending();
        sorter.sortMerged();
        new MergeSorter().sortAscending();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
