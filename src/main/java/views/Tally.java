/*
 * Counts how often each byte of a random UUID's UTF-8 text occurs in a 256-slot table, then
 * rebuilds the bytes in ascending order by writing each value out as many times as it was counted.
 */
package views;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Tallies the bytes of a random UUID and writes them back in order: a counting sort.
 */
public final class Tally {

    private final int[] tally = new int[256];

    public final void record() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (byte b : bytes) {
            tally[b & 0xff]++;
        }
        int[] sorted = new int[bytes.length];
        int next = 0;
        for (int value = 0; value < tally.length && next < sorted.length; value++) {
            for (int n = 0; n < tally[value] && next < sorted.length; n++) {
                sorted[next++] = value;
            }
        }
        // The table is a field that outlives the call, so it is zeroed here; otherwise the next
        // record() would add to the old counts.
        java.util.Arrays.fill(tally, 0);
    }
}
