package app.bench;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Times one insertion sort of a fresh UUID's 36 character codes per sample.
 */
public final class BenchProbe {
    private long lastNanos;

    public final void sample() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        long start = System.nanoTime();
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
        lastNanos = System.nanoTime() - start;
    }
}
