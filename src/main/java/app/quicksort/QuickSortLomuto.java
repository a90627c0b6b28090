/*
 * Sorts the boxed UTF-8 byte values of this class's canonical name with a recursive Lomuto
 * quicksort and calls MergeVariantDemo methods. sortByClassName builds the list and passes its
 * full range to quickSortRange. quickSortRange calls partition, which uses swap to move smaller
 * values left of the last-element pivot, then recurses on each side.
 */
package app.quicksort;

import app.sort2.MergeVariantDemo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortLomuto {
    public static final Companion companion = new Companion(null);

    /**
     * Each call that does not partition creates a MergeVariantDemo and calls sortStrings and
     * sortInts. For n values sorted with distinct pivots this happens once more than the number of
     * partition calls.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSortRange(list, low, pivotIndex - 1);
            quickSortRange(list, pivotIndex + 1, high);
            return;
        }
        MergeVariantDemo mergeVariantDemo = new MergeVariantDemo();
        mergeVariantDemo.sortStrings();
        mergeVariantDemo.sortInts();
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        // The loop stops before high so the pivot is not compared with itself. Example [2,3,1]:
        // pivot 1, nothing is below it, and the final swap gives [1,3,2] with index 0 returned.
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = QuickSortLomuto.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "RIDDANCE_PHEASANT_DOMINION_LIBATION";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        // Each byte is widened to an int with its sign kept, so UTF-8 bytes of 0x80 and above
        // become negative.
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            codes.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSortRange(values, 0, values.size() - 1);
        MergeVariantDemo mergeVariantDemo = new MergeVariantDemo();
        mergeVariantDemo.sortStrings();
        mergeVariantDemo.sortInts();
        MergeVariantDemo mergeVariantDemo2 = new MergeVariantDemo();
        mergeVariantDemo2.sortStrings();
        mergeVariantDemo2.sortStringsAlternate();
    }
}
