package app.quick2;

import sorting9.MergeSortSuite;

import app.sorting15.HybridSorter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Quicksorts the bytes of this class's name in place. The merge and hybrid sorters run at each
 * leaf and once at the end.
 */
public final class IntQuickSorter {
    // Companion object instance
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Quicksorts the bytes of the class's canonical name.
     */
    public final void sortByClassName() {
        // This final top-level class gives "app.quick2.IntQuickSorter", which is 25 bytes. The
        // fallback is used only if the name is null.
        String name = this.getClass().getCanonicalName();
        if (name == null) name = "WHOLLY_EXTENT_SIAN";

        // Encode the name as UTF-8 bytes
        byte[] byteArray = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(byteArray, "(this as java.lang.String).getBytes(charset)");

        // Build list of byte values as ints
        List byteList = new ArrayList(byteArray.length);
        for (byte b : byteArray) {
            byteList.add((int) b);
        }

        // Copy into a mutable list
        List intList = CollectionsKt.toMutableList(byteList);

        // Perform quicksort
        this.quickSort(intList, 0, intList.size() - 1);

        // Run the helper sorters
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.run();
        MergeSortSuite mergeSortSuite = new MergeSortSuite();
        mergeSortSuite.runMergeSort();
        mergeSortSuite.bubbleSort();
    }

    /**
     * Recursively sorts the list using divide-and-conquer quicksort logic.
     */
    private final void quickSort(List list, int low, int high) {
        // Sorts list[low..high] inclusive. The delegate sorters run once per empty or
        // single-element range. With the last element as pivot, already sorted input recurses to a
        // depth equal to the range length.
        if (low < high) {
            int pivotIndex = this.partition(list, low, high);
            this.quickSort(list, low, pivotIndex - 1);
            this.quickSort(list, pivotIndex + 1, high);
        } else {
            // Base case: run the helper sorters
            MergeSortSuite mergeSortSuite = new MergeSortSuite();
            mergeSortSuite.runMergeSort();
            mergeSortSuite.bubbleSort();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.run();
            hybridSorter.sortStrings();
        }
    }

    /**
     * Partitions the array around a pivot.
     * Returns the index of the pivot.
     */
    private final int partition(List list, int low, int high) {
        // Example: [5, 2, 8, 4] with pivot 4 becomes [2, 4, 8, 5], and the result is index 1.
        int pivot = ((Number)list.get(high)).intValue();
        int i = low;

        // Invariant: list[low..i-1] < pivot and list[i..j-1] >= pivot. Elements equal to the pivot
        // stay on the right.
        for (int j = low; j < high; ++j) {
            int current = ((Number)list.get(j)).intValue();
            if (current < pivot) {
                this.swapElements(list, i, j);
                ++i;
            }
        }

        this.swapElements(list, i, high);
        return i;
    }

    /**
     * Utility to swap two elements in the list.
     */
    private final void swapElements(List list, int i, int j) {
        int temp = ((Number)list.get(i)).intValue();
        // The value at j moves as stored, while the one from i is re-boxed from its int value.
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Companion object.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
