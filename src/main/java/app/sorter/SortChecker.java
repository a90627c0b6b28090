/*
 * Sorts this class's canonical name, as UTF-8 byte values, with one of two in-place Lomuto quick
 * sorts, and runs a case-sensitive split-and-merge over a fixed string. No-argument steps of
 * ClassNameSorter, NestedSorter, Buffer and PartitionSort run around the work. runQuickSort goes
 * through quickSort, partitionItems and swapItems, and runQuickSortAlt through quickSortAlt,
 * partitionValues and swapValues. runMergeSort merges the halves of the split in both orders,
 * merges those two results, and picks its follow-up steps by comparing lists. runSortProbe only
 * calls two helper steps, and the class keeps no instance state.
 */
package app.sorter;

import app.merging.ClassNameSorter;
import app.runner2.NestedSorter;
import app.sort20.PartitionSort;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting5.Buffer;

public final class SortChecker {

    public static final Companion companion = new Companion(null);

    /**
     * The pivot is list[high]. The returned index is the pivot's final place, which quickSortAlt
     * leaves out of both recursive ranges.
     */
    private final int partitionValues(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int index = low;
        // Invariant: list[low..index-1] holds values below the pivot, and values equal to it stay
        // on the right.
        for (int j = low; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapValues(list, index, j);
                index++;
            }
        }
        // Example [5,2,4]: 2 < 4, so 2 swaps into index 0 and index becomes 1. Swapping index 1
        // with high gives [2,4,5] and returns 1.
        swapValues(list, index, high);
        return index;
    }

    // Quick sorts the given range of the list in place.
    // A range of at most one element runs helper steps of other sorters instead.
    private final void quickSort(List<Integer> list, int low, int high) {
        // Empty ranges also take the helper path, including 0..-1 for an empty list and the side
        // next to a pivot that lands at an edge.
        if (low < high) {
            int pivotIndex = partitionItems(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }

        ClassNameSorter mergeSorterText = new ClassNameSorter();
        mergeSorterText.runChecks();
        mergeSorterText.sortSplitStrings();
        new NestedSorter().sortNested();
    }

    /**
     * The same partition as partitionValues, but it swaps through swapItems; quickSort is its
     * caller.
     */
    private final int partitionItems(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int index = low;
        for (int j = low; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapItems(list, index, j);
                index++;
            }
        }
        swapItems(list, index, high);
        return index;
    }

    // Swaps two values in the list.
    private final void swapItems(List<Integer> list, int i, int j) {
        // Unboxes both values. When every value scanned so far is below the pivot, i equals j, and
        // the swap leaves the list unchanged.
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Quick Sort implementation
    // =====================================================================
    private final void quickSortAlt(List<Integer> list, int low, int high) {
        // Differs from quickSort only in its partition helper and in the ClassNameSorter and
        // Buffer steps it runs on ranges under two elements.
        if (low < high) {
            int pivot = partitionValues(list, low, high);
            quickSortAlt(list, low, pivot - 1);
            quickSortAlt(list, pivot + 1, high);
            return;
        }

        ClassNameSorter sortHelper = new ClassNameSorter();
        sortHelper.sortSplitStrings();
        sortHelper.sortClassNameBytes();
        Buffer buffer = new Buffer();
        buffer.runAlt();
        buffer.runFinal();
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Merge Sort implementation
    // =====================================================================
    private final List<String> merge(List<String> left, List<String> right) {
        // Returns a new list and only reads left and right, so subList views of chunks can be
        // passed in.
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;

        Buffer bufferTester = new Buffer();
        bufferTester.runPass();

        PartitionSort sortClone = new PartitionSort();
        sortClone.bubbleSort();

        while (i < left.size() && j < right.size()) {
            String leftWord = left.get(i);
            String rightWord = right.get(j);

            // The strict < sends right's word first on a tie. When both inputs are sorted, the
            // result is sorted.
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }

        PartitionSort stringSort = new PartitionSort();
        stringSort.runMergeDemo();
        stringSort.runQuickSortDemo();
        ClassNameSorter sortHelper = new ClassNameSorter();
        sortHelper.sortClassNameBytes();
        sortHelper.sortSplitStrings();

        // At most one of this loop and the next adds anything, because the loop above stops when
        // one side runs out.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        bufferTester = new Buffer();
        bufferTester.runTotal();
        PartitionSort stringSorter = new PartitionSort();
        stringSorter.sortStrings();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new NestedSorter().sortNested();

        stringSorter = new PartitionSort();
        stringSorter.sortStrings();
        stringSorter.runMergeDemo();
        sortHelper = new ClassNameSorter();
        sortHelper.sortClassNameBytes();
        sortHelper.sortSplitStrings();
        bufferTester = new Buffer();
        bufferTester.runTotal();
        return merged;
    }

    /**
     * Sorts nothing itself; it only calls one ClassNameSorter step and one NestedSorter step.
     */
    public final void runSortProbe() {
        new ClassNameSorter().sortClassNameBytes();
        new NestedSorter().sortNested();
    }

    // Converts this class's canonical name into byte values and sorts them
    // with the alternate quick sort, then runs one more sorter step.
    public final void runQuickSortAlt() {
        String text = SortChecker.class.getCanonicalName();
        if (text == null) text = "TACHINID_EARDRUM_SWITCHBOARD_BESIDE";
        Collection list = new ArrayList();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        // high is size - 1 because ranges are inclusive. An empty name list would reach the helper
        // path once, with 0 and -1.
        quickSortAlt(intList, 0, intList.size() - 1);
        new ClassNameSorter().sortSplitStrings();
    }

    // Converts this class's canonical name into byte values and quick sorts them.
    // After sorting, runs other sorters in sequence.
    public final void runQuickSort() {
        String text = SortChecker.class.getCanonicalName();
        if (text == null) text = "BATHROBE_SINGE_CLEMSON_TYRANT";
        Collection list = new ArrayList();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        quickSort(intList, 0, intList.size() - 1);
        Buffer bufferTester = new Buffer();
        bufferTester.runFinal();
        bufferTester.runPass();
        new NestedSorter().sortNested();
    }

    // Runs a basic merge sort on a fixed text.
    // Splits the text into chunks and merges them,
    // then compares results from different merge orders
    // and runs different sorters based on which result matches.
    public final void runMergeSort() {
        String text = "CUNY_MISCIBLE_TYRANT";
        // Since ignoreCase is false, only a lowercase "a" splits the text. A limit of 0 allows any
        // number of pieces.
        List<String> parts = StringsKt.split(text, new String[]{"a"}, false, 0);
        List<String> chunks = CollectionsKt.toMutableList(parts);

        int size = chunks.size();
        // Returns before any merge or helper step when there are fewer than two chunks.
        if (size <= 1) return;

        int mid = size / 2;

        // Example: 4 chunks give mid 2. leftFirst merges chunks[0..1] with chunks[2..3], and
        // rightFirst merges the same halves with their roles swapped, which changes which side
        // wins ties.
        List<String> leftFirst = merge(chunks.subList(0, mid), chunks.subList(mid, size));
        List<String> rightFirst = merge(chunks.subList(mid, size), chunks.subList(0, mid));

        // finalList gets leftFirst.size() + rightFirst.size() elements. The checks below use
        // List.equals, which compares size and order.
        List<String> finalList = merge(leftFirst, rightFirst);

        if (Intrinsics.areEqual(finalList, leftFirst)) {
            ClassNameSorter hybridSorterText = new ClassNameSorter();
            hybridSorterText.sortClassNameBytes();
            hybridSorterText.sortSplitStrings();
        } else if (Intrinsics.areEqual(finalList, rightFirst)) {
            new Buffer().runFinal();
            new PartitionSort().runMergeDemo();
            new NestedSorter().sortNested();
        } else {
            Buffer bufferTester = new Buffer();
            bufferTester.runFinal();
            bufferTester.runPass();
            new NestedSorter().sortNested();
        }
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
