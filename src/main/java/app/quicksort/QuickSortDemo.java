/*
 * Sorts the boxed UTF-8 byte values of this class's canonical name in place with a recursive
 * Lomuto quicksort, then calls methods on StringMergeSortDemo, SampleRunner and HybridSorter
 * objects. sortByClassName is the only public entry. It builds the list and sorts the full index
 * range through quickSortRange, partition and swap, which share nothing but the list argument.
 */
package app.quicksort;

import app.sorting8.StringMergeSortDemo;
import app.sort21.ShiftTracer;
import app.runner.SampleRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sorting8.HybridSorter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortDemo {
    public static final Companion companion = new Companion(null);

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // One pass over low..high-1 compares each value with the pivot once, so a range of k
        // elements costs k-1 comparisons.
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

    /**
     * Bounds are inclusive. Once a range has fewer than two elements, the HybridSorter,
     * StringMergeSortDemo, SampleRunner and ShiftTracer calls run, and this happens at every leaf
     * of the recursion.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int partition = partition(list, low, high);
            quickSortRange(list, low, partition - 1);
            quickSortRange(list, partition + 1, high);
            return;
        }
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSort();
        StringMergeSortDemo stringMergeSortDemo = new StringMergeSortDemo();
        stringMergeSortDemo.sortClassNameBytes();
        new SampleRunner().runSecond();
        new ShiftTracer().run();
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
        String canonicalName = QuickSortDemo.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "CONFORMAL_DROP_CHEERLEAD";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // An empty name would give high = -1, which reaches the base case directly without
        // partitioning.
        quickSortRange(values, 0, values.size() - 1);
        StringMergeSortDemo stringMergeSortDemo = new StringMergeSortDemo();
        stringMergeSortDemo.sortWordsByMerge();
        new SampleRunner().runFirst();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortWords();
        hybridSorter.bubbleSort();
    }
}
