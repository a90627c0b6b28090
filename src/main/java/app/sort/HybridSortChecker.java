/*
 * Merges halves of a split word list with a strict string comparison and quick-sorts the UTF-8
 * bytes of the class's canonical name. Each step is surrounded by calls on newly created
 * SortSequencer, QuickSorter2, Starter and SeqRunner objects. verifyQuickSort merges the halves in
 * both orders, merges those two results, and picks a follow-up call sequence by comparing the
 * lists with Intrinsics.areEqual. sortClassNameBytes boxes each byte into an Integer list and
 * passes it to quickSort, which recurses through partition and swap. There are no instance fields,
 * so the methods share no state.
 */
package app.sort;

import app.mergesort4.SortSequencer;

import app.mergesort4.Starter;

import app.runner2.SeqRunner;

import app.sorter.QuickSorter2;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HybridSortChecker {
    /**
     * Singleton created once at class initialization through the marker constructor; it has no
     * fields.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge where equal strings are taken from right first. The output is sorted only
     * if both inputs are. Only one of the tail loops adds elements.
     */
    private final List<String> merge(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        new SortSequencer().sortSequence();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassNameDesc();
        quickSorter2.bubbleSort();
        final Starter starter = new Starter();
        starter.run();
        starter.run();
        new SeqRunner().run();
        // leftIndex and i are the read positions in left and right, and the loop ends as soon as
        // either list is used up.
        int leftIndex = 0;
        int i = 0;
        while (leftIndex < left.size() && i < right.size()) {
            final String leftValue = left.get(leftIndex);
            final String rightValue = right.get(i);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            }
            else {
                merged.add(rightValue);
                ++i;
            }
        }
        new SeqRunner().run();
        final QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortByClassNameDesc();
        quickSorter3.sortByClassName();
        new SortSequencer().checkPermutation();
        // Copies what remains of left, starting where the main loop stopped, and adds nothing if
        // left was used up.
        for (int j = leftIndex; j < left.size(); ++j, ++leftIndex) {
            merged.add(left.get(j));
        }
        final QuickSorter2 quickSorter4 = new QuickSorter2();
        quickSorter4.bubbleSortAlt();
        quickSorter4.sortByClassNameDesc();
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        final Starter starter2 = new Starter();
        starter2.run();
        starter2.run();
        new SortSequencer().checkPermutation();
        final QuickSorter2 quickSorter5 = new QuickSorter2();
        quickSorter5.sortByClassNameDesc();
        quickSorter5.bubbleSortAlt();
        new SeqRunner().run();
        return (List<String>)merged;
    }

    /**
     * Lomuto partition over list[low..high] with list[high] as pivot. The low parameter is reused
     * as the scanning index, and storeIndex marks where the next smaller value goes. Example: [4,
     * 2, 3] leaves 4, swaps 2 to index 0, then swaps the pivot 3 into index 1, giving [2, 3, 4]
     * and returning 1.
     */
    private final int partition(final List<Integer> list, int low, final int high) {
        final int pivot = list.get(high);
        int storeIndex = low;
        while (low < high) {
            // Compares unboxed ints. Values equal to the pivot are not moved and end up after it.
            if (list.get(low) < pivot) {
                this.swap(list, storeIndex, low);
                ++storeIndex;
            }
            ++low;
        }
        this.swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts list[low..high] in place with both bounds inclusive, recursing on the ranges on either
     * side of the pivot's final index. Because the pivot is always the last element, input already
     * in order recurses once per element.
     */
    private final void quickSort(final List<Integer> list, final int low, final int high) {
        if (low < high) {
            final int partition = this.partition(list, low, high);
            this.quickSort(list, low, partition - 1);
            this.quickSort(list, partition + 1, high);
        }
        else {
            // Reached for every empty or one-element range, including high = -1 for an empty list,
            // so this sequence repeats at each leaf of the recursion.
            new SeqRunner().checkPermutation();
            final Starter starter = new Starter();
            starter.run();
            starter.run();
            final QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortByClassNameDesc();
            quickSorter2.bubbleSort();
            new SortSequencer().shuffleSort();
        }
    }

    /**
     * The value at i is unboxed before it is overwritten. Null elements throw
     * NullPointerException.
     */
    private final void swap(final List<Integer> list, final int i, final int j) {
        final int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public final void sortClassNameBytes() {
        // getCanonicalName returns null for local and anonymous classes, and only then is the
        // literal fallback used.
        final String canonicalName = HybridSortChecker.class.getCanonicalName();
        Object name = canonicalName;
        if (canonicalName == null) {
            name = "BRIGADE_BEDLAM_CUDDLE_LIFO";
        }
        // Encodes with the standard UTF-8 charset, so each non-ASCII character becomes several
        // bytes.
        final byte[] bytes = ((String)name).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        final ArrayList list = new ArrayList(bytes.length);
        for (int length = bytes.length, i = 0; i < length; ++i) {
            // Widening a byte to int keeps its sign, so bytes above 0x7F become negative values
            // that sort before the ASCII ones.
            final int value = bytes[i];
            ((Collection<Integer>)list).add(value);
        }
        // Makes a mutable copy so quickSort can reorder it with set.
        final List<Integer> values = CollectionsKt.toMutableList(list);
        // Passes size - 1 so both bounds are inclusive. An empty list would give high = -1 and go
        // straight to the leaf branch.
        this.quickSort(values, 0, values.size() - 1);
        final SortSequencer shuffleSorter = new SortSequencer();
        shuffleSorter.sortSequence();
        shuffleSorter.shuffleSort();
        new SeqRunner().checkPermutation();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassName();
        quickSorter2.bubbleSortAlt();
    }

    public final void exerciseHelper() {
        new SeqRunner().checkPermutation();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.bubbleSort();
        quickSorter2.bubbleSortAlt();
    }

    public final void verifyQuickSort() {
        // Splits case-sensitively on lowercase "a" with no limit, and the parts become a mutable
        // list.
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("BOYHOOD_OCCIPITAL_PETER", new String[] { "a" }, false, 0));
        final int size = words.size();
        // With fewer than two parts there is nothing to merge, so no helper call runs.
        if (size <= 1) {
            return;
        }
        // middle rounds down, so an odd count leaves the right half one element longer.
        final int middle = size / 2;
        final List<String> first = this.merge(words.subList(0, middle), words.subList(middle, size));
        // Same halves with left and right swapped.
        final List<String> second = this.merge(words.subList(middle, size), words.subList(0, middle));
        // merged contains each word twice, so its size is 2 * size.
        final List<String> merged = this.merge(first, second);
        // Intrinsics.areEqual is a null-safe equals; for lists it checks equal size and equal
        // elements in the same order.
        if (Intrinsics.areEqual(merged, first)) {
            new SortSequencer().checkPermutation();
        }
        else if (Intrinsics.areEqual(merged, second)) {
            new QuickSorter2().sortByClassName();
            new Starter().run();
            new SeqRunner().run();
        }
        else {
            final SortSequencer shuffleSorter = new SortSequencer();
            shuffleSorter.sortSequence();
            shuffleSorter.shuffleSort();
            new SeqRunner().checkPermutation();
            new Starter().run();
            final QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.bubbleSortAlt();
            quickSorter2.bubbleSort();
        }
    }

    /**
     * Holds no state; the public marker constructor only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
