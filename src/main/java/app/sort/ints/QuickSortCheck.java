/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive in-place quicksort built
 * from partition and swap. ListSorter, ArraySorter and PartitionSorter calls run at each quickSort
 * base case and after the sort. sortClassNameBytes drops the sorted list afterwards, and probeOne
 * and probeTwo are fixed helper call sequences with no input.
 */
package app.sort.ints;

import app.sort18.ListSorter;
import app.sort18.PartitionSorter;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import sorting4.ArraySorter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortCheck {
    public static final Companion companion = new Companion(null);

    /**
     * Lomuto partition with arr[high] as pivot. Values strictly below it are swapped forward, then
     * the pivot is placed at i, which is returned. For [2, 5, 1] the pivot is 1 and nothing is
     * smaller, so the pivot swaps with index 0, giving [1, 5, 2], and the method returns 0.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j).intValue() < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * The first value is held as an int before it is overwritten; both indices must be valid list
     * positions.
     */
    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * low and high are inclusive. The helper calls run only on ranges of at most one element, so a
     * sort can reach them many times. Sorted or all-equal input recurses to a depth close to the
     * list length.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            return;
        }
        ListSorter listSorter = new ListSorter();
        listSorter.bubbleSort();
        listSorter.sortRounds();
        new ArraySorter().sortClassNameBytes();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.runSort();
        partitionSorter.runSort();
        partitionSorter = new PartitionSorter();
        partitionSorter.runSort();
        partitionSorter.runSort();
    }

    public final void sortClassNameBytes() {
        String className = QuickSortCheck.class.getCanonicalName();
        // Fallback used when the class has no canonical name.
        if (className == null) {
            className = "ASYNCHRONOUS_RICHTER_ROOD_INEXTINGUISHABLE";
        }
        // Bytes are signed, so non-ASCII characters would widen to negative ints and sort first.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            arrayList.add((int) bytes[i]);
        }
        // Copies the values into a new list, which quickSort sorts in place; the list is not kept
        // after this method.
        List<Integer> bytesList = CollectionsKt.toMutableList(arrayList);
        // An empty name gives a high of -1, which quickSort treats as a base case.
        quickSort(bytesList, 0, bytesList.size() - 1);
        ListSorter listSorter = new ListSorter();
        listSorter.bubblePass();
        listSorter.sortEntries();
    }

    public final void probeOne() {
        new ArraySorter().sortClassNameReverse();
        new ListSorter().sortEntries();
    }

    public final void probeTwo() {
        new ArraySorter().bubbleSort();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.runSort();
        partitionSorter.runSort();
        new ListSorter().sortEntries();
        new ListSorter().sortEntries();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
