/*
 * Two variants of a two-pointer string merge differ only in the helper calls made between their
 * loops. They back two public methods, each of which splits a literal on lowercase "a", merges its
 * halves in both orders, merges those results, and chooses a group of helper calls from how the
 * final list compares with the earlier two. The merges read their inputs without changing them and
 * return new ArrayLists; no state lives on the instance.
 */
package app.merging;

import app.sorting4.MergeSorter2;
import app.merge3.QuickSortTask;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/** Merges two sorted string lists into one sorted list. */
public final class StringMerger {
    /**
     * The Companion declares no members, so this field only supplies a shared instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Takes the smaller head at each step and uses the right element on ties, so the output is
     * sorted only if both inputs are. Example: [c] and [a, b] take a, then b, and the tail loop
     * adds c, giving [a, b, c].
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        QuickSortTask task = new QuickSortTask();
        task.sortClassNameBytes();
        task.sortClassNameBytes();
        // The helper calls between the loops take no arguments, so they cannot change i, j or
        // merged.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        QuickSortTask checker = new QuickSortTask();
        checker.sortClassNameBytes();
        checker.sortClassNameBytes();
        // Once the first loop ends one list is used up, so at most one of the two tail loops adds
        // anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new QuickSortTask().sortClassNameBytes();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortTask().sortClassNameBytes();
        new MergeSorter2().mergeSort();
        QuickSortTask finalChecker = new QuickSortTask();
        finalChecker.sortClassNameBytes();
        finalChecker.sortClassNameBytes();
        new MergeSorter2().checkOrder();
        return merged;
    }

    /**
     * This is the same merge as mergeLists with a different set of helper calls. compareTo orders
     * by UTF-16 code unit, so "Z" sorts before "a".
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        MergeSorter2 sorter = new MergeSorter2();
        sorter.bubbleSort();
        sorter.mergeSort();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new QuickSortTask().sortClassNameBytes();
        new MergeSorter2().mergeSort();
        new QuickSortTask().sortClassNameBytes();
        MergeSorter2 checker = new MergeSorter2();
        checker.bubbleSort();
        checker.mergeSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MergeSorter2().bubbleSort();
        new QuickSortTask().sortClassNameBytes();
        new QuickSortTask().sortClassNameBytes();
        new MergeSorter2().bubbleSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortTask().sortClassNameBytes();
        new MergeSorter2().checkOrder();
        new MergeSorter2().mergeSort();
        new QuickSortTask().sortClassNameBytes();
        return merged;
    }

    public void sortFirst() {
        // This is a case-sensitive split on lowercase "a". Adjacent delimiters leave an empty
        // string, so "baab" gives ["b","","b"]. A literal without that letter gives one element
        // and returns below.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("HYMNAL_JUST_POPLIN_TURBOJET",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        // mid rounds down, so with 3 parts the halves hold 1 and 2.
        int mid = size / 2;
        List<String> left = mergeLists(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeLists(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // merged has the elements of both left and right; areEqual compares the lists element by
        // element to pick the helper group.
        if (Intrinsics.areEqual(merged, left)) {
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.checkOrder();
            sorter.mergeSort();
            MergeSorter2 verifier = new MergeSorter2();
            verifier.bubbleSort();
            verifier.checkOrder();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.checkOrder();
            sorter.mergeSort();
            new QuickSortTask().sortClassNameBytes();
        } else {
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.checkOrder();
            sorter.mergeSort();
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 verifier = new MergeSorter2();
            verifier.mergeSort();
            verifier.bubbleSort();
        }
    }

    public void sortSecond() {
        // This follows the same split, halving and selection as sortFirst, built on mergeSorted.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("IMPARTATION_DISCRIMINANT_VITREOUS",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // mergeSorted only reads the sublist views, so passing them twice in swapped order leaves
        // names unchanged.
        List<String> left = mergeSorted(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeSorted(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeSorted(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            MergeSorter2 checker = new MergeSorter2();
            checker.mergeSort();
            checker.checkOrder();
            QuickSortTask task = new QuickSortTask();
            task.sortClassNameBytes();
            task.sortClassNameBytes();
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 verifier = new MergeSorter2();
            verifier.checkOrder();
            verifier.bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            QuickSortTask task = new QuickSortTask();
            task.sortClassNameBytes();
            task.sortClassNameBytes();
            MergeSorter2 checker = new MergeSorter2();
            checker.checkOrder();
            checker.mergeSort();
        } else {
            new QuickSortTask().sortClassNameBytes();
            MergeSorter2 checker = new MergeSorter2();
            checker.checkOrder();
            checker.mergeSort();
            new QuickSortTask().sortClassNameBytes();
            new MergeSorter2().bubbleSort();
        }
    }

    /**
     * The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
