/*
 * Three variants of a two-pointer string merge differ only in which helper sorters they call
 * between their loops, and each public check pairs with one of them. A check splits a literal on
 * lowercase "a" and merges the first half with the second, then the second with the first. It then
 * merges both results and uses equality of the final list with either earlier result to choose a
 * group of helper calls. Nothing is stored on the instance; every list and helper object is local.
 */
package app.merging;

import app.sort.text.MergeSortRunner;
import app.widget.QuickSortNameRunner;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting9.MixedSortSuite;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/** Merges two sorted string lists into one sorted list. */
public final class StringMergeSorter {
    /**
     * The Companion declares no members, so this field only supplies a shared instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Takes the smaller head at each step, and equal strings take the right element first, so the
     * result is sorted only when both inputs are. Example: left [b, d] and right [a, c] give [a,
     * b, c, d].
     */
    private List<String> mergeRuns(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        new QuickSortNameRunner().sortByClassName();
        MergeSortRunner runner = new MergeSortRunner();
        runner.sortSplitAndMerge();
        runner.warmUp();
        MixedSortSuite suite = new MixedSortSuite();
        suite.runAltQuickSort();
        suite.runQuickSort();
        new MixedSortSuite().runMergeSort();
        // The helper calls take no arguments, so they cannot reach i, j or merged, and the merge
        // state carries across them unchanged.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        MixedSortSuite merger = new MixedSortSuite();
        merger.runQuickSort();
        merger.bubbleSort();
        // The first loop stops as soon as either list runs out, so only one tail loop can add
        // elements; an empty input makes the result a copy of the other list.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        MixedSortSuite consumer = new MixedSortSuite();
        consumer.runQuickSort();
        consumer.runAltQuickSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortNameRunner().sortByClassName();
        MixedSortSuite sentinel = new MixedSortSuite();
        sentinel.bubbleSort();
        sentinel.runQuickSort();
        new MergeSortRunner().sortSplitAndMerge();
        new MixedSortSuite().bubbleSort();
        return merged;
    }

    /**
     * This is the same merge as mergeRuns with fewer helper calls. compareTo orders by UTF-16 code
     * unit, so uppercase letters sort before lowercase.
     */
    private List<String> mergeHalvesSimple(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        new QuickSortNameRunner().sortByClassName();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new MixedSortSuite().runAltQuickSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        MergeSortRunner runner = new MergeSortRunner();
        runner.warmUp();
        runner.bubbleSortRandom();
        new QuickSortNameRunner().sortByClassName();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        QuickSortNameRunner sentinel = new QuickSortNameRunner();
        sentinel.bubbleSort();
        sentinel.bubbleSortAlt();
        new MixedSortSuite().runQuickSort();
        return merged;
    }

    /**
     * This is the same merge again. String.compareTo throws on null, so a null element would fail
     * once it reaches the head of either list.
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        new MergeSortRunner().bubbleSortRandomAlt();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new QuickSortNameRunner().sortByClassName();
        MergeSortRunner runner = new MergeSortRunner();
        runner.bubbleSortRandom();
        runner.warmUp();
        new MixedSortSuite().runMergeSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        MixedSortSuite merger = new MixedSortSuite();
        merger.runAltQuickSort();
        merger.runQuickSort();
        new MergeSortRunner().warmUp();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortNameRunner().bubbleSort();
        return merged;
    }

    public void checkMergeSortOne() {
        // This is a case-sensitive split on lowercase "a" with no limit: "xay" gives ["x","y"],
        // and a literal with no such letter yields one element and returns below.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("NABISCO_ENDOTHERMIC_BEAUREGARD_SLIM",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // The halves are sublist views of names that the merges only read, so the views stay
        // valid. left and right hold the same elements, merged in opposite argument order.
        List<String> left = mergeHalvesSimple(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeHalvesSimple(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeHalvesSimple(left, right);
        // merged holds the elements of both left and right; its element-by-element equality with
        // either list decides which helper group runs.
        if (Intrinsics.areEqual(merged, left)) {
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.bubbleSort();
            runner.bubbleSortAlt();
            new MixedSortSuite().runAltQuickSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            MixedSortSuite suite = new MixedSortSuite();
            suite.runMergeSort();
            suite.runAltQuickSort();
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.sortByClassName();
            runner.bubbleSortAlt();
            new MergeSortRunner().sortSplitAndMerge();
        } else {
            new MixedSortSuite().runQuickSort();
        }
    }

    public void checkMergeSortTwo() {
        // This follows the same split, halving and comparison as checkMergeSortOne, but uses
        // mergeRuns.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("SOLICITOR_DEPRESSED_CONSCRIPT",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        // size / 2 rounds down, so with 5 parts the first half holds 2 and the second holds 3.
        int mid = size / 2;
        List<String> left = mergeRuns(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeRuns(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeRuns(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            MergeSortRunner runner = new MergeSortRunner();
            runner.bubbleSortRandom();
            runner.warmUp();
            new MixedSortSuite().runAltQuickSort();
            new QuickSortNameRunner().bubbleSort();
            new MixedSortSuite().bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            MixedSortSuite suite = new MixedSortSuite();
            suite.bubbleSort();
            suite.runAltQuickSort();
        } else {
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.bubbleSort();
            runner.sortByClassName();
            MergeSortRunner mergeRunner = new MergeSortRunner();
            mergeRunner.bubbleSortRandom();
            mergeRunner.bubbleSortRandomAlt();
        }
    }

    public void checkMergeSortThree() {
        // mergeSorted never changes its inputs, so the same sublist views of names can be passed
        // twice in swapped order.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("RACCOON_FREDERICK_MERLE_SHUTOFF",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeSorted(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeSorted(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeSorted(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            MixedSortSuite suite = new MixedSortSuite();
            suite.runQuickSort();
            suite.bubbleSort();
            new MergeSortRunner().sortSplitAndMerge();
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.bubbleSort();
            runner.bubbleSortAlt();
        } else if (Intrinsics.areEqual(merged, right)) {
            new MixedSortSuite().runAltQuickSort();
        } else {
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.bubbleSortAlt();
        }
    }

    /**
     * The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
