package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Odd-even transposition sort, the bubble sort of pairs: passes compare the pairs at even and odd
 * offsets by turns until a full round makes no swap.
 */
public final class PairBubbleSorter {

    public final void bubbleSort() {
        int[] codes = randomCodes();
        boolean sorted = false;
        while (!sorted) {
            sorted = true;
            for (int start = 0; start <= 1; start++) {
                for (int j = start; j + 1 < codes.length; j += 2) {
                    if (codes[j] > codes[j + 1]) {
                        swap(codes, j, j + 1);
                        sorted = false;
                    }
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
