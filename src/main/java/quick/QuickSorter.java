package quick;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Quicksort: quickSort sorts fresh UUID codes, and sortPass the bytes of its own class name.
 */
public final class QuickSorter {

    public final void quickSort() {
        int[] codes = randomCodes();
        quickSort(codes, 0, codes.length - 1);
    }

    public final void sortPass() {
        int[] codes = nameCodes();
        quickSort(codes, 0, codes.length - 1);
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = QuickSorter.class.getCanonicalName();
        return codesOf(name == null ? "QUICK_SORTER" : name);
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

    /** Sorts values[low..high], both ends inclusive, in place. */
    private static void quickSort(int[] values, int low, int high) {
        if (low < high) {
            int p = partition(values, low, high);
            quickSort(values, low, p - 1);
            quickSort(values, p + 1, high);
        }
    }

    /** Lomuto partition around values[high]; smaller codes end left of the returned index. */
    private static int partition(int[] values, int low, int high) {
        int pivot = values[high];
        int i = low;
        for (int j = low; j < high; j++) {
            if (values[j] < pivot) {
                swap(values, i, j);
                i++;
            }
        }
        swap(values, i, high);
        return i;
    }
}
