/*
 * One method that keeps no state: it builds an int array from a random UUID's ASCII bytes and
 * sorts it with two counting passes.
 */
package app.radix;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * LSD radix sort of the character codes of a random UUID.
 */
public final class RadixSorter {

    /**
     * Two stable counting passes, one per hex digit of each code (low digit first), sort the 36
     * codes ascending.
     */
    public final void sort() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // & 0xFF turns the signed byte into 0..255, so two 4-bit digits cover every value.
            values[i] = bytes[i] & 0xFF;
        }
        int[] output = new int[values.length];
        for (int shift = 0; shift < 8; shift += 4) {
            // 17 slots: counts[d + 1] tallies digit d, so after the prefix sums counts[d] is the
            // first output index for digit d; digit 0 always starts at 0.
            int[] counts = new int[17];
            for (int value : values) {
                counts[((value >> shift) & 0xF) + 1]++;
            }
            for (int d = 0; d < 16; d++) {
                counts[d + 1] += counts[d];
            }
            for (int value : values) {
                output[counts[(value >> shift) & 0xF]++] = value;
            }
            int[] swap = values;
            values = output;
            output = swap;
        }
    }
}
