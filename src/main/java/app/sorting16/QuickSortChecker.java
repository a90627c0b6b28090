/*
 * Quicksorts the UTF-8 bytes of the class's canonical name in place with a recursive Lomuto sort,
 * calling IntQuickSorter, MergeSorter3 and a QuickSorter along the way. sortByClassName builds the
 * list and passes it through quickSortWithDefaults to quickSort, which relies on partition and
 * swap. runChecks calls the other sorters and does not sort anything here.
 */
package app.sorting16;

import app.merge5.MergeSorter3;
import app.sort.hybrid.QuickSorter;
import app.sorting3.IntQuickSorter;
import kotlin.text.Charsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSortChecker {
    /**
     * Holds no state. The marker constructor delegates to the private one so this field can hold
     * the single instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Lomuto partition around the last element.
    private int partition(List<Integer> arr, int low, int high) {
        // Returns the pivot's final index. Every entry to its left is smaller, and every entry to
        // its right is at least the pivot.
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    private void swap(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    /**
     * The else branch runs at every leaf, including empty ranges, so IntQuickSorter is created and
     * called many times per sort.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameAlt();
            intQuickSorter.exercise();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(QuickSortChecker quickSortChecker, List list, int low, int high, int mask, Object unused) {
        // sortByClassName passes mask 2, which resets low to 0 and keeps its own high of size - 1.
        // For the 30-byte name app.sorting16.QuickSortChecker that range is 0..29.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        quickSortChecker.quickSort(list, low, high);
    }

    public final void runChecks() {
        IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.sortClassNameAlt();
        intQuickSorter.exercise();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortRandomized();
        mergeSorter3.bubbleSortRandom();
    }

    public final void sortByClassName() {
        String name = QuickSortChecker.class.getCanonicalName();
        if (name == null) name = "MEDLAR_ARENT_PEDIATRICIAN";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, sorted.size() - 1, 2, null);
        new QuickSorter().bubbleSort();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortStrings();
        mergeSorter3.bubbleSortRandom();
    }
}
