/*
 * Sorts the bytes of this class's canonical name with a recursive quicksort and calls methods on
 * sorter objects from other packages. sortByClassName builds a boxed list of the UTF-8 byte values
 * and hands its whole index range to quickSortRange. quickSortRange partitions around the last
 * element and recurses on both sides of the pivot. partition and swap touch only the list passed
 * in, and the Companion holds no state.
 */
package app.mergesort2;

import app.sort12.MergeSorter;
import app.sort12.MultiPassSorter;
import app.sort16.TextSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortBench {
    public static final Companion companion = new Companion(null);

    /**
     * Sorts list[low..high] with inclusive bounds. A range of zero or one element is the base
     * case, including the empty list where high is -1. The TextSorter and MultiPassSorter calls
     * are made only there, so they run once for every leaf of the recursion.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int partition = partition(list, low, high);
            quickSortRange(list, low, partition - 1);
            quickSortRange(list, partition + 1, high);
            return;
        }
        TextSorter textSorter = new TextSorter();
        textSorter.mergeSort();
        textSorter.bubbleSort();
        MultiPassSorter multiPassSorter = new MultiPassSorter();
        multiPassSorter.sortPassOne();
        multiPassSorter.sortPassTwo();
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        // Indexes before storeIndex hold values strictly below the pivot, and equal values stay to
        // its right. Example [3,1,2] with pivot 2: 3 is skipped, 1 is swapped to index 0, then the
        // pivot swaps into index 1. That gives [1,2,3] and returns 1.
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = QuickSortBench.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "FLUSH_AIRWAY_MUENSTER";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        // Java bytes are signed, so any non-ASCII UTF-8 byte becomes a negative value and sorts
        // before every ASCII byte.
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSortRange(values, 0, values.size() - 1);
        TextSorter textSorter = new TextSorter();
        textSorter.warmUp();
        textSorter.mergeSort();
    }

    public final void runChecks() {
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortList();
        mergeSorter.sortCanonical();
        new MultiPassSorter().sortPassOne();
    }
}
