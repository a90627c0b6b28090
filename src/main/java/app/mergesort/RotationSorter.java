/*
 * Merges string lists with a two-pointer merge and runs fixed calls into Sorter, Step,
 * IntQuickSorter and ListMerger around the merge loops. sortPartitions splits a constant on the
 * lowercase letter a, merges the two halves in both orders, merges those results, and picks one of
 * three call sequences by comparing the final list with each intermediate one.
 * sortPartitionsSimple only makes a fixed run of helper calls. The class has no instance fields.
 */
package app.mergesort;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import sort.bench.ListMerger;
import sort.bench.Sorter;
import sorting.beta.Step;
import app.sort14.IntQuickSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class RotationSorter {
    /**
     * Created once at class load; the constructor it selects ignores the null marker.
     */
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Two-pointer merge of lists sorted in natural String order into a new list. On ties right's
     * element comes first, and an empty input yields a copy of the other.
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int j = 0;
        Sorter sorter = new Sorter();
        sorter.bubbleSortCopy();
        sorter.runSorts();
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                arrayList.add(leftItem);
                i++;
            } else {
                arrayList.add(rightItem);
                j++;
            }
        }
        Sorter sorter2 = new Sorter();
        sorter2.bubbleSortShuffled();
        sorter2.runSorts();
        new Step().run();
        IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.sortClassNameBytes();
        intQuickSorter.runChecks();
        ListMerger listMerger = new ListMerger();
        listMerger.sortInput();
        listMerger.sortInput();
        // At most one tail loop copies anything, since the main loop ended when i or j reached its
        // end; the helper calls here are given neither list.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new Sorter().bubbleSortRandom();
        new IntQuickSorter().sort();
        new ListMerger().sortInput();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new Sorter().bubbleSortCopy();
        new IntQuickSorter().sortClassNameBytesAlt();
        new Step().run();
        ListMerger listMerger2 = new ListMerger();
        listMerger2.sortInput();
        listMerger2.sortInput();
        return arrayList;
    }

    public final void sortPartitions() {
        // Case-sensitive split with no cap on pieces; toMutableList copies them into a new list.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("SCHNABEL_VIXEN_POULTICE", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Fewer than two pieces cannot form two halves, so it returns before any merge or helper
        // call.
        if (size <= 1) {
            return;
        }
        // mid rounds down: with 3 pieces, forward merges [p0] with [p1, p2] and backward merges
        // the same halves in the other order.
        int mid = size / 2;
        List<String> forward = mergeRuns(parts.subList(0, mid), parts.subList(mid, size));
        List<String> backward = mergeRuns(parts.subList(mid, size), parts.subList(0, mid));
        List<String> combined = mergeRuns(forward, backward);
        // areEqual is null-safe equals, so the lists are compared by size and then element by
        // element in order.
        if (Intrinsics.areEqual(combined, forward)) {
            new Sorter().bubbleSortCopy();
            ListMerger listMerger = new ListMerger();
            listMerger.sortInput();
            listMerger.sortInput();
            Step step = new Step();
            step.run();
            step.run();
            IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameBytes();
            intQuickSorter.sortClassNameBytesAlt();
        } else if (Intrinsics.areEqual(combined, backward)) {
            new Step().run();
        } else {
            ListMerger listMerger2 = new ListMerger();
            listMerger2.sortInput();
            listMerger2.sortInput();
            Step step2 = new Step();
            step2.run();
            step2.run();
            IntQuickSorter intQuickSorter2 = new IntQuickSorter();
            intQuickSorter2.runChecks();
            intQuickSorter2.sort();
        }
    }

    /**
     * Takes no input and runs its helpers in a fixed order.
     */
    public final void sortPartitionsSimple() {
        new ListMerger().sortInput();
        Step step = new Step();
        step.run();
        step.run();
        new Sorter().bubbleSortRandom();
    }
}
