/*
 * Splits a constant string into pieces, merges its two halves in both orders with mergeSorted,
 * then merges those two outputs. One of three groups of MergeSorter2 calls is picked by comparing
 * the final list with each partial result. mergeSorted also calls MergeSorter2 methods between its
 * merging loops.
 */
package sorting9;

import app.sort13.MergeSorter2;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Builds a new list from two inputs expected in ascending order, reading the inputs only.
     * Strict less-than means equal strings are taken from the right list first.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List list = new ArrayList();
        new MergeSorter2().bubbleSort();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                list.add(leftValue);
                ++leftIndex;
                continue;
            }
            list.add(rightValue);
            ++rightIndex;
        }
        MergeSorter2 sorter = new MergeSorter2();
        sorter.bubbleSort();
        sorter.sortHalves();
        new MergeSorter2().sortHalves();
        new MergeSorter2().runSteps();
        MergeSorter2 sorter2 = new MergeSorter2();
        sorter2.runSteps();
        sorter2.bubbleSort();
        // When one list runs out, the other's remainder is appended in order; only one of this
        // loop and the next adds anything.
        while (leftIndex < left.size()) {
            list.add(left.get(leftIndex));
            ++leftIndex;
        }
        new MergeSorter2().runSteps();
        new MergeSorter2().bubbleSort();
        while (rightIndex < right.size()) {
            list.add(right.get(rightIndex));
            ++rightIndex;
        }
        new MergeSorter2().runSteps();
        new MergeSorter2().runSteps();
        new MergeSorter2().sortHalves();
        return list;
    }

    public final void sortSplitWords() {
        // split is case-sensitive on lowercase a with no limit, and the mutable copy is the list
        // that both halves view through subList.
        List list = CollectionsKt.toMutableList(StringsKt.split("SKID_SWORD_THORSTEIN_PLAZA", new String[]{"a"}, false, 0));
        int n = list.size();
        // Zero or one piece leaves nothing to merge, so the method returns before any MergeSorter2
        // call.
        if (n <= 1) {
            return;
        }
        // Integer division gives the first half n / 2 pieces, so with 5 pieces the halves hold 2
        // and 3.
        int i = n / 2;
        List<String> firstMerged = this.mergeSorted(list.subList(0, i), list.subList(i, n));
        List<String> secondMerged = this.mergeSorted(list.subList(i, n), list.subList(0, i));
        List<String> result = this.mergeSorted(firstMerged, secondMerged);
        // areEqual compares size and elements in order; the final merge holds both partial
        // results, so its size is their sum.
        if (Intrinsics.areEqual(result, firstMerged)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.runSteps();
            sorter.bubbleSort();
            new MergeSorter2().sortHalves();
            new MergeSorter2().sortHalves();
            MergeSorter2 sorter2 = new MergeSorter2();
            sorter2.sortHalves();
            sorter2.bubbleSort();
        } else if (Intrinsics.areEqual(result, secondMerged)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sortHalves();
            sorter.runSteps();
            new MergeSorter2().sortHalves();
            new MergeSorter2().runSteps();
            new MergeSorter2().bubbleSort();
        } else {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.runSteps();
            sorter.sortHalves();
            MergeSorter2 sorter2 = new MergeSorter2();
            sorter2.sortHalves();
            sorter2.runSteps();
            MergeSorter2 sorter3 = new MergeSorter2();
            sorter3.runSteps();
            sorter3.bubbleSort();
            new MergeSorter2().sortHalves();
        }
    }
}
