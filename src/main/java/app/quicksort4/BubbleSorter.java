package app.quicksort4;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Two bubble sorts under the short names its callers use: a() sorts the character codes of a
 * random UUID ascending, b() the bytes of this class's name descending.
 */
public final class BubbleSorter {

    /**
     * Full bubble sort, ascending, of the 36 character codes of a random UUID.
     */
    public final void a() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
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

    /**
     * Bubble sort, descending, of the bytes of this class's name; it stops after a pass without a
     * swap.
     */
    public final void b() {
        byte[] values = BubbleSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        boolean swapped = true;
        for (int end = values.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] < values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }
}
