/*
 * Runs one fixed series of calls: runStep then sortSample on one PartitionMerger, mergeSortMain on
 * one MixedSorter, then mergeSortMain and bubbleSortC on a second MixedSorter. It keeps no state.
 */
package app.sort7;

import app.bubblesort.MixedSorter;
import app.bubblesort.PartitionMerger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner {
    public static final Companion Companion = new Companion(null);

    public final void runAll() {
        PartitionMerger partitionMerger = new PartitionMerger();
        partitionMerger.runStep();
        partitionMerger.sortSample();
        // This MixedSorter is a separate instance from the one created on the next line.
        new MixedSorter().mergeSortMain();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.mergeSortMain();
        mixedSorter.bubbleSortC();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
