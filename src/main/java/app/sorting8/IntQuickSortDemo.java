/*
 * Builds a list of this class's canonical-name bytes and sorts it in place with a recursive Lomuto
 * quicksort driven by partition and swap. Each size-zero or size-one range reaches the else
 * branch, which calls helper objects. runDemo only calls helpers and shares nothing with the sort.
 * All data is local, so the instance holds no state.
 */
package app.sorting8;

import app.quick.MergeSorter3;
import app.sort.HybridSortChecker;
import app.sort.alpha.SortRunnerTwo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

/**
 * Quick sort demo on the bytes of the class name.
 */
public final class IntQuickSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * The last element is the pivot; values strictly less move left, equal ones stay right, and
     * the pivot's final index is returned. For example, [2,4,3] becomes [2,3,4] and returns 1.
     */
    private final int partition(List<Integer> nums, int left, int right) {
        int pivot = nums.get(right);
        int i = left;
        for (int j = left; j < right; j++) {
            if (nums.get(j) < pivot) {
                swap(nums, i, j);
                i++;
            }
        }
        swap(nums, i, right);
        return i;
    }

    private final void quickSort(List<Integer> nums, int left, int right) {
        // The else branch runs once per leaf of the recursion, not once per sort, so its helper
        // calls repeat many times.
        if (left < right) {
            int p = partition(nums, left, right);
            quickSort(nums, left, p - 1);
            quickSort(nums, p + 1, right);
        } else {
            HybridSortChecker hybrid = new HybridSortChecker();
            hybrid.verifyQuickSort();
            SortRunnerTwo r1 = new SortRunnerTwo();
            r1.bubbleSort();
            r1.bubbleSort();
            MergeSorter3 m = new MergeSorter3();
            m.verifyMerge();
            m.bubblePass();
            SortRunnerTwo r2 = new SortRunnerTwo();
            r2.bubbleSort();
            r2.bubbleSort();
        }
    }

    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    public final void sortClassNameBytes() {
        String className = IntQuickSortDemo.class.getCanonicalName();
        if (className == null) className = "ADJECT_FREEHAND_SCREWBEAN_TATE";
        // UTF-8 bytes are cast to signed ints, so values stay within -128..127.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection col = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            col.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(col);
        quickSort(arr, 0, arr.size() - 1);
        new HybridSortChecker().sortClassNameBytes();
        SortRunnerTwo r = new SortRunnerTwo();
        r.bubbleSort();
        r.bubbleSort();
    }

    public final void runDemo() {
        new SortRunnerTwo().bubbleSort();
        SortRunnerTwo r = new SortRunnerTwo();
        r.bubbleSort();
        r.bubbleSort();
        new MergeSorter3().mergeSortSplit();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
