/*
 * Sorts the boxed UTF-8 byte values of this class's canonical name with a recursive quicksort and
 * calls methods on QuickSorter, MergeTasks and IntSortTasks objects. There are two separate sort
 * chains. sortByClassName drives quickSortRange, which partitions with partitionLeft and swap,
 * while sortByClassNameHash drives quickSortSpan, which uses partitionRight and swapValues. The
 * paired helpers have the same steps, so both chains put a list in the same order and differ only
 * in which objects their base cases call. runChecks sorts nothing and only calls the helper
 * objects in a fixed order.
 */
package app.mergesort2;

import app.sorting16.QuickSorter;
import app.mergesort3.IntSortTasks;
import app.mergesort3.MergeTasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortHoare {
    public static final Companion companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Inclusive bounds. A range with fewer than two elements ends the recursion and makes the
     * QuickSorter and MergeTasks calls. Each partition call leads to two recursive calls, so these
     * calls run exactly once more than partitionLeft does.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionLeft(list, low, high);
            quickSortRange(list, low, pivotIndex - 1);
            quickSortRange(list, pivotIndex + 1, high);
            return;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortOwnName();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.sortTokens();
        mergeTasks.sortTokensAlt();
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionRight(List<Integer> list, int i, int high) {
        // Same steps as partitionLeft, swapping through swapValues. On already sorted input such
        // as [1,2,3] every element is below the pivot 3, so storeIndex reaches 2 and the method
        // returns high. Each level then removes only one element.
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swapValues(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionLeft(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        // Values equal to the pivot are never moved left. For [2,2,2] nothing is below 2, so the
        // method returns low and the next level still holds n-1 elements: quadratic work and
        // recursion depth about n on repeated values.
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Drives the partitionRight chain. Its base case calls QuickSorter.shuffleSort, sortOwnName
     * and IntSortTasks instead of MergeTasks.
     */
    private final void quickSortSpan(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionRight(list, low, high);
            quickSortSpan(list, low, pivotIndex - 1);
            quickSortSpan(list, pivotIndex + 1, high);
            return;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.shuffleSort();
        quickSorter.sortOwnName();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = QuickSortHoare.class.getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes; only then is the fallback
        // literal converted.
        if (canonicalName == null) {
            canonicalName = "TISSUE_HABEAS_BROODY_STAIRCASE";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // values.size() - 1 is -1 for an empty list, which the low < high test treats as the base
        // case.
        quickSortRange(values, 0, values.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.shuffleSort();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
    }

    /**
     * Sorts nothing itself. Each IntSortTasks instance has sortClassNameBytes called twice in a
     * row.
     */
    public final void runChecks() {
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.sortTokensAlt();
        mergeTasks.runSteps();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.shuffleSort();
        quickSorter.sortOwnName();
        IntSortTasks closingTasks = new IntSortTasks();
        closingTasks.sortClassNameBytes();
        closingTasks.sortClassNameBytes();
    }

    public final void sortByClassNameHash() {
        String canonicalName = QuickSortHoare.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "POULTRY_BUZZSAW_SCHOENBERG";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Uses the quickSortSpan chain, so it is the only public path here that reaches
        // partitionRight.
        quickSortSpan(values, 0, values.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortOwnName();
        quickSorter.shuffleSort();
        IntSortTasks intSortTasks = new IntSortTasks();
        intSortTasks.sortClassNameBytes();
        intSortTasks.sortClassNameBytes();
        new MergeTasks().runSteps();
        new QuickSorter().bubbleSort();
    }
}
