package app.widget2;

import app.sort21.HybridSorter;
import app.sorting8.HybridSortDemo;
import app.sorting8.Tally;
import sorting8.BubbleSorter;

public final class PipelineRunner {

    public static final PipelineRunnerFactory factory = new PipelineRunnerFactory();

    /**
     * The private constructor makes factory the only instance.
     */
    public final static class PipelineRunnerFactory {
        private PipelineRunnerFactory() {}
    }

    /**
     * Each run builds fresh sorter objects and calls them in order. Nothing is kept between runs.
     */
    public final void runPipeline() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();

        HybridSortDemo demo = new HybridSortDemo();
        demo.sortWords();
        demo.sortClassNameBytes();

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortNameBytes();
        hybridSorter.sortWords();

        Tally tally = new Tally();
        tally.countAll();
    }

    public final void runReset() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.exerciseHelpers();
        bubbleSorter.bubbleSort();
    }
}
