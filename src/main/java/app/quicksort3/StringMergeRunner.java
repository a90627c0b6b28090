/*
 * Merges string lists with two copies of one two-pointer merge, mergeFirst and mergeSecond. They
 * differ only in the StringMergeSort, PairSorter, QuickSortSuite and SortTasks calls made around
 * the loop. sortSplitHalvesA and sortSplitHalvesB each split a literal on "a" and merge the two
 * halves in both orders with one of these merges. Each then merges those results and compares the
 * final list with each of them to choose a block of calls. Every merge builds a fresh ArrayList
 * and only reads its inputs, so nothing is shared between calls beyond the companion.
 */
package app.quicksort3;

import app.channels.StringMergeSort;
import app.mergesort.PairSorter;
import sortdemo.QuickSortSuite;
import app.tasks.SortTasks;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeRunner {
    /**
     * Created once at class initialization; the nested class carries no state.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Returns a new list of left.size() + right.size() items merged by String.compareTo; when the
     * heads are equal, the right one is taken first. The output is sorted only if both inputs
     * already are.
     */
    private final List<String> mergeFirst(List<String> left, List<String> right) {
        List merged = new ArrayList();
        new StringMergeSort().bubbleSortRandom();
        new PairSorter().bubbleSort();
        QuickSortSuite suite82 = new QuickSortSuite();
        suite82.quickSortClassName();
        suite82.bubbleSort();
        SortTasks suite1644 = new SortTasks();
        suite1644.bubbleSortPairs();
        suite1644.bubbleSortUuid();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Example: left [A, C], right [B]. The loop adds A, then B, and stops with i = 1,
            // leaving C for the left drain.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        // These calls cannot reach i, j or merged, so the drains continue from where the loop
        // stopped. At most one drain adds items.
        PairSorter suite163 = new PairSorter();
        suite163.bubbleSort();
        suite163.mergeSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        PairSorter suite736 = new PairSorter();
        suite736.bubbleSort();
        suite736.mergeSort();
        StringMergeSort suite7 = new StringMergeSort();
        suite7.sortSplitWords();
        suite7.mergeSortWords();
        QuickSortSuite suite82x7 = new QuickSortSuite();
        suite82x7.quickSortClassName();
        suite82x7.bubbleSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortSuite().bubbleSort();
        PairSorter pairSorter = new PairSorter();
        pairSorter.bubbleSort();
        pairSorter.mergeSort();
        new StringMergeSort().mergeSortWords();
        return (List<String>) merged;
    }

    /**
     * Same merge as mergeFirst; it differs only in the calls made before the loop and around the
     * drains.
     */
    private final List<String> mergeSecond(List<String> left, List<String> right) {
        List merged = new ArrayList();
        QuickSortSuite suite35 = new QuickSortSuite();
        suite35.bubbleSort();
        suite35.quickSortClassName();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Equal heads fall to the else branch, so duplicates from right come before those from
            // left.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        // The calls here cannot touch i, j or merged, so the tails below are drained from where
        // the loop stopped.
        QuickSortSuite suite352 = new QuickSortSuite();
        suite352.quickSortClassName();
        suite352.bubbleSort();
        new StringMergeSort().bubbleSortRandom();
        PairSorter suite183 = new PairSorter();
        suite183.mergeSort();
        suite183.bubbleSort();
        SortTasks suite1644 = new SortTasks();
        suite1644.sortConicTelephony();
        suite1644.bubbleSortTriples();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new StringMergeSort().bubbleSortRandom();
        new PairSorter().bubbleSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        StringMergeSort suite184 = new StringMergeSort();
        suite184.mergeSortWords();
        suite184.bubbleSortRandom();
        new SortTasks().bubbleSortPairs();
        return (List<String>) merged;
    }

    /**
     * Splits the literal on lowercase "a" with ignoreCase false and limit 0, so every match splits
     * and there is no cap on the part count.
     */
    public final void sortSplitHalvesA() {
        List values = CollectionsKt.toMutableList(StringsKt.split("EXPEDITE_HIGHROAD_CONGENER_CONFIDENTIAL", new String[]{"a"}, false, 0));
        int n = values.size();
        if (n > 1) {
            // For n = 6, mid = 3. Each half has 3 items, each mergeSecond call returns 6, and
            // merged holds 12.
            int mid = n / 2;
            // leftSorted takes the first half then the second, and rightSorted the reverse; each
            // holds all n parts, so merged holds every part twice.
            List leftSorted = mergeSecond(values.subList(0, mid), values.subList(mid, n));
            List rightSorted = mergeSecond(values.subList(mid, n), values.subList(0, mid));
            List merged = mergeSecond(leftSorted, rightSorted);
            // Intrinsics.areEqual is a null-aware equals, so the lists compare by size and by
            // elements in order.
            if (Intrinsics.areEqual(merged, leftSorted)) {
                StringMergeSort suite184 = new StringMergeSort();
                suite184.mergeSortWords();
                suite184.sortClassNameBytes();
                new QuickSortSuite().quickSortClassName();
                SortTasks suite11642 = new SortTasks();
                suite11642.bubbleSortUuid();
                suite11642.bubbleSortTriples();
            } else if (Intrinsics.areEqual(merged, rightSorted)) {
                new StringMergeSort().sortSplitWords();
                SortTasks suite16442 = new SortTasks();
                suite16442.sortConicTelephony();
                suite16442.bubbleSortTriples();
                new QuickSortSuite().quickSortClassName();
            } else {
                QuickSortSuite suite35 = new QuickSortSuite();
                suite35.bubbleSort();
                suite35.quickSortClassName();
                PairSorter suite164 = new PairSorter();
                suite164.mergeSort();
                suite164.bubbleSort();
                SortTasks suite16443 = new SortTasks();
                suite16443.bubbleSortPairs();
                suite16443.sortConicTelephony();
                new StringMergeSort().sortSplitWords();
            }
        }
    }

    /**
     * Same flow as sortSplitHalvesA with a different literal, mergeFirst as the merge, and
     * different call blocks per outcome.
     */
    public final void sortSplitHalvesB() {
        List values = CollectionsKt.toMutableList(StringsKt.split("COED_APPRAISE_PHEROMONE_OFFICE", new String[]{"a"}, false, 0));
        int n = values.size();
        if (n > 1) {
            // For n = 3, mid = 1. That gives halves of 1 and 2, each mergeFirst call returns 3,
            // and merged holds 6.
            int mid = n / 2;
            // Both calls read subList views of values and never change it; mid and n come from the
            // split count.
            List leftSorted = mergeFirst(values.subList(0, mid), values.subList(mid, n));
            List rightSorted = mergeFirst(values.subList(mid, n), values.subList(0, mid));
            List merged = mergeFirst(leftSorted, rightSorted);
            if (Intrinsics.areEqual(merged, leftSorted)) {
                SortTasks suite16444 = new SortTasks();
                suite16444.bubbleSortUuid();
                suite16444.sortConicTelephony();
                new PairSorter().bubbleSort();
            } else if (Intrinsics.areEqual(merged, rightSorted)) {
                PairSorter suite165 = new PairSorter();
                suite165.bubbleSort();
                suite165.mergeSort();
            } else {
                QuickSortSuite suite352 = new QuickSortSuite();
                suite352.quickSortClassName();
                suite352.bubbleSort();
                new StringMergeSort().bubbleSortRandom();
            }
        }
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
