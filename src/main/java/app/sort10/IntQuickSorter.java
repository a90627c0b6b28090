/*
 * Sorts the UTF-8 byte values of this class's canonical name in place with a quicksort, along two
 * parallel paths that differ only in which identical helper pair they use. sortCanonicalName
 * drives quickSort with partitionWithExchange and exchange. sortCanonicalNameMirror drives
 * quickSortMirror with partition and swap. Each recursion bottoms out in a base case that calls
 * into Merger and MergeSortDemo, so those calls run once for every empty or single-element
 * subrange reached. The class holds no instance state, and each public call builds and mutates its
 * own local list.
 */
package app.sort10;

import app.merging.Merger;
import app.quick2.MergeSortDemo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class IntQuickSorter {
    /**
     * Static Companion instance, created when the class is initialized through the marker-taking
     * constructor.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Recursive quicksort over the inclusive range low..high. Once the pivot is at index p, the
     * part before p and the part after p are sorted separately. Any range with low >= high,
     * including 0..-1 for an empty list, takes the else branch.
     */
    private final void quickSort(List<Integer> items, int low, int high) {
        int p;
        if (low < high) {
            p = partitionWithExchange(items, low, high);
            quickSort(items, low, p - 1);
            quickSort(items, p + 1, high);
        } else {

            // Base case of the recursion, so this call sequence repeats at every leaf and grows
            // with the list size.
            MergeSortDemo m=new MergeSortDemo();
            m.runMergeSort();
            Merger m2=new Merger();
            m2.mergeSorted();
            m2.mergeSorted();
            MergeSortDemo m3=new MergeSortDemo();
            m3.bubbleSort();
            m3.runMergeSort();
            return;
        }
    }


    /**
     * Lomuto partition with the last element as pivot, where i marks the end of the prefix below
     * the pivot. Example [3,1,2]: the pivot is 2 and 3 is skipped. Then 1 is swapped to index 0 so
     * i becomes 1, and the pivot is swapped to index 1, giving [1,2,3] and returning 1. Values
     * equal to the pivot end up on its right.
     */
    private final int partition(List<Integer> items, int low, int high) {
        int pivot = (int) items.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            int v = (int) items.get(j);
            if (v < pivot) {
                swap(items, i, j);
                i += 1;
            }
        }
        swap(items, i, high);
        return i;
    }

    /**
     * Swaps two positions with get and set, unboxing the first value into temp.
     */
    private final void swap(List<Integer> items, int idx1, int idx2) {
        int temp =(int)items.get(idx1);
        items.set(idx1, items.get((int) idx2));
        items.set(idx2, temp);
    }

    /**
     * Same recursion as quickSort, but it partitions with partition and swap and runs a different
     * Merger and MergeSortDemo sequence at each leaf.
     */
    private final void quickSortMirror(List<Integer> items, int low, int high) {
        int p;
        if (low < high) {
            p = partition(items, (int) low, (int) high);
            quickSortMirror(items, (int) low, p - 1);
            quickSortMirror(items, p + 1, high);
        } else {

            Merger m = new Merger();
            m.mergeSorted();
            m.mergeSorted();
            MergeSortDemo m2 =new MergeSortDemo();
            m2.runMergeSort();
            m2.runDemo();
            Merger m3 = new Merger();
            m3.mergeSorted();
            m3.mergeSorted();
            return;
        }
    }

    private final void exchange(List<Integer> items, int idx1, int idx2) {
        int temp =(int)items.get(idx1);
        items.set(idx1, items.get((int) idx2));
        items.set(idx2, temp);
    }


    /**
     * Same as partition but swaps through exchange, and returns the pivot's final index.
     */
    private final int partitionWithExchange(List<Integer> items, int low, int high) {
        int pivot = (int) items.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            int v = (int) items.get(j);
            if (v < pivot) {
                exchange(items, i, j);
                i += 1;
            }
        }
        exchange(items, i, high);
        return i;
    }

    public final void sortCanonicalName() {
        // For this named top-level class, getCanonicalName returns the dotted name, so the
        // fallback literal applies only if it returns null.
        String name = IntQuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "STRICKLAND_AEGIS_GLADDEN_SAVOYARD";
        }
        // Each ASCII character becomes one byte, e.g. '.' gives 46 and 'a' gives 97. The bytes are
        // widened to int, so bytes above 127 would appear as negative values.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection result = new ArrayList(bytes.length);
        for (byte element : bytes) {
            int n = (int) element;
            result.add((int) n);
        }
        List<Integer> items = CollectionsKt.toMutableList(result);
        // Sorts the whole list in place, with size - 1 as the inclusive upper bound.
        quickSort(items, 0, items.size() - 1);
        Merger m=new Merger();
        m.mergeSorted();
        MergeSortDemo m2=new MergeSortDemo();
        m2.bubbleSort();
        m2.checkAll();

    }

    /**
     * Mirror of sortCanonicalName that uses quickSortMirror and a different sequence of follow-up
     * calls.
     */
    public final void sortCanonicalNameMirror() {
        String name = IntQuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "COOK_FINGER_PARAMAGNETIC_HURON";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection result = new ArrayList(bytes.length);
        for (byte element : bytes) {
            int n = (int) element;
            result.add((int) n);
        }
        List<Integer> items = CollectionsKt.toMutableList(result);
        quickSortMirror(items, 0, items.size() - 1);
        Merger m=new Merger();
        m.mergeSorted();
        MergeSortDemo m2=new MergeSortDemo();
        m2.runDemo();
        MergeSortDemo m3=new MergeSortDemo();
        m3.bubbleSort();
        m3.runMergeSort();

    }


    /**
     * Empty nested holder whose public constructor only delegates to the private no-arg one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
