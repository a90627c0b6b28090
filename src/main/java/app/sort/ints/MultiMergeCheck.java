/*
 * Holds two two-pointer string merges, mergeLeft and mergeRight, with identical merging logic.
 * They differ only in the no-argument PartitionSorter and RangeQuickSorter calls placed between
 * their loops. checkTruss and checkHonoraria each split a different constant, halve the pieces and
 * merge the halves in both orders. Each then merges the two results and chooses a call sequence by
 * list equality; checkTruss uses mergeRight and checkHonoraria uses mergeLeft. None of the helper
 * calls receives the lists, and probeLast is a fixed three-call sequence.
 */
package app.sort.ints;

import app.sorting10.PartitionSorter;
import kotlin.collections.CollectionsKt;
import sorting4.RangeQuickSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiMergeCheck {
    public static final Companion companion = new Companion(null);

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeLeft(List<String> left, List<String> right) {
        // mergeLeft builds a new list from left and right without changing either; the helper
        // calls that surround its loops do not see the lists.
        List result = new ArrayList();
        new PartitionSorter().flushSteps();
        new RangeQuickSorter().runByteSortAlt();
        new RangeQuickSorter().runByteSort();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortByClassName();
        partitionSorter.runSteps();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String li = left.get(i);
            String rj = right.get(j);
            // Strict less-than takes equal strings from the right list first.
            if (li.compareTo(rj) < 0) {
                result.add(li);
                i++;
            } else {
                result.add(rj);
                j++;
            }
        }
        RangeQuickSorter rangeSorter = new RangeQuickSorter();
        rangeSorter.runByteSort();
        rangeSorter.runByteSortAlt();
        partitionSorter = new PartitionSorter();
        partitionSorter.bubbleSort();
        partitionSorter.runSteps();
        // One side is already exhausted, so at most one of this loop and the next appends
        // elements, in their existing order.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new RangeQuickSorter().runByteSortAlt();
        partitionSorter = new PartitionSorter();
        partitionSorter.sortByClassName();
        partitionSorter.bubbleSort();
        partitionSorter = new PartitionSorter();
        partitionSorter.runSteps();
        partitionSorter.flushSteps();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new PartitionSorter().runSteps();
        new RangeQuickSorter().runByteSort();
        new RangeQuickSorter().runByteSort();
        new PartitionSorter().bubbleSort();
        return result;
    }

    // Merges two sorted lists into one sorted list.
    private final List<String> mergeRight(List<String> left, List<String> right) {
        // Same merge as mergeLeft, so for equal inputs the two methods return equal lists; only
        // the surrounding helper calls differ.
        List result = new ArrayList();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.bubbleSort();
        partitionSorter.runSteps();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String li = left.get(i);
            String rj = right.get(j);
            // Ties go to the right list: left [x] and right [x] yield the right x first, then the
            // left x from the drain.
            if (li.compareTo(rj) < 0) {
                result.add(li);
                i++;
            } else {
                result.add(rj);
                j++;
            }
        }
        new RangeQuickSorter().runByteSortAlt();
        // Only the list not exhausted by the main loop still has elements to copy here.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        partitionSorter = new PartitionSorter();
        partitionSorter.bubbleSort();
        partitionSorter.flushSteps();
        RangeQuickSorter rangeSorter = new RangeQuickSorter();
        rangeSorter.runByteSortAlt();
        rangeSorter.runByteSort();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new PartitionSorter().runSteps();
        new RangeQuickSorter().runByteSort();
        return result;
    }

    public final void checkTruss() {
        // Splits at each lowercase a, case-sensitively and with no limit, into a mutable list.
        List items = CollectionsKt.toMutableList(StringsKt.split("TRUSS_COVER_BLESS", new String[]{"a"}, false, 0));
        int n = items.size();
        // Zero or one piece means no halving, no merge and no helper call.
        if (n <= 1) {
            return;
        }
        // The left half gets the floor of n over 2 pieces, and the right half gets the rest.
        int mid = n / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        List<String> mergedLR = mergeRight(left, right);
        List<String> mergedRL = mergeRight(right, left);
        // The result contains all 2n elements of both inputs, while each list it is compared with
        // has n; areEqual checks order and equals.
        List<String> mergedAll = mergeRight(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            new PartitionSorter().sortByClassName();
            RangeQuickSorter rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
            rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.runSteps();
            partitionSorter.sortByClassName();
            RangeQuickSorter rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
            rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSortAlt();
            rangeSorter.runByteSort();
        } else {
            // The only branch that makes a single call.
            new RangeQuickSorter().runByteSort();
        }
    }

    public final void checkHonoraria() {
        // Same splitting rule as checkTruss, applied to a different constant.
        List items = CollectionsKt.toMutableList(StringsKt.split("HONORARIA_FIANCEE_ROWENA_DIACRITICAL", new String[]{"a"}, false, 0));
        int n = items.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        // These merges go through mergeLeft, so the helper calls inside differ from checkTruss
        // while the merged contents follow the same rule.
        List<String> mergedLR = mergeLeft(left, right);
        List<String> mergedRL = mergeLeft(right, left);
        // mergedAll has 2n elements, compared with n for each of the two lists below.
        List<String> mergedAll = mergeLeft(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            new PartitionSorter().flushSteps();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            RangeQuickSorter rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
            new PartitionSorter().bubbleSort();
            new PartitionSorter().sortByClassName();
        } else {
            RangeQuickSorter rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
            new PartitionSorter().sortByClassName();
            rangeSorter = new RangeQuickSorter();
            rangeSorter.runByteSort();
            rangeSorter.runByteSortAlt();
        }
    }

    public final void probeLast() {
        new RangeQuickSorter().runByteSort();
        new PartitionSorter().bubbleSort();
        new RangeQuickSorter().runByteSortAlt();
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
