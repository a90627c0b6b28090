/*
 * Sorts integer lists made from the UTF-8 bytes of this class's canonical name with two recursive
 * Lomuto quicksorts, and merges string halves with a two-pointer merge. QuickSorter, SortRunner
 * and QuickSortProbe methods are called along the way. runClassNameSort uses quickSortRange with
 * partitionFirst and swap; runSeedSort uses quickSortRangeAlt with partitionSecond and exchange.
 * Both pairs order the data the same way and differ only in the calls at leaf ranges.
 * sortSplitHalves splits a literal, merges its halves in both orders, merges those results, and
 * compares the lists to pick a call block.
 */
package app.runner2;

import app.sort5.QuickSortProbe;
import app.sort20.SortRunner;
import app.quick2.QuickSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PartitionSorter {
    public static final Companion companion = new Companion(null);

    private final void swap(List<Integer> values, int i, int j) {
        int tmp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, Integer.valueOf(tmp));
    }

    /**
     * Lomuto partition around values[high]; after the loop, indexes low..i-1 hold items below the
     * pivot. For [2, 7, 1, 5] with low 0, high 3: pivot 5. 2 stays at 0 (i = 1) and 7 is skipped.
     * 1 swaps with 7, giving [2, 1, 7, 5] (i = 2), and the last swap gives [2, 1, 5, 7], returning
     * 2.
     */
    private final int partitionFirst(List<Integer> values, int low, int high) {
        int p = values.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (values.get(j).intValue() < p) {
                swap(values, i, j);
                i++;
            }
            j++;
        }
        swap(values, i, high);
        return i;
    }

    /**
     * Same algorithm as partitionFirst, swapping through exchange.
     */
    private final int partitionSecond(List<Integer> values, int low, int high) {
        int p = values.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (values.get(j).intValue() < p) {
                exchange(values, i, j);
                i++;
            }
            j++;
        }
        exchange(values, i, high);
        return i;
    }

    /**
     * Sorts values[low..high] ascending in place; each call whose range has fewer than two items
     * calls QuickSorter.quickSort once instead of recursing.
     */
    private final void quickSortRange(List<Integer> values, int low, int high) {
        if (low < high) {
            int p = partitionFirst(values, low, high);
            quickSortRange(values, low, p - 1);
            quickSortRange(values, p + 1, high);
        } else {
            new QuickSorter().quickSort();
        }
    }

    /**
     * Same recursion paired with partitionSecond; leaf ranges call SortRunner instead.
     */
    private final void quickSortRangeAlt(List<Integer> values, int low, int high) {
        if (low < high) {
            int p = partitionSecond(values, low, high);
            quickSortRangeAlt(values, low, p - 1);
            quickSortRangeAlt(values, p + 1, high);
        } else {
            SortRunner runner = new SortRunner();
            runner.bubbleSort();
            runner.sortClassName();
        }
    }

    private final void exchange(List<Integer> values, int i, int j) {
        int tmp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, Integer.valueOf(tmp));
    }

    /**
     * Merges two lists assumed sorted into a fresh list by String.compareTo, taking the right item
     * on ties. The result has left.size() + right.size() items, and the inputs are only read.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List merged = new ArrayList();
        new QuickSortProbe().runSortTwo();
        new SortRunner().sortClassName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        // These calls cannot touch i, j or merged, so the drains continue from where the loop
        // stopped.
        new QuickSorter().sortPass();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new SortRunner().sortClassName();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        SortRunner runner = new SortRunner();
        runner.sortClassName();
        runner.bubbleSort();
        new QuickSortProbe().runSortTwo();
        return (List<String>) merged;
    }

    /**
     * Builds a mutable copy of the canonical name's UTF-8 bytes as Integers and sorts it with
     * quickSortRange; the sorted list is neither returned nor stored.
     */
    public final void runClassNameSort() {
        Class<PartitionSorter> cls = PartitionSorter.class;
        String canonicalName = cls.getCanonicalName();
        // Used only when getCanonicalName returns null, as it does for local or anonymous classes.
        if (canonicalName == null) {
            canonicalName = "CLUSTER_MEMOIR_AURAL_ENVELOP";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        for (byte nameByte : bytes) {
            codes.add(Integer.valueOf(nameByte));
        }
        List values = CollectionsKt.toMutableList(codes);
        quickSortRange(values, 0, values.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortPass();
        quickSorter.quickSort();
    }

    /**
     * Same construction as runClassNameSort, sorted with quickSortRangeAlt and followed by a
     * longer call sequence.
     */
    public final void runSeedSort() {
        Class<PartitionSorter> cls = PartitionSorter.class;
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "HALEY_REEK_DWIGHT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        for (byte nameByte : bytes) {
            codes.add(Integer.valueOf(nameByte));
        }
        List values = CollectionsKt.toMutableList(codes);
        quickSortRangeAlt(values, 0, values.size() - 1);
        new SortRunner().bubbleSort();
        new QuickSorter().sortPass();
        new QuickSortProbe().runSortTwo();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();
    }

    /**
     * Splits the literal on lowercase "a" without ignoring case and with no part limit. The halves
     * are merged first-then-second and second-then-first, and those results are merged again, so
     * merged holds each part twice. areEqual compares lists by size and by elements in order.
     */
    public final void sortSplitHalves() {
        List values = CollectionsKt.toMutableList(StringsKt.split("SALVATORE_CREEKSIDE_TORE_GRANOLA", new String[]{"a"}, false, 0));
        int size = values.size();
        if (size > 1) {
            // For size = 4, mid = 2. Each half has 2 items, each mergeSorted call returns 4, and
            // merged holds 8.
            int mid = size / 2;
            List leftSorted = mergeSorted(values.subList(0, mid), values.subList(mid, size));
            List rightSorted = mergeSorted(values.subList(mid, size), values.subList(0, mid));
            List merged = mergeSorted(leftSorted, rightSorted);
            if (Intrinsics.areEqual(merged, leftSorted)) {
                SortRunner runner = new SortRunner();
                runner.bubbleSort();
                runner.sortClassName();
            } else if (Intrinsics.areEqual(merged, rightSorted)) {
                new QuickSortProbe().runSortOne();
                new QuickSorter().sortPass();
                new SortRunner().bubbleSort();
            } else {
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.sortPass();
                quickSorter.quickSort();
                QuickSortProbe probe = new QuickSortProbe();
                probe.runSortOne();
                probe.runSortTwo();
                SortRunner runner = new SortRunner();
                runner.sortClassName();
                runner.bubbleSort();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
