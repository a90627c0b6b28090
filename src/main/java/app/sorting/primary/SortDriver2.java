/*
 * Two passes each quicksort, in place, a list of Integers made from the UTF-8 bytes of this
 * class's canonical name, then call sorters from other packages. The pairing is crossed: sortRange
 * partitions with partitionAlt and swapAlt, while sortRangeAlt uses partition and swap. Both
 * partitions use the last element as pivot and return its final index. Every range of zero or one
 * element runs a set of outside sorter calls, so those calls repeat many times per pass.
 */
package app.sorting.primary;

import app.merge.Conductor;
import app.merge.QuickSorter;
import app.sort18.MergeSorter;
import app.sorting10.HybridSorter;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SortDriver2 {
    public static final Companion Companion = new Companion(null);

    public final void runFirstPass() {
        String className = SortDriver2.class.getCanonicalName();
        // Used only when getCanonicalName returns null, as for local or anonymous classes.
        if (className == null) {
            className = "SCUDDING_SEPIA_ISSUE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // hi is inclusive; an empty list gives 0..-1 and goes straight to the leaf calls.
        sortRange(data, 0, data.size() - 1);
        new Conductor().run();
        new HybridSorter().bubbleSort();
    }

    public final void runSecondPass() {
        String className = SortDriver2.class.getCanonicalName();
        // Each pass builds its own list, so runSecondPass does not depend on runFirstPass having
        // run.
        if (className == null) {
            className = "DEMIT_INCONSIDERABLE_PARTAKE_BORG";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // Recurses through partition and swap, unlike runFirstPass.
        sortRangeAlt(data, 0, data.size() - 1);
        // runAlt runs before run on the same Conductor, and the two QuickSorter calls share one
        // instance too.
        Conductor conductor = new Conductor();
        conductor.runAlt();
        conductor.run();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runQuickSortOnClassName();
        quickSorter.runQuickSortList();
    }

    private final void sortRange(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionAlt(list, lo, hi);
            sortRange(list, lo, p - 1);
            sortRange(list, p + 1, hi);
            return;
        }
        // Leaf branch of runFirstPass's sort: runs seven calls across three new sorter objects and
        // a throwaway Conductor.
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.runQuickSortOnClassName();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortByClassName();
        hybridSorter.bubbleSort();
        new Conductor().run();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortStrings();
        mergeSorter.sortRandomInts();
    }

    private final int partition(List<Integer> list, int lo, int hi) {
        // Example: [4, 9, 1, 5] with pivot 5 swaps 4 and 1 into indexes 0 and 1, then moves 5 to
        // index 2 and returns 2. Values equal to the pivot stay on its right.
        int pivot = list.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, hi);
        return i;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same Lomuto partition as partition, swapping through swapAlt.
     */
    private final int partitionAlt(List<Integer> list, int lo, int hi) {
        int pivot = list.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (list.get(j) < pivot) {
                swapAlt(list, i, j);
                i++;
            }
        }
        swapAlt(list, i, hi);
        return i;
    }

    private final void swapAlt(List<Integer> list, int a, int b) {
        int tmp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, Integer.valueOf(tmp));
    }

    private final void sortRangeAlt(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partition(list, lo, hi);
            sortRangeAlt(list, lo, p - 1);
            sortRangeAlt(list, p + 1, hi);
            return;
        }
        // Leaf branch of runSecondPass's sort: two MergeSorter calls on one instance.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortRandomInts();
        mergeSorter.mergeSortStrings();
    }

    public SortDriver2() {
    }

    /**
     * Stateless; the public constructor discards its marker and calls the private one, so the
     * static field can build its single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
