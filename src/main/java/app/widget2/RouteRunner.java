package app.widget2;

import app.bubblesort.ArraySorter;
import app.bubblesort.PartitionMerger;
import app.sort4.MergeVariants;

public final class RouteRunner {

    public static final RouteRunnerFactory factory = new RouteRunnerFactory();

    /**
     * The private constructor makes factory the only instance. runBatch creates new helpers on
     * every call and keeps nothing.
     */
    public final static class RouteRunnerFactory {
        private RouteRunnerFactory() {}
    }

    public final void runBatch() {
        PartitionMerger merger = new PartitionMerger();
        merger.sortSample();
        MergeVariants variants = new MergeVariants();
        variants.sortConscionable();
        variants.sortParalysis();
        ArraySorter sorter = new ArraySorter();
        sorter.bubbleSort();
        sorter.sortClassName();
    }

    /**
     * Runs the batch twice, then the merger's sample sort once more.
     */
    public final void runSequence() {
        runBatch();
        runBatch();
        new PartitionMerger().sortSample();
    }
}
