package app.view;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Keeps the codes of a UUID text sorted: refresh replaces them with a fresh UUID's codes and sorts
 * them, refreshAll does so for three arrays.
 */
public final class Refresher {
    private int[] codes = new int[0];

    public final void refresh() {
        codes = randomCodes();
        insertionSort(codes);
    }

    public final void refreshAll() {
        for (int i = 0; i < 3; i++) {
            refresh();
        }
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
