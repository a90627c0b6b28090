/*
 * Each sample() times only the insertion sort of fresh codes with System.nanoTime, and lastNanos
 * keeps just the latest sample, overwritten on every call.
 */
package app.bench;

import passes.SortPasses;

/**
 * Times one insertion sort of a fresh UUID's 36 character codes per sample.
 */
public final class BenchProbe {
    private long lastNanos;

    public final void sample() {
        int[] values = SortPasses.randomCodes();
        long start = System.nanoTime();
        SortPasses.insertionSort(values);
        lastNanos = System.nanoTime() - start;
    }
}
