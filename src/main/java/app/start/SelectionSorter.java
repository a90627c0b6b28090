package app.start;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Selection sort: runFirst sorts the codes of a fresh UUID text, runSecond the bytes of its own
 * class name.
 */
public final class SelectionSorter {

    public final void runFirst() {
        selectionSort(randomCodes(), false);
    }

    public final void runSecond() {
        selectionSort(nameCodes(), false);
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = SelectionSorter.class.getCanonicalName();
        return codesOf(name == null ? "SELECTION_SORTER" : name);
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
