/*
 * sort() tallies each byte into counts and then rewrites values in place, code by code, so it
 * needs no second array. The sorted bytes are not kept after the call.
 */
package app.counting;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Counting sort of a fresh UUID's character codes. They are ASCII (0..127), so one count per
 * code covers every value.
 */
public final class CountingSorter {

    public final void sort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int[] counts = new int[128];
        for (byte value : values) {
            counts[value]++;
        }
        int index = 0;
        for (int code = 0; code < counts.length; code++) {
            for (int n = 0; n < counts[code]; n++) {
                values[index++] = (byte) code;
            }
        }
    }
}
