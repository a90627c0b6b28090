/*
 * Sorts the UTF-8 bytes of this class's canonical name with one of two recursive Lomuto
 * quicksorts, each bound to its own partition and swap helper. runFirstCheck uses quickSortHelper
 * and runSecondCheck uses quickSort. Both then discard the sorted list and call methods on
 * QuickSorter and MergeTasks. The recursive sorts also make external calls from their base case,
 * once for every empty or single-element range. checkSetup makes only external calls, and no
 * fields hold state.
 */
package app.sort.quick;

import app.mergesort3.MergeTasks;
import app.sorting2.QuickSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuickSortVerifier {
    public static final Companion Companion = new Companion(null);

    private final void swapValues(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Sorts list[low..high] inclusive; partitionUsingD returns the pivot's final index, which is
     * left out of both recursive calls.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionUsingD(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.reportClassName();
            quickSorter.sortStrings();
            new MergeTasks().sortTokens();
            QuickSorter otherSorter = new QuickSorter();
            otherSorter.sortStrings();
            otherSorter.reportClassName();
        }
    }

    private final void swapEntries(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Same recursion built on partitionUsingA, with a shorter base-case series of two external
     * calls.
     */
    private final void quickSortHelper(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionUsingA(list, low, high);
            quickSortHelper(list, low, pivot - 1);
            quickSortHelper(list, pivot + 1, high);
        } else {
            new MergeTasks().runSteps();
            new QuickSorter().sortStrings();
        }
    }

    public final void checkSetup() {
        new QuickSorter().sortStrings();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.sortTokens();
        mergeTasks.sortTokensAlt();
    }

    /**
     * Lomuto partition on list[high]: after the loop, list[low..k-1] holds the values below the
     * pivot, and swapping high into k places the pivot. Example: [2, 2] with low 0 and high 1
     * finds no smaller value, so k stays 0. The swap leaves [2, 2] and returns 0, so equal values
     * end up on the right side.
     */
    private final int partitionUsingA(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapValues(list, k, j);
                ++k;
            }
        }
        swapValues(list, k, high);
        return k;
    }

    private final int partitionUsingD(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapEntries(list, k, j);
                ++k;
            }
        }
        swapEntries(list, k, high);
        return k;
    }

    // Sorts the bytes of this class's name, or of a fallback text when it has none.
    public final void runFirstCheck() {
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        // The literal is used only if getCanonicalName returns null.
        byte[] bytes = (canonicalName == null ? "HEIR_SEEP_COMMANDO" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // An empty byte list would give high = -1 and a single base-case call.
        quickSortHelper(list, 0, list.size() - 1);
        new QuickSorter().reportClassName();
        MergeTasks mergeTasks = new MergeTasks();
        mergeTasks.runSteps();
        mergeTasks.sortTokensAlt();
    }

    public final void runSecondCheck() {
        String canonicalName = QuickSortVerifier.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "OAKEN_TRAILBLAZING_CHOLERA_INHOLDING" : canonicalName)
                .getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // Unlike runFirstCheck, this sorts through quickSort, so each base case makes six external
        // calls instead of two.
        quickSort(list, 0, list.size() - 1);
        new MergeTasks().runSteps();
        new QuickSorter().runChecks();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortStrings();
        quickSorter.runChecks();
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
