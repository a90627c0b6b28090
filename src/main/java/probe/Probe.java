package probe;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Probes the quicksort: each run sorts fresh UUID codes and checks that no pair is left out of
 * order.
 */
public final class Probe {

    public final void run() {
        int[] codes = randomCodes();
        quickSort(codes, 0, codes.length - 1);
        checkOrder(codes);
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    private static int[] codesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] codes = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            codes[i] = bytes[i];
        }
        return codes;
    }

    private static void swap(int[] values, int a, int b) {
        int temp = values[a];
        values[a] = values[b];
        values[b] = temp;
    }

    /** Sorts values[low..high], both ends inclusive, in place. */
    private static void quickSort(int[] values, int low, int high) {
        if (low < high) {
            int p = partition(values, low, high);
            quickSort(values, low, p - 1);
            quickSort(values, p + 1, high);
        }
    }

    /** Lomuto partition around values[high]; smaller codes end left of the returned index. */
    private static int partition(int[] values, int low, int high) {
        int pivot = values[high];
        int i = low;
        for (int j = low; j < high; j++) {
            if (values[j] < pivot) {
                swap(values, i, j);
                i++;
            }
        }
        swap(values, i, high);
        return i;
    }

    private static void checkOrder(int[] values) {
        for (int i = 0; i < values.length - 1; i++) {
            if (values[i] > values[i + 1]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }
}
