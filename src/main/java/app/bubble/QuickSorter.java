/*
 * Sorts the UTF-8 bytes of this class's canonical name, widened to ints, with an in-place
 * recursive quicksort. It uses a Lomuto partition on the last element. Each range of length zero
 * or one also triggers a fixed batch of calls into other sorter and probe classes. runSortChecks
 * only runs such a batch. The nested companion is empty.
 */
package app.bubble;

import app.bubblesort.ListMerger;
import app.order.ProbeRunner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuickSorter {
    public static final QuickSortCompanion companion = new QuickSortCompanion(null);

    /**
     * Exchanges two list positions by reading index1 first. Both indices must be in range, or
     * List.get throws.
     */
    private final void swap(List<Integer> list, int index1, int index2) {
        int a = list.get(index1).intValue();
        list.set(index1, list.get(index2));
        list.set(index2, Integer.valueOf(a));
    }

    /**
     * Sorts list[low..high] in place. After partition the pivot sits at its final index, so only
     * the two sides recurse. A side with low >= high ends the recursion but still runs the call
     * batch below. An empty list (high = -1) runs that batch once.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = this.partition(list, low, high);
            this.quickSortRange(list, low, pivotIndex - 1);
            this.quickSortRange(list, pivotIndex + 1, high);
        } else {
            ListMerger merger = new ListMerger();
            merger.bubbleSortDemo();
            merger.bubbleSort();
            ProbeRunner probe = new ProbeRunner();
            probe.run();
            probe.run();
            // The fully qualified name is needed because this class shares the simple name
            // QuickSorter.
            app.bubblesort.QuickSorter sorter = new app.bubblesort.QuickSorter();
            sorter.runStepOne();
            sorter.sortClassNameBytes();
            new ProbeRunner().run();
        }
    }

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int low, int high) {
        // Example with [3, 1, 2]: the pivot is 2. At j = 0, 3 is not less, so nothing moves. At j
        // = 1, 1 is less, so it swaps into index 0 and i becomes 1. The final swap moves the pivot
        // to index 1, giving [1, 2, 3]. Elements equal to the pivot stay on its right.
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                ++i;
            }
        }
        swap(list, i, high);
        return i;
    }


    /**
     * Calls other classes' probe and sort methods in a fixed order and touches no state here.
     */
    public final void runSortChecks() {
        ProbeRunner probe = new ProbeRunner();
        probe.run();
        probe.run();
        ListMerger merger = new ListMerger();
        merger.mergeSortDemo();
        merger.bubbleSortDemo();
        app.bubblesort.QuickSorter sorter = new app.bubblesort.QuickSorter();
        sorter.sortClassNameBytes();
        sorter.runStepOne();
        ListMerger lastMerger = new ListMerger();
        lastMerger.bubbleSortDemo();
        lastMerger.mergeSortDemo();
    }

    public final void sortClassNameBytes() {
        // getCanonicalName returns null only for classes without a canonical name. The literal
        // fallback keeps the later getBytes call from seeing null.
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "ARMSTRONG_LIBERAL_INDICATE_PROROGUE";
        }

        byte[] utfBytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(utfBytes, "(this as java.lang.String).getBytes(charset)");
        // Each signed byte widens to an int, so non-ASCII UTF-8 bytes become negative values and
        // sort first.
        Collection values = new ArrayList(utfBytes.length);
        for (byte value : utfBytes) {
            values.add((int) value);
        }

        List<Integer> list = CollectionsKt.toMutableList(values);
        // high is size - 1, so the whole list is sorted ascending in place.
        quickSortRange(list, 0, list.size() - 1);
        new ListMerger().bubbleSortDemo();
        new ProbeRunner().run();
        new app.bubblesort.QuickSorter().runStepOne();
    }

    public static final class QuickSortCompanion {
        private QuickSortCompanion() {
        }

        public QuickSortCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
