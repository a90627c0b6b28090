package app.pass;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sort passes over character codes: runSortPass() makes left-to-right bubble passes over a fresh
 * UUID, runSortPassAlt() alternates direction (cocktail shaker), sortClassNameBytes() sorts this
 * class's name and warmUp() sorts a few UUIDs untimed.
 */
public final class SortPassRunner {

    public final void runSortPass() {
        byte[] values = uuidCodes();
        boolean swapped = true;
        for (int end = values.length - 1; end > 0 && swapped; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1);
                    swapped = true;
                }
            }
        }
    }

    public final void runSortPassAlt() {
        shakerSort(uuidCodes());
    }

    public final void sortClassNameBytes() {
        String name = SortPassRunner.class.getCanonicalName();
        shakerSort((name != null ? name : "SORT_PASS_RUNNER").getBytes(StandardCharsets.UTF_8));
    }

    public final void warmUp() {
        for (int round = 0; round < 3; round++) {
            shakerSort(uuidCodes());
        }
    }

    /**
     * Each round moves the largest remaining value to the end, then the smallest to the front.
     */
    private static void shakerSort(byte[] values) {
        int low = 0;
        int high = values.length - 1;
        while (low < high) {
            for (int j = low; j < high; j++) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1);
                }
            }
            high--;
            for (int j = high; j > low; j--) {
                if (values[j - 1] > values[j]) {
                    swap(values, j - 1, j);
                }
            }
            low++;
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
