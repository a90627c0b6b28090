/*
 * runTasks calls bubbleSort twice on one SortBenchmark instance; the companion object holds no
 * members.
 */
package sorting9;

import sorting10.SortBenchmark;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final void runTasks() {
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSort();
        benchmark.bubbleSort();
    }
}
