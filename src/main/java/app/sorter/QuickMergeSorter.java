/*
 * Sorts this class's canonical name, as UTF-8 byte values, with one of two in-place Lomuto quick
 * sorts, and runs a split-and-merge over a fixed string. No-argument steps of ArraySorter,
 * StringMergeSort, MergeVariants and SwapRunner run before, between and after the core work.
 * runQuickSort goes through quickSort, partitionElements and swapElements, while runQuickSortAlt
 * goes through quickSortAlt, partition and swap. runMergeSort merges the two halves of the split
 * in both orders, merges those two results, and picks its follow-up steps by comparing lists. No
 * instance state is shared, and each helper object is created where it is used.
 */
package app.sorter;

import app.sort.bubble.ArraySorter;
import app.sort11.StringMergeSort;
import app.sort13.SwapRunner;
import app.sort4.MergeVariants;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Has no fields besides the static companion, so its methods do not depend on the order in which
 * they are called.
 */
public final class QuickMergeSorter {

    /**
     * Created once, when the class initializes.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Sorts list[low..high] inclusive, in place. Every call on fewer than two elements falls
     * through to the helper steps, including the empty range beside a pivot at an edge. Those
     * steps therefore run many times per sort, not once.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        // Partitioning needs at least two elements. An empty range (low > high, such as 0 and -1
        // for an empty list) or a single element goes to the helper path below.
        if (low < high) {
            int pivotIndex = partitionElements(list, low, high);
            // The pivot at pivotIndex is already in its final place, so both recursive ranges leave it
            // out.
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }

        new ArraySorter().runSort();
        new StringMergeSort().bubbleSortRandom();
    }

    /**
     * The int local unboxes list[i] before it is overwritten. Calling it with i == j leaves the
     * list unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Quick Sort implementation
    // =====================================================================
    private final int partition(List<Integer> list, int low, int high) {
        // The last element is the pivot, and i marks where the next value below it will go.
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            // The strict comparison keeps values equal to the pivot on the right-hand side.
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        // Moves the pivot from high to i, its final sorted place. Example [3,1,2]: only 1 < 2, so
        // 1 swaps to index 0 and i becomes 1; the final swap gives [1,2,3] and returns 1.
        swap(list, i, high);
        return i;
    }

    /**
     * Uses the same range rule as quickSort but partitions through partition and swap. On ranges
     * under two elements it runs MergeVariants and SwapRunner steps instead.
     */
    private final void quickSortAlt(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSortAlt(list, low, pivot - 1);
            quickSortAlt(list, pivot + 1, high);
        } else {
            MergeVariants mergeVariants = new MergeVariants();
            mergeVariants.sortReferenda();
            mergeVariants.sortParalysis();

            SwapRunner swapRunner = new SwapRunner();
            swapRunner.runStepsAlt();
            swapRunner.runSteps();
        }
    }

    /**
     * Identical to swap, but called by partitionElements.
     */
    private final void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Merge Sort implementation
    // =====================================================================
    private final List<String> merge(List<String> left, List<String> right) {
        // Builds a new list and only reads left and right. i and j index the next unread element
        // of each.
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;

        new ArraySorter().runSort();

        SwapRunner swapRunner = new SwapRunner();
        swapRunner.runSteps();
        swapRunner.runStepsAlt();
        new MergeVariants().sortReferenda();
        new StringMergeSort().sortStrings();

        // Takes left's word only when String.compareTo finds it strictly smaller, so on a tie
        // right's word goes first. If both inputs are sorted, the result is sorted; otherwise each
        // side keeps its own input order.
        while (i < left.size() && j < right.size()) {
            String leftWord = left.get(i);
            String rightWord = right.get(j);

            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }

        new StringMergeSort().sortStrings();
        new ArraySorter().runSort();

        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortParalysis();
        mergeVariants.sortConscionable();

        SwapRunner swap2 = new SwapRunner();
        swap2.runSteps();
        swap2.bubbleSort();

        // At most one of the two tail loops adds anything, because the loop above stops as soon as
        // one side is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.bubbleSortRandom();
        stringMergeSort.sortStrings();

        SwapRunner swap3 = new SwapRunner();
        swap3.runStepsAlt();
        swap3.runSteps();

        new ArraySorter().runSort();
        new MergeVariants().sortParalysis();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new ArraySorter().runSort();
        MergeVariants mergeVariants2 = new MergeVariants();
        mergeVariants2.sortConscionable();
        mergeVariants2.sortParalysis();
        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortStrings();
        stringMergeSort2.bubbleSortRandom();
        SwapRunner swapRunner2 = new SwapRunner();
        swapRunner2.bubbleSort();
        swapRunner2.runStepsAlt();
        // merged always holds left.size() + right.size() words.
        return merged;
    }

    /**
     * The same Lomuto partition as partition, with quickSort as its caller. Returns the pivot's
     * final index, which lies within [low, high].
     */
    private final int partitionElements(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int index = low;
        for (int j = low; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapElements(list, index, j);
                index++;
            }
        }
        swapElements(list, index, high);
        return index;
    }

    // Sorts the bytes of this class's canonical name with the alternate quick sort.
    public final void runQuickSortAlt() {
        String text = QuickMergeSorter.class.getCanonicalName();
        if (text == null) text = "MARQUETTE_GEORGE_INSTITUTION";
        Collection list = new ArrayList();
        // UTF-8 bytes are signed in Java and are widened to Integer as they are. Non-ASCII bytes
        // would therefore become negative values and sort first.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        // high is size - 1 because ranges are inclusive. The sorted list stays local to this
        // method.
        quickSortAlt(intList, 0, intList.size() - 1);
        MergeVariants mr = new MergeVariants();
        mr.sortParalysis();
        mr.sortReferenda();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runSort();
        arraySorter.runSort();
    }

    // Splits a fixed string on "a", merges its halves in both orders and then
    // merges those two results.
    // The helper steps that follow depend on which of the two results the final one matches.
    public final void runMergeSort() {
        String input = "EAST_PROTECTOR_BIRMINGHAM_BEDTIME";
        // Since ignoreCase is false, only a lowercase "a" splits the text. A limit of 0 allows any
        // number of pieces.
        List<String> parts = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> chunks = CollectionsKt.toMutableList(parts);

        int size = chunks.size();
        // Fewer than two chunks leave nothing to merge, so no helper step runs.
        if (size <= 1) return;

        // Example: 5 chunks give mid 2, so the halves are chunks[0..1] and chunks[2..4]. subList
        // returns views, which merge only reads.
        int mid = size / 2;

        List<String> leftFirst = merge(chunks.subList(0, mid), chunks.subList(mid, size));
        List<String> rightFirst = merge(chunks.subList(mid, size), chunks.subList(0, mid));

        // leftFirst and rightFirst each already hold every chunk, so finalList holds each chunk
        // twice.
        List<String> finalList = merge(leftFirst, rightFirst);

        // areEqual here comes down to List.equals, which requires the same size and equal elements
        // in the same order.
        if (Intrinsics.areEqual(finalList, leftFirst)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.bubbleSortRandom();

            MergeVariants mr = new MergeVariants();
            mr.sortConscionable();
            mr.sortReferenda();

            SwapRunner swapRunner = new SwapRunner();
            swapRunner.runSteps();
            swapRunner.runStepsAlt();
        } else if (Intrinsics.areEqual(finalList, rightFirst)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.runSort();
            arraySorter.runSort();

            MergeVariants mr = new MergeVariants();
            mr.sortConscionable();
            mr.sortParalysis();

            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.bubbleSortRandom();
            stringMergeSort.sortStrings();
        } else {
            MergeVariants mr = new MergeVariants();
            mr.sortReferenda();

            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.sortStrings();
        }
    }

    // Sorts the bytes of this class's canonical name with quick sort,
    // then runs the follow-up helper steps.
    public final void runQuickSort() {
        String text = QuickMergeSorter.class.getCanonicalName();
        if (text == null) text = "LESION_REEVE_DIAGONAL";
        Collection list = new ArrayList();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        quickSort(intList, 0, intList.size() - 1);
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.bubbleSortRandom();
        stringMergeSort.sortStrings();
        new ArraySorter().runSort();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is never read; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
