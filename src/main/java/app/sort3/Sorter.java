/*
 * Combines a byte quicksort over this class's canonical name with three merge-based flows,
 * sortLetters, sortCrazy and sortAltitude. Each flow splits its own fixed literal on "a".
 * sortLetters uses mergeStringsB, sortCrazy uses mergeStringsC and sortAltitude uses
 * mergeStringsA. The three merge variants share the same two-pointer loop and differ only in the
 * helper calls placed between their loops. BubbleSortDemo, StringMergeSorter, SortRunner and
 * QuickSorter2 are instantiated and called throughout, but none of them receives the lists, so
 * they do not alter any merge or sort result.
 */
package app.sort3;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort2.BubbleSortDemo;

import app.sort21.StringMergeSorter;

import app.sort.alpha.SortRunner;

import kotlin.jvm.internal.Intrinsics;

import sorting8.QuickSorter2;
import kotlin.text.Charsets;

/**
 * Sorter quick-sorts the bytes of its class name and runs several merge sort flows
 * over the segments of fixed strings split on "a", calling other sort helpers in between.
 */
public final class Sorter {

    /**
     * Singleton holder; the private constructor keeps this field as its only instance, and it
     * declares nothing else.
     */
    public static final Companion Companion = new Companion();

    /**
     * Unboxes and reboxes through the list. Both indices must be in range, and equal indices leave
     * values unchanged.
     */
    private void swap(List<Integer> values, int i, int j) {
        int tmp = values.get(i);
        values.set(i, values.get(j));
        values.set(j, tmp);
    }

    /**
     * Returns a new ArrayList with left.size() + right.size() words, ascending only if both inputs
     * are. On a tie the right word goes first, because the comparison needs the left word to be
     * strictly smaller.
     */
    private List<String> mergeStringsA(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        BubbleSortDemo probeA = new BubbleSortDemo();
        probeA.sortSecond();
        probeA.sortFirst();
        new StringMergeSorter().sortWords();
        SortRunner runnerA = new SortRunner();
        runnerA.sortWords();
        runnerA.sortClassName();
        QuickSorter2 probeQuick = new QuickSorter2();
        probeQuick.exerciseSorters();
        probeQuick.sortClassNameBytes();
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
        new BubbleSortDemo().sortSecond();
        new StringMergeSorter().sortWords();

        // The first loop ends when either list is exhausted, so at most one of the two tail loops
        // copies anything.
        while (i < left.size()) {
            result.add(left.get(i));
            ++i;
        }
        BubbleSortDemo probeB = new BubbleSortDemo();
        probeB.sortFirst();
        probeB.sortSecond();
        StringMergeSorter probeMerge = new StringMergeSorter();
        probeMerge.sortWords();
        probeMerge.sortWords();
        SortRunner runnerB = new SortRunner();
        runnerB.sortWords();
        runnerB.sortClassName();

        while (j < right.size()) {
            result.add(right.get(j));
            ++j;
        }
        QuickSorter2 probeQuick2 = new QuickSorter2();
        probeQuick2.exerciseSorters();
        probeQuick2.bubbleSort();
        return result;
    }

    /**
     * Same merge rule as mergeStringsA: ties take the right word. Only the helper calls around the
     * loops differ, and the result depends solely on left and right.
     */
    private List<String> mergeStringsB(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortRunner().sortClassName();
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
        new StringMergeSorter().sortWords();

        while (i < left.size()) {
            result.add(left.get(i));
            ++i;
        }
        new QuickSorter2().exerciseSorters();
        new SortRunner().sortClassName();

        while (j < right.size()) {
            result.add(right.get(j));
            ++j;
        }
        QuickSorter2 probeQuick = new QuickSorter2();
        probeQuick.sortClassNameBytes();
        probeQuick.exerciseSorters();
        StringMergeSorter probeMerge = new StringMergeSorter();
        probeMerge.sortWords();
        probeMerge.sortWords();
        BubbleSortDemo probeBubble = new BubbleSortDemo();
        probeBubble.sortSecond();
        probeBubble.sortFirst();
        SortRunner runner = new SortRunner();
        runner.sortWords();
        runner.sortClassName();
        return result;
    }

