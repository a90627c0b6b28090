/*
 * Turns this class's canonical name into a list of UTF-8 byte values and sorts it in place with a
 * recursive Lomuto quicksort, then calls methods on sorter classes from other packages. Two
 * near-identical pipelines exist: runSort pairs quickSort with partition and swapAlt, and
 * runSortAlt pairs quickSortRange with partitionAlt and swap. Each recursion leaf, a range of zero
 * or one element, also runs a batch of outside sorter calls, so those calls repeat once per leaf.
 * No field keeps state between calls.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import app.bubblesort.StringSorter;
import app.mergesort2.MergeSortChecker;
import app.sort11.MergeSort;
import app.sort4.WordSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortRunner {

    public static final QuickSortRunnerCompanion companion = new QuickSortRunnerCompanion(null);

    /**
     * size is the inclusive last index, not a count: runSort passes r.size() - 1, so an empty list
     * arrives as (0, -1) and goes straight to the else branch.
     */
    private void quickSort(List<Integer> list, int start, int size) {
        int pivotIndex;

        if (start < size) {
            pivotIndex = partition(list, start, size);

            quickSort(list, start, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, size);
        }
        else {
            // Runs for every empty or single-element range, including the empty side left when the
            // pivot lands at either edge.
            MergeSort mergeSort = new MergeSort();

            mergeSort.bubbleSortRandom();
            mergeSort.sortStrings();

            (new WordSorter()) 
                .sortWords();

            (new StringSorter()) 
                .sortSample();
        }
    }

    /**
     * Lomuto partition on the last element: values strictly below the pivot are swapped to the
     * front, so values equal to it stay on the right. Example [3,1,2]: the pivot is 2, only 1
     * moves to index 0, then the pivot swaps into index 1, giving [1,2,3] and returning 1.
     */
    private int partition(List<Integer> list, int start, int end) {
        final int pivot = list.get(end);
        int i = start;

        for (int j = start; j < end; j++) {
            if (list.get(j) < pivot) {
                swapAlt(list, i, j);
                i = i + 1;
            }
        }

        swapAlt(list, i, end);
        return i;
    }

    private int partitionAlt(List<Integer> list, int start, int end) {
        int i = start;
        int pivot = list.get(end);

        for (int j = start; j < end; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i += 1;
            }
        }

        swap(list, i, end);

        return i;
    }

    private void swap(List<Integer> list, int start, int toMove) {
        int temp = list.get(start);

        list.set(start, list.get(toMove));
        list.set(toMove, temp);
    }

    private void swapAlt(List<Integer> list, int start, int end) {
        int temp = list.get(start);

        list.set(start, list.get(end));
        list.set(end, temp);
    }

    public void runSort() {
        String word = QuickSortRunner.class.getCanonicalName();

        if (word == null) {
            word = "WASH_INTEGRAL_CARBIDE_ARCHFOOL";
        }

        // byte is signed, so any byte above 127 would enter the list as a negative int; the sort
        // orders these int values.
        final byte[] b = word.getBytes(Charsets.UTF_8);

        List<Integer> r = new ArrayList<>(b.length);

        for (byte bib : b) {
            r.add((int) bib);
        }

        // Sorting then works on this new mutable list with the same elements.
        r = CollectionsKt.toMutableList(r);

        quickSort(r, 0, r.size() - 1);


        WordSorter wordSorter = new WordSorter();

        wordSorter.sortWords();
        wordSorter.sortWords();

        MergeSortChecker checker = new MergeSortChecker();

        checker.runMoreSortSteps();
        checker.mergeSortStrings();
    }

    public void runSortAlt() {
        String word = QuickSortRunner.class.getCanonicalName();

        if (word == null) {
            word = "REUBEN_ANAPHORA_MCKESSON";
        }

        final byte[] b = word.getBytes(Charsets.UTF_8);

        List<Integer> r = new ArrayList<>(b.length);

        for (byte bib : b) {
            r.add((int) bib);
        }

        r = CollectionsKt.toMutableList(r);

        quickSortRange(r, 0, r.size() - 1);

    
        StringSorter stringSorter = new StringSorter();

        stringSorter.sortSample();
        stringSorter.sortSample();

        (new MergeSortChecker()) 
                .bubbleSortRandom();
    }

    /**
     * Bounds are inclusive; recursion stops once start >= end, and the else branch then makes its
     * outside calls.
     */
    private void quickSortRange(List<Integer> list, int start, int end) {

        if (start < end) {
            int pivot = partitionAlt(list, start, end);

            quickSortRange(list, start, pivot - 1);
            quickSortRange(list, pivot + 1, end);
        }
        else {
            (new MergeSort()) 
                .bubbleSortRandom();

            (new MergeSortChecker()) 
                .runSortSteps();

            StringSorter stringSorter = new StringSorter();

            stringSorter.sortSample();
            stringSorter.sortSample();

            (new WordSorter()) 
                .sortWords();
        }
    }


    public static final class QuickSortRunnerCompanion {

        private QuickSortRunnerCompanion() {}

        public QuickSortRunnerCompanion(DefaultConstructorMarker s) { this(); }
    }
}
