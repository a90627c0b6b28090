package app.sorting3;

import java.nio.charset.StandardCharsets;

/**
 * Sorts the bytes of its own class name: sortClassName with a quicksort, sortClassNameAlt with a
 * descending selection sort of the simple name alone.
 */
public final class ClassNameSorter {

    public final void sortClassName() {
        int[] codes = nameCodes();
        // An empty name gives high = -1, and nothing is sorted.
        quickSort(codes, 0, codes.length - 1);
    }

    public final void sortClassNameAlt() {
        int[] codes = codesOf(ClassNameSorter.class.getSimpleName());
        selectionSort(codes, true);
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = ClassNameSorter.class.getCanonicalName();
        return codesOf(name == null ? "CLASS_NAME_SORTER" : name);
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
