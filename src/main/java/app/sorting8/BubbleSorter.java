package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Bubble sort over fresh UUID codes, and over the bytes of its own class name with the comparison
 * and swap kept in helpers.
 */
public final class BubbleSorter {

    public final void bubbleSort() {
        bubbleSort(randomCodes(), false);
    }

    public final void sortWithHelpers() {
        int[] codes = nameCodes();
        boolean swapped = true;
        // Stops after the first pass that finds every pair in order.
        for (int pass = 0; swapped && pass < codes.length - 1; pass++) {
            swapped = false;
            for (int j = 0; j < codes.length - 1 - pass; j++) {
                if (isOutOfOrder(codes, j)) {
                    swap(codes, j, j + 1);
                    swapped = true;
                }
            }
        }
    }

    private static boolean isOutOfOrder(int[] values, int j) {
        return values[j] > values[j + 1];
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = BubbleSorter.class.getCanonicalName();
        return codesOf(name == null ? "BUBBLE_SORTER" : name);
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
