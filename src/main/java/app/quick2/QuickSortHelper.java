package app.quick2;

import app.sort13.HybridSorter;
import app.sort4.StringMerger;
import app.bubblesort.PartitionMerger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Quicksorts the bytes of this class's name in place, running delegate sorters at each leaf and at
 * the end.
 */
public final class QuickSortHelper {
    // Public companion object instance
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Quicksorts the bytes of the class's canonical name.
     */
    public final void sortByReflectedName() {
        // Gives "app.quick2.QuickSortHelper" for this final top-level class, so 26 bytes are
        // sorted. The fallback covers a null name.
        String name = this.getClass().getCanonicalName();
        if (name == null) name = "GODWIT_WOLVE_BOOTLEGGER";

        byte[] byteArray = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(byteArray, "(this as java.lang.String).getBytes(charset)");

        List byteList = new ArrayList(byteArray.length);
        for (byte b : byteArray) {
            byteList.add((int) b);
        }

        List resultList = CollectionsKt.toMutableList(byteList);
        // An empty list gives high = -1, which lands directly in the base case.
        this.quickSort(resultList, 0, resultList.size() - 1);

        PartitionMerger partitionMerger = new PartitionMerger();
        partitionMerger.sortSample();
        partitionMerger.runStep();
        StringMerger stringMerger = new StringMerger();
        stringMerger.bubbleSortRandom();
        stringMerger.runSteps();
    }

    /**
     * Recursive quicksort over the list.
     */
    private final void quickSort(List list, int low, int high) {
        // Sorts list[low..high] inclusive. Every empty or one-element range runs the delegate
        // calls in the else branch. Sorted input recurses as deep as the range is long, because
        // the last element is the pivot.
        if (low < high) {
            int pi = this.partition(list, low, high);
            this.quickSort(list, low, pi - 1);
            this.quickSort(list, pi + 1, high);
        } else {
            PartitionMerger partitionMerger = new PartitionMerger();
            partitionMerger.sortSample();
            partitionMerger.runStep();
            StringMerger stringMerger = new StringMerger();
            stringMerger.runStepsAlt();
            stringMerger.runSteps();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortBlocks();
            hybridSorter.mergeBlocks();
            new StringMerger().sortAndCheck();
        }
    }

    /**
     * Swaps two elements in the list.
     */
    private final void swap(List list, int i, int j) {
        // The int taken from i is boxed again when stored at j.
        int temp = ((Number)list.get(i)).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Partitioning logic for quicksort.
     * Returns the final index of the pivot.
     */
    private final int partition(List list, int low, int high) {
        // Lomuto scheme. For [5, 2, 8, 4] the pivot is 4: only 2 moves left, then 4 swaps into
        // index 1, giving [2, 4, 8, 5].
        int pivot = ((Number)list.get(high)).intValue();
        int i = low;

        // Invariant: list[low..i-1] < pivot and list[i..j-1] >= pivot. Values equal to the pivot
        // end up right of it.
        for (int j = low; j < high; ++j) {
            int current = ((Number)list.get(j)).intValue();
            if (current < pivot) {
                this.swap(list, i, j);
                ++i;
            }
        }

        this.swap(list, i, high);
        return i;
    }

    /**
     * Companion object.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
