/*
 * Three entry points run fixed sequences of QuickSorter, ProbeSorter, MixedSorter and QuickSorter2
 * calls. runAltSortBenchmark and runBytesSortBenchmark first sort the UTF-8 bytes of this class's
 * canonical name with one of two recursive quicksorts. The two quicksorts use partition and swap
 * methods with identical steps and differ only in the calls made at each leaf range. The sorted
 * list is local and dropped.
 */
package app.layout;

import app.sort3.QuickSorter;

import app.sort6.MixedSorter;

import app.sort6.ProbeSorter;

import app.widget2.QuickSorter2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class SortBenchmark {
    public static final Companion Companion = new Companion();

    public void runSortBenchmark() {
        QuickSorter classNameSorter = new QuickSorter();
        classNameSorter.sortClassName();
        classNameSorter.sortPreachy();
        ProbeSorter probeSorter = new ProbeSorter();
        probeSorter.sortProbe();
        probeSorter.sortProbe();
        new MixedSorter().sortFirstWords();
    }

    public void runAltSortBenchmark() {
        // Falls back to a fixed text when the class has no canonical name
        String name = SortBenchmark.class.getCanonicalName();
        if (name == null) name = "COLLUDE_DUMPSTER_ONEUPMANSHIP";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        // Widening keeps each byte's sign, so non-ASCII bytes become negative ints and sort first.
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        // This variant's leaves end with QuickSorter2.bubbleSort instead of the MixedSorter call
        // used by quickSortRecursive.
        quickSortRecursiveAlt(list, 0, list.size() - 1);

        QuickSorter classNameSorter = new QuickSorter();
        classNameSorter.sortClassName();
        classNameSorter.sortPreachy();
        new MixedSorter().sortClassNameBytes();
    }

    public void runBytesSortBenchmark() {
        // Falls back to a fixed text when the class has no canonical name
        String name = SortBenchmark.class.getCanonicalName();
        if (name == null) name = "GRANVILLE_COMANCHE_JOINT_TROUBLESOME";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        quickSortRecursive(list, 0, list.size() - 1);

        new QuickSorter().sortPreachy();
    }

    /**
     * Every range below two elements runs the QuickSorter, QuickSorter2 and MixedSorter calls, so
     * they repeat once per leaf. For example, [3, 1, 2] partitions into [1, 2, 3] at index 1 and
     * then reaches two leaves.
     */
    private void quickSortRecursive(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partitionRange(arr, low, high);
            quickSortRecursive(arr, low, pi - 1);
            quickSortRecursive(arr, pi + 1, high);
        } else {
            QuickSorter classNameSorter = new QuickSorter();
            classNameSorter.sortClassName();
            classNameSorter.sortPreachy();
            new QuickSorter2().sortStrings();
            new MixedSorter().sortClassNameBytes();
        }
    }

    /**
     * Same recursion as quickSortRecursive, but each leaf calls sortPreachy before sortClassName
     * and then QuickSorter2.bubbleSort.
     */
    private void quickSortRecursiveAlt(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partitionLomuto(arr, low, high);
            quickSortRecursiveAlt(arr, low, pi - 1);
            quickSortRecursiveAlt(arr, pi + 1, high);
        } else {
            QuickSorter classNameSorter = new QuickSorter();
            classNameSorter.sortPreachy();
            classNameSorter.sortClassName();
            new QuickSorter2().bubbleSort();
        }
    }

    /**
     * After the loop, every index below i holds a value less than the pivot, and indices i to high
     * - 1 hold values not less. Swapping the pivot into i puts it where a sorted list would have
     * it.
     */
    private int partitionLomuto(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapValues(arr, i, j); // Swap elements at i and j if arr[j] is smaller than pivot
                i++;
            }
        }

        swapValues(arr, i, high);
        return i;
    }

    private int partitionRange(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapElements(arr, i, j); // Swap elements at i and j if arr[j] is smaller than pivot
                i++;
            }
        }

        swapElements(arr, i, high);
        return i;
    }

    private void swapElements(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Identical to swapElements; when i equals j the list is left unchanged.
     */
    private void swapValues(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
