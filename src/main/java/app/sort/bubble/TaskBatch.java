/*
 * Calls two task classes from other packages in three fixed sequences. Each method creates its own
 * instances, so no state passes between the methods. Within a method, only calls made on the same
 * local variable share an object.
 */
package app.sort.bubble;

import app.mergesort3.ChainTasks;
import app.sorting16.QuickSortAlt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskBatch {
    public static final Companion Companion = new Companion(null);

    public final void runFirstTasks() {
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.runSort();
        quickSortAlt.runQuickSort();
        ChainTasks chainTasks = new ChainTasks();
        chainTasks.runTasks();
        chainTasks.runBatch();
    }

    public final void runSecondTasks() {
        new QuickSortAlt().runSort();
        new ChainTasks().runTasks();
        // The first two calls here each use a throwaway instance, while runChain and the second
        // runTasks share this one.
        ChainTasks chainTasks = new ChainTasks();
        chainTasks.runChain();
        chainTasks.runTasks();
    }

    public final void runThirdTasks() {
        new ChainTasks().runChain();
        new QuickSortAlt().runQuickSort();
        // Only the last two calls reuse one QuickSortAlt.
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.runQuickSort();
        quickSortAlt.sortAll();
    }

    public TaskBatch() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
