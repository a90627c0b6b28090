package order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Merge-sorts three fixed word lists, each checked against the library sort of the same words.
 */
public final class MergeSorter {

    public final void checkFirstWords() {
        checkWords("ORDER_FIRST_WORDS_BY_MERGING");
    }

    public final void checkSecondWords() {
        checkWords("SECOND_LIST_IN_ORDER");
    }

    public final void checkThirdWords() {
        checkWords("THIRD_WORDS_CHECKED_LAST");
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
