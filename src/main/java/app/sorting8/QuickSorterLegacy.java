package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The older pair of routines: a bubble sort of fresh UUID codes and a quicksort with Hoare
 * partitioning of the bytes of its own class name.
 */
public final class QuickSorterLegacy {

    public final void bubbleSort() {
        bubbleSort(randomCodes(), false);
    }

    public final void sortClassNameBytes() {
        int[] codes = nameCodes();
        hoareSort(codes, 0, codes.length - 1);
    }

    /** Hoare partition around the middle code; both halves are then sorted the same way. */
    private static void hoareSort(int[] values, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = values[(low + high) >>> 1];
        int i = low - 1;
        int j = high + 1;
        while (true) {
            do {
                i++;
            } while (values[i] < pivot);
            do {
                j--;
            } while (values[j] > pivot);
            if (i >= j) {
                break;
            }
            swap(values, i, j);
        }
        hoareSort(values, low, j);
        hoareSort(values, j + 1, high);
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = QuickSorterLegacy.class.getCanonicalName();
        return codesOf(name == null ? "QUICK_SORTER_LEGACY" : name);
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
