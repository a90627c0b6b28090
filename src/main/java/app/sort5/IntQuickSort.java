/*
 * Sorts the UTF-8 bytes of this class's canonical name, widened to ints, with an in-place
 * recursive quicksort, then makes a fixed sequence of calls on SortUtils and BubbleRunner.
 * sortClassName builds the list and calls sort. sort partitions with partition, which moves
 * elements through swap, and then recurses on each side of the pivot. Every range of zero or one
 * element triggers the SortUtils calls.
 */
package app.sort5;

import app.sort13.BubbleRunner;
import app.sort8.SortUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class IntQuickSort {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Lomuto partition of list[i..high] with the last element as pivot. Smaller values move left and
     * equal ones stay right. Returns the pivot's final index; for example, [3,1,2] becomes [1,2,3]
     * and returns 1.
     */
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;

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

    /**
     * Sorts list[low..high] inclusive, in place. The pivot is always the last element, so sorted
     * input or many equal values split off one element per call, giving quadratic time and
     * recursion depth up to the range length.
     */
    private final void sort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);

            sort(list, low, pivotIndex - 1);
            sort(list, pivotIndex + 1, high);
            return;
        }

        // Reached for each range of zero or one element, so these calls run a number of times that
        // depends on the input order.
        SortUtils sortUtils = new SortUtils();
        sortUtils.verifyOrder();
        sortUtils.mergeSortHalves();
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();

        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public final void sortClassName() {
        String canonicalName = IntQuickSort.class.getCanonicalName();
        // The string literal is used only if getCanonicalName returns null. Bytes are signed, so
        // any non-ASCII byte becomes a negative int.
        byte[] bytes = (canonicalName != null ? canonicalName.getBytes(Charsets.UTF_8) : "COBRA_POLYNESIA_SCARLET_EPITAXY".getBytes(Charsets.UTF_8));
        Collection collection = new ArrayList(bytes.length);

        for (byte b : bytes) {
            collection.add((int) b);
        }

        List<Integer> values = CollectionsKt.toMutableList(collection);
        sort(values, 0, values.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.verifyOrder();
        sortUtils.sortClassName();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runStepsReversed();
        bubbleRunner.runSteps();
    }
}
