/*
 * Runs four fixed sequences of calls on Buffer, PartitionSort and QuickSortCheck. Each stage
 * builds its own fresh instances, so no object made in one stage reaches another. The stages
 * differ only in which methods they call and in what order, and none of them takes arguments or
 * returns a value.
 */
package app.sorting7;

import sorting5.Buffer;
import sorting5.QuickSortCheck;
import app.sort20.PartitionSort;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Runs fixed sequences of calls on the buffer and sort helpers. */
public final class PipelineRunner {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Fills and then flushes one buffer before the sort calls; runMergeDemo runs on two separate
     * PartitionSort instances.
     */
    public final void runStageA() {
        Buffer buffer = new Buffer();
        buffer.fillBuffer();
        buffer.flushBuffer();
        PartitionSort sort = new PartitionSort();
        sort.runMergeDemo();
        sort.runQuickSortDemo();
        QuickSortCheck check = new QuickSortCheck();
        check.verifyQuickSort();
        check.sortClassNameBytes();
        (new PartitionSort()).runMergeDemo();
    }

    public final void runStageB() {
        (new PartitionSort()).runMergeDemo();
        Buffer buffer = new Buffer();
        buffer.clearBuffer();
        buffer.flushBuffer();
        (new QuickSortCheck()).verifyQuickSort();
        PartitionSort sort = new PartitionSort();
        sort.runQuickSortDemo();
        sort.runMergeDemo();
    }

    /**
     * Clears the buffer before filling it and never flushes it, unlike the other three stages.
     */
    public final void runStageC() {
        (new QuickSortCheck()).verifyQuickSort();
        Buffer buffer = new Buffer();
        buffer.clearBuffer();
        buffer.fillBuffer();
    }

    public final void runStageD() {
        QuickSortCheck check = new QuickSortCheck();
        check.sortClassNameBytes();
        check.verifyQuickSort();
        PartitionSort sort = new PartitionSort();
        sort.runQuickSortDemo();
        sort.sortStrings();
        Buffer buffer = new Buffer();
        buffer.fillBuffer();
        buffer.flushBuffer();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
