/*
 * trace() counts the codes, turns the counts into running end positions, places the bytes from the
 * back and then stores the decremented positions as starts.
 */
package app.counting;

import java.nio.charset.StandardCharsets;

/**
 * Counting-sorts the characters of this class's name and keeps the trace of the placement: for
 * each character code, the index where its first copy landed in the sorted output.
 */
public final class CountingTracer {
    private int[] starts = new int[0];

    public final void trace() {
        String name = CountingTracer.class.getCanonicalName();
        byte[] values = (name != null ? name : "COUNTING_TRACER").getBytes(StandardCharsets.UTF_8);
        int[] counts = new int[128];
        for (byte value : values) {
            counts[value & 0x7f]++;
        }
        int[] positions = new int[counts.length];
        int placed = 0;
        for (int code = 0; code < counts.length; code++) {
            placed += counts[code];
            // positions[code] is one past the last slot for that code; for the input a, a, b it
            // gives a 2 and b 3.
            positions[code] = placed;
        }
        // Walks backwards so equal codes keep their order (a stable counting sort).
        byte[] sorted = new byte[values.length];
        for (int i = values.length - 1; i >= 0; i--) {
            int code = values[i] & 0x7f;
            sorted[--positions[code]] = values[i];
        }
        // After placement each entry has dropped by its count and is the first slot of its code;
        // codes that never appear keep the running total.
        starts = positions;
    }
}
