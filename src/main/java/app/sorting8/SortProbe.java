package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Three probes, each a different sort on its own data: runOne bubble-sorts fresh UUID codes,
 * runTwo quicksorts the bytes of this class's name, and runThree merge-sorts fixed words.
 */
public final class SortProbe {

    public final void runOne() {
        bubbleSort(randomCodes(), false);
    }

    public final void runTwo() {
        int[] codes = nameCodes();
        quickSort(codes, 0, codes.length - 1);
    }

    public final void runThree() {
        mergeSort(Arrays.asList("PROBE_THE_MERGE_OF_WORDS".split("_")));
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = SortProbe.class.getCanonicalName();
        return codesOf(name == null ? "SORT_PROBE" : name);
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

    /** Top-down merge sort; on equal words the left one is taken first, so the sort is stable. */
    private static List<String> mergeSort(List<String> words) {
        if (words.size() <= 1) {
            return words;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSort(words.subList(0, mid));
        List<String> right = mergeSort(words.subList(mid, words.size()));
        List<String> result = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) <= 0) {
                result.add(left.get(i++));
            } else {
                result.add(right.get(j++));
            }
        }
        while (i < left.size()) {
            result.add(left.get(i++));
        }
        while (j < right.size()) {
            result.add(right.get(j++));
        }
        return result;
    }
}
