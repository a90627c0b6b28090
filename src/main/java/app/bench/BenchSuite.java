package app.bench;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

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
            bubbleSort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public final void measure() {
        String name = BenchSuite.class.getCanonicalName();
        byte[] values = (name != null ? name : "BENCH_SUITE").getBytes(StandardCharsets.UTF_8);
        long start = System.nanoTime();
        bubbleSort(values);
        timings.add(System.nanoTime() - start);
    }

    /**
     * Sorts the recorded timings and keeps the middle one (the upper middle for an even count).
     */
    public final void report() {
        if (timings.isEmpty()) {
            return;
        }
        List<Long> sorted = new ArrayList<>(timings);
        Collections.sort(sorted);
        median = sorted.get(sorted.size() / 2);
    }

    private void bubbleSort(byte[] values) {
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
    }
}
