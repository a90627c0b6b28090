/*
 * Holds two string merges, a Lomuto quicksort over Integer lists, and a nanosecond timer.
 * mergeLists and mergeListsAlt combine two lists by String.compareTo; sortFirstSet and
 * sortSecondSet split a fixed string, merge its halves both ways, merge those two results, and
 * pick helper calls by which of them the final list equals. sortOwnName quicksorts this class's
 * canonical-name bytes. Helper objects from other packages are created fresh and called between
 * steps. start and stop share startedAt and elapsedNanos and are meant to be called in pairs,
 * start first.
 */
package sorting6;

import app.channels.QuickSortPartitioner;
import app.channels.StringMergeSort;
import app.mergesort.ShuffleRunner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import passes.SortPasses;

public final class SortBenchmark {

    public static final Companion Companion = new Companion();

    /**
     * Builds a new list and leaves both inputs unchanged. The result is ordered only if both
     * inputs are ordered by String.compareTo, which compares UTF-16 code units case-sensitively.
     * Ties take the element from right first.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        // merged is a fresh ArrayList, so the caller owns the result and may pass subList views,
        // which are only read.
        List<String> merged = new ArrayList<>();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.runSort();

        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();
        shuffleRunner.runSetup();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.bubbleSort();

        int i = 0;
        int j = 0;
        // Runs until either side is used up. Example: left [b,d], right [b,c]: the tie on b takes
        // right first, then left's b, then c, and the tail adds d, giving [b,b,c,d].
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
        quickSortPartitioner2.bubbleSort();
        quickSortPartitioner2.runSort();

        ShuffleRunner shuffleRunner3 = new ShuffleRunner();
        shuffleRunner3.runSetup();

        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortSplitWords();

        ShuffleRunner shuffleRunner4 = new ShuffleRunner();
        shuffleRunner4.bubbleSort();
        shuffleRunner4.runSetup();

        // After the main loop at most one side has items left, so at most one of the two tail
        // loops adds anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        StringMergeSort stringMergeSort3 = new StringMergeSort();
        stringMergeSort3.sortSplitWords();

        // Adds the rest of right, which keeps its own order.
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        StringMergeSort stringMergeSort4 = new StringMergeSort();
        stringMergeSort4.sortSplitWords();
        stringMergeSort4.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner3 = new QuickSortPartitioner();
        quickSortPartitioner3.runSort();

        return merged;
    }

    /**
     * Unboxes the first value before overwriting it; i equal to j leaves the list unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same merge rule as mergeLists: strict less-than, so equal strings come from right first and
     * the inputs stay unchanged.
     */
    private final List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.runSort();

        int i = 0;
        int j = 0;
        // The comparison and the tail copies match mergeLists step for step; only the helper calls
        // between them differ.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
        quickSortPartitioner2.bubbleSort();
        quickSortPartitioner2.runSort();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.runTeardown();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortSplitWords();
        stringMergeSort.bubbleSortRandom();

        QuickSortPartitioner quickSortPartitioner3 = new QuickSortPartitioner();
        quickSortPartitioner3.runSort();
        quickSortPartitioner3.sortByClassName();

        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        ShuffleRunner shuffleRunner3 = new ShuffleRunner();
        shuffleRunner3.bubbleSort();
        shuffleRunner3.runTeardown();

        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortSplitWords();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        ShuffleRunner shuffleRunner4 = new ShuffleRunner();
        shuffleRunner4.runTeardown();
        shuffleRunner4.bubbleSort();

        StringMergeSort stringMergeSort3 = new StringMergeSort();
        stringMergeSort3.bubbleSortRandom();
        stringMergeSort3.sortSplitWords();

        QuickSortPartitioner quickSortPartitioner4 = new QuickSortPartitioner();
        quickSortPartitioner4.sortByClassName();
        quickSortPartitioner4.bubbleSort();

        StringMergeSort stringMergeSort4 = new StringMergeSort();
        stringMergeSort4.bubbleSortRandom();
        stringMergeSort4.sortClassNameBytes();