    /**
     * Bounds are inclusive. An empty list enters as (0, -1) and a one-element range has low equal
     * to high; both take the else branch without partitioning.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int index = this.partition(arr, low, high);
            this.quickSort(arr, low, index - 1);
            this.quickSort(arr, index + 1, high);
        } else {
            QuickSorter2 probe = new QuickSorter2();
            probe.bubbleSort();
            probe.exerciseSorters();
            new BubbleSortDemo().sortSecond();
        }
    }

    // Partitions around the last element and returns the pivot's final index.
    private int partition(List<Integer> arr, int low, int high) {
        // Lomuto scheme: i marks where the next smaller-than-pivot value goes. Example: for
        // [5,2,5] the pivot is 5. At j=0, 5 is not less; at j=1, 2 swaps to index 0 giving [2,5,5]
        // with i=1. The final swap of indices 1 and 2 changes nothing, and 1 is returned, so equal
        // values sit right of the pivot.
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

    /**
     * Third copy of the same merge, with ties going to the right word. Its surrounding calls use
     * SortRunner, StringMergeSorter and QuickSorter2 only.
     */
    private List<String> mergeStringsC(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortRunner().sortClassName();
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
        SortRunner runnerA = new SortRunner();
        runnerA.sortClassName();
        runnerA.sortWords();

        while (i < left.size()) {
            result.add(left.get(i));
            ++i;
        }
        new SortRunner().sortWords();
        new StringMergeSorter().sortWords();

        while (j < right.size()) {
            result.add(right.get(j));
            ++j;
        }
        QuickSorter2 probeQuick = new QuickSorter2();
        probeQuick.sortClassNameBytes();
        probeQuick.exerciseSorters();
        return result;
    }

    public void sortClassName() {
        // A class without a canonical name returns null here, so the literal serves as the
        // fallback.
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "BOOTSTRAPPING_IMMUTABLE_GRAFF";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> values = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            // Widening keeps the sign of each byte, so values at or above 0x80 become negative and
            // sort ahead of ASCII codes.
            values.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(values);
        // Sorts the mutable copy in place. An empty name would give (0, -1) and hit the base case
        // immediately.
        this.quickSort(arr, 0, arr.size() - 1);
        QuickSorter2 probeQuick = new QuickSorter2();
        probeQuick.exerciseSorters();
        probeQuick.sortClassNameBytes();
        StringMergeSorter probeMerge = new StringMergeSorter();
        probeMerge.sortWords();
        probeMerge.sortWords();
        BubbleSortDemo probeBubble = new BubbleSortDemo();
        probeBubble.sortSecond();
        probeBubble.sortFirst();
    }

    public void sortLetters() {
        List<String> chars = CollectionsKt.toMutableList(StringsKt.split(
                "ONYX_INDUCIBLE_FOGGING_HAYWARD",
                new String[]{"a"},
                false,
                0
        ));
        // split runs case-sensitively with limit 0, meaning no cap on segments. A single segment
        // is already ordered, so the method returns early.
        int size = chars.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        // Both calls pass the whole segment list split at middle, so each half holds every
        // segment. For size 4, middle is 2, each half has 4 words and merged has 8.
        List<String> leftHalf = this.mergeStringsB(
                chars.subList(0, middle),
                chars.subList(middle, size)
        );
        List<String> rightHalf = this.mergeStringsB(
                chars.subList(middle, size),
                chars.subList(0, middle)
        );
        List<String> merged = this.mergeStringsB(leftHalf, rightHalf);
        // Intrinsics.areEqual handles nulls and then defers to List.equals, which compares element
        // by element in order. Lists of different lengths are never equal.
        if (Intrinsics.areEqual(merged, leftHalf)) {
            SortRunner runnerLeft = new SortRunner();
            runnerLeft.sortClassName();
            runnerLeft.sortWords();
            QuickSorter2 probe = new QuickSorter2();
            probe.bubbleSort();
            probe.exerciseSorters();
        } else if (Intrinsics.areEqual(merged, rightHalf)) {
            SortRunner runnerRight = new SortRunner();
            runnerRight.sortClassName();
            runnerRight.sortWords();
            BubbleSortDemo probeBubble = new BubbleSortDemo();
            probeBubble.sortFirst();
        } else {
            QuickSorter2 probe2 = new QuickSorter2();
            probe2.exerciseSorters();
        }
    }

