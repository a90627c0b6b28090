/*
 * Merges string lists into ascending compareTo order. sortLists splits a word list, merges the
 * halves in both orders with merge, merges those results, and then picks a series of helper calls
 * by list equality. The helper calls inside merge take no arguments and cannot reach its counters
 * or its result.
 */
package sorting10;

import app.channels.BubbleSortDemo;
import app.quicksort2.SortSuite;
import app.tasks.WarmupRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeTask {
    public static final Companion Companion = new Companion(null);

    /**
     * Output is ascending only if both inputs are, and each list keeps its own order. Example:
     * left [a, c] and right [b] give a, b, c.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        BubbleSortDemo bdA = new BubbleSortDemo();
        bdA.bubbleSortRandomReversed();
        bdA.verifyOrder();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            // On a tie the right element is added first.
            if (lv.compareTo(rv) < 0) {
                merged.add(lv);
                i++;
            } else {
                merged.add(rv);
                j++;
            }
        }

        new WarmupRunner().runWarmup();
        BubbleSortDemo bdB = new BubbleSortDemo();
        bdB.bubbleSortRandomReversed();
        SortSuite sdA = new SortSuite();
        sdA.sortClassNameBytes();
        // At most one of the two tail loops adds elements, because the first loop ends as soon as
        // either list is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        new BubbleSortDemo().sortSplitWords();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        BubbleSortDemo bdC = new BubbleSortDemo();
        bdC.verifyOrder();
        bdC.bubbleSortRandomReversed();
        WarmupRunner wr = new WarmupRunner();
        wr.runWarmup();
        wr.runWarmup();
        SortSuite sd2 = new SortSuite();
        sd2.sortStrings();
        sd2.sortClassNameBytes();
        return merged;
    }

    /**
     * Splits at size/2, merges the halves both ways, then merges left with right. Zero or one element
     * returns at once.
     */
    public final void sortLists() {
        // Splitting on "a" is case-sensitive and limit 0 means no limit. The subList views below
        // are backed by this mutable copy.
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("SACRAMENT_LOCOMOTION_SYMPHONIC_REDEMPTIVE", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftHalf = input.subList(0, mid);
        List<String> rightHalf = input.subList(mid, size);
        List<String> left = merge(leftHalf, rightHalf);
        List<String> right = merge(rightHalf, leftHalf);
        List<String> merged = merge(left, right);
        // areEqual uses List.equals: same size and equal elements at each index. Here merged has
        // twice as many elements as left.
        if (Intrinsics.areEqual(merged, left)) {
            SortSuite suite = new SortSuite();
            suite.sortStrings();
            suite.sortClassNameBytes();
            new WarmupRunner().runWarmup();
            new BubbleSortDemo().sortSplitWords();
            new BubbleSortDemo().bubbleSortRandomReversed();
        } else if (Intrinsics.areEqual(merged, right)) {
            new SortSuite().runSortChecks();
        } else {
            BubbleSortDemo bd = new BubbleSortDemo();
            bd.bubbleSortRandom();
            bd.verifyOrder();
            new WarmupRunner().runWarmup();
        }
    }

    /**
     * Has no fields or methods. The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
