/*
 * Each check sorts fresh data and passes the outcome to record(), which bumps failures on a false.
 * verifyAll() runs all five checks in order, adding up to five failures per call, and failures is
 * never reset.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import passes.SortPasses;

/**
 * Sorts its own data (UUID and class-name character codes, the words of a phrase) and counts
 * the results that are out of order.
 */
public final class Checker {
    private int failures;

    public final void checkAscending() {
        int[] values = SortPasses.randomCodes();
        // Selection sort: each pass moves the smallest remaining value to position i.
        SortPasses.selectionSort(values, false);
        record(isOrdered(values, true));
    }

    public final void checkDescending() {
        int[] values = SortPasses.randomCodes();
        SortPasses.selectionSort(values, true);
        // A descending sort is checked with ascending false, which rejects any rise between
        // neighbours.
        record(isOrdered(values, false));
    }

    public final void checkRecursive() {
        int[] values = mergeSort(SortPasses.randomCodes());
        record(isOrdered(values, true));
    }

    public final void check() {
        List<String> words = new ArrayList<>(Arrays.asList("HARBOR_DELTA_CINDER_BRAMBLE_ASPEN".split("_")));
        SortPasses.insertionSort(words);
        boolean ordered = true;
        for (int i = 1; i < words.size(); i++) {
            // &= keeps scanning after a failure, but once any pair is out of order the result
            // stays false.
            ordered &= words.get(i - 1).compareTo(words.get(i)) <= 0;
        }
        record(ordered);
    }

    public final void verify() {
        int[] values = SortPasses.nameCodes(Checker.class, "LAYOUT_CHECKER");
        record(isOrdered(mergeSort(values), true));
    }

    public final void verifyAll() {
        checkAscending();
        checkDescending();
        checkRecursive();
        check();
        verify();
    }

    /**
     * Copies each half, sorts it recursively and merges the two into a new array; arrays of length
     * 0 or 1 are returned as they are.
     */
    private int[] mergeSort(int[] values) {
        if (values.length <= 1) {
            return values;
        }
        int middle = values.length / 2;
        int[] left = mergeSort(Arrays.copyOfRange(values, 0, middle));
        int[] right = mergeSort(Arrays.copyOfRange(values, middle, values.length));
        int[] result = new int[values.length];
        int i = 0, j = 0, k = 0;
        while (i < left.length && j < right.length) {
            // <= takes the left value on a tie, so equal values keep their order.
            result[k++] = left[i] <= right[j] ? left[i++] : right[j++];
        }
        while (i < left.length) {
            result[k++] = left[i++];
        }
        while (j < right.length) {
            result[k++] = right[j++];
        }
        return result;
    }

    private boolean isOrdered(int[] values, boolean ascending) {
        for (int i = 1; i < values.length; i++) {
            // Equal neighbours pass in both directions, so 3, 3, 1 counts as descending.
            if (ascending ? values[i - 1] > values[i] : values[i - 1] < values[i]) {
                return false;
            }
        }
        return true;
    }

    private void record(boolean ordered) {
        if (!ordered) {
            failures++;
        }
    }
}
