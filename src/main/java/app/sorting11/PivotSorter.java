/*
 * Sorts the UTF-8 bytes of this class's canonical name, widened to Integer values, into ascending
 * order with one of two in-place quicksorts. sortClassName uses quickSortLomuto with
 * partitionLomuto and swapItems, and sortClassNameAlt uses quickSortHoare with partitionSwapF and
 * swapValues. Both partition methods take the last element as pivot and move smaller values to the
 * front, so the two paths order a list the same way. Each public call builds its own list, and the
 * StringMergeSorter and MergeSorter objects created along the way receive none of the lists.
 */
package app.sorting11;

import app.tasks2.StringMergeSorter;
import kotlin.collections.CollectionsKt;
import sorting6.MergeSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class PivotSorter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Sorts list[low..high], both ends included, in place. A range of two or more elements is
     * partitioned and both sides are sorted recursively, with the pivot left fixed at its final
     * index. A range of zero or one element runs the StringMergeSorter and MergeSorter calls
     * instead, once per leaf of the recursion.
     */
    private final void quickSortLomuto(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionLomuto(list, low, high);
            quickSortLomuto(list, low, pivotIndex - 1);
            quickSortLomuto(list, pivotIndex + 1, high);
            return;
        }
        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.sortAll();
        stringSorter.exercise();
        StringMergeSorter otherStringSorter = new StringMergeSorter();
        otherStringSorter.sortAll();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.mergeSort();
        MergeSorter otherMergeSorter = new MergeSorter();
        otherMergeSorter.mergeSort();
        otherMergeSorter.bubbleSort();
    }

    /**
     * Swaps two positions in place. Equal indices leave the list unchanged.
     */
    private final void swapItems(java.util.List<Integer> list, int first, int second) {
        int value = list.get(first).intValue();
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Does exactly what swapItems does; partitionSwapF is its only caller.
     */
    private final void swapValues(java.util.List<Integer> list, int first, int second) {
        int value = list.get(first).intValue();
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Lomuto partition of list[low..high] with the pivot at high. Example: [5, 2, 9, 4] has pivot
     * 4. 5 is skipped, and 2 is swapped to index 0, giving [2, 5, 9, 4] with storeIndex 1. 9 is
     * skipped, and the final swap of indices 1 and 3 gives [2, 4, 9, 5], so 1 is returned.
     */
    private final int partitionLomuto(java.util.List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        int index = low;
        while (index < high) {
            if (list.get(index).intValue() < pivot) {
                swapItems(list, storeIndex, index);
                storeIndex += 1;
            }
            index += 1;
        }
        swapItems(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Does the same steps as partitionLomuto: the pivot is list[high] and values strictly below it
     * are gathered at the front. The pivot's final index is returned.
     */
    private final int partitionSwapF(java.util.List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        int index = low;
        while (index < high) {
            if (list.get(index).intValue() < pivot) {
                swapValues(list, storeIndex, index);
                storeIndex += 1;
            }
            index += 1;
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Recursion matches quickSortLomuto. Each range of zero or one element runs the two
     * MergeSorter calls.
     */
    private final void quickSortHoare(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionSwapF(list, low, high);
            quickSortHoare(list, low, pivotIndex - 1);
            quickSortHoare(list, pivotIndex + 1, high);
            return;
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSort();
        mergeSorter.bubbleSort();
    }

    public final void sortClassName() {
        // The class is top-level, so its canonical name is non-null and the fallback literal is
        // not used. Bytes are widened to Integer with their sign kept.
        String canonicalName = PivotSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName : "CONFECTIONERY_SECTARIAN_REHEARSE_GUERNSEY").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.Collection destination = new java.util.ArrayList(bytes.length);
        for (byte b : bytes) {
            destination.add(Integer.valueOf(b));
        }
        java.util.List<Integer> codes = CollectionsKt.toMutableList(destination);
        // An empty byte array gives high = -1, which is handled directly by the base case.
        quickSortLomuto(codes, 0, codes.size() - 1);
        new StringMergeSorter().sortAll();
        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.exercise();
        stringSorter.sortAll();
    }

    public final void sortClassNameAlt() {
        String canonicalName = PivotSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName : "CEREMONIAL_BABYSITTER_PAWN_ARSENAL").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.Collection destination = new java.util.ArrayList(bytes.length);
        for (byte b : bytes) {
            destination.add(Integer.valueOf(b));
        }
        java.util.List<Integer> codes = CollectionsKt.toMutableList(destination);
        // Produces the same ascending order as sortClassName because partitionSwapF partitions the
        // same way.
        quickSortHoare(codes, 0, codes.size() - 1);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSort();
        mergeSorter.bubbleSort();
    }
}
