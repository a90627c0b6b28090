/*
 * Merges string lists, creating BubbleSorter instances and calling their bubbleSort at fixed
 * points before, between and after the merge phases. sortStrings splits a fixed string on
 * lowercase "a" and merges its two halves in both argument orders. It then merges those two
 * results and picks BubbleSorter calls according to whether the final list equals either
 * intermediate. The class keeps no instance fields.
 */
package app.sorting2;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.sortcheck.BubbleSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MergeSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Standard two-way merge into a new ArrayList. It takes the smaller head by String.compareTo
     * until one input runs out, then appends the rest of the other, so the result is ascending
     * when both inputs are. Equal heads take the right item first. The inputs are only read, so
     * subList views of the caller's list stay unchanged.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        BubbleSorter bubbleSort = new BubbleSorter();
        bubbleSort.bubbleSort();
        bubbleSort.bubbleSort();

        BubbleSorter bubbleSort2 = new BubbleSorter();
        bubbleSort2.bubbleSort();

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }

        BubbleSorter bubbleSort3 = new BubbleSorter();
        bubbleSort3.bubbleSort();

        BubbleSorter bubbleSort4 = new BubbleSorter();
        bubbleSort4.bubbleSort();
        bubbleSort4.bubbleSort();

        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        BubbleSorter bubbleSort5 = new BubbleSorter();
        bubbleSort5.bubbleSort();

        BubbleSorter bubbleSort6 = new BubbleSorter();
        bubbleSort6.bubbleSort();

        BubbleSorter bubbleSort7 = new BubbleSorter();
        bubbleSort7.bubbleSort();

        BubbleSorter bubbleSort8 = new BubbleSorter();
        bubbleSort8.bubbleSort();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        BubbleSorter bubbleSort9 = new BubbleSorter();
        bubbleSort9.bubbleSort();

        BubbleSorter bubbleSort10 = new BubbleSorter();
        bubbleSort10.bubbleSort();

        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        BubbleSorter sorter2 = new BubbleSorter();
        sorter2.bubbleSort();
        sorter2.bubbleSort();

        return result;
    }

    /**
     * Returns without merging when the split gives at most one element.
     */
    public final void sortStrings() {
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("OUTRAGEOUS_MONACO_MULL", new String[]{"a"}, false, 0));
        if (values.size() <= 1) {
            return;
        }

        int mid = values.size() / 2;
        // left and right each contain every element of values, merged from the same halves with
        // the argument order swapped.
        List<String> left = mergeLists(values.subList(0, mid), values.subList(mid, values.size()));
        List<String> right = mergeLists(values.subList(mid, values.size()), values.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        BubbleSorter sorter;
        // The branches differ only in how many BubbleSorter calls come first. Every path ends with
        // sorter.bubbleSort, so the middle branch runs it once and the others twice.
        if (Intrinsics.areEqual(merged, left)) {
            BubbleSorter firstSorter = new BubbleSorter();
            firstSorter.bubbleSort();
            firstSorter.bubbleSort();
            sorter = new BubbleSorter();
            sorter.bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            sorter = new BubbleSorter();
        } else {
            sorter = new BubbleSorter();
            sorter.bubbleSort();
        }
        sorter.bubbleSort();
    }

    /**
     * Declares no members of its own; the marker constructor just delegates to the private one,
     * and the outer static field holds the instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
