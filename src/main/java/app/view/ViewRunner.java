package app.view;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * execute selection-sorts its current UUID codes; reset takes the codes of a fresh UUID text.
 */
public final class ViewRunner {
    private int[] codes = randomCodes();

    public final void execute() {
        selectionSort(codes, false);
    }

    public final void reset() {
        codes = randomCodes();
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

    /** Each position takes the smallest (or, descending, the largest) remaining code. */
    private static void selectionSort(int[] values, boolean descending) {
        for (int i = 0; i < values.length - 1; i++) {
            int pick = i;
            for (int j = i + 1; j < values.length; j++) {
                boolean better = descending ? values[j] > values[pick] : values[j] < values[pick];
                if (better) {
                    pick = j;
                }
            }
            swap(values, i, pick);
        }
    }
}
