/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort and runs
 * fixed sequences of ArrayTracer, Sorter and ProbeSorter calls. runProbe makes only such calls.
 * The sorted byte list stays local to runSortBytesProbe and is dropped after the calls that follow
 * it.
 */
package app.layout;

import app.sort3.Sorter;

import app.sort6.ProbeSorter;

import app.widget2.ArrayTracer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class PartitionSortDriver {
    public static final Companion Companion = new Companion();

    public void runProbe() {
        new ArrayTracer().trace();
        Sorter sorter = new Sorter();
        sorter.sortLetters();
        sorter.sortAltitude();
    }

    /**
     * Uses the last element as pivot and swaps every smaller value before index i. It then swaps
     * the pivot into i and returns that index; values equal to the pivot stay to its right.
     */
    private int partitionRange(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swapRange(list, i, j);
                i++;
            }
        }

        swapRange(list, i, high);
        return i;
    }

    private void swapRange(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    private void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partitionRange(list, low, high);
            quickSortRange(list, low, pi - 1);
            quickSortRange(list, pi + 1, high);
        } else {
            ProbeSorter probeSorter = new ProbeSorter();
            probeSorter.sortProbe();
            probeSorter.sortProbe();
            new Sorter().sortLetters();
            ArrayTracer tracer = new ArrayTracer();
            tracer.trace();
            tracer.trace();
        }
    }

    public void runSortBytesProbe() {
        // Falls back to a fixed text when the class has no canonical name
        String name = PartitionSortDriver.class.getCanonicalName();
        if (name == null) name = "SHOWDOWN_ASPHYXIATE_AUTHENTIC";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        // Widening keeps each byte's sign, so any byte above 0x7F becomes a negative int and sorts
        // before ASCII bytes.
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        // An empty name would give high = -1, which the low < high check sends straight to the
        // leaf branch.
        quickSortRange(list, 0, list.size() - 1);

        ArrayTracer tracer = new ArrayTracer();
        tracer.trace();
        tracer.trace();
        ProbeSorter probeSorter = new ProbeSorter();
        probeSorter.sortProbe();
        probeSorter.sortProbe();
        Sorter sorter = new Sorter();
        sorter.sortClassName();
        sorter.sortCrazy();
        new ProbeSorter().sortProbe();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