        return merged;
    }

    /**
     * Lomuto partition over the inclusive range low..high, with the last element as pivot. It returns
     * the pivot's final index, with values strictly below it to the left and equal or larger
     * values to the right. Example: [3,1,2] becomes [1,2,3] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // storeIndex is the next slot for a value below the pivot. j stops before high, so the pivot stays
        // in place until the final swap.
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        // Moves the pivot from high into storeIndex, the first slot not holding a smaller value.
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts the inclusive range low..high in place, ascending. A range of zero or one elements goes to
     * the else branch, including high = -1 for an empty list. Already sorted input gives recursion
     * depth close to the range length, because the last element is always the pivot.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            // pivotIndex is left out of both halves because partition already put it in its final
            // slot, so every call shrinks.
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            // Reached once for each empty or single-element range, so runSort runs several times
            // per sort.
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.runSort();
        }
    }

    public final void sortFirstSet() {
        // ignoreCase is false, so only lowercase a splits; limit 0 means no limit, and Kotlin's
        // split keeps empty pieces, trailing ones included.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("VIRILE_COULDNT_CALGARY_MULE", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces leave nothing to merge, so the method returns before any helper
        // call.
        if (size <= 1) {
            return;
        }
        // Integer division makes the first half the shorter one: size 5 gives mid 2, halves of 2
        // and 3 pieces.
        int mid = size / 2;
        // subList returns views of list; mergeLists only reads them, so list stays as split.
        List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeLists(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // areEqual is a null-safe equals; for lists it needs the same size and equal elements in
        // the same order.
        if (Intrinsics.areEqual(merged, left)) {
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.bubbleSort();
            quickSortPartitioner.runSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.sortClassNameBytes();
            stringMergeSort.mergeSortWords();
        } else {
            ShuffleRunner shuffleRunner = new ShuffleRunner();
            shuffleRunner.runTeardown();

            StringMergeSort stringMergeSort2 = new StringMergeSort();
            stringMergeSort2.mergeSortWords();

            QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
            quickSortPartitioner2.sortByClassName();

            ShuffleRunner shuffleRunner2 = new ShuffleRunner();
            shuffleRunner2.bubbleSort();
            shuffleRunner2.runTeardown();
        }
    }

    /**
     * Same steps as sortFirstSet, merging through mergeListsAlt, with different helper calls in
     * each branch.
     */
    public final void sortSecondSet() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("HEADQUARTER_SIXTYFOLD_MILTONIC", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeListsAlt(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeListsAlt(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeListsAlt(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            ShuffleRunner shuffleRunner = new ShuffleRunner();
            shuffleRunner.runTeardown();
            shuffleRunner.runSetup();
        } else if (Intrinsics.areEqual(merged, right)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.mergeSortWords();

            ShuffleRunner shuffleRunner2 = new ShuffleRunner();
            shuffleRunner2.runSetup();
            shuffleRunner2.runTeardown();
        } else {
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.runSort();
            quickSortPartitioner.bubbleSort();
        }
    }

    /**
     * Calls helpers only, on new instances, in the order written.
     */
    public final void runIndexChecks() {
        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.sortByClassName();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.runSetup();
    }

    public final void sortOwnName() {
        String canonicalName = SortBenchmark.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SINAI_HANCOCK_OXALATE_STRETCH";
        }
        // Java bytes are signed, so bytes of 0x80 or above would become negative Integers and sort
        // first.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(collection);
        // An empty byte list passes high -1, which quickSort treats as a base case; the sorted
        // list is not kept.
        quickSort(list, 0, list.size() - 1);
        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.sortByClassName();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortSplitWords();
    }

    /**
     * -1 means no interval is running; stop resets it to this value.
     */
    private long startedAt = -1;
    /**
     * Running total in nanoseconds over all start/stop pairs; nothing in this class resets it.
     */
    private long elapsedNanos;

    /**
     * Starts timing, and sorts the bytes of a random UUID as the timed work.
     */
    public final void start() {
        // The start time is read before the sort, so the sort falls inside the measured interval.
        // A second start before stop replaces startedAt, so the earlier interval is not counted.
        startedAt = System.nanoTime();
        SortPasses.insertionSort(SortPasses.randomCodes());
    }

    /**
     * Adds the time since start to the elapsed total; without a start there is nothing to add.
     */
    public final void stop() {
        if (startedAt >= 0) {
            // The interval is added rather than stored, so several pairs accumulate; nanoTime
            // differences stay correct across counter wrap.
            elapsedNanos += System.nanoTime() - startedAt;
            // Resetting to -1 makes a second stop without a new start add nothing.
            startedAt = -1;
        }
    }

    public static final class Companion {

        private Companion() {}
    }
}
