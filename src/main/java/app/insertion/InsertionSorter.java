package app.insertion;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Insertion sort of a fresh UUID's character codes, ascending.
 */
public final class InsertionSorter {

    public final void sort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
    }
}
