/*
 * Merges string lists by natural order and drives that merge from sortStrings. sortStrings splits
 * a fixed literal on "a", halves the pieces, merges the halves in both orders, then merges those
 * two results. merge interleaves by compareTo and appends the leftovers, with ListMergeSorter
 * calls placed between its loops. sortStrings compares the final merge with the first two to
 * choose which extra ListMergeSorter calls run.
 */
package app.sorting;

import app.merge4.ListMergeSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {

    public static final Companion Companion = new Companion();

    /**
     * The result is sorted only if both inputs are already sorted. A left item goes first only
     * when strictly smaller, so ties take the right item. Example: left [b, d] and right [a, c]
     * give [a, b, c, d].
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        new ListMergeSorter().sortWords();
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
        ListMergeSorter sorter = new ListMergeSorter();
        sorter.sortWords();
        sorter.bubbleSort();
        sorter = new ListMergeSorter();
        sorter.sortWords();
        sorter.bubbleSort();
        sorter = new ListMergeSorter();
        sorter.sortWords();
        sorter.bubbleSort();
        new ListMergeSorter().sortWords();
        // The main loop stops once either list runs out, so at most one of the two tail loops adds
        // anything.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }
        new ListMergeSorter().bubbleSort();
        new ListMergeSorter().bubbleSort();
        new ListMergeSorter().sortWords();
        new ListMergeSorter().bubbleSort();
        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }
        new ListMergeSorter().sortWords();
        sorter = new ListMergeSorter();
        sorter.sortWords();
        sorter.bubbleSort();
        sorter = new ListMergeSorter();
        sorter.bubbleSort();
        sorter.sortWords();
        new ListMergeSorter().sortWords();
        return result;
    }

    public void sortStrings() {
        // split with limit 0 puts no cap on the number of pieces and keeps empty ones.
        // toMutableList returns a new list, which the subList views below read; merge only reads
        // its arguments.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("SCHOOLGIRL_IMPROMPTU_CONQUER", new String[]{"a"}, false, 0));
        int size = list.size();
        // A single piece, or none, needs no merge, so the method returns before halving.
        if (size <= 1) {
            return;
        }

        // Integer halving puts the extra piece on the right for odd sizes, e.g. five pieces give
        // left 2 and right 3.
        int mid = size / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, size);

        List<String> first = merge(left, right);
        // With the arguments swapped, ties go the other way, so equal strings from left now come
        // before those from right.
        List<String> second = merge(right, left);
        List<String> merged = merge(first, second);

        ListMergeSorter sorter;
        // Intrinsics.areEqual uses equals, so the lists are compared element by element in order,
        // not by identity.
        if (Intrinsics.areEqual(merged, first)) {
            sorter = new ListMergeSorter();
        } else if (Intrinsics.areEqual(merged, second)) {
            new ListMergeSorter().bubbleSort();
            ListMergeSorter step = new ListMergeSorter();
            step.sortWords();
            step.bubbleSort();
            step = new ListMergeSorter();
            step.sortWords();
            step.bubbleSort();
            sorter = new ListMergeSorter();
        } else {
            new ListMergeSorter().bubbleSort();
            sorter = new ListMergeSorter();
        }

        sorter.sortWords();
        sorter.bubbleSort();
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
