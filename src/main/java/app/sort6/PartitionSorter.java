/*
 * Quicksorts the UTF-8 byte values of this class's canonical name in place with a recursive Lomuto
 * partition, then calls HybridSortChecker and SelectionSorter methods on new objects. quickSort
 * makes six such calls at each leaf, so their count grows with the number of empty and one-element
 * ranges. checkSorted runs a fixed sequence of those calls and touches no list.
 */
package app.sort6;

import app.quick.SelectionSorter;
import app.sort.HybridSortChecker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PartitionSorter {
    public static final Companion companion = new Companion(null);

    // Lomuto partition around the last element
    private final int partition(List<Integer> list, int low, int high) {
        // Elements strictly less than the pivot are gathered from low upward and the pivot is
        // swapped in after them. Example: [2,5,1,4] with pivot 4 becomes [2,1,4,5] and 2 is
        // returned.
        int pivot = list.get(high);
        int storeIndex = low;
        while (low < high) {
            if (list.get(low) < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Covers list[low..high] inclusive; pivotIndex is left out of both recursive calls because
        // partition has already placed it.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new HybridSortChecker().sortClassNameBytes();
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.sortArray();
        selectionSorter.sortArray();
        new HybridSortChecker().exerciseHelper();
        SelectionSorter selectionSorter2 = new SelectionSorter();
        selectionSorter2.sortArray();
        selectionSorter2.sortArray();
    }

    private final void swap(List<Integer> list, int first, int second) {
        int temp = list.get(first);
        list.set(first, list.get(second));
        list.set(second, Integer.valueOf(temp));
    }

    public final void checkSorted() {
        new SelectionSorter().sortArray();
        new HybridSortChecker().sortClassNameBytes();
        HybridSortChecker hybridSortChecker = new HybridSortChecker();
        hybridSortChecker.exerciseHelper();
        hybridSortChecker.verifyQuickSort();
    }

    public final void sortClassNameBytes() {
        String name = PartitionSorter.class.getCanonicalName();
        if (name == null) {
            name = "NANCY_ECONOMETRIC_ARMADILLO";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        for (byte value : bytes) {
            byteValues.add((int) value);
        }
        List values = CollectionsKt.toMutableList(byteValues);
        // An empty byte list gives high = -1, a leaf, so the six leaf calls still run once.
        quickSort(values, 0, values.size() - 1);
        HybridSortChecker hybridSortChecker = new HybridSortChecker();
        hybridSortChecker.exerciseHelper();
        hybridSortChecker.verifyQuickSort();
        new SelectionSorter().sortArray();
        new HybridSortChecker().exerciseHelper();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
