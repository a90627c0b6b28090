/*
 * Merges string lists by natural order and uses that merge in sortStrings. sortStrings splits a
 * fixed literal on "a", halves the pieces, merges them in both orders, then merges the two
 * results. merge surrounds its loops with calls into the app.sort9 BubbleSorter, IntQuickSorter
 * and MergeRoutines types. sortStrings then compares the final merge with the first two and runs a
 * different order of those same calls in each branch.
 */
package app.sorting;

import app.sort9.BubbleSorter;
import app.sort9.IntQuickSorter;
import app.sort9.MergeRoutines;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorterBatch {

    public static final Companion Companion = new Companion();

    /**
     * Inputs should be sorted. Each step takes the left head only when it is strictly smaller, so
     * on ties the right head goes first. Example: left [a, b] and right [a] give [a from right, a
     * from left, b].
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortBytes();
        bubbleSorter.noOpAlt();
        // This IntQuickSorter is the app.sort9 import, not the same-named class in this package. A
        // single-type import shadows a type of the same package.
        new IntQuickSorter().sortClassNameBytes();
        new MergeRoutines().bubbleSortBytes();
        new IntQuickSorter().sortClassNameBytes();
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
        bubbleSorter = new BubbleSorter();
        bubbleSorter.noOpAlt();
        bubbleSorter.bubbleSortBytes();
        // Reached with at most one list still holding items, because the loop above ends when
        // either is used up.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new BubbleSorter().bubbleSortBytes();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        new BubbleSorter().noOp();

        return result;
    }

    public void sortStrings() {
        // Splitting with limit 0 means every piece is kept, empty ones included. toMutableList
        // returns a new list, which the halves below view.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("WITHIN_AHMADABAD_ATHWART", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        // Example: four pieces give left indices 0 and 1 and right indices 2 and 3; both halves
        // are views over list, not copies.
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> first = merge(left, right);
        List<String> second = merge(right, left);
        // merged takes first as its left argument, so on ties elements of second are placed ahead
        // of equal elements of first.
        List<String> merged = merge(first, second);

        // areEqual compares the lists' contents in order. Every branch calls the same three helper
        // types, and only the order and choice of methods differ.
        if (Intrinsics.areEqual(merged, first)) {
            IntQuickSorter quickSorter = new IntQuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.sortClassNameBytesDescending();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.noOpAlt();
            bubbleSorter.noOp();
            MergeRoutines routines = new MergeRoutines();
            routines.sortEntries();
            routines.bubbleSortBytes();
        } else if (Intrinsics.areEqual(merged, second)) {
            new IntQuickSorter().sortClassNameBytesDescending();
            new MergeRoutines().sortEntries();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.noOpAlt();
            bubbleSorter.bubbleSortBytes();
        } else {
            MergeRoutines routines = new MergeRoutines();
            routines.bubbleSortBytes();
            routines.sortEntries();
            IntQuickSorter quickSorter = new IntQuickSorter();
            quickSorter.sortClassNameBytesDescending();
            quickSorter.sortClassNameBytes();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortBytes();
            bubbleSorter.noOpAlt();
        }
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
