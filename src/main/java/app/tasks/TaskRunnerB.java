/*
 * Runs a fixed chain on new objects: bubbleSortSecond then bubbleSortFirst on one BubbleSorter,
 * runFirstTasks and runThirdTasks on one TaskBatch, two MergeSorter calls, and finally
 * runSecondTasks on a second, separate TaskBatch.
 */
package app.tasks;

import app.order.MergeSorter;
import app.sort.bubble.TaskBatch;
import sorting3.BubbleSorter;

public final class TaskRunnerB {
    public static final Companion Companion = new Companion();

    public final void runTaskSequence() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortSecond();
        bubbleSorter.bubbleSortFirst();
        TaskBatch taskBatch = new TaskBatch();
        taskBatch.runFirstTasks();
        taskBatch.runThirdTasks();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.checkThirdWords();
        mergeSorter.runMergeCheck();
        new TaskBatch().runSecondTasks();
    }

    public static final class Companion {
        private Companion() {}
    }
}