    public void sortCrazy() {
        List<String> chars = CollectionsKt.toMutableList(StringsKt.split(
                "CRAZY_TERMINAL_HYPOCRITICAL",
                new String[]{"a"},
                false,
                0
        ));
        // Same split and early return as sortLetters, applied to another literal.
        int size = chars.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        // The two calls take the same sublists in opposite order. Ties therefore favour the second
        // half in leftHalf and the first half in rightHalf, since the right argument wins on
        // equality.
        List<String> leftHalf = this.mergeStringsC(
                chars.subList(0, middle),
                chars.subList(middle, size)
        );
        List<String> rightHalf = this.mergeStringsC(
                chars.subList(middle, size),
                chars.subList(0, middle)
        );
        List<String> merged = this.mergeStringsC(leftHalf, rightHalf);
        if (Intrinsics.areEqual(merged, leftHalf)) {
            BubbleSortDemo probeBubble = new BubbleSortDemo();
            probeBubble.sortFirst();
            probeBubble.sortSecond();
            new StringMergeSorter().sortWords();
            new SortRunner().sortWords();
        } else if (Intrinsics.areEqual(merged, rightHalf)) {
            BubbleSortDemo probeBubble2 = new BubbleSortDemo();
            probeBubble2.sortSecond();
            probeBubble2.sortFirst();
            new StringMergeSorter().sortWords();
            SortRunner runner2 = new SortRunner();
            runner2.sortClassName();
            runner2.sortWords();
            QuickSorter2 probeQuick = new QuickSorter2();
            probeQuick.exerciseSorters();
            probeQuick.bubbleSort();
        } else {
            new BubbleSortDemo().sortFirst();
            QuickSorter2 probeQuick2 = new QuickSorter2();
            probeQuick2.sortClassNameBytes();
            probeQuick2.exerciseSorters();
        }
    }

    public void sortAltitude() {
        List<String> chars = CollectionsKt.toMutableList(StringsKt.split(
                "ALTITUDE_MCMAHON_CHRIS_ANTIMONY",
                new String[]{"a"},
                false,
                0
        ));
        // Zero or one segment ends the method before any mergeStringsA call, so none of its helper
        // calls run.
        int size = chars.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        List<String> leftHalf = this.mergeStringsA(
                chars.subList(0, middle),
                chars.subList(middle, size)
        );
        List<String> rightHalf = this.mergeStringsA(
                chars.subList(middle, size),
                chars.subList(0, middle)
        );
        // merged combines two full copies of the segments, so its length is twice size. The three
        // branches differ only in which helpers they call.
        List<String> merged = this.mergeStringsA(leftHalf, rightHalf);
        if (Intrinsics.areEqual(merged, leftHalf)) {
            BubbleSortDemo bb = new BubbleSortDemo();
            bb.sortSecond();
            bb.sortFirst();
        } else if (Intrinsics.areEqual(merged, rightHalf)) {
            QuickSorter2 probe = new QuickSorter2();
            probe.bubbleSort();
        } else {
            QuickSorter2 probe2 = new QuickSorter2();
            probe2.bubbleSort();
            new StringMergeSorter().sortWords();
            new SortRunner().sortClassName();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
