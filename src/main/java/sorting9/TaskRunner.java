package sorting9;

import sorting10.SortBenchmark;

public final class TaskRunner {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(v6.g_2 constructorMarker) {
            this();
        }
    }

    public final void runTasks() {
        // Both calls run on this one SortBenchmark instance rather than on separate ones.
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSort();
        benchmark.bubbleSort();
    }
}
