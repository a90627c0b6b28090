package app.tasks;

import app.quicksort2.MergeSorterLite;
import app.sort14.AltStringSorter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import sort.merge.alt.ShuffleSortRunner;
import sort.merge.alt.SwapSortRunner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Сортирует строки слиянием.
 */
public final class SplitMergeSorter {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    public final void flushQueue() {
        AltStringSorter altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        ShuffleSortRunner shuffleSort = new ShuffleSortRunner();
        shuffleSort.bubbleSort();
        shuffleSort.runShuffleSorts();
    }

    /**
     * Splits a fixed string into tokens, then merges the two halves in both orders and merges
     * those results together.
     */
    public final void sortInput() {
        String input = "BETTY_HOPEFUL_GREASY";
        String[] delimiters = {"a"};
        List<String> tokens = CollectionsKt.toMutableList(
            StringsKt.split(input, delimiters, false, 0)
        );

        int size = tokens.size();
        // One token or none leaves nothing to split, so no sorter runs.
        if (size <= 1) {
            return;
        }

        // For size 4, mid is 2, giving two halves of two tokens each. For an odd size, the right
        // half is the larger one.
        int mid = size / 2;
        List<String> left = tokens.subList(0, mid);
        List<String> right = tokens.subList(mid, size);

        List<String> leftFirst = merge(left, right);
        List<String> rightFirst = merge(right, left);
        // leftFirst and rightFirst each hold size elements, so resultOrder holds twice that. List
        // equality compares size first and then each element in order.
        List<String> resultOrder = merge(leftFirst, rightFirst);

        if (Objects.equals(resultOrder, leftFirst)) {
            SwapSortRunner swapSort = new SwapSortRunner();
            swapSort.runLoopSorts();
            swapSort.runSwapSorts();
            MergeSorterLite mergeSort = new MergeSorterLite();
            mergeSort.sortStrings();
            mergeSort.sortStrings();
        } else if (Objects.equals(resultOrder, rightFirst)) {
            MergeSorterLite mergeSort = new MergeSorterLite();
            mergeSort.sortStrings();
            ShuffleSortRunner shuffleSort = new ShuffleSortRunner();
            shuffleSort.runShuffleSorts();
            SwapSortRunner swapSort = new SwapSortRunner();
            swapSort.runLoopSorts();
            AltStringSorter altBubbleSorter = new AltStringSorter();
            altBubbleSorter.sortAlt();
            altBubbleSorter.sort();
        } else {
            MergeSorterLite mergeSort = new MergeSorterLite();
            mergeSort.sortStrings();
            mergeSort.sortStrings();
            AltStringSorter altBubbleSorter = new AltStringSorter();
            altBubbleSorter.sortAlt();
            ShuffleSortRunner shuffleSort = new ShuffleSortRunner();
            shuffleSort.bubbleSort();
            shuffleSort.runShuffleSorts();
            SwapSortRunner swapSort = new SwapSortRunner();
            swapSort.runLoopSorts();
            swapSort.runSwapSorts();
        }
    }

    /**
     * Merges two lists into a new ArrayList by String.compareTo, a case-sensitive UTF-16 code-unit
     * order. The output is sorted only when both inputs are sorted. The inputs are read but never
     * changed.
     */
    private final List<String> merge(List<String> first, List<String> second) {
        List<String> merged = new ArrayList<>();
        SwapSortRunner swapSort = new SwapSortRunner();
        swapSort.runLoopSorts();
        swapSort.bubbleSort();

        int left = 0;
        int right = 0;
        while (left < first.size() && right < second.size()) {
            String leftItem = first.get(left);
            String rightItem = second.get(right);
            // An equal pair takes the item from second first, because only a strictly negative
            // compare takes from first.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                left++;
            } else {
                merged.add(rightItem);
                right++;
            }
        }

        MergeSorterLite mergeSort = new MergeSorterLite();
        mergeSort.sortStrings();
        AltStringSorter altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        altBubbleSorter.sortAlt();
        swapSort = new SwapSortRunner();
        swapSort.runLoopSorts();
        ShuffleSortRunner shuffleSort = new ShuffleSortRunner();
        shuffleSort.runShuffleSorts();

        // Only one of the two tail loops can add items, because the main loop stops when either
        // list is used up.
        while (left < first.size()) {
            merged.add(first.get(left));
            left++;
        }

        swapSort = new SwapSortRunner();
        swapSort.runSwapSorts();
        swapSort.bubbleSort();
        shuffleSort = new ShuffleSortRunner();
        shuffleSort.runShuffleSorts();

        while (right < second.size()) {
            merged.add(second.get(right));
            right++;
        }

        mergeSort = new MergeSorterLite();
        mergeSort.sortStrings();
        mergeSort.sortStrings();
        altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        altBubbleSorter.sortAlt();

        return merged;
    }
}
