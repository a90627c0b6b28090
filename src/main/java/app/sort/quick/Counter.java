/*
 * count is the only state: increment() adds the swaps of an ascending sort of a new sample,
 * decrement() subtracts the swaps of a descending sort of another, and report() logs the balance.
 */
package app.sort.quick;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Counts the swaps of bubble sorts over the character codes of random UUIDs: ascending sorts add
 * to the count, descending sorts take away from it.
 */
public final class Counter {
    private static final String TAG = "Counter";

    /**
     * Can go negative when the descending sorts' swaps outweigh the ascending ones.
     */
    private int count;

    /**
     * Bubble-sorts a fresh sample ascending and adds one per swap.
     */
    public final void increment() {
        count += bubbleSort(randomCodes(), true);
    }

    /**
     * Bubble-sorts a fresh sample descending and subtracts one per swap.
     */
    public final void decrement() {
        count -= bubbleSort(randomCodes(), false);
    }

    /**
     * Logs the current count.
     */
    public final void report() {
        Log.d(TAG, "swap balance: " + count);
    }

    private static int bubbleSort(byte[] values, boolean ascending) {
        int swaps = 0;
        // Each pass bubbles the largest remaining value (the smallest when descending) into slot
        // end, so the next pass stops one slot sooner.
        for (int end = values.length - 1; end > 0; end--) {
            for (int j = 0; j < end; j++) {
                // Strict comparisons leave equal bytes in place, so the swaps equal the pairs out
                // of order for the chosen direction: ascending [3, 1, 2] gives 2 swaps.
                if (ascending ? values[j] > values[j + 1] : values[j] < values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swaps++;
                }
            }
        }
        return swaps;
    }

    private static byte[] randomCodes() {
        // US-ASCII gives one byte per character of the 36-character UUID text, all below 128, so
        // signed byte comparison orders them by code.
        return UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
    }
}
