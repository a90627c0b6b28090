/*
 * Sorts the byte codes of its own canonical class name with recursive quicksort and Lomuto
 * partitioning, calling CycleRunner around it. run converts the name's UTF-8 bytes to an Integer
 * list and sorts positions 0 to size - 1 in place. After the sort, it runs three more rounds of
 * CycleRunner calls. Each base case of quickSort runs one CycleRunner sequence and primary pair.
 */
package app.sorting15;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.tasks2.CycleRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Swaps through a saved int; a null at index i would throw when unboxed.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(value));
    }

    public final void run() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local or anonymous classes, so for this top-level
        // class the fallback is not reached.
        if (canonicalName == null) {
            canonicalName = "EQUINE_BILHARZIASIS_WITHER_SLEUTH";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList codes = new ArrayList(bytes.length);
        // Widens each byte with sign; the ASCII characters of the name give values from 0 to 127.
        for (byte b : bytes) {
            codes.add(Integer.valueOf((int) b));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // An empty list gives high = -1, which quickSort treats as a base case.
        quickSort(values, 0, values.size() - 1);
        CycleRunner cycleRunner = new CycleRunner();
        cycleRunner.runSequence();
        cycleRunner.runPrimary();
        new CycleRunner().runSequence();
        CycleRunner cycleRunner2 = new CycleRunner();
        cycleRunner2.runSequence();
        cycleRunner2.runPrimary();
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Empty and single-element ranges, including the empty side next to a pivot at an end, run
        // one CycleRunner pair each.
        if (low >= high) {
            CycleRunner cycleRunner = new CycleRunner();
            cycleRunner.runSequence();
            cycleRunner.runPrimary();
        } else {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int i, int high) {
        // For [2, 8, 1, 5] with high 3, the pivot is 5; 2 stays at index 0, 1 swaps to index 1,
        // and the final swap gives [2, 1, 5, 8] with return value 2.
        int pivot = list.get(high).intValue();
        int store = i;
        for (; i < high; i++) {
            // Only strictly smaller values move left of store, so duplicates of the pivot stay to
            // its right.
            if (list.get(i).intValue() < pivot) {
                swap(list, store, i);
                store++;
            }
        }
        swap(list, store, high);
        return store;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
