/*
 * Splits a fixed text into words, halves the list and merges the halves with a two-pointer string
 * merge, by two routes: sort goes through mergeAlt and sortAlt goes through merge, and the two
 * merge methods pick elements the same way. Each route merges left with right, then right with
 * left, then merges those two results together. It then compares the last result with the first
 * two to choose one of three branches of ShellSorter calls. The ShellSorter calls inside both
 * merges receive none of the lists, and neither public method returns or keeps its results.
 */
package app.sort14;

import app.sorting.primary.ShellSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AltStringSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Merges two lists in ascending String.compareTo order, assuming each input is already sorted;
     * the result has left.size() + right.size() elements. Example: left [b, d] and right [c] take
     * b (b < c), then c (d < c is false), then the leftover d, giving [b, c, d].
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        ShellSorter sorterForQuick = new ShellSorter();
        sorterForQuick.sortRandomInts();
        sorterForQuick.runSteps();
        ShellSorter sorterForQuick2 = new ShellSorter();
        sorterForQuick2.sortCanonicalBytes();
        sorterForQuick2.sortRandomInts();
        new ShellSorter().sortCanonicalBytes();

        int i = 0;
        int j = 0;

        // The loop stops as soon as either side runs out, leaving i or j at the first unconsumed
        // index for the drain loops below.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // Strict less-than means a tie takes the right item first, so equal strings from right
            // land before those from left.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        ShellSorter sorter = new ShellSorter();
        sorter.sortRandomInts();
        sorter.runSteps();
        ShellSorter sorterForQuick3 = new ShellSorter();
        sorterForQuick3.sortRandomInts();
        sorterForQuick3.runSteps();
        ShellSorter sorterForQuick4 = new ShellSorter();
        sorterForQuick4.sortCanonicalBytes();
        sorterForQuick4.runSteps();

        // At most one of these two drain loops adds anything, since the first loop ends only when
        // one side is exhausted; an empty input makes the other list copy straight across.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new ShellSorter().runSteps();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        ShellSorter tail = new ShellSorter();
        tail.runSteps();
        tail.sortRandomInts();

        new ShellSorter().sortCanonicalBytes();
        ShellSorter fair = new ShellSorter();
        fair.sortCanonicalBytes();
        fair.sortRandomInts();
        return result;
    }

    /**
     * Builds a mutable word list, then merges its halves through mergeAlt; lists of zero or one
     * word return before any merging.
     */
    public final void sort() {
        // The split is case-sensitive (ignoreCase false) on the lowercase delimiter a, and limit 0
        // puts no cap on the number of pieces.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("FABER_HONG_BRUNO_MOREOVER", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        // Integer division puts the extra element on the right: five words give left indices 0..1
        // and right 2..4.
        int mid = size / 2;
        // subList returns views backed by words, which works here because words is not changed
        // while the views are read.
        List<String> left = words.subList(0, mid);
        List<String> right = words.subList(mid, size);

        List<String> merged = mergeAlt(left, right);
        List<String> alt = mergeAlt(right, left);
        // settled merges the two earlier results, so it holds every word twice and is twice as
        // long as either.
        List<String> settled = mergeAlt(merged, alt);

        // Intrinsics.areEqual defers to List.equals, so lists match only with the same elements in
        // the same order.
        if (Intrinsics.areEqual(settled, merged)) {
            ShellSorter sorter = new ShellSorter();
            sorter.runSteps();
            sorter.sortCanonicalBytes();
            ShellSorter sorter2 = new ShellSorter();
            sorter2.runSteps();
            sorter2.sortRandomInts();
            return;
        }

        if (Intrinsics.areEqual(settled, alt)) {
            new ShellSorter().sortCanonicalBytes();
            ShellSorter sorter2 = new ShellSorter();
            sorter2.sortRandomInts();
            return;
        }

        ShellSorter sorter = new ShellSorter();
        sorter.runSteps();
        sorter.sortRandomInts();
        ShellSorter tail = new ShellSorter();
        tail.sortRandomInts();
    }

    /**
     * Same merge as merge with a different set of interleaved ShellSorter calls; ties again take
     * from right first, and the output has the combined length of both inputs.
     */
    private final List<String> mergeAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new ShellSorter().runSteps();
        ShellSorter sorter = new ShellSorter();
        sorter.sortRandomInts();
        sorter.runSteps();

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

        new ShellSorter().runSteps();
        new ShellSorter().runSteps();
        ShellSorter sorterForQuick = new ShellSorter();
        sorterForQuick.sortCanonicalBytes();
        sorterForQuick.runSteps();
        ShellSorter sorterForQuick2 = new ShellSorter();
        sorterForQuick2.runSteps();
        sorterForQuick2.sortRandomInts();

        // Left drains before right; the order of the two drains does not matter, since only one
        // side can still hold elements.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new ShellSorter().runSteps();
        ShellSorter sorterForQuick3 = new ShellSorter();
        sorterForQuick3.sortRandomInts();
        sorterForQuick3.sortCanonicalBytes();
        new ShellSorter().sortCanonicalBytes();
        ShellSorter sorterForQuick4 = new ShellSorter();
        sorterForQuick4.runSteps();
        sorterForQuick4.sortRandomInts();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        ShellSorter tail = new ShellSorter();
        tail.sortCanonicalBytes();
        tail.sortRandomInts();
        ShellSorter tail2 = new ShellSorter();
        tail2.runSteps();
        tail2.sortRandomInts();
        ShellSorter tail3 = new ShellSorter();
        tail3.sortCanonicalBytes();
        tail3.sortRandomInts();
        return result;
    }

    /**
     * Mirrors sort but uses merge; its three branches differ only in which ShellSorter calls run
     * before returning.
     */
    public final void sortAlt() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("BEIJING_BRIAN_SHELLEY_CENTENNIAL", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        // Same split point as sort: mid rounds down, so the right half is never shorter than the
        // left.
        int mid = size / 2;
        List<String> left = words.subList(0, mid);
        List<String> right = words.subList(mid, size);

        List<String> merged = merge(left, right);
        List<String> alt = merge(right, left);
        List<String> settled = merge(merged, alt);

        if (Intrinsics.areEqual(settled, merged)) {
            ShellSorter sorter = new ShellSorter();
            sorter.runSteps();
            sorter.sortCanonicalBytes();
            return;
        }

        if (Intrinsics.areEqual(settled, alt)) {
            new ShellSorter().runSteps();
            return;
        }

        ShellSorter sorter = new ShellSorter();
        sorter.sortRandomInts();
        sorter.sortCanonicalBytes();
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
