/*
 * Keeps no state: each method builds a new list or array, passes it to SortPasses and keeps no
 * result. getName() gives the binary class name, so the bytes include the package and its dots.
 */
package app.quick2;

import java.util.Arrays;
import java.util.UUID;
import passes.SortPasses;

/**
 * Sorts data of its own: the bytes of its class name with bubble passes, and the hex groups of a
 * random UUID with a top-down merge sort.
 */
public final class ListMergeSorter {

    /**
     * Bubble passes over the bytes of this class's name. Each pass moves the largest remaining
     * value to the end, and the loop stops after the first pass without a swap.
     */
    public final void bubblePass() {
        SortPasses.bubbleSortUntilSorted(SortPasses.codesOf(ListMergeSorter.class.getName()));
    }

    /**
     * Top-down merge sort of the five hex groups of a random UUID.
     */
    public final void mergeSort() {
        SortPasses.mergeSort(Arrays.asList(UUID.randomUUID().toString().split("-")));
    }
}
