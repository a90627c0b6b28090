/*
 * Quick-sorts the UTF-8 bytes of the class's canonical name and merges halves of a split word
 * list, surrounding each step with calls on newly created MergeSorter, PassSorter and SortChecker
 * objects. sortClassNameBytes boxes the bytes into a mutable Integer list and hands it to
 * quickSort, which uses partition and swap and calls SortChecker at every leaf range.
 * verifyQuickSort merges the word halves in both orders, merges those two results, and picks a
 * follow-up sequence from Intrinsics.areEqual comparisons. runLibraries only calls the helper
 * sorters. The class keeps no instance fields.
 */
package app.sort;

import app.runner2.PassSorter;

import app.sorter.SortChecker;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortChecker {
    /**
     * Singleton built once at class initialization; it carries no fields.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts list[low..high] in place, with both bounds inclusive. The pivot is always the last
     * element, so already-sorted input drives the recursion as deep as the range is long.
     */
    private final void quickSort(final List<Integer> list, final int low, final int high) {
        if (low < high) {
            final int pivotIndex = this.partition(list, low, high);
            this.quickSort(list, low, pivotIndex - 1);
            this.quickSort(list, pivotIndex + 1, high);
        }
        else {
            // Runs once for every empty or one-element range, including high = -1 for an empty list.
            // These calls therefore repeat at each leaf of the recursion.
            final SortChecker sortChecker = new SortChecker();
            sortChecker.runQuickSort();
            sortChecker.runQuickSortAlt();
        }
    }

    /**
     * Two-pointer merge where ties take right's element first. The output is sorted only if both
     * inputs are.
     */
    private final List<String> merge(final List<String> left, final List<String> right) {
        final ArrayList result = new ArrayList();
        new MergeSorter().sortStrings();
        // leftIndex and rightIndex are the read positions, and the main loop stops once either
        // reaches its list's size.
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            final String leftValue = left.get(leftIndex);
            final String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                ++leftIndex;
            }
            else {
                result.add(rightValue);
                ++rightIndex;
            }
        }
        new PassSorter().sortPasses();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortInts();
        final SortChecker sortChecker = new SortChecker();
        sortChecker.runQuickSort();
        sortChecker.runSortProbe();
        new PassSorter().sortAlternate();
        // Copies the rest of left, which has elements only when right was used up first.
        for (int j = leftIndex; j < left.size(); ++j, ++leftIndex) {
            result.add(left.get(j));
        }
        new PassSorter().sortAlternate();
        final SortChecker secondChecker = new SortChecker();
        secondChecker.runSortProbe();
        secondChecker.runQuickSortAlt();
        final MergeSorter secondMergeSorter = new MergeSorter();
        secondMergeSorter.sortStrings();
        secondMergeSorter.sortInts();
        // Copies the rest of right, with k starting at rightIndex, where the main loop stopped.
        for (int k = rightIndex; k < right.size(); ++k, ++leftIndex) {
            result.add(right.get(k));
        }
        final SortChecker thirdChecker = new SortChecker();
        thirdChecker.runQuickSort();
        thirdChecker.runQuickSortAlt();
        // The raw ArrayList holds only strings taken from left and right, so the cast matches its
        // contents.
        return (List<String>)result;
    }

    /**
     * Reads list[i] into an int before overwriting it, then stores that value at j. Both indexes
     * must be inside the list, and a null element fails on unboxing.
     */
    private final void swap(final List<Integer> list, final int i, final int j) {
        final int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public final void verifyQuickSort() {
        // Splits case-sensitively on lowercase "a" with limit 0 (no limit) into a mutable list.
        final List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("SHEDDING_GREENBRIAR_REMORSEFUL", new String[] { "a" }, false, 0));
        final int size = tokens.size();
        // With fewer than two parts there is nothing to merge, so the method returns before any
        // helper call.
        if (size <= 1) {
            return;
        }
        // mid rounds down, so for 5 parts the halves hold 2 and 3.
        final int mid = size / 2;
        final List<String> leftFirst = this.merge(tokens.subList(0, mid), tokens.subList(mid, size));
        // Same halves with left and right swapped.
        final List<String> rightFirst = this.merge(tokens.subList(mid, size), tokens.subList(0, mid));
        final List<String> merged = this.merge(leftFirst, rightFirst);
        // Intrinsics.areEqual is a null-safe equals: same size and equal elements in the same
        // order.
        if (Intrinsics.areEqual(merged, leftFirst)) {
            final PassSorter passSorter = new PassSorter();
            passSorter.sortPasses();
            passSorter.runAlternate();
            new SortChecker().runQuickSortAlt();
            new MergeSorter().sortStrings();
        }
        else if (Intrinsics.areEqual(merged, rightFirst)) {
            new PassSorter().sortAlternate();
            new MergeSorter().sortStrings();
            new SortChecker().runQuickSort();
        }
        else {
            final SortChecker sortChecker = new SortChecker();
            sortChecker.runQuickSort();
            sortChecker.runSortProbe();
        }
    }

    /**
     * Makes only helper calls, each on a newly created object, and reads or changes nothing in
     * this class.
     */
    public final void runLibraries() {
        final PassSorter passSorter = new PassSorter();
        passSorter.runAlternate();
        passSorter.sortAlternate();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortInts();
        final SortChecker sortChecker = new SortChecker();
        sortChecker.runQuickSort();
        sortChecker.runMergeSort();
    }

    public final void sortClassNameBytes() {
        // getCanonicalName returns null for local and anonymous classes, and only then is the
        // literal fallback used.
        final String canonicalName = QuickSortChecker.class.getCanonicalName();
        Object name = canonicalName;
        if (canonicalName == null) {
            name = "LOAD_STOPOVER_CASK_SACRAMENT";
        }
        final byte[] bytes = ((String)name).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        final ArrayList list = new ArrayList(bytes.length);
        for (int length = bytes.length, i = 0; i < length; ++i) {
            // Widening a byte to int keeps its sign, so bytes above 0x7F become negative and sort
            // first.
            final int value = bytes[i];
            ((Collection<Integer>)list).add(value);
        }
        final List<Integer> values = CollectionsKt.toMutableList(list);
        // Passing size - 1 makes both bounds inclusive. An empty list would pass -1 and reach
        // quickSort's leaf branch once.
        this.quickSort(values, 0, values.size() - 1);
        new MergeSorter().sortStrings();
        new PassSorter().sortAlternate();
        new SortChecker().runQuickSortAlt();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortInts();
        mergeSorter.sortStrings();
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move in
     * front of storeIndex, and equal values stay behind it. Returns the pivot's final index. Example: [3,
     * 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(final List<Integer> list, int i, final int high) {
        // The pivot stays at index high during the scan and moves only in the final swap.
        final int pivot = list.get(high);
        int storeIndex = i;
        while (i < high) {
            if (list.get(i) < pivot) {
                this.swap(list, storeIndex, i);
                ++storeIndex;
            }
            ++i;
        }
        // Puts the pivot between the two groups, so every element before storeIndex is smaller and none
        // after it is.
        this.swap(list, storeIndex, high);
        return storeIndex;
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
