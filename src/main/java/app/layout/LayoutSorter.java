package app.layout;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

/**
 * Holds the character codes of a UUID made when the sorter is created; shuffle() scrambles them,
 * sort() puts them back in ascending order and check() counts the times they were found unsorted.
 */
public final class LayoutSorter {
    private final byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final Random random = new Random();
    private int unsortedChecks;

    /**
     * Fisher-Yates: each position from the end swaps with a random one at or before it.
     */
    public final void shuffle() {
        for (int i = values.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            byte temp = values[i];
            values[i] = values[j];
            values[j] = temp;
        }
    }

    /**
     * Bubble sort that stops after a pass with no swaps.
     */
    public final void sort() {
        boolean swapped = true;
        for (int end = values.length - 1; end > 0 && swapped; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] > values[j + 1]) {
                    byte temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    public final void check() {
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                unsortedChecks++;
                return;
            }
        }
    }
}
