/*
 * Quick-sorts the UTF-8 bytes of the class's canonical name and calls MergeSortHelper in fixed
 * sequences. sortByClassName uses quickSortChecked, partitionChecked and swap, running three
 * helper pairs at each leaf range. sortByClassNameAlt uses quickSort, partition and exchange,
 * running one pair at each leaf. runSorting makes a single sortStrings call. Both partitions use
 * the last element as pivot with identical swap logic, so the two paths order the bytes the same
 * way.
 */
package app.misc;

import app.sort20.MergeSortHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortTasks {
    public static final Companion Companion = new Companion(null);

    /**
     * Calls sortStrings once on a fresh helper and nothing more.
     */
    public final void runSorting() {
        MergeSortHelper mergeSortHelper = new MergeSortHelper();
        mergeSortHelper.sortStrings();
    }

    public final void sortByClassName() {
        // The canonical name of this top-level class is "app.misc.QuickSortTasks"; the fallback
        // text is used only when getCanonicalName returns null.
        String className = QuickSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "INEQUIVALENT_SONOMA_ARCHITECT";
        }

        // Quick-sort the byte values of the name
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        // Sorts the byte list in place; after it, the two '.' values (46) lead, then 'Q', 'S' and
        // 'T', then the lowercase letters.
        quickSortChecked(sorted, 0, sorted.size() - 1);

        MergeSortHelper helper = new MergeSortHelper();
        helper.bubbleSort();
        helper.runMergeDemo();

        helper = new MergeSortHelper();
        helper.runMergeDemo();
        helper.bubbleSort();

        helper = new MergeSortHelper();
        helper.sortStrings();
    }

    public final void sortByClassNameAlt() {
        String className = QuickSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "CHOREOGRAPHY_BUDDING_RECOVERY";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        // Same bytes and same final order as sortByClassName, reached through quickSort and
        // partition instead.
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSort(sorted, 0, sorted.size() - 1);

        MergeSortHelper helper = new MergeSortHelper();
        helper.sortStrings();
        helper.bubbleSort();

        helper = new MergeSortHelper();
        helper.bubbleSort();

        helper = new MergeSortHelper();
        helper.runMergeDemo();
        helper.sortStrings();

        helper = new MergeSortHelper();
        helper.runMergeDemo();
    }

    /**
     * Recurses on both sides of the pivot from partitionChecked. At each range of zero or one
     * element it runs three MergeSortHelper instances, so the number of helper calls grows with
     * the number of leaf ranges, not with the list size alone.
     */
    private final void quickSortChecked(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partitionChecked(values, low, high);
            quickSortChecked(values, low, pivot - 1);
            quickSortChecked(values, pivot + 1, high);
        } else {
            MergeSortHelper helper = new MergeSortHelper();
            helper.runMergeDemo();
            helper.sortStrings();

            helper = new MergeSortHelper();
            helper.runMergeDemo();
            helper.bubbleSort();

            helper = new MergeSortHelper();
            helper.sortStrings();
            helper.runMergeDemo();
        }
    }

    /**
     * Lomuto partition: the last element is the pivot, values strictly below it are packed to the
     * front, and the pivot ends at the returned index. For [2, 9, 4] the list becomes [2, 4, 9]
     * and 1 is returned.
     */
    private final int partitionChecked(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                swap(values, storeIndex, i);
                storeIndex++;
            }
        }
        swap(values, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    /**
     * Same recursion as quickSortChecked; each leaf range runs a single runMergeDemo and
     * sortStrings pair.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            MergeSortHelper helper = new MergeSortHelper();
            helper.runMergeDemo();
            helper.sortStrings();
        }
    }

    /**
     * Same steps as partitionChecked but swaps through exchange; values equal to the pivot stay on
     * its right.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                exchange(values, storeIndex, i);
                storeIndex++;
            }
        }
        exchange(values, storeIndex, high);
        return storeIndex;
    }

    private final void exchange(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
