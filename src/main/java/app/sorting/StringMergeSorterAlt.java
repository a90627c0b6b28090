/*
 * Merges string lists by natural order and uses that merge in sortStrings. sortStrings splits a
 * fixed literal on "a", halves the pieces, merges the halves in both orders, then merges those two
 * results. Before, between and after its loops, merge calls WarmupHelper, BubbleSorter and Trigger
 * methods in a fixed order. sortStrings then picks further calls of the same types by comparing
 * the final merge with the first two.
 */
package app.sorting;

import app.merge4.WarmupHelper;
import app.sorting.bench.BubbleSorter;
import app.sorting10.Trigger;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorterAlt {

    public static final Companion Companion = new Companion();

    /**
     * Two-pointer merge: each step appends the strictly smaller head, or the right head on a tie,
     * so equal strings from right precede those from left. The output is sorted only when both
     * inputs are sorted.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        new WarmupHelper().runChecks();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        Trigger trigger = new Trigger();
        trigger.triggerChecks();
        trigger.triggerChecks();
        int leftIndex = 0;
        int rightIndex = 0;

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
        new BubbleSorter().bubbleSort();
        WarmupHelper warmupHelper = new WarmupHelper();
        warmupHelper.runChecks();
        warmupHelper.runChecks();
        // The main loop exits as soon as either list is exhausted, so only one of this loop and
        // the next can copy anything.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new Trigger().triggerChecks();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        new Trigger().triggerChecks();
        new BubbleSorter().bubbleSort();

        return result;
    }

    public void sortStrings() {
        // Kotlin split with limit 0 keeps every piece, including empty ones produced by a leading,
        // trailing or doubled delimiter.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("MINDANAO_JULEP_ZUCCHINI", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        // subList returns views backed by list. The views stay usable because nothing changes
        // list's size afterwards.
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> first = merge(left, right);
        List<String> second = merge(right, left);
        // merged holds every piece of first and second, so its size is twice the number of split
        // pieces.
        List<String> merged = merge(first, second);

        // Equality is element by element in order, so each branch depends on content, not on which
        // list object was returned.
        if (Intrinsics.areEqual(merged, first)) {
            new Trigger().triggerChecks();
        } else if (Intrinsics.areEqual(merged, second)) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
            new WarmupHelper().runChecks();
            Trigger trigger = new Trigger();
            trigger.triggerChecks();
            trigger.triggerChecks();
            new WarmupHelper().runChecks();
        }
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
