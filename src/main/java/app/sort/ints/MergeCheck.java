/*
 * Splits a constant into pieces and merges its two halves in both orders. It then merges those two
 * results and uses list equality to choose among three sequences of MergeSortRunner calls. merge
 * performs a two-pointer merge into a new list, with batches of no-argument MergeSortRunner calls
 * before, between and after its loops. None of those calls receives the lists, and the class holds
 * no instance state.
 */
package app.sort.ints;

import kotlin.collections.CollectionsKt;
import sorting4.MergeSortRunner;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeCheck {
    public static final Companion companion = new Companion(null);

    // Merges two sorted lists into one sorted list.
    private final List<String> merge(List<String> left, List<String> right) {
        // The result is a fresh list; left and right are only read.
        List result = new ArrayList();
        MergeSortRunner runner = new MergeSortRunner();
        runner.sortAndCompare();
        runner.sortBubbleBranching();
        runner = new MergeSortRunner();
        runner.sortBubbleBranching();
        runner.sortAndCompare();
        new MergeSortRunner().sortAndCompare();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String ls = left.get(i);
            String rs = right.get(j);
            // The test is strict, so equal strings come from the right list first. With left [b]
            // and right [a, b] the loop emits a, then the right b, and the drain adds the left b.
            if (ls.compareTo(rs) < 0) {
                result.add(ls);
                i++;
            } else {
                result.add(rs);
                j++;
            }
        }
        runner = new MergeSortRunner();
        runner.sortAndCompare();
        runner.sortBubble();
        new MergeSortRunner().sortBubbleBranching();
        // Only the side that still has elements feeds its drain loop, and its elements are copied
        // in their existing order.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        runner = new MergeSortRunner();
        runner.sortAndCompare();
        runner.sortBubble();
        runner = new MergeSortRunner();
        runner.sortBubbleBranching();
        runner.sortBubble();
        new MergeSortRunner().sortBubbleBranching();
        new MergeSortRunner().sortBubble();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        runner = new MergeSortRunner();
        runner.sortBubble();
        runner.sortAndCompare();
        return result;
    }

    public final void runMergeCheck() {
        // Splits at each lowercase a, matching case exactly and with no limit, into a mutable list
        // that subList can view.
        List items = CollectionsKt.toMutableList(StringsKt.split("ESTATE_APPAREL_SUNDOWN", new String[]{"a"}, false, 0));
        int n = items.size();
        // The method returns before any merge when fewer than two pieces exist.
        if (n <= 1) {
            return;
        }
        // mid is the floor of n over 2, so for three pieces the left half has one and the right
        // has two.
        int mid = n / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        List<String> mergedLR = merge(left, right);
        List<String> mergedRL = merge(right, left);
        // mergedAll has 2n elements, and areEqual compares it by equals with lists of n elements
        // each.
        List<String> mergedAll = merge(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            new MergeSortRunner().sortAndCompare();
            new MergeSortRunner().sortAndCompare();
            MergeSortRunner runner = new MergeSortRunner();
            runner.sortBubble();
            runner.sortBubbleBranching();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            MergeSortRunner runner = new MergeSortRunner();
            runner.sortBubbleBranching();
            runner.sortBubble();
            runner = new MergeSortRunner();
            runner.sortBubbleBranching();
            runner.sortBubble();
        } else {
            new MergeSortRunner().sortBubble();
            new MergeSortRunner().sortAndCompare();
            new MergeSortRunner().sortBubbleBranching();
            MergeSortRunner runner = new MergeSortRunner();
            runner.sortBubble();
            runner.sortAndCompare();
        }
    }

    /**
     * Created once, when the class is initialised, with no members; the marker constructor
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
