/*
 * sortOwnName sends its name bytes to the shared quicksort with an inclusive high bound, and
 * sortSplitWords runs the local quicksort over six words split from a fixed text.
 */
package app.start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import passes.SortPasses;

/**
 * Quicksorts on its own data: the bytes of its own class name and the words of a fixed text, with
 * a bubble sort of fresh UUID codes beside them. runPlan runs the two quicksorts in turn.
 */
public final class QuickSorter {

    public final void bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortOwnName() {
        int[] codes = SortPasses.nameCodes(QuickSorter.class, "QUICK_SORTER");
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void sortSplitWords() {
        List<String> words = new ArrayList<>(Arrays.asList("QUICK_START_SPLIT_WORDS_IN_PLACE".split("_")));
        quickSortWords(words, 0, words.size() - 1);
    }

    public final void runPlan() {
        sortOwnName();
        sortSplitWords();
    }

    private static void quickSortWords(List<String> words, int low, int high) {
        if (low >= high) {
            return;
        }
        // Lomuto partition on the last word: every word that compares below it is moved into the
        // front part, to the left of i.
        String pivot = words.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (words.get(j).compareTo(pivot) < 0) {
                Collections.swap(words, i, j);
                i++;
            }
        }
        // Putting the pivot at i leaves it in its final place, so both recursive calls leave it
        // out; words equal to the pivot stay on its right.
        Collections.swap(words, i, high);
        quickSortWords(words, low, i - 1);
        quickSortWords(words, i + 1, high);
    }
}
