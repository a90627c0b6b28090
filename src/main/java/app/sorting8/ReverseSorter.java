package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Reverses the codes of a fresh UUID text and sorts them back into ascending order with an
 * insertion sort.
 */
public final class ReverseSorter {

    public final void sortReversed() {
        int[] codes = randomCodes();
        for (int i = 0, j = codes.length - 1; i < j; i++, j--) {
            swap(codes, i, j);
        }
        insertionSort(codes);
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

    private static void insertionSort(int[] values) {
        for (int i = 1; i < values.length; i++) {
            int current = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > current) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = current;
        }
    }
}
