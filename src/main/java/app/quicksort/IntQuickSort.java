/*
 * Sorts the boxed UTF-8 byte values of this class's canonical name with recursive quicksort and
 * calls methods on StringMerger, MergeVariants and HybridSorter objects. There are two chains.
 * quickSortRange partitions with partitionRight and swapValues, while quickSortSpan uses
 * partitionLeft and swap; both pick the last element as pivot and have the same logic.
 * sortByClassName goes through quickSortSpan and sortByClassNameHash through quickSortRange, each
 * followed by its own helper calls. runSortProbe only calls HybridSorter.
 */
package app.quicksort;

import app.sort13.HybridSorter;
import app.sort4.MergeVariants;
import app.sort4.StringMerger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class IntQuickSort {
    public static final Companion companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionLeft(List<Integer> list, int low, int high) {
        // The pivot is read before the loop because the final swap moves it out of high. Example
        // [5,4,6]: pivot 6, both 5 and 4 are below it and swap onto themselves, storeIndex ends at
        // 2, and 2 is returned.
        int pivot = list.get(high).intValue();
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

    /**
     * Each partition call leads to two recursive calls, so the StringMerger base case runs once
     * more than partitionRight. For [2,1] there is one partition, giving [1,2] with pivot index 0,
     * followed by base cases (0,-1) and (1,1).
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionRight(list, low, high);
            quickSortRange(list, low, pivotIndex - 1);
            quickSortRange(list, pivotIndex + 1, high);
            return;
        }
        StringMerger stringMerger = new StringMerger();
        stringMerger.bubbleSortRandom();
        stringMerger.runSteps();
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionRight(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapValues(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * The base case here calls StringMerger, MergeVariants and HybridSorter, a longer sequence
     * than in quickSortRange, and it repeats at every leaf.
     */
    private final void quickSortSpan(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionLeft(list, low, high);
            quickSortSpan(list, low, pivotIndex - 1);
            quickSortSpan(list, pivotIndex + 1, high);
            return;
        }
        StringMerger stringMerger = new StringMerger();
        stringMerger.bubbleSortRandom();
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortConscionable();
        mergeVariants.sortParalysis();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortClassNameBytes();
        hybridSorter.warmUp();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = IntQuickSort.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ENUMERATE_UNCTION_ORDAIN";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        // Capacity is preset to the byte count. Signed bytes make non-ASCII values negative, so
        // they end up at the front after sorting.
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSortSpan(values, 0, values.size() - 1);
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortParalysis();
        mergeVariants.sortConscionable();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
        new StringMerger().sortAndCheck();
        new HybridSorter().warmUp();
    }

    public final void sortByClassNameHash() {
        String canonicalName = IntQuickSort.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "DEMAGNIFY_PALLIATE_WIGHTMAN";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Goes through quickSortRange, so partitionRight and swapValues do the work here.
        quickSortRange(values, 0, values.size() - 1);
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.runSortPassAlt();
        hybridSorter.warmUp();
        new MergeVariants().sortReferenda();
    }

    public final void runSortProbe() {
        new HybridSorter().sortClassNameBytes();
    }
}
