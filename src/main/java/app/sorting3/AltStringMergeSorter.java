/*
 * Splits a fixed text on "a", merges its halves in both orders and merges those two results. It
 * then picks one of three groups of calls into MergeSortDemo and SortRunner by comparing the final
 * merge with each partial one. merge walks two lists with one index each and wraps its loops in
 * the same kinds of calls, and probe makes a short fixed series of them. Nothing is kept between
 * calls.
 */
package app.sorting3;

import app.quicksort.MergeSortDemo;
import app.quicksort4.SortRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AltStringMergeSorter {
    public static final Companion companion = new Companion(null);

    public final void mergeSort() {
        // ignoreCase false and limit 0 split at every lowercase "a" and keep empty pieces; the
        // copy is a new mutable list.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("NANCY_CALCULUS_UPCOME", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces means there is nothing to merge.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // subList gives views of list, and merge only reads them, so list is not changed. Swapping
        // the halves changes only which side wins ties.
        List<String> leftFirst = merge(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = merge(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = merge(leftFirst, rightFirst);
        // Intrinsics.areEqual is a null-safe equals, so lists match only when they have equal size
        // and equal elements in order.
        if (Intrinsics.areEqual(merged, leftFirst)) {
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.runMergeChecks();
            mergeSortDemo.mergeSortAll();
            new SortRunner().bubbleSortThird();
            MergeSortDemo secondMergeSortDemo = new MergeSortDemo();
            secondMergeSortDemo.verifyMerge();
            secondMergeSortDemo.runMergeChecks();
            new SortRunner().bubbleSortThird();
        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            new SortRunner().runAllPasses();
        } else {
            new MergeSortDemo().verifyMerge();
            SortRunner sortRunner = new SortRunner();
            sortRunner.runAllPasses();
            sortRunner.bubbleSortSecond();
        }
    }

    public final void probe() {
        new SortRunner().runAllPasses();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.verifyMerge();
        mergeSortDemo.runMergeChecks();
    }

    /**
     * Merges by String.compareTo into a new list, and ties take the right element first. The
     * output is ordered only if both inputs are.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortRunner().bubbleSortThird();
        new MergeSortDemo().verifyMerge();
        int i = 0;
        int j = 0;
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
        new MergeSortDemo().runMergeChecks();
        new SortRunner().bubbleSortSecond();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.mergeSortAll();
        mergeSortDemo.runMergeChecks();
        // Only one of the tail loops adds anything, as the first loop stops when either side runs
        // out. For example, left [b, d] and right [c] give b and c from the loop and d here.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortSecond();
        sortRunner.bubbleSortFirst();
        new MergeSortDemo().runMergeChecks();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        SortRunner secondSortRunner = new SortRunner();
        secondSortRunner.bubbleSortThird();
        secondSortRunner.runAllPasses();
        return arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
