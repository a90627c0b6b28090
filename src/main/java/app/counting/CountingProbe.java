/*
 * probe() sorts and checks in a single call, and each failed check bumps failures, which is never
 * reset.
 */
package app.counting;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Counting-sorts a fresh UUID's character codes and checks that the result is ascending and
 * holds as many values as went in.
 */
public final class CountingProbe {
    private int failures;

    public final void probe() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int[] counts = new int[128];
        for (byte value : values) {
            // A UUID string is ASCII, so every byte is 0..127 and indexes counts directly.
            counts[value]++;
        }
        int[] sorted = new int[values.length];
        int index = 0;
        for (int code = 0; code < counts.length; code++) {
            for (int n = 0; n < counts[code]; n++) {
                sorted[index++] = code;
            }
        }
        // Starts false if fewer values were written than were read; otherwise the loop stops at
        // the first descending pair.
        boolean ordered = index == values.length;
        for (int i = 1; i < sorted.length && ordered; i++) {
            ordered = sorted[i - 1] <= sorted[i];
        }
        if (!ordered) {
            failures++;
        }
    }
}
