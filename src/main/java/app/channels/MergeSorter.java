/*
 * Runs a fixed text through a string merge and calls sorting routines from other packages around
 * it. mergeSort splits the text on "a", merges its two halves in both orders and merges those two
 * results. It then picks a group of follow-up calls by comparing the final merge with each partial
 * one. merge is a two-pointer merge by String.compareTo whose loops are wrapped in calls to
 * StringMergeSortB, HybridSorter, SwapSortRunner and ListMergeRunner, and exercise makes a fixed
 * series of the same kinds of calls. No state is kept between calls.
 */
package app.channels;

import app.sort14.HybridSorter;
import app.sort7.StringMergeSortB;
import sort.bench.ListMergeRunner;
import sort.merge.alt.SwapSortRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MergeSorter {
    public static final Companion companion = new Companion(null);

    public final void exercise() {
        StringMergeSortB stringMergeSortB = new StringMergeSortB();
        stringMergeSortB.sortStrings();
        stringMergeSortB.runSequence();
        SwapSortRunner swapSortRunner = new SwapSortRunner();
        swapSortRunner.runSwapSorts();
        swapSortRunner.bubbleSort();
        ListMergeRunner listMergeRunner = new ListMergeRunner();
        listMergeRunner.sortInput();
        listMergeRunner.sortInput();
        new HybridSorter().sortByClassNameAlt();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void mergeSort() {
        // split with ignoreCase false and limit 0 breaks at every lowercase "a" and keeps empty
        // pieces, so "xaay" gives ["x", "", "y"]. toMutableList copies the pieces into a new list.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("DETERIORATE_MAGNETRON_TROMBONE", new String[]{"a"}, false, 0));
        int size = list.size();
        // With fewer than two pieces there is nothing to merge, so none of the calls below run.
        if (size <= 1) {
            return;
        }
        // For 5 pieces mid is 2, so the halves cover indices 0..1 and 2..4.
        int mid = size / 2;
        List<String> firstMerged = merge(list.subList(0, mid), list.subList(mid, size));
        List<String> secondMerged = merge(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = merge(firstMerged, secondMerged);
        // Intrinsics.areEqual is a null-safe equals, so these lists match only when they have the
        // same size and the same elements in order.
        if (Intrinsics.areEqual(merged, firstMerged)) {
            new StringMergeSortB().runSequence();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortByClassName();
            hybridSorter.bubbleSortRandom();
            return;
        }
        if (Intrinsics.areEqual(merged, secondMerged)) {
            new ListMergeRunner().sortInput();
            new SwapSortRunner().bubbleSort();
        } else {
            ListMergeRunner listMergeRunner = new ListMergeRunner();
            listMergeRunner.sortInput();
            listMergeRunner.sortInput();
        }
    }

    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        StringMergeSortB stringMergeSortB = new StringMergeSortB();
        stringMergeSortB.sortStrings();
        stringMergeSortB.runSequence();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // On a tie the right element goes first.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortByClassName();
        hybridSorter.sortByClassNameAlt();
        // At most one of the two tail loops adds anything, since the first loop stops once either
        // side is used up. The result size is left.size() + right.size().
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new StringMergeSortB().sortStrings();
        new HybridSorter().sortByClassName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new StringMergeSortB().runSequence();
        new SwapSortRunner().runSwapSorts();
        ListMergeRunner listMergeRunner = new ListMergeRunner();
        listMergeRunner.sortInput();
        listMergeRunner.sortInput();
        HybridSorter lastSorter = new HybridSorter();
        lastSorter.sortByClassName();
        lastSorter.sortByClassNameAlt();
        return arrayList;
    }
}
