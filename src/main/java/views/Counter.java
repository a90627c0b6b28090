/*
 * Bubble sorts one array of codes in place and adds each swap to count. refresh runs one pass, and
 * finish runs all the remaining passes. passes marks how much of the tail is already settled.
 * total collects counts when total() or a started stop() adds them in. reset copies the unsorted
 * codes back into the same array.
 */
package views;

import passes.SortPasses;

/**
 * Counts the swaps of a bubble sort over the bytes of this class's name, one pass at a time, and
 * keeps a running total of the counts.
 */
public final class Counter {

    private final int[] values = SortPasses.codesOf(Counter.class.getName());
    private int count;
    private int total;
    private int passes;
    private boolean running;

    /**
     * One bubble pass over the unsorted part, counting its swaps; returns whether it swapped.
     */
    private boolean pass() {
        boolean swapped = false;
        // Each swapping pass fixes one more largest value at the end, so the range shrinks by
        // passes.
        for (int j = 0; j < values.length - 1 - passes; j++) {
            if (values[j] > values[j + 1]) {
                int temp = values[j];
                values[j] = values[j + 1];
                values[j + 1] = temp;
                increment();
                swapped = true;
            }
        }
        // A pass with no swap leaves passes as it is, so later refresh calls rescan the same range
        // and count nothing.
        if (swapped) {
            passes++;
        }
        return swapped;
    }

    public final void increment() {
        count++;
    }

    /**
     * The count does not go below zero.
     */
    public final void decrement() {
        if (count > 0) {
            count--;
        }
    }

    /**
     * Clears the count and the total, and puts back the unsorted values.
     */
    public final void reset() {
        count = 0;
        total = 0;
        passes = 0;
        // Copies fresh codes of the same name back into the existing array; running is left as it
        // was.
        System.arraycopy(SortPasses.codesOf(Counter.class.getName()), 0, values, 0, values.length);
    }

    /**
     * Counts the swaps of the next pass.
     */
    public final void refresh() {
        pass();
    }

    /**
     * Adds the current count to the total and starts a new count.
     */
    public final void total() {
        total += count;
        count = 0;
    }

    public final void start() {
        running = true;
        // Only the count starts again; the total keeps earlier runs.
        count = 0;
    }

    /**
     * Adds the count of a started run to the total.
     */
    public final void stop() {
        if (running) {
            total();
        }
        running = false;
    }

    /**
     * Runs the remaining passes, counting their swaps, and stops.
     */
    public final void finish() {
        running = true;
        // Swaps already counted by refresh but not yet totalled go into this total too. For [3, 1,
        // 2] the first pass swaps twice to reach [1, 2, 3], the second swaps nothing, and stop
        // adds 2.
        boolean swapped = pass();
        while (swapped) {
            swapped = pass();
        }
        stop();
    }
}
