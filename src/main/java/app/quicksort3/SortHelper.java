package app.quicksort3;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quicksort of the bytes of its class name, and a selection sort of a random sample.
 */
public final class SortHelper {

    /**
     * Quicksort (Lomuto, last element as pivot) of the bytes of this class's name.
     */
    public final void sortClassNameBytes() {
        byte[] bytes = SortHelper.class.getName().getBytes(StandardCharsets.UTF_8);
        quickSort(bytes, 0, bytes.length - 1);
    }

    /**
     * Selection sort of the 36 character codes of a random UUID.
     */
    public final void sortSample() {
        byte[] sample = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < sample.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < sample.length; j++) {
                if (sample[j] < sample[min]) {
                    min = j;
                }
            }
            byte temp = sample[i];
            sample[i] = sample[min];
            sample[min] = temp;
        }
    }

    private void quickSort(byte[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        byte pivot = values[high];
        int store = low;
        for (int j = low; j < high; j++) {
            if (values[j] < pivot) {
                byte temp = values[store];
                values[store] = values[j];
                values[j] = temp;
                store++;
            }
        }
        values[high] = values[store];
        values[store] = pivot;
        quickSort(values, low, store - 1);
        quickSort(values, store + 1, high);
    }
}
