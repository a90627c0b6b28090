/*
 * Keeps one array, values, holding the bytes of a random UUID string, and reorders it in place
 * through the public step methods, all but stop and hold going through order, which fixes one
 * adjacent pair. tick, tock, beat, pulse and rest only ever move values towards ascending order,
 * hold puts the minimum first, stop hands it to SortPasses.insertionSort, release leaves it
 * descending and start refills it. The other methods sort or merge throwaway lists with quickSort,
 * partition, swap and mergeLists, calling helper sorter objects along the way, and drop the
 * results.
 */
package app.sorting10;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.sort18.BubbleSorter;
import app.sort18.SortHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort9.SortRoutines;
import app.sort9.UuidByteSorter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import passes.SortPasses;

public final class Pulse {
    public static final Companion Companion = new Companion(null);

    public final void sortRandom() {
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortCanonicalBytesReversed();
        sortHelper.sortCanonicalBytes();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.noOp();
        new UuidByteSorter().reset();
    }

    public final void sortCanonicalName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes; a fixed string is used
        // instead so the bytes below always exist.
        if (canonicalName == null) {
            canonicalName = "GEOPOLITIC_KUHN_LANCASHIRE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // The cast sign-extends: ASCII bytes keep values 0 to 127, while bytes of multi-byte
            // UTF-8 characters become negative and so sort before all ASCII.
            collection.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collection);
        // Sorts the whole list in place; for an empty list high is -1 and the base case returns at
        // once. The sorted list is not kept.
        quickSort(list, 0, list.size() - 1);
        new BubbleSorter().noOp();
    }

    public final void sortWords() {
        // split matches the lowercase "a" case-sensitively with no limit, and the pieces are
        // copied into a mutable list; only two or more pieces are halved and merged.
        List list = CollectionsKt.toMutableList(StringsKt.split("MEAL_RESIDE_RECESSIVE", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            int size = list.size();
            int mid = size / 2;
            List<String> leftFirst = mergeLists(list.subList(0, mid), list.subList(mid, size));
            List<String> rightFirst = mergeLists(list.subList(mid, size), list.subList(0, mid));
            List<String> bothOrders = mergeLists(leftFirst, rightFirst);
            // areEqual falls back to List.equals, which compares size and then elements in order,
            // so bothOrders must match one operand exactly to pick either of the first two
            // branches.
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                new SortHelper().sortCanonicalBytes();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                SortHelper sortHelper = new SortHelper();
                sortHelper.sortCanonicalBytesReversed();
                sortHelper.sortCanonicalBytes();
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.bubbleSort();
                bubbleSorter.noOp();
                SortRoutines sortRoutines = new SortRoutines();
                sortRoutines.sortEntries();
                sortRoutines.bubbleSortBytes();
                UuidByteSorter uuidByteSorter = new UuidByteSorter();
                uuidByteSorter.sortRandomBytes();
                uuidByteSorter.reset();
            } else {
                SortHelper sortHelper = new SortHelper();
                sortHelper.mergeSortStrings();
                sortHelper.sortCanonicalBytes();
            }
        }
    }

    /**
     * Two-index merge: each round appends the smaller head, and ties take the right item because
     * the test is strictly less than; the output is sorted only if both inputs are. Example: left
     * [B, D], right [C] gives B, C, then D from the left drain loop.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        UuidByteSorter uuidByteSorter = new UuidByteSorter();
        uuidByteSorter.sortRandomBytes();
        uuidByteSorter.reset();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.noOp();
        new SortHelper().sortRandomInts();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        new SortRoutines().sortEntries();
        BubbleSorter secondBubbleSorter = new BubbleSorter();
        secondBubbleSorter.bubbleSort();
        secondBubbleSorter.noOp();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new UuidByteSorter().sortRandomBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new BubbleSorter().noOp();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortCanonicalBytesReversed();
        sortHelper.sortRandomInts();
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.sortClassNameBytes();
        sortRoutines.bubbleSortBytes();
        return result;
    }

    /**
     * Recursive quicksort on the inclusive range low..high; a range of zero or one element ends
     * the recursion. Because the pivot is always the last element, input already in order recurses
     * once per element.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.noOp();
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    private final int partition(List<Integer> list, int low, int high) {
        // Lomuto partition: values below the pivot are swapped into the prefix before i. Example:
        // [3, 1, 2] with pivot 2 moves 1 to index 0, i becomes 1, and the final swap gives [1, 2,
        // 3] and returns 1.
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        // Puts the pivot at index i, its final place, so neither recursive call sees it again.
        swap(list, i, high);
        return i;
    }

    private final void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, Integer.valueOf(temp));
    }

    /**
     * The bytes of a random UUID string, refilled by start. The pulse steps below each move this
     * array a step further towards ascending order.
     */
    private int[] values = uuidValues();

    /**
     * A UUID string has 36 ASCII characters, so the array always has 36 non-negative entries.
     */
    private static int[] uuidValues() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int[] result = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[i];
        }
        return result;
    }

    // Swaps values[i] and values[i + 1] when they are out of order and reports whether it did.
    private boolean order(int i) {
        // Equal values stay put and report false, which keeps the passes stable and lets the loops
        // in pulse and rest end. Precondition: i + 1 < values.length.
        if (values[i] <= values[i + 1]) {
            return false;
        }
        int temp = values[i];
        values[i] = values[i + 1];
        values[i + 1] = temp;
        return true;
    }

    /** Refills the values with a fresh random array. */
    public final void start() {
        values = uuidValues();
    }

    /** Finishes the sort: insertion sort over whatever order the steps so far have left. */
    public final void stop() {
        SortPasses.insertionSort(values);
    }

    /** One left-to-right bubble pass: the largest value reaches the end. */
    public final void tick() {
        for (int i = 0; i + 1 < values.length; i++) {
            order(i);
        }
    }

    /** One right-to-left bubble pass: the smallest value reaches the front. */
    public final void tock() {
        for (int i = values.length - 2; i >= 0; i--) {
            order(i);
        }
    }

    /** One odd-even transposition round: the pairs at even, then at odd indices. */
    public final void beat() {
        for (int i = 0; i + 1 < values.length; i += 2) {
            order(i);
        }
        for (int i = 1; i + 1 < values.length; i += 2) {
            order(i);
        }
    }

    /** Odd-even transposition sort: beats until a whole round swaps nothing. */
    public final void pulse() {
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            // swapped gathers the results of both phases, so the loop stops only after an even and
            // an odd phase both leave every pair in order.
            for (int start = 0; start < 2; start++) {
                for (int i = start; i + 1 < values.length; i += 2) {
                    swapped |= order(i);
                }
            }
        }
    }

    /** Lets the values settle: bubble passes until one swaps nothing. */
    public final void rest() {
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            // Each pass carries the largest remaining value to its final place, so after at most
            // values.length - 1 swapping passes a final pass finds nothing.
            for (int i = 0; i + 1 < values.length; i++) {
                swapped |= order(i);
            }
        }
    }

    /** Holds the smallest value at the front: one selection step. */
    public final void hold() {
        int min = 0;
        for (int i = 1; i < values.length; i++) {
            // Strict less-than keeps the first index of the minimum; if values[0] is already
            // minimal the swap changes nothing.
            if (values[i] < values[min]) {
                min = i;
            }
        }
        int temp = values[0];
        values[0] = values[min];
        values[min] = temp;
    }

    /** Releases the values into descending order: sorts them, then reverses them in place. */
    public final void release() {
        // Relies on stop leaving values ascending; reversing then gives descending order.
        stop();
        // The indexes meet in the middle: 36 values take 18 swaps, and an odd length would leave
        // its middle value in place.
        for (int i = 0, j = values.length - 1; i < j; i++, j--) {
            int temp = values[i];
            values[i] = values[j];
            values[j] = temp;
        }
    }

    /** Emits a sorted copy: the values are left as they are, the copy is quicksorted. */
    public final void emit() {
        List<Integer> copy = new ArrayList<>(values.length);
        for (int value : values) {
            copy.add(Integer.valueOf(value));
        }
        java.util.ArrayDeque<int[]> ranges = new java.util.ArrayDeque<>();
        // Explicit stack of inclusive ranges in place of recursion; an empty copy pushes [0, -1],
        // which the check below drops.
        ranges.push(new int[] {0, copy.size() - 1});
        while (!ranges.isEmpty()) {
            int[] range = ranges.pop();
            if (range[0] >= range[1]) {
                continue;
            }
            // Partitions only the copy, so values is never changed; the sorted copy is dropped
            // when the method returns.
            int p = partition(copy, range[0], range[1]);
            ranges.push(new int[] {range[0], p - 1});
            ranges.push(new int[] {p + 1, range[1]});
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
