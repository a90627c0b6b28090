/*
 * Counts how often each byte value occurs, then rewrites the array from the counts in ascending
 * signed order. It takes two linear passes and makes no comparisons.
 */
package app.sort17;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts the bytes of a random UUID string with a counting sort: one bucket per byte value.
 */
public final class ByteSorter {

    public final void sortBytes() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int[] counts = new int[256];
        for (byte b : bytes) {
            // Shifting by 128 maps the signed range -128..127 onto the buckets 0..255.
            counts[b + 128]++;
        }
        // k is the next write position. The counts add up to the array length, so k ends exactly
        // at the end.
        int k = 0;
        for (int value = 0; value < counts.length; value++) {
            for (int n = counts[value]; n > 0; n--) {
                // value - 128 undoes the shift: bucket 173 holds the byte 45.
                bytes[k++] = (byte) (value - 128);
            }
        }
    }
}
