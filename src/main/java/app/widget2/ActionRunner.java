package app.widget2;

import app.sort2.BubbleSortDemo;
import app.sort2.Reporter;
import sorting8.QuickSorter2;

/**
 * Stateless. Each batch builds fresh helpers and calls them in the order written.
 */
public final class ActionRunner {

    public static final ActionRunnerFactory factory = new ActionRunnerFactory();

    /**
     * The private constructor makes factory the only instance. It has no members.
     */
    public final static class ActionRunnerFactory {
        private ActionRunnerFactory() {}
    }

    public final void runFirstBatch() {
        Reporter reporter = new Reporter();
        reporter.writeReport();
        reporter.writeReport();

        BubbleSortDemo demo = new BubbleSortDemo();
        demo.sortSecond();
        demo.sortFirst();
    }


    public final void runSecondBatch() {
        Reporter reporter = new Reporter();
        reporter.writeReport();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortClassNameBytes();
        quickSorter.bubbleSort();
        BubbleSortDemo firstDemo = new BubbleSortDemo();
        firstDemo.sortSecond();
        BubbleSortDemo secondDemo = new BubbleSortDemo();
        secondDemo.sortFirst();
        secondDemo.sortSecond();
    }
}
