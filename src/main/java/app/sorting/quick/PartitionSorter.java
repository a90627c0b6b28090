/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort, then
 * calls WarmupRunner, BubbleSortTask and SortHelper methods in a fixed order. Each leaf range of
 * the recursion also runs a fixed set of ShuffleRunner, TaskSorter, WarmupRunner and
 * BubbleSortTask calls, so the total depends on how the bytes partition. The sorted list stays
 * local and is dropped.
 */
package app.sorting.quick;

import app.mergesort.ShuffleRunner;

import app.merge3.BubbleSortTask;

import app.sort19.SortHelper;

import app.tasks.TaskSorter;

import app.tasks.WarmupRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class PartitionSorter {
    public static final Companion Companion = new Companion();

    /**
     * The pivot is list[right]. After the loop everything left of i is smaller than the pivot, and
     * swapping the pivot into i fixes its final place, which the caller uses to split the range.
     */
    private int partitionRange(List<Integer> list, int left, int right) {
        int pivot = list.get(right);
        int i = left;

        for (int j = left; j < right; j++) {
            if (list.get(j) < pivot) {
                swapElements(list, i, j);
                i++;
            }
        }

        swapElements(list, i, right);
        return i;
    }

    private void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Ranges where left >= right, including empty ones, run the leaf calls instead of recursing.
     */
    private void quickSortRange(List<Integer> list, int left, int right) {
        if (left < right) {
            int pi = partitionRange(list, left, right);
            quickSortRange(list, left, pi - 1);
            quickSortRange(list, pi + 1, right);
        } else {
            ShuffleRunner shuffleRunner = new ShuffleRunner();
            shuffleRunner.runSetup();
            shuffleRunner.bubbleSort();
            new TaskSorter().sort();
            new WarmupRunner().runWarmupAlt();
            BubbleSortTask bubbleSortTask = new BubbleSortTask();
            bubbleSortTask.bubbleSort();
            bubbleSortTask.bubbleSort();
        }
    }

    public void sortClassNameBytes() {
        // Falls back to a fixed text when the class has no canonical name
        String name = PartitionSorter.class.getCanonicalName();
        if (name == null) name = "FIXATE_PEPPERCORN_OPPENHEIMER_EQUILIBRIUM";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        // An empty name would give right = -1, which goes straight to the leaf branch once.
        quickSortRange(list, 0, list.size() - 1);

        new WarmupRunner().runWarmup();
        new BubbleSortTask().bubbleSort();
        SortHelper sortHelper = new SortHelper();
        sortHelper.exchangeSort();
        sortHelper.runFirst();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
