package quick;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sort of fresh UUID codes, ascending or descending; runOnce sorts one array each way.
 */
public final class BubbleSorter {

    public final void bubblePassAscending() {
        bubbleSort(randomCodes(), false);
    }

    public final void bubblePassDescending() {
        bubbleSort(randomCodes(), true);
    }

    public final void runOnce() {
        bubblePassAscending();
        bubblePassDescending();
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

    /** Each pass carries the largest (or, descending, the smallest) remaining code to the end. */
    private static void bubbleSort(int[] values, boolean descending) {
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                boolean outOfOrder = descending ? values[j] < values[j + 1] : values[j] > values[j + 1];
                if (outOfOrder) {
                    swap(values, j, j + 1);
                }
            }
        }
    }
}
