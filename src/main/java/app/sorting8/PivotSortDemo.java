/*
 * Sorts this class's canonical-name bytes in place with a recursive Lomuto quicksort and runs two
 * fixed sequences of helper calls. runDemo ties them together in the order sort, runChecks,
 * runAuxChecks. Nothing passes between these steps, since each works only on locals.
 */
package app.sorting8;

import app.quick.QuickSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting.MergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

/**
 * Quick sort demo on the bytes of the class name.
 */
public final class PivotSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * The pivot is nums[right]; the loop keeps nums[left..i-1] below the pivot, then swaps the
     * pivot into i and returns i. For example, [2,4,3] becomes [2,3,4] and returns 1.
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

    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    /**
     * Recursion depth follows partition balance: an already sorted range always picks its maximum
     * as pivot and peels off one element per level.
     */
    private final void quickSort(List<Integer> nums, int left, int right) {
        if (left < right) {
            int p = partition(nums, left, right);
            quickSort(nums, left, p - 1);
            quickSort(nums, p + 1, right);
        } else {
            QuickSorter q = new QuickSorter();
            q.sortCanonicalAlt();
            q.sortArray();
            MergeSorter m = new MergeSorter();
            m.shuffleSort();
            m.sortSecondRound();
            QuickSorter q2 = new QuickSorter();
            q2.sortCanonicalAlt();
            q2.sortCanonical();
            MergeSorter m2 = new MergeSorter();
            m2.sortSecondRound();
            m2.exercise();
        }
    }

    public final void runChecks() {
        MergeSorter m3 = new MergeSorter();
        m3.sortFirstRound();
        m3.shuffleSort();
        QuickSorter q3 = new QuickSorter();
        q3.sortArray();
        q3.sortCanonical();
        new QuickSorter().sortArray();
        MergeSorter m4 = new MergeSorter();
        m4.sortFirstRound();
        m4.shuffleSort();
    }

    public final void sortClassNameBytes() {
        String className = PivotSortDemo.class.getCanonicalName();
        if (className == null) className = "POISONOUS_ASSOCIATE_PHARMACOLOGY_ADVERSARY";
        // Each signed byte becomes an Integer, so any non-ASCII byte turns negative before
        // sorting.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection col = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            col.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(col);
        quickSort(arr, 0, arr.size() - 1);
        MergeSorter m5 = new MergeSorter();
        m5.sortSecondRound();
        m5.sortFirstRound();
    }

    public final void runAuxChecks() {
        MergeSorter m6 = new MergeSorter();
        m6.exercise();
        m6.sortSecondRound();
        new QuickSorter().sortCanonicalAlt();
        QuickSorter q4 = new QuickSorter();
        q4.sortCanonical();
        q4.sortArray();
        new MergeSorter().exercise();
    }

    public final void runDemo() {
        // Sorts the class name bytes, then runs both check sequences.
        sortClassNameBytes();
        runChecks();
        runAuxChecks();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
