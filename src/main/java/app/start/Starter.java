package app.start;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Prepares and starts sorts: initCache keeps the sorted bytes of its own class name, prepareAll
 * sets up two fresh UUID code arrays, and startAll quicksorts whatever is prepared, preparing
 * first if nothing is.
 */
public final class Starter {
    private int[] cache = new int[0];
    private final List<int[]> prepared = new ArrayList<>();

    public final void initCache() {
        int[] codes = nameCodes();
        insertionSort(codes);
        cache = codes;
    }

    public final void prepareAll() {
        prepared.clear();
        prepared.add(randomCodes());
        prepared.add(randomCodes());
    }

    public final void startAll() {
        if (prepared.isEmpty()) {
            prepareAll();
        }
        for (int[] codes : prepared) {
            quickSort(codes, 0, codes.length - 1);
        }
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = Starter.class.getCanonicalName();
        return codesOf(name == null ? "STARTER" : name);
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
