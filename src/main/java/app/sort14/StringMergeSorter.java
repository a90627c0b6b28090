/*
 * Splits a fixed text into words, merges the two halves in both orders with a two-pointer string
 * merge, then merges those results and branches on which earlier list the final one equals.
 * MergeSorter and IntQuickSorter calls sit between the merge phases and in each branch, and none
 * of them is given a list. sort is the only public entry point and returns nothing.
 */
package app.sort14;

import app.sort15.MergeSorter;
import app.sorting.IntQuickSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Builds a new list of left.size() + right.size() strings in compareTo order, with equal
     * strings taken from right first. Example: [b] and [a, c] give a, then b, then the leftover c.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new MergeSorter().sortSplitWords();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        MergeSorter sorterForQuick = new MergeSorter();
        sorterForQuick.sortWords();
        sorterForQuick.sortSplitWords();
        new IntQuickSorter().sortClassNameBytes();
        IntQuickSorter sorter = new IntQuickSorter();
        sorter.sortClassNameBytes();
        sorter.sortClassNameBytes();

        // At most one drain loop runs, since the main loop ends once either side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new MergeSorter().sortSplitWords();
        new IntQuickSorter().sortClassNameBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new MergeSorter().sortWordsSimple();
        IntQuickSorter fair = new IntQuickSorter();
        fair.sortClassNameBytes();
        fair.sortClassNameBytes();

        IntQuickSorter tail = new IntQuickSorter();
        tail.sortClassNameBytes();
        tail.sortClassNameBytes();

        return result;
    }

    /**
     * Zero or one word returns early; otherwise left and right are subList views of words, split
     * at size / 2 rounded down.
     */
    public final void sort() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("DATA_SACRAL_TURTLENECK", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = words.subList(0, mid);
        List<String> right = words.subList(mid, size);

        List<String> merged = merge(left, right);
        List<String> alt = merge(right, left);
        // settled is twice the word count long, since it merges two full merges.
        List<String> settled = merge(merged, alt);

        // Intrinsics.areEqual relies on List.equals, which matches the same elements in the same
        // order.
        if (Intrinsics.areEqual(settled, merged)) {
            new IntQuickSorter().sortClassNameBytes();
            return;
        }

        if (Intrinsics.areEqual(settled, alt)) {
            new IntQuickSorter().sortClassNameBytes();
            new MergeSorter().sortSplitWords();
            MergeSorter sorterForBubble = new MergeSorter();
            sorterForBubble.sortWordsSimple();
            sorterForBubble.bubbleSort();
            IntQuickSorter sorter = new IntQuickSorter();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
            return;
        }

        new MergeSorter().bubbleSort();
        new IntQuickSorter().sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        // The marker parameter only distinguishes this constructor.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
