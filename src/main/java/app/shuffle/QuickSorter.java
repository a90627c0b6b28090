/*
 * Sorts the UTF-8 byte values of this class's canonical name with a recursive in-place quicksort,
 * and calls sorter classes from other packages along the way. sortClassBytes turns the name into a
 * mutable list of Integers and passes the full range to quickSort, which calls partition and then
 * recurses on each side of the returned pivot index. runDrill calls only those outside helpers.
 * The class has no instance fields, so its methods share no state.
 */
package app.shuffle;

import app.bubblesort.StringSorter;
import app.order.MergeSorter2;
import app.sort.bubble.ArraySorter;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class QuickSorter {

    /**
     * One companion instance is built when the class loads. The public constructor ignores its
     * marker argument, so null is accepted.
     */
    public static final QuickSorterCompanion Companion = new QuickSorterCompanion(null);

    /**
     * In-place sort of the inclusive range [low, high]. Empty and one-element ranges, including
     * high = -1, end here and run the helper calls once each.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new MergeSorter2().sortInputStrings();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runSort();
        arraySorter.runSort();
    }

    /**
     * The pivot is list[high]. Values strictly below it collect in front of store, and the pivot is
     * then swapped to store, its final index.
     */
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int store = i;
        // The parameter i doubles as the scan index. Values equal to the pivot stay behind store.
        // Example: [2, 3, 1] has pivot 1, store stays 0, and the final swap gives [1, 3, 2] with
        // return 0.
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, store, i);
                store++;
            }
            i++;
        }
        swap(list, store, high);
        return store;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, value);
    }

    public final void runDrill() {
        new MergeSorter2().bubbleSortBytes();
        new ArraySorter().runSort();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortSample();
        stringSorter.sortSample();
    }

    public final void sortClassBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "OLSON_TERATOGENIC_NEIGH";
        }
        // Java bytes are signed, so ASCII characters map to 0..127. Bytes of multi-byte UTF-8
        // characters become negative ints and sort first.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList codes = new ArrayList(bytes.length);
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
        new StringSorter().sortSample();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runSort();
        arraySorter.runSort();
    }

    public static final class QuickSorterCompanion {
        private QuickSorterCompanion() {
        }

        public QuickSorterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
