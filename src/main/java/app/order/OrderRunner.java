/*
 * Each of the three methods makes a new array of a random UUID's UTF-8 bytes, sorts it in place
 * and keeps nothing afterwards. runFirst and runThird share the private swap helper.
 */
package app.order;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Three orderings of a fresh UUID's character codes: ascending by selection sort, descending by
 * insertion sort, and ascending by a gnome sort.
 */
public final class OrderRunner {

    public final void runFirst() {
        byte[] values = uuidCodes();
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                // Tracks the index of the smallest value in the unsorted tail; swapping it to i
                // grows the sorted prefix by one. When min equals i, the swap leaves the array
                // unchanged.
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            swap(values, i, min);
        }
    }

    public final void runSecond() {
        byte[] values = uuidCodes();
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            // The < test shifts smaller values right, so the result is descending; an equal value
            // stops the shift, which keeps equal values in their order.
            while (j >= 0 && values[j] < key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }

    /**
     * Gnome sort: steps forward while the pair is in order, otherwise swaps and steps back.
     */
    public final void runThird() {
        byte[] values = uuidCodes();
        int i = 1;
        while (i < values.length) {
            // i can reach 0 only after a swap at position 1; stepping forward then avoids reading
            // values[-1].
            if (i == 0 || values[i - 1] <= values[i]) {
                i++;
            } else {
                swap(values, i - 1, i);
                i--;
            }
        }
    }

    private static byte[] uuidCodes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void swap(byte[] values, int a, int b) {
        byte temp = values[a];
        values[a] = values[b];
        values[b] = temp;
    }
}
