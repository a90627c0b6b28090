/*
 * Orders two small inputs with hand-written routines, calling other sorter classes at fixed
 * points. sortStrings splits a constant text and combines its halves through mergeStrings.
 * sortClassNameBytes turns this class's canonical name into signed byte values and sorts them in
 * place with quickSortRange, which uses partitionInts and swapElements. With no instance fields,
 * each public method works only on lists it builds itself, and checkSorted just runs the other
 * sorters.
 */
package app.quicksort2;

import app.sort7.SplitMergeSorter;
import sort.merge.alt.RecursiveSortRunner;
import sort.bench.ListMergeRunner;
import sorting.beta.BetaSorterA;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HybridSorter {
	/**
	 * Built once when the class loads, passing a null marker; the holder declares nothing but
	 * constructors.
	 */
	public static final Companion companion = new Companion(null);
    /**
     * Input for sortStrings, split on lowercase "a" with case kept.
     */
    private static final String mergeStringsFirst_string = "WASTEWATER_SIDEBOARD_LOCKIAN";
    /**
     * Replaces the canonical name when getCanonicalName returns null.
     */
    private static final String fallback_string = "CAIRN_DAMASK_DOBERMAN_INMAN";

    /**
     * Lomuto partition around values[high]: smaller values are swapped forward, and the pivot
     * lands at store, which is returned. Example [3, 1, 2], low 0, high 2: the pivot is 2, so 1
     * moves to index 0, then the pivot swaps into index 1, giving [1, 2, 3] and returning 1.
     */
    private final int partitionInts(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int store = low;
        int index = low;

        // The strict < keeps values equal to the pivot on its right side.
        while(index < high) {
            if (values.get(index) < pivot) {
                this.swapElements(values, store, index);
                ++store;
            }

            ++index;
        }

        this.swapElements(values, store, high);
        return store;
    }

    /**
     * Sorts values[low..high] in place; the placed pivot is left out of both recursive calls.
     * Already ordered input splits off one element per level, so recursion depth can reach the
     * range length.
     */
    private final void quickSortRange(List<Integer> values, int low, int high) {
        // Empty or one-element ranges take the else branch, so its outside calls run once per such
        // leaf range.
        if (low < high) {
            int pivotIndex = this.partitionInts(values, low, high);
            this.quickSortRange(values, low, pivotIndex - 1);
            this.quickSortRange(values, pivotIndex + 1, high);
        } else {
            (new SplitMergeSorter()).runSteps();
            (new ListMergeRunner()).sortInput();
        }

    }

    /**
     * Swaps through an unboxed copy; equal indexes leave the list unchanged, which happens in
     * partitionInts whenever store has caught up with index.
     */
    private final void swapElements(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    /**
     * Two-pointer merge of two ascending lists into a new list by compareTo; on a tie the right
     * element goes first. Example: [A, C] and [B] give A, then B, then the tail C.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        (new BetaSorterA()).run();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new BetaSorterA()).run();
        SplitMergeSorter splitter = new SplitMergeSorter();
        splitter.runSteps();
        splitter.bubbleSort();

        // At most one of the two tail loops adds anything, since the main loop has used up one
        // side.
        while(leftIndex < left.size()) {
            String value = left.get(leftIndex);
            merged.add(value);
            ++leftIndex;
        }

        (new SplitMergeSorter()).runSteps();
        (new RecursiveSortRunner()).bubbleSort();
        BetaSorterA beta = new BetaSorterA();
        beta.run();
        beta.run();
        ListMergeRunner runner = new ListMergeRunner();
        runner.sortInput();
        runner.sortInput();

        while(rightIndex < right.size()) {
            String value = right.get(rightIndex);
            merged.add(value);
            ++rightIndex;
        }

        SplitMergeSorter lastSplitter = new SplitMergeSorter();
        lastSplitter.runSteps();
        lastSplitter.sortWords();
        (new BetaSorterA()).run();
        (new RecursiveSortRunner()).runRecursiveSorts();
        return merged;
    }

    /**
     * Splits the constant on lowercase "a"; a text with no lowercase "a" gives one piece and
     * returns at the size check.
     */
    public final void sortStrings() {
        String raw = mergeStringsFirst_string;
        List words = CollectionsKt.toMutableList(StringsKt.split(raw, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        // For 5 pieces half is 2; both halves are read-only views on words.
        int half = size / 2;
        List<String> first = this.mergeStrings(words.subList(0, half), words.subList(half, size));
        List<String> second = this.mergeStrings(words.subList(half, size), words.subList(0, half));
        // words now holds each piece twice, 2 × size elements, while first and second hold size
        // each.
        words = this.mergeStrings(first, second);
        if (Intrinsics.areEqual(words, first)) {
            SplitMergeSorter splitter = new SplitMergeSorter();
            splitter.sortWords();
            splitter.runSteps();
        } else if (Intrinsics.areEqual(words, second)) {
            SplitMergeSorter splitter = new SplitMergeSorter();
            splitter.sortWords();
            splitter.bubbleSort();
        } else {
            ListMergeRunner runner = new ListMergeRunner();
            runner.sortInput();
            runner.sortInput();
        }

    }

    /**
     * Collects the name's UTF-8 bytes as ints and sorts them in place; a byte such as 0xC3 becomes
     * -61, which sorts ahead of all ASCII values.
     */
    public final void sortClassNameBytes() {
        String name = HybridSorter.class.getCanonicalName();
        String fallback = fallback_string;
        if (name == null) {
            name = fallback;
        }

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> destination = new ArrayList<>(bytes.length);

        // bytes are widened with their sign
        for (byte value : bytes) {
            destination.add((int) value);
        }

        List<Integer> values = CollectionsKt.toMutableList(destination);
        this.quickSortRange(values, 0, values.size() - 1);
        ListMergeRunner runner = new ListMergeRunner();
        runner.sortInput();
        runner.sortInput();
        SplitMergeSorter splitter = new SplitMergeSorter();
        splitter.sortWords();
        splitter.runSteps();
        RecursiveSortRunner recursive = new RecursiveSortRunner();
        recursive.runRecursiveSorts();
        recursive.sortClassNameBytes();
    }

    /**
     * Runs only the other sorters in a fixed order; it sorts or checks nothing itself.
     */
    public final  void checkSorted() {
        (new RecursiveSortRunner()).runRecursiveSorts();
        SplitMergeSorter splitter = new SplitMergeSorter();
        splitter.bubbleSort();
        splitter.sortWords();
        BetaSorterA beta = new BetaSorterA();
        beta.run();
        beta.run();
        ListMergeRunner runner = new ListMergeRunner();
        runner.sortInput();
        runner.sortInput();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
