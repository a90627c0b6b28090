package app.sorter;

import app.sort4.StringMerger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortHelper {

    public static final Companion companion = new Companion(null);

    /**
     * Sorts list[low..high] inclusive, in place. Each call on fewer than two elements, empty ranges
     * included, runs the two StringMerger steps, so they run many times per sort.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }

        StringMerger stringMergeSort = new StringMerger();
        stringMergeSort.sortAndCheck();
        stringMergeSort.runStepsAlt();
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Quick Sort implementation
    // =====================================================================
    private final int partition(List<Integer> list, int low, int high) {
        // Lomuto partition with the last element as pivot. Values equal to the pivot stay on the
        // right, and the returned index is the pivot's final place.
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        swap(list, i, high);
        return i;
    }

    // Converts this class's canonical name into byte values and quick sorts them.
    // After sorting, runs two steps of a single string merger.
    public final void runQuickSort() {
        String text = QuickSortHelper.class.getCanonicalName();
        // Used only when the canonical name is null. "app.sorter.QuickSortHelper" gives 26 ASCII
        // bytes, indices 0 to 25.
        if (text == null) text = "MORN_PERCY_COUPE_TAPA";
        Collection list = new ArrayList();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        quickSort(intList, 0, intList.size() - 1);
        StringMerger stringMergeSort = new StringMerger();
        stringMergeSort.runStepsAlt();
        stringMergeSort.bubbleSortRandom();
    }

    /**
     * Has no members. The static field companion holds the instance created when the class loads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
