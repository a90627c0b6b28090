/*
 * values is filled once from the class name and kept. The three steps reorder it in place, so
 * prepare() run again reshuffles sorted bytes, and execute() must run again to sort them.
 */
package app.sort.quick;

import java.util.Random;

import passes.SortPasses;

/**
 * A sort task in three steps over the bytes of its class name: prepare() shuffles them,
 * execute() quicksorts them, finish() runs a closing insertion pass that leaves them sorted.
 */
public final class TaskC {
    /**
     * The length stays that of the class name; only the order of its bytes changes.
     */
    private final int[] values = SortPasses.codesOf(TaskC.class.getName());
    private final Random random = new Random();

    /**
     * Fisher-Yates shuffle of the values.
     */
    public final void prepare() {
        for (int i = values.length - 1; i > 0; i--) {
            // Swaps slot i with a random slot from 0 to i inclusive, the same bound as
            // SeqRunner.prepare().
            SortPasses.swap(values, i, random.nextInt(i + 1));
        }
    }

    /**
     * Quicksorts the values in place.
     */
    public final void execute() {
        SortPasses.quickSort(values, 0, values.length - 1);
    }

    /**
     * Insertion sort of the values: a single pass with no shifts when execute() has already run.
     */
    public final void finish() {
        SortPasses.insertionSort(values);
    }
}
