/*
 * Sorts the signed UTF-8 byte values of this class's canonical name with a recursive Lomuto
 * quicksort, calling merge-sort runners at the leaves and at the end. sortClassNameBytes and
 * sortClassNameBytesAlt follow the same path through two parallel chains. One chain is
 * quickSortRange with partitionInts and swapElements, the other is quickSortRangeAlt with
 * partitionIntsAlt and swapValues, and they differ only in the outside calls made at leaf ranges.
 * runSortChecks only runs the other runners.
 */
package app.quicksort2;

import app.sort15.MergeSortRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter {
	public static final Companion companion = new Companion(null);

    /**
     * Moves values below values[high] ahead of store, then swaps the pivot into store and returns
     * that index. Example [2, 3, 1], low 0, high 2: the pivot is 1 and nothing is smaller, so the
     * pivot swaps with index 0, giving [1, 3, 2] and returning 0.
     */
    private final int partitionInts(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int store = low;
        int index = low;

        while(index < high) {
            if (values.get(index) < pivot) {
                this.swapElements(values, store, index);
                ++store;
            }

            ++index;
        }

        this.swapElements(values, store, high);
        return store;
    }

    /**
     * Same partition as partitionInts, swapping through swapValues.
     */
    private final int partitionIntsAlt(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int store = low;
        int index = low;

        while(index < high) {
            if (values.get(index) < pivot) {
                this.swapValues(values, store, index);
                ++store;
            }

            ++index;
        }

        this.swapValues(values, store, high);
        return store;
    }

    /**
     * Sorts values[low..high] in place. Ranges of zero or one element reach the else branch, so
     * its runner calls repeat once per leaf, including empty ranges next to a pivot.
     */
    private final void quickSortRange(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = this.partitionInts(values, low, high);
            this.quickSortRange(values, low, pivotIndex - 1);
            this.quickSortRange(values, pivotIndex + 1, high);
        } else {
            (new MergeSortRunner()).runSelfCheck();
            MergeSortRunner runner = new MergeSortRunner();
            runner.sortStringsDemo();
            runner.runSelfCheck();
        }

    }

    /**
     * Same recursion as quickSortRange through partitionIntsAlt, with different leaf calls.
     */
    private final void quickSortRangeAlt(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = this.partitionIntsAlt(values, low, high);
            this.quickSortRangeAlt(values, low, pivotIndex - 1);
            this.quickSortRangeAlt(values, pivotIndex + 1, high);
        } else {
            (new MergeSortRunner()).sortStringsDemo();
            (new MergeSortRunner()).mergeSortDemo();
        }

    }

    private final void swapElements(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    private final void swapValues(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    /**
     * Bytes of the name become ints and are sorted in place; a byte such as 0xC3 becomes -61 and
     * sorts ahead of all ASCII values. An empty list would give the range 0..-1, which goes
     * straight to the leaf branch.
     */
    public final void sortClassNameBytes() {
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "CABANA_BULLWHACK_HOMEOMORPH_FREEDMAN";
        }

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> destination = new ArrayList<>(bytes.length);

        // bytes are widened with their sign
        for (byte value : bytes) {
            destination.add((int) value);
        }
        List<Integer> values = CollectionsKt.toMutableList(destination);
        this.quickSortRange(values, 0, values.size() - 1);
        MergeSortRunner runner = new MergeSortRunner();
        runner.bubbleSort();
        runner.mergeSortDemo();
    }

    /**
     * Only calls MergeSortRunner methods; no list is built here.
     */
    public final void runSortChecks() {
        MergeSortRunner runner = new MergeSortRunner();
        runner.bubbleSort();
        runner.sortStringsDemo();
        (new MergeSortRunner()).sortStringsDemo();
        (new MergeSortRunner()).sortStringsDemo();
        (new MergeSortRunner()).bubbleSort();
    }

    /**
     * Same as sortClassNameBytes but through the Alt chain, with more runner calls afterward.
     */
    public final void sortClassNameBytesAlt() {
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "INFIRMARY_DIPLOMAT_INCONGRUOUS_NOXIOUS";
        }

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> destination = new ArrayList<>(bytes.length);

        // bytes are widened with their sign
        for (byte value : bytes) {
            destination.add((int) value);
        }
        List<Integer> values = CollectionsKt.toMutableList(destination);
        this.quickSortRangeAlt(values, 0, values.size() - 1);
        MergeSortRunner runner = new MergeSortRunner();
        runner.bubbleSort();
        runner.mergeSortDemo();
        MergeSortRunner checkRunner = new MergeSortRunner();
        checkRunner.runSelfCheck();
        checkRunner.sortStringsDemo();
        (new MergeSortRunner()).bubbleSort();
        (new MergeSortRunner()).bubbleSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
