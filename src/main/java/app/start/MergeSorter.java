package app.start;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Merge sorts on its own data: the bytes of its own class name, the words of a fixed text, and a
 * bubble sort of fresh UUID codes beside them. runPlan runs the two merge sorts in turn.
 */
public final class MergeSorter {

    public final void bubbleSort() {
        bubbleSort(randomCodes(), false);
    }

    public final void sortOwnName() {
        int[] codes = nameCodes();
        mergeSortCodes(codes, new int[codes.length], 0, codes.length);
    }

    public final void sortSplitWords() {
        mergeSort(Arrays.asList("START_WITH_THE_SPLIT_WORDS".split("_")));
    }

    public final void runPlan() {
        sortOwnName();
        sortSplitWords();
    }

    /** Sorts values[from..to), end exclusive, through the scratch array. */
    private static void mergeSortCodes(int[] values, int[] scratch, int from, int to) {
        if (to - from <= 1) {
            return;
        }
        int mid = (from + to) >>> 1;
        mergeSortCodes(values, scratch, from, mid);
        mergeSortCodes(values, scratch, mid, to);
        int i = from;
        int j = mid;
        int k = from;
        while (i < mid && j < to) {
            scratch[k++] = values[i] <= values[j] ? values[i++] : values[j++];
        }
        while (i < mid) {
            scratch[k++] = values[i++];
        }
        while (j < to) {
            scratch[k++] = values[j++];
        }
        System.arraycopy(scratch, from, values, from, to - from);
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = MergeSorter.class.getCanonicalName();
        return codesOf(name == null ? "MERGE_SORTER" : name);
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
