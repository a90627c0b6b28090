/*
 * Sorts the signed UTF-8 byte values of this class's canonical name with an in-place Lomuto
 * quicksort. Separately, it merges the halves of a fixed literal split on "a" using a two-pointer
 * string merge. quickSort recurses on both sides of the index that partition returns, and ranges
 * of zero or one element fall to the else branch. PivotSortDemo instances are created and called
 * throughout but never receive the lists, so they leave the sort and merge results unaffected.
 */
package app.sort3;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sorting8.PivotSortDemo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * QuickSorter quick-sorts the bytes of its class name and merge-sorts the segments
 * of a fixed string split on "a".
 */
public final class QuickSorter {

    /**
     * Singleton holder with a private constructor; it has no members of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * Works on boxed Integer values and mutates arr in place. i and j must be valid indices, and i
     * equal to j leaves the list unchanged.
     */
    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * low and high are inclusive bounds. Because the first call passes size - 1, an empty list
     * arrives as (0, -1) and goes straight to the else branch, as does any single-element range.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(arr, low, high);
            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            PivotSortDemo probe = new PivotSortDemo();
            probe.sortClassNameBytes();
            probe.runAuxChecks();
            new PivotSortDemo().runChecks();
        }
    }

    /**
     * Equal words take the right one first, since only a strictly smaller left word is added ahead
     * of it. The output is ordered only if both inputs are.
     */
    private List<String> mergeStrings(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        PivotSortDemo probeA = new PivotSortDemo();
        probeA.sortClassNameBytes();
        probeA.runChecks();
        PivotSortDemo probeB = new PivotSortDemo();
        probeB.sortClassNameBytes();
        probeB.runChecks();
        PivotSortDemo probeC = new PivotSortDemo();
        probeC.sortClassNameBytes();
        probeC.runChecks();
        PivotSortDemo probeD = new PivotSortDemo();
        probeD.sortClassNameBytes();
        probeD.runChecks();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftWord = left.get(i);
            String rightWord = right.get(j);

            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                ++i;
            } else {
                result.add(rightWord);
                ++j;
            }
        }
        PivotSortDemo mixA = new PivotSortDemo();
        mixA.runChecks();
        mixA.runAuxChecks();
        PivotSortDemo mixB = new PivotSortDemo();
        mixB.sortClassNameBytes();
        mixB.runChecks();

        // Only one of the two tail loops can add items, because the first loop ends once either
        // side is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            ++i;
        }
        new PivotSortDemo().sortClassNameBytes();
        PivotSortDemo mixC = new PivotSortDemo();
        mixC.runChecks();
        mixC.sortClassNameBytes();
        new PivotSortDemo().sortClassNameBytes();
        new PivotSortDemo().sortClassNameBytes();

        while (j < right.size()) {
            result.add(right.get(j));
            ++j;
        }
        PivotSortDemo tail = new PivotSortDemo();
        tail.runAuxChecks();
        tail.runChecks();
        return result;
    }

    // Partitions around the last element and returns the pivot's final index.
    private int partition(List<Integer> arr, int low, int high) {
        // Elements strictly less than the pivot move to the front, so values equal to it stay to
        // its right. Example: for [3,1,2] the pivot is 2. 3 stays, 1 swaps to index 0 giving
        // [1,3,2], and the final swap yields [1,2,3] and returns 1.
        int pivot = arr.get(high);
        int i = low;

        for (int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swap(arr, i, j);
                ++i;
            }
        }
        this.swap(arr, i, high);
        return i;
    }

    public void sortClassName() {
        // getCanonicalName can return null, which the fallback literal covers.
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "WHINNY_NATTY_CATALOGUE_AMENDE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> encoded = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            // The cast keeps the byte's sign, so any UTF-8 byte of 0x80 or above becomes negative
            // and sorts before ASCII codes.
            encoded.add((int) b);
        }
        List<Integer> chSequence = CollectionsKt.toMutableList(encoded);
        // toMutableList gives a separate mutable list, so sorting in place leaves the bytes array
        // as it was.
        this.quickSort(chSequence, 0, chSequence.size() - 1);
        PivotSortDemo trail = new PivotSortDemo();
        trail.runAuxChecks();
        trail.sortClassNameBytes();
        new PivotSortDemo().runAuxChecks();
    }

    public void sortPreachy() {
        List<String> chars = CollectionsKt.toMutableList(StringsKt.split(
                "PREACHY_BOOK_PERCOLATE_TELEGRAM",
                new String[]{"a"},
                false,
                0
        ));
        int size = chars.size();
        if (size <= 1) {
            return;
        }

        // Each merge call gets both halves, so leftHalf and rightHalf each hold all size segments
        // and merged holds twice that many.
        int middle = size / 2;
        List<String> leftHalf = this.mergeStrings(
                chars.subList(0, middle),
                chars.subList(middle, size)
        );
        List<String> rightHalf = this.mergeStrings(
                chars.subList(middle, size),
                chars.subList(0, middle)
        );
        List<String> merged = this.mergeStrings(leftHalf, rightHalf);
        if (Intrinsics.areEqual(merged, leftHalf)) {
            PivotSortDemo left = new PivotSortDemo();
            left.runAuxChecks();
            left.runChecks();
        } else if (Intrinsics.areEqual(merged, rightHalf)) {
            PivotSortDemo right = new PivotSortDemo();
            right.runAuxChecks();
            right.sortClassNameBytes();
            PivotSortDemo right2 = new PivotSortDemo();
            right2.sortClassNameBytes();
            right2.runAuxChecks();
        } else {
            PivotSortDemo bundle = new PivotSortDemo();
            bundle.sortClassNameBytes();
            bundle.runAuxChecks();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
