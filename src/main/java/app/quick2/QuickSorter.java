package app.quick2;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quicksorts the character codes of a random UUID, and runs single partition passes over the
 * bytes of its own class name.
 */
public final class QuickSorter {

    /**
     * Recursive quicksort (Lomuto, last element as pivot) of the 36 character codes of a random
     * UUID.
     */
    public final void quickSort() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        sortRange(values, 0, values.length - 1);
    }

    /**
     * One partition pass over the bytes of this class's name around the middle value: smaller
     * values end up left of the returned slot, the rest right of it.
     */
    public final void sortPass() {
        byte[] bytes = QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        int last = values.length - 1;
        swap(values, last / 2, last);
        partition(values, 0, last);
    }

    private void sortRange(int[] values, int low, int high) {
        if (low < high) {
            int p = partition(values, low, high);
            sortRange(values, low, p - 1);
            sortRange(values, p + 1, high);
        }
    }

    private int partition(int[] values, int low, int high) {
        int pivot = values[high];
        int store = low;
        for (int j = low; j < high; j++) {
            if (values[j] < pivot) {
                swap(values, store, j);
                store++;
            }
        }
        swap(values, store, high);
        return store;
    }

    private void swap(int[] values, int i, int j) {
        int temp = values[i];
        values[i] = values[j];
        values[j] = temp;
    }
}
