/*
 * Sorts the UTF-8 bytes of the class's canonical name with one of two local Lomuto quicksorts,
 * then calls StepSorter, QuickSorter2 and ShuffleSorter helpers in fixed orders. sortByClassName
 * uses quickSort, partitionAlt and swapAlt, whose leaf ranges call QuickSorter2 and ShuffleSorter.
 * sortByClassNameAlt uses quickSortSimple, partition and swap, whose leaf ranges call only
 * ShuffleSorter. Both partition and swap pairs hold the same logic, so both paths put the bytes in
 * the same order.
 */
package app.misc;

import java.util.ArrayList;
import java.util.List;
import app.merging.QuickSorter2;
import shuffling.ShuffleSorter;
import steps.StepSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class ByteSortTasks {
    public static final Companion Companion = new Companion(null);

    public final void sortByClassName() {
        // This top-level class has the canonical name "app.misc.ByteSortTasks", so the fallback
        // applies only if getCanonicalName returns null.
        String className = ByteSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "BLUEJACKET_PUNNING_NYMPHOMANIAC";
        }

        // Quick-sort the byte values of the name
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        // The name's 22 ASCII bytes each widen to a positive int; after sorting, the two '.'
        // values (46) come first, then 'B', 'S' and 'T', then the lowercase letters.
        quickSort(sorted, 0, sorted.size() - 1);

        StepSorter stepSorter = new StepSorter();
        stepSorter.bubbleSort();
        stepSorter.exerciseSteps();
    }

    public final void sortByClassNameAlt() {
        String className = ByteSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "MUSEUM_BRAVADO_FIESTA";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        // Same bytes and same resulting order as sortByClassName; only the helpers called at leaf
        // ranges differ.
        quickSortSimple(sorted, 0, sorted.size() - 1);

        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.verify();

        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.bubbleSortShuffled();

        StepSorter stepSorter = new StepSorter();
        stepSorter.sortClassNameBytes();
        stepSorter.bubbleSort();

        stepSorter = new StepSorter();
        stepSorter.bubbleSort();
        stepSorter.sortClassNameBytes();
    }

    /**
     * Recurses on each side of the pivot index returned by partitionAlt. A range of zero or one
     * element (low >= high, including low = 0, high = -1 for an empty list) runs the QuickSorter2
     * and ShuffleSorter calls instead.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partitionAlt(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.bubbleSort();
            quickSorter.sortClassNameBytes();
            new ShuffleSorter().sortOwnClassName();
        }
    }

    /**
     * Same recursion as quickSort but through partition; each leaf range makes one ShuffleSorter
     * call.
     */
    private final void quickSortSimple(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSortSimple(values, low, pivot - 1);
            quickSortSimple(values, pivot + 1, high);
        } else {
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.sortOwnClassName();
        }
    }

    /**
     * Pivot is the last element of the range; only values strictly below it move to the front, and
     * the returned index is the pivot's final position.
     */
    private final int partition(List<Integer> values, int low, int high) {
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
     * Same partition as partition above, built on swapAlt; for [4, 1, 2] it swaps 1 forward,
     * leaving [1, 2, 4] and returning 1.
     */
    private final int partitionAlt(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                swapAlt(values, storeIndex, i);
                storeIndex++;
            }
        }
        swapAlt(values, storeIndex, high);
        return storeIndex;
    }

    private final void swapAlt(List<Integer> values, int left, int right) {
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
