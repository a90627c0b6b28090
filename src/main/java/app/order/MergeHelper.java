/*
 * Runs one merge sort of a word list as four calls that must come in order. splitStep fills left
 * and right from words, compareStep sorts each half in place, mergeStep fills merged from the
 * sorted halves, and flushStep makes merged the new words. If mergeStep has not run, merged is
 * empty and flushStep keeps the old words.
 */
package app.order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import passes.SortPasses;

/**
 * One merge sort of a fixed word list, taken apart into steps that work on this helper's own
 * lists: splitStep() halves the words, compareStep() orders each half, mergeStep() merges the two
 * halves and flushStep() hands the merged words back as the new input.
 */
public final class MergeHelper {
    private List<String> words = new ArrayList<>(Arrays.asList("SORREL_CANYON_MAPLE_BASALT_QUARTZ_FERN".split("_")));
    private final List<String> left = new ArrayList<>();
    private final List<String> right = new ArrayList<>();
    private final List<String> merged = new ArrayList<>();

    public final void splitStep() {
        // For six words middle is 3; with an odd count the extra word goes to right.
        int middle = words.size() / 2;
        left.clear();
        right.clear();
        left.addAll(words.subList(0, middle));
        right.addAll(words.subList(middle, words.size()));
    }

    public final void compareStep() {
        SortPasses.insertionSort(left);
        SortPasses.insertionSort(right);
    }

    public final void mergeStep() {
        merged.clear();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
    }

    public final void flushStep() {
        if (!merged.isEmpty()) {
            // Copies merged before clearing it, so words does not share merged's list.
            words = new ArrayList<>(merged);
            merged.clear();
        }
    }

}
