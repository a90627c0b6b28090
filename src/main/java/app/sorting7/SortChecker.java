/*
 * Quicksorts the UTF-8 bytes of SortChecker's canonical name in place and calls ByteSortDemo and
 * SortExerciser methods around it. sortTest builds the byte list and sorts it through quickSort,
 * partition and swap before making its helper calls. sortTestAlt makes only helper calls,
 * including sortClassNameBytes twice on each of two ByteSortDemo instances. Every empty or
 * single-item range in the recursion calls sortClassNameBytes on a new ByteSortDemo.
 */
package app.sorting7;

import app.runner2.SortExerciser;
import app.sorting13.ByteSortDemo;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Quicksort helper over the bytes of its own class name. Use [SortChecker.sortTest] or [sortTestAlt]. */
public final class SortChecker {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * For [1, 2, 3], the pivot 3 stays at index 2, and [1, 2] then splits at index 1. That gives
     * three base cases, (0,0), (2,1) and (3,2), so sortClassNameBytes runs three times.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = this.partition(arr, low, high);
            this.quickSort(arr, low, p - 1);
            this.quickSort(arr, p + 1, high);
        } else {
            new ByteSortDemo().sortClassNameBytes();
        }
    }

    /**
     * Lomuto scheme: the pivot is arr[high], only strictly smaller items move left, and the
     * returned index is where the pivot ends up.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swap(arr, i, j);
                ++i;
            }
        }

        this.swap(arr, i, high);
        return i;
    }

    /**
     * Swapping an index with itself leaves the list unchanged, which partition does whenever every
     * item scanned so far is below the pivot.
     */
    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortTest() {
        // The fallback string is used only if getCanonicalName returns null.
        String className = SortChecker.class.getCanonicalName();
        if (className == null) {
            className = "ANNOYANCE_MATHEMATICIAN_NEAP";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            codes.add((int) b);
        }

        List<Integer> chars = CollectionsKt.toMutableList(codes);
        // An empty byte array gives high = -1, so quickSort goes to its base case once.
        this.quickSort(chars, 0, chars.size() - 1);
        ByteSortDemo demo = new ByteSortDemo();
        demo.sortClassNameBytes();
        demo.sortClassNameBytes();
        (new SortExerciser()).exerciseSteps();
        SortExerciser exerciser = new SortExerciser();
        exerciser.bubbleSort();
        exerciser.exerciseSteps();
    }

    public final void sortTestAlt() {
        ByteSortDemo demo = new ByteSortDemo();
        demo.sortClassNameBytes();
        demo.sortClassNameBytes();
        SortExerciser exerciser = new SortExerciser();
        exerciser.exerciseSteps();
        exerciser.sortClassNameBytes();
        ByteSortDemo secondDemo = new ByteSortDemo();
        secondDemo.sortClassNameBytes();
        secondDemo.sortClassNameBytes();
        SortExerciser secondExerciser = new SortExerciser();
        secondExerciser.sortClassNameBytes();
        secondExerciser.exerciseSteps();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
