/*
 * sortOwnName runs the recursive mergeSortCodes over its name bytes, with one scratch array of the
 * same length shared by every level; sortSplitWords sends five fixed words to the shared list
 * merge sort.
 */
package app.start;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Merge sorts on its own data: the bytes of its own class name, the words of a fixed text, and a
 * bubble sort of fresh UUID codes beside them. runPlan runs the two merge sorts in turn.
 */
public final class MergeSorter {

    public final void bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortOwnName() {
        int[] codes = SortPasses.nameCodes(MergeSorter.class, "MERGE_SORTER");
        mergeSortCodes(codes, new int[codes.length], 0, codes.length);
    }

    public final void sortSplitWords() {
        SortPasses.mergeSort(Arrays.asList("START_WITH_THE_SPLIT_WORDS".split("_")));
    }

    public final void runPlan() {
        sortOwnName();
        sortSplitWords();
    }

    /** Sorts values[from..to), end exclusive, through the scratch array. */
    private static void mergeSortCodes(int[] values, int[] scratch, int from, int to) {
        // A range of zero or one code is already sorted and ends the recursion.
        if (to - from <= 1) {
            return;
        }
        // The halves are [from, mid) and [mid, to); with from 0 and to 5, mid is 2, which splits
        // the range into 2 and 3 codes.
        int mid = (from + to) >>> 1;
        mergeSortCodes(values, scratch, from, mid);
        mergeSortCodes(values, scratch, mid, to);
        SortPasses.mergeRuns(values, scratch, from, mid, to);
    }
}
