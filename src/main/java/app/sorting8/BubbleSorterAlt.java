package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sort that runs from the right: each pass sinks the smallest remaining code of a fresh
 * UUID text to the front.
 */
public final class BubbleSorterAlt {

    public final void bubbleSort() {
        int[] codes = randomCodes();
        for (int i = 0; i < codes.length - 1; i++) {
            for (int j = codes.length - 1; j > i; j--) {
                if (codes[j - 1] > codes[j]) {
                    swap(codes, j - 1, j);
                }
            }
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

    private static void swap(int[] values, int a, int b) {
        int temp = values[a];
        values[a] = values[b];
        values[b] = temp;
    }
}
