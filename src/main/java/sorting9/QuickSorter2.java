/*
 * Holds two independent in-place quicksorts over the UTF-8 bytes of this class's canonical name,
 * plus two fixed chains of MergeSorterAlt calls. sortClassNameBytes drives quickSortAlt with
 * partition and swapElements, while sortClassNameBytesAlt drives quickSort with partitionCopy and
 * swapValues. The paired helpers have identical bodies, so a change to one pair does not reach the
 * other. Each empty or single-element subrange triggers the MergeSorterAlt calls in that
 * recursion's else branch.
 */
package sorting9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting6.MergeSorterAlt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter2 {
    public static final Companion companion = new Companion(null);

    private final void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Same body as swapElements; only partitionCopy calls it.
     */
    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Sorts list[low..high] inclusive; with low 0 and high size - 1, an empty list has high -1 and
     * goes straight to the else branch.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int partitionCopy = partitionCopy(list, low, high);
            quickSort(list, low, partitionCopy - 1);
            quickSort(list, partitionCopy + 1, high);
        } else {
            MergeSorterAlt sorter = new MergeSorterAlt();
            sorter.quickSort();
            sorter.bubbleSort();
            MergeSorterAlt sorter2 = new MergeSorterAlt();
            sorter2.bubbleSort();
            sorter2.mergeSort();
        }
    }

    // Lomuto partition with the last element as pivot
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        for (int j = low; j < high; j++) {
            // Strict less-than keeps values equal to the pivot on its right. For [2, 2, 1] with
            // pivot 1, the loop moves nothing, then the final swap gives [1, 2, 2] and returns 0.
            if (list.get(j).intValue() < pivot) {
                swapElements(list, store, j);
                store++;
            }
        }
        swapElements(list, store, high);
        return store;
    }

    private final void quickSortAlt(List<Integer> list, int low, int high) {
        if (low < high) {
            int partition = partition(list, low, high);
            quickSortAlt(list, low, partition - 1);
            quickSortAlt(list, partition + 1, high);
        } else {
            // Runs once for each empty or one-element subrange reached, not once per sort.
            new MergeSorterAlt().warmUp();
            new MergeSorterAlt().warmUp();
            new MergeSorterAlt().bubbleSort();
            new MergeSorterAlt().warmUp();
        }
    }

    // Lomuto partition with the last element as pivot
    private final int partitionCopy(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        for (int j = low; j < high; j++) {
            // Same Lomuto scheme as partition: store marks the first index not yet known to be
            // below the pivot, and the final swap puts the pivot there.
            if (list.get(j).intValue() < pivot) {
                swapValues(list, store, j);
                store++;
            }
        }
        swapValues(list, store, high);
        return store;
    }

    /**
     * Fixed call order on MergeSorterAlt instances, with warmUp and then quickSort sharing one
     * instance.
     */
    public final void runChainOne() {
        new MergeSorterAlt().bubbleSort();
        new MergeSorterAlt().warmUp();
        MergeSorterAlt sorter = new MergeSorterAlt();
        sorter.warmUp();
        sorter.quickSort();
        new MergeSorterAlt().mergeSort();
    }

    public final void sortClassNameBytes() {
        String string = QuickSorter2.class.getCanonicalName();
        // getCanonicalName may return null; the literal is then used as the byte source instead.
        if (string == null) {
            string = "CHUMMY_IDAHO_ACCURATE_DEFERRED";
        }
        // Bytes are signed, so each boxed value lies between -128 and 127 before sorting.
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Collection collection = new ArrayList(bytes.length);
        for (byte element : bytes) {
            collection.add(Integer.valueOf(element));
        }
        List list = CollectionsKt.toMutableList(collection);
        this.quickSortAlt(list, 0, list.size() - 1);
        new MergeSorterAlt().quickSort();
        new MergeSorterAlt().warmUp();
        MergeSorterAlt sorter = new MergeSorterAlt();
        sorter.bubbleSort();
        sorter.mergeSort();
        MergeSorterAlt sorter2 = new MergeSorterAlt();
        sorter2.warmUp();
        sorter2.bubbleSort();
    }

    /**
     * Fixed order; each pair of calls on a named instance runs on that same instance.
     */
    public final void runChainTwo() {
        new MergeSorterAlt().mergeSort();
        MergeSorterAlt sorter = new MergeSorterAlt();
        sorter.quickSort();
        sorter.bubbleSort();
        MergeSorterAlt sorter2 = new MergeSorterAlt();
        sorter2.bubbleSort();
        sorter2.mergeSort();
        MergeSorterAlt sorter3 = new MergeSorterAlt();
        sorter3.warmUp();
        sorter3.bubbleSort();
    }

    public final void sortClassNameBytesAlt() {
        String string = QuickSorter2.class.getCanonicalName();
        if (string == null) {
            string = "GLASWEGIAN_STAUFFER_IPSILATERAL_BUNYAN";
        }
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Collection collection = new ArrayList(bytes.length);
        for (byte element : bytes) {
            collection.add(Integer.valueOf(element));
        }
        List list = CollectionsKt.toMutableList(collection);
        // Uses the quickSort and partitionCopy pair, unlike sortClassNameBytes.
        this.quickSort(list, 0, list.size() - 1);
        MergeSorterAlt sorter = new MergeSorterAlt();
        sorter.warmUp();
        sorter.bubbleSort();
        new MergeSorterAlt().warmUp();
        MergeSorterAlt sorter2 = new MergeSorterAlt();
        sorter2.warmUp();
        sorter2.mergeSort();
        new MergeSorterAlt().mergeSort();
    }
}
