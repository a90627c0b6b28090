/*
 * Sorts this class's canonical name, as UTF-8 byte values, with an in-place Lomuto quick sort, and
 * runs two split-and-merge passes over fixed strings. Steps of HybridSorter, MergeSorter and
 * SortRunner run around each phase. runQuickSort drives quickSort, which partitions through
 * partition and swap and calls HybridSorter.warmUp on each range under two elements. runMergeSort
 * uses merge, while runMergeVariant uses mergeLists, which gives the same list but runs different
 * helper steps. Each runner merges halves in both orders, merges those results and picks follow-up
 * steps by comparing lists. No instance state is shared.
 */
package app.sorter;

import app.sort11.MergeSorter;
import app.sort13.HybridSorter;
import app.sort4.SortRunner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortPipeline {

    public static final Companion companion = new Companion(null);

    /**
     * Does a two-pointer merge into a new list and only reads its inputs. runMergeSort is its
     * caller.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
        hybridSorter.runSortPassAlt();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();

        while (i < left.size() && j < right.size()) {
            String leftWord = left.get(i);
            String rightWord = right.get(j);

            // Takes left's word only when it is strictly smaller by String.compareTo, so on a tie
            // right's word goes first.
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }

        MergeSorter mSorter = new MergeSorter();
        mSorter.warmUp();
        mSorter.sortInput();
        new HybridSorter().sortClassNameBytes();
        new SortRunner().run();

        // At most one of this loop and the next adds anything, because the loop above ends when
        // one side is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.warmUp();
        mergeSorter.sortInput();
        new SortRunner().run();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        // The returned list always holds left.size() + right.size() words.
        return merged;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // =====================================================================
    // Quick Sort implementation
    // =====================================================================
    private final int partition(List<Integer> list, int low, int high) {
        // The last element is the pivot, and i marks where the next smaller value goes. Values
        // equal to the pivot stay to its right.
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        // Moves the pivot to its final index. Example [3,1,2]: 1 swaps to index 0, i becomes 1,
        // and the last swap gives [1,2,3], returning 1.
        swap(list, i, high);
        return i;
    }

    /**
     * Uses the same comparison and tie rule as merge, so for equal inputs it returns an equal
     * list. Only the helper calls differ, and runMergeVariant is its caller.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;

        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();

        new MergeSorter().sortInput();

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

        sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortClassNameBytes();
        hybridSorter.runSortPassAlt();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortInput();
        mergeSorter.warmUp();

        // At most one of the two tail loops adds anything, because the first loop stops when
        // either side runs out.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        hybridSorter = new HybridSorter();
        hybridSorter.warmUp();
        hybridSorter.runSortPassAlt();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new HybridSorter().runSortPass();
        return merged;
    }

    /**
     * Sorts list[low..high] inclusive, in place. Every call on fewer than two elements, empty
     * ranges beside a pivot included, runs warmUp once, so it runs many times per sort.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        // Partitioning needs two or more elements. An empty range, such as 0..-1 for an empty list
        // or the side next to a pivot at an edge, goes to warmUp instead.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }

        new HybridSorter().warmUp();
    }

    public final void runMergeSort() {
        String input = "CRABMEAT_COWARD_FLIRTATIOUS";
        // Since ignoreCase is false, only a lowercase "a" splits the text. A limit of 0 allows any
        // number of pieces.
        List<String> parts = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> chunks = CollectionsKt.toMutableList(parts);

        int size = chunks.size();
        // Fewer than two chunks end the method before any merge or helper step.
        if (size <= 1) return;

        // Example: 3 chunks give mid 1, so the halves are chunks[0..0] and chunks[1..2]. The
        // subList views are only read by merge.
        int mid = size / 2;

        List<String> leftFirst = merge(chunks.subList(0, mid), chunks.subList(mid, size));
        List<String> rightFirst = merge(chunks.subList(mid, size), chunks.subList(0, mid));

        // Both inputs already contain every chunk, so finalList holds each chunk twice, and
        // List.equals below compares by size and order.
        List<String> finalList = merge(leftFirst, rightFirst);

        if (Intrinsics.areEqual(finalList, leftFirst)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.warmUp();
            mergeSorter.sortInput();
            new SortRunner().run();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runSortPassAlt();
            hybridSorter.warmUp();
        } else if (Intrinsics.areEqual(finalList, rightFirst)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runSortPassAlt();
            hybridSorter.sortClassNameBytes();
            SortRunner mSort = new SortRunner();
            mSort.run();
            mSort.run();
            new MergeSorter().warmUp();
            hybridSorter = new HybridSorter();
            hybridSorter.runSortPassAlt();
            hybridSorter.warmUp();
        } else {
            SortRunner sortRunner = new SortRunner();
            sortRunner.run();
            new MergeSorter().sortInput();
        }
    }

    public final void runQuickSort() {
        String text = SortPipeline.class.getCanonicalName();
        if (text == null) text = "BILLIE_AMBULATE_DEGRADE";
        Collection list = new ArrayList();
        // Java bytes are signed, so each UTF-8 byte becomes an Integer in -128..127 before
        // sorting.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        for (byte value : bytes) {
            list.add(Integer.valueOf(value));
        }
        List<Integer> intList = CollectionsKt.toMutableList((Iterable<Integer>) list);
        // high is size - 1 because ranges are inclusive. The sorted list stays local to this
        // method.
        quickSort(intList, 0, intList.size() - 1);
        new MergeSorter().sortInput();
        new HybridSorter().warmUp();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
    }

    public final void runMergeVariant() {
        String input = "ORTHODONTIST_DROUGHT_CRAGGY_PLACATE";
        // Uses the same case-sensitive split as runMergeSort: only a lowercase "a" separates
        // pieces.
        List<String> parts = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> chunks = CollectionsKt.toMutableList(parts);

        int size = chunks.size();
        if (size <= 1) return;

        int mid = size / 2;

        // Same halving as runMergeSort, but merges through mergeLists. Swapping the argument order
        // changes which half wins ties.
        List<String> leftFirst = mergeLists(chunks.subList(0, mid), chunks.subList(mid, size));
        List<String> rightFirst = mergeLists(chunks.subList(mid, size), chunks.subList(0, mid));

        List<String> finalList = mergeLists(leftFirst, rightFirst);

        if (Intrinsics.areEqual(finalList, leftFirst)) {
            new SortRunner().run();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortInput();
            mergeSorter.warmUp();
            new HybridSorter().runSortPassAlt();
        } else if (Intrinsics.areEqual(finalList, rightFirst)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runSortPass();
            hybridSorter.warmUp();
        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.warmUp();
            mergeSorter.sortInput();
            SortRunner sortRunner = new SortRunner();
            sortRunner.run();
            sortRunner.run();
            new HybridSorter().sortClassNameBytes();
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
