package merge;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Merge and bubble sorts on its own data: the bytes of its own class name, fresh UUID codes, the
 * hyphen groups of a UUID text and fixed words. runChecks checks a merge sort against the library
 * sort.
 */
public final class MergeSorter {

    public final void bubbleSortCanonical() {
        bubbleSort(nameCodes(), false);
    }

    public final void bubbleSortRandom() {
        bubbleSort(randomCodes(), false);
    }

    public final void bubbleSortUuid() {
        // A UUID text splits at its hyphens into five groups of hex digits.
        String[] groups = UUID.randomUUID().toString().split("-");
        for (int i = 0; i < groups.length - 1; i++) {
            for (int j = 0; j < groups.length - 1 - i; j++) {
                if (groups[j].compareTo(groups[j + 1]) > 0) {
                    String temp = groups[j];
                    groups[j] = groups[j + 1];
                    groups[j + 1] = temp;
                }
            }
        }
    }

    public final void mergeSortSplit() {
        mergeSort(Arrays.asList("MERGE_SORT_THE_SPLIT_WORDS".split("_")));
    }

    public final void runChecks() {
        checkWords("CHECK_THE_MERGED_WORDS_ARE_IN_ORDER");
    }

    public final void runMergeSortAlt() {
        // The dotted parts of this class's name.
        String name = MergeSorter.class.getCanonicalName();
        mergeSort(Arrays.asList((name == null ? "MERGE.SORTER" : name).split("\\.")));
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

    /** Merge-sorts the words of the text and checks the result against the library sort. */
    private static void checkWords(String text) {
        List<String> words = Arrays.asList(text.split("_"));
        List<String> expected = new ArrayList<>(words);
        Collections.sort(expected);
        List<String> sorted = mergeSort(words);
        if (!sorted.equals(expected)) {
            throw new IllegalStateException("merge sort gave " + sorted);
        }
    }
}
