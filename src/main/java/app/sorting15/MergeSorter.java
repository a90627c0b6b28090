/*
 * Merges string lists with a two-pointer merge, with calls to ArraySorter, SortPrimer and
 * MergeHelper before, between and after each phase. sortStrings splits a fixed string on lowercase
 * "a", merges the two halves in both orders and merges those results again. It then picks a helper
 * sequence by comparing the final list with each intermediate list. runMerge runs two MergeHelper
 * steps. Only the stateless Companion is held, so the methods can be called in any order.
 */
package app.sorting15;

import kotlin.text.StringsKt;
import app.order.MergeHelper;
import app.sort11.SortPrimer;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.bubblesort.ArraySorter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * The output is sorted only if both inputs are. On a tie, compareTo is not below zero, so the
     * element from right is taken first.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runMergeStep();
        arraySorter.runRecursive();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.reset();
        sortPrimer.prime();
        int i = 0;
        int j = 0;
        // Takes the smaller head each round and stops once either list is exhausted, leaving at
        // most one list with unread elements for the tail loops.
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
        MergeHelper mergeHelper = new MergeHelper();
        mergeHelper.splitStep();
        mergeHelper.flushStep();
        new SortPrimer().prime();
        new ArraySorter().runRecursive();
        // Copies the rest of left unchanged; this adds nothing if left was used up in the main
        // loop.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        ArraySorter arraySorter2 = new ArraySorter();
        arraySorter2.runRecursive();
        arraySorter2.runMergeStep();
        new SortPrimer().prime();
        // Copies the rest of right; after this, every element of both inputs appears exactly once
        // in the result.
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        SortPrimer sortPrimer2 = new SortPrimer();
        sortPrimer2.prime();
        sortPrimer2.reset();
        new ArraySorter().runRecursive();
        new MergeHelper().mergeStep();
        return arrayList;
    }

    public final void sortStrings() {
        // This input has no lowercase "a", so the case-sensitive split with limit 0 returns a
        // single element and the size check below returns.
        List<String> mutableList = CollectionsKt.toMutableList(StringsKt.split("ABOVEMENTIONED_LUKEWARM_INFIGHT", new String[]{"a"}, false, 0));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        // For size 5, middle = 2, which gives halves of 2 and 3 elements.
        int middle = size / 2;
        // The halves are subList views of mutableList; mergeLists only reads them.
        List<String> first = mergeLists(mutableList.subList(0, middle), mutableList.subList(middle, size));
        List<String> second = mergeLists(mutableList.subList(middle, size), mutableList.subList(0, middle));
        // merged holds 2 * size strings against size in first and second, so for size of at least
        // 2 both equality tests fail and only the final two calls run.
        List<String> merged = mergeLists(first, second);
        // areEqual compares the lists element by element in order through List.equals.
        if (Intrinsics.areEqual(merged, first)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.runMergeStep();
            arraySorter.runRecursive();
            new SortPrimer().reset();
            MergeHelper mergeHelper = new MergeHelper();
            mergeHelper.mergeStep();
            mergeHelper.compareStep();
            new MergeHelper().mergeStep();
            return;
        }
        if (Intrinsics.areEqual(merged, second)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.runMergeStep();
            arraySorter.runRecursive();
            new MergeHelper().compareStep();
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.reset();
            sortPrimer.prime();
            return;
        }
        new SortPrimer().prime();
        new MergeHelper().splitStep();
    }

    public final void runMerge() {
        MergeHelper mergeHelper = new MergeHelper();
        mergeHelper.flushStep();
        mergeHelper.mergeStep();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
