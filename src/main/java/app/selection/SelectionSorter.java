package app.selection;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Selection sort over the character codes of a random UUID drawn when the sorter is created.
 */
public final class SelectionSorter {
    private final int[] values;

    public SelectionSorter() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
    }

    /**
     * Sorts the values in place, ascending.
     */
    public final void sort() {
        selectionSort(values);
    }

    /**
     * Selection-sorts a copy of the values and checks it against an insertion-sorted copy; fails
     * if the two differ.
     */
    public final void verify() {
        int[] selected = values.clone();
        selectionSort(selected);
        int[] inserted = values.clone();
        for (int i = 1; i < inserted.length; i++) {
            int key = inserted[i];
            int j = i - 1;
            while (j >= 0 && inserted[j] > key) {
                inserted[j + 1] = inserted[j];
                j--;
            }
            inserted[j + 1] = key;
        }
        if (!Arrays.equals(selected, inserted)) {
            throw new IllegalStateException("Selection sort gave " + Arrays.toString(selected));
        }
    }

    private static void selectionSort(int[] array) {
        for (int i = 0; i < array.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < array.length; j++) {
                if (array[j] < array[min]) {
                    min = j;
                }
            }
            int temp = array[i];
            array[i] = array[min];
            array[min] = temp;
        }
    }
}
