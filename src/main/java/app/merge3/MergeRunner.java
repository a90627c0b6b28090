/*
 * Merges string lists in ascending order with a two-pointer loop, and drives a three-way merge
 * over the halves of a split literal. Calls into MergeSorter2, MixedSortTasks and ChainedSorter
 * sit between the loop phases. sortStrings is the entry point: it splits the literal, cuts the
 * result into two subList views, merges them in both argument orders, merges those two results,
 * and picks a closing call sequence by comparing the final list with each partial one. The merge
 * loops only read their inputs, so the views over the split list stay unchanged. Every helper
 * object is created locally at the point of use.
 */
package app.merge3;

import app.misc.MixedSortTasks;
import app.misc.SortRunnerSeven;
import app.runner2.ChainedSorter;
import app.sorter.MergeSorter2;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeRunner {
    public static final Companion Companion = new Companion(null);

    /**
     * Returns a new list, which is in order only when both inputs already are. Example: left [b,
     * d] and right [a, c] give a, b, c, d. On a tie compareTo is 0, so the right element is taken
     * first.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        MixedSortTasks tasks;
        ArrayList arrayList = new ArrayList();
        MergeSorter2 sorter = new MergeSorter2();
        sorter.sortByClassName();
        sorter.mergeSortStrings();
        tasks = new MixedSortTasks();
        tasks.sortThirdWord();
        tasks.sortClassName();
        int i = 0;
        int j = 0;
        // Stops as soon as either list is used up. The two copy loops below add whatever remains,
        // and at most one of them adds anything.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        new MixedSortTasks().sortSecondWord();
        new MergeSorter2().bubbleSortRandom();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        tasks = new MixedSortTasks();
        tasks.sortClassName();
        tasks.sortSecondWord();
        new ChainedSorter().bubbleSort();
        sorter = new MergeSorter2();
        sorter.mergeSortStrings();
        sorter.sortByClassName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        sorter = new MergeSorter2();
        sorter.mergeSortStrings();
        sorter.bubbleSortRandom();
        return arrayList;
    }

    public final void sortStrings() {
        // ignoreCase is false, so only a lowercase a splits the text; a limit of 0 places no cap
        // on the number of pieces.
        List text = StringsKt.split("ANXIOUS_CRUDE_INQUISITIVE", new String[]{"a"}, false, 0);
        List mutableList = CollectionsKt.toMutableList(text);
        int size = mutableList.size();
        // A list of zero or one elements needs no merge, so the method returns before any helper
        // call runs.
        if (size <= 1) {
            return;
        }
        // Example: size 5 gives mid 2, so the left view holds indices 0 and 1 and the right view
        // holds indices 2 to 4.
        int mid = size / 2;
        List midValues = mutableList.subList(0, mid);
        List rightHalf = mutableList.subList(mid, size);
        List leftMerged = merge(midValues, rightHalf);
        List secondLeftHalf = mutableList.subList(0, mid);
        List rightMerged = merge(rightHalf, secondLeftHalf);
        List merged = merge(leftMerged, rightMerged);
        // areEqual uses List.equals, which compares size, then elements in order, and it also
        // accepts null; a match here selects the first closing sequence.
        if (Intrinsics.areEqual(merged, leftMerged)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.bubbleSortRandom();
            sorter.sortByClassName();
            ChainedSorter chained = new ChainedSorter();
            chained.sortClassNameBytesA();
            return;
        }
        if (Intrinsics.areEqual(merged, rightMerged)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sortByClassName();
            sorter.mergeSortStrings();
            ChainedSorter chained = new ChainedSorter();
            chained.sortClassNameBytesB();
            chained.sortClassNameBytesA();
            return;
        }
        ChainedSorter chained = new ChainedSorter();
        chained.sortClassNameBytesA();
        chained.sortClassNameBytesB();
        new SortRunnerSeven().bubbleSort();
        MergeSorter2 sorter = new MergeSorter2();
        sorter.bubbleSortRandom();
        sorter.sortByClassName();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
