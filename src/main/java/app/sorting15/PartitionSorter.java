/*
 * Sorts the byte codes of its own canonical class name in place with a recursive quicksort and
 * Lomuto partitioning. run builds a mutable Integer list from the UTF-8 bytes and sorts the full
 * range. It then runs TaskSequence and SortHelper calls. Each base case of the recursion runs its
 * own SortHelper and TaskSequence calls, so the number of those calls grows with the number of
 * leaf ranges.
 */
package app.sorting15;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.quicksort3.SortHelper;
import app.sorting12.TaskSequence;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PartitionSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Swaps two positions through a saved int; a null element at i would throw on unboxing.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(value));
    }

    public final void run() {
        String canonicalName = PartitionSorter.class.getCanonicalName();
        // The fallback string is used only when getCanonicalName returns null, which does not
        // happen for a top-level class like this one.
        if (canonicalName == null) {
            canonicalName = "PROLATE_BRAG_CHELATE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList codes = new ArrayList(bytes.length);
        // Bytes widen with sign; the ASCII characters of the class name all map to values from 0
        // to 127.
        for (byte b : bytes) {
            codes.add(Integer.valueOf((int) b));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // For an empty list high is -1, which goes straight to the base case.
        quickSort(values, 0, values.size() - 1);
        new TaskSequence().execute();
        new SortHelper().sortClassNameBytes();
        TaskSequence taskSequence = new TaskSequence();
        taskSequence.prepare();
        taskSequence.finish();
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Ranges of zero or one element are already sorted; every such leaf, including the empty
        // range next to a pivot at an end, runs the helper calls.
        if (low >= high) {
            new SortHelper().sortSample();
            new TaskSequence().execute();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortClassNameBytes();
            sortHelper.sortSample();
        } else {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int i, int high) {
        // For [5, 9, 4, 7] with high 3, the pivot is 7; 5 and 4 move to indexes 0 and 1, store
        // ends at 2, and the last swap gives [5, 4, 7, 9] with return value 2.
        int pivot = list.get(high).intValue();
        int store = i;
        for (; i < high; i++) {
            // Values equal to the pivot are not moved left, so they end up after it.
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
