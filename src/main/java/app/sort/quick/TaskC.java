package app.sort.quick;

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * A sort task in three steps over the bytes of its class name: prepare() shuffles them,
 * execute() quicksorts them, finish() runs a closing insertion pass that leaves them sorted.
 */
public final class TaskC {
    private final byte[] values = TaskC.class.getName().getBytes(StandardCharsets.UTF_8);
    private final Random random = new Random();

    /**
     * Fisher-Yates shuffle of the values.
     */
    public final void prepare() {
        for (int i = values.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            byte temp = values[i];
            values[i] = values[j];
            values[j] = temp;
        }
    }

    /**
     * Quicksorts the values in place.
     */
    public final void execute() {
        quickSort(0, values.length - 1);
    }

    /**
     * Insertion sort of the values: a single pass with no shifts when execute() has already run.
     */
    public final void finish() {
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

    private void quickSort(int low, int high) {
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
        quickSort(low, store - 1);
        quickSort(store + 1, high);
    }
}
