/*
 * Runs a fixed sequence: bubbleSort and then runStepsReversed on one BubbleRunner, followed by
 * bubbleSortBytes on a new MergeSorter2.
 */
package app.layout;

import app.order.MergeSorter2;

import app.sort13.BubbleRunner;

public final class ProbeRunner {
    public static final Companion Companion = new Companion();

    public void runProbe() {
        BubbleRunner runner = new BubbleRunner();
        runner.bubbleSort();
        runner.runStepsReversed();
        new MergeSorter2().bubbleSortBytes();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
