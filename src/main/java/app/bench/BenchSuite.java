/*
 * warmUp() runs untimed sorts, each measure() appends one nanosecond timing to timings, and
 * report() derives median from everything recorded so far. timings is never cleared, so every
 * report() ranks all earlier measurements, and an empty list leaves median at its previous value.
 */
package app.bench;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import passes.SortPasses;

/**
 * Times bubble sorts of UUID and class-name character codes. Each timing is kept in this
 * instance only, so report() on a fresh suite has nothing to rank.
 */
public final class BenchSuite {
    private final List<Long> timings = new ArrayList<>();
    private long median;

    public final void warmUp() {
        // A few untimed rounds so the timed one below does not pay for the first calls.
        for (int round = 0; round < 3; round++) {
            SortPasses.bubbleSort(SortPasses.randomCodes(), false);
        }
    }

    public final void measure() {
        int[] values = SortPasses.nameCodes(BenchSuite.class, "BENCH_SUITE");
        // The codes are built before start is read, so only the sort itself is timed.
        long start = System.nanoTime();
        SortPasses.bubbleSort(values, false);
        timings.add(System.nanoTime() - start);
    }

    /**
     * Sorts the recorded timings and keeps the middle one (the upper middle for an even count).
     */
    public final void report() {
        if (timings.isEmpty()) {
            return;
        }
        // Sorting a copy leaves timings in recording order for later measure() calls to append to.
        List<Long> sorted = new ArrayList<>(timings);
        Collections.sort(sorted);
        // With four timings sorted as 3, 5, 8, 9, size / 2 is 2, so median becomes 8.
        median = sorted.get(sorted.size() / 2);
    }
}
