/*
 * Holds two pipelines that sort the UTF-8 byte values of this class's canonical name with
 * recursive Lomuto quicksorts, a string pipeline that splits a literal and merges its pieces, and
 * a selection sort handed to SortPasses. quickSort pairs with partitionAlt and swap, and
 * quickSortWithHelpers pairs with partition and exchange; the two pairs differ only in which
 * outside sorters their base cases call. Around the algorithmic steps, the methods call methods on
 * new app.sortcheck and app.merge5 objects. No field carries state between calls.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import passes.SortPasses;

public final class SortRunner {

    public static final SortRunnerCompanion companion = new SortRunnerCompanion(null);

    private void swap(List<Integer> list, int position1, int position2) {
        int temp = list.get(position1);
        list.set(position1, list.get(position2));
        list.set(position2, temp);
    }

    /**
     * Lomuto partition: the pivot is list[high], values strictly below it move to the front, and
     * the pivot lands at the returned index. Example [5,2,4]: the pivot is 4, 2 swaps to index 0,
     * then 4 swaps into index 1, giving [2,4,5] and returning 1.
     */
    private int partitionAlt(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i += 1;
            }
        }

        swap(list, i, high);
        return i;
    }

    /**
     * Same quicksort as quickSort but partitioned through partition and exchange; its else branch
     * runs for every range of zero or one element, so the outside calls there repeat once per
     * leaf.
     */
    private void quickSortWithHelpers(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int pivotIndex = partition(list, lo, hi);

            quickSortWithHelpers(list, lo, pivotIndex - 1);
            quickSortWithHelpers(list, pivotIndex + 1, hi);
        }
        else {

            (new app.merge5.MergeSorter4()) 
                .runExtra();

            app.sortcheck.BubbleSorter bubbleSorter =
                    new app.sortcheck.BubbleSorter();

            bubbleSorter.bubbleSortVariant();
            bubbleSorter.bubbleSortVariant();

            (new app.sortcheck.SortRunner()) 
                .runChecks();

            (new app.merge5.MergeSorter4()) 
                .runExtra();
        }
    }

    private void exchange(List<Integer> list, int position1, int position2) {
        int temp = list.get(position1);
        list.set(position1, list.get(position2));
        list.set(position2, temp);
    }

    /**
     * Same Lomuto scheme as partitionAlt, swapping through exchange instead of swap.
     */
    private int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);

        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                exchange(list, i, j);
                i += 1;
            }
        }

        exchange(list, i, high);

        return i;
    }

    /**
     * Recursion stops when low >= high, which covers a single element and the empty range left
     * when the pivot lands at either end.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int split = partitionAlt(list, low, high);

            quickSort(list, low, split - 1);
            quickSort(list, split + 1, high);
        }
        else {
            app.merge5.MergeSorter4 mergeSorter =
                    new app.merge5.MergeSorter4();

            mergeSorter.runMerge();
            mergeSorter.sortSplitB();
        }
    }

    /**
     * Two-pointer merge: takes the smaller head of left or right until one list runs out, then
     * appends the rest of left and then the rest of right. Ties go to the right element, because
     * compareTo must be strictly negative to take from left. The output is sorted only if both
     * inputs are; for example, left [b,d] and right [a,c] yield a, b, c, then the tail d.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();

        app.sortcheck.SortRunner sortRunner =
                new app.sortcheck.SortRunner();

        sortRunner.runChecks();
        sortRunner.sortClassName();

        int i = 0; int j = 0;
        while (i < left.size() && j < right.size()) {
            String cLeft = left.get(i);
            String cRight = right.get(j);

            if (cLeft.compareTo(cRight) < 0) {
                merged.add(cLeft);
                i += 1;
            }
            else {
                merged.add(cRight);
                j += 1;
            }
        }


        app.merge5.MergeSorter4 mergeSorter =
                new app.merge5.MergeSorter4();

        mergeSorter.runExtra();
        mergeSorter.sortSplitA();

        (new app.sortcheck.SortRunner()) 
                .sortClassName();

        (new app.sortcheck.BubbleSorter()) 
                .bubbleSortVariant();


        // At most one of these two tail loops adds anything, since the first loop ended because
        // one list was used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i += 1;
        }

        (new app.sortcheck.SortRunner()) 
                .runChecks();

        (new app.sortcheck.BubbleSorter()) 
                .bubbleSortVariant();


        while (j < right.size()) {
            merged.add(right.get(j));
            j += 1;
        }


        app.merge5.MergeSorter4 finalMergeSorter =
                new app.merge5.MergeSorter4();

        finalMergeSorter.sortSplitA();
        finalMergeSorter.runExtra();

        (new app.sortcheck.BubbleSorter()) 
                .bubbleSortVariant();

        (new app.sortcheck.SortRunner()) 
                .runChecks();

        return merged;
    }

    /**
     * Kotlin split with ignoreCase false and limit 0 cuts the literal at each lowercase 'a', with
     * no cap on the number of pieces.
     */
    public void runMergeSort() {
        List<String> list = 
            StringsKt.split(
                "BAROMETER_FELICE_ATCHISON_JACKBOOT",
                new String[] { "a" }, 
                false, 0 );

        list = CollectionsKt.toMutableList(list);

        int size = list.size();

        // Fewer than two pieces leaves nothing to split, so the method returns before any merging
        // or outside calls.
        if (size <= 1) { return; }

        // Integer halving puts the extra piece on the right: size 5 gives half 2, so left is [0,2)
        // and right is [2,5).
        int half = size / 2;

        List<String> mergedLeft  = merge(
                list.subList(0, half),
                list.subList(half, size)
            );

        List<String> mergedRight = merge(
                list.subList(half, size), 
                list.subList(0, half)
            );

        List<String> results = 
                merge(mergedLeft, mergedRight);

        // Assigned in each of the three branches below, as Java's definite-assignment rule
        // requires before the final sortClassName call.
        app.sortcheck.SortRunner sortRunner;

        // areEqual is a null-safe equals, so two lists match only with the same elements in the
        // same order.
        if (Intrinsics.areEqual(results, mergedLeft)) {
            (new app.merge5.MergeSorter4()) 
                .sortSplitB();

            app.sortcheck.BubbleSorter bubbleSorter = 
                    new app.sortcheck.BubbleSorter();

            bubbleSorter.bubbleSortVariant();
            bubbleSorter.bubbleSortVariant();

            sortRunner = new app.sortcheck.SortRunner();
            sortRunner.bubbleSort();
        }
        else if (Intrinsics.areEqual(results, mergedRight)) {
            app.sortcheck.SortRunner firstRunner =
                    new app.sortcheck.SortRunner();

            firstRunner.bubbleSort();
            firstRunner.runChecks();

            (new app.merge5.MergeSorter4()) 
                .runMerge();

            (new app.sortcheck.BubbleSorter()) 
                    .bubbleSortVariant();

            sortRunner = new app.sortcheck.SortRunner();
            sortRunner.runChecks();
        }
        else {
            (new app.sortcheck.BubbleSorter()) 
                .bubbleSortVariant();

            app.merge5.MergeSorter4 mergeSorter =
                    new app.merge5.MergeSorter4();

            mergeSorter.runMerge();
            mergeSorter.sortSplitB();

            sortRunner = new app.sortcheck.SortRunner();
        }

        sortRunner.sortClassName();
    }

    public void runSortAndReport() {

        String word = SortRunner.class.getCanonicalName();

        if (word == null) {
            word = "STREWN_RESURGENT_BAUBLE";
        }

        final byte[] bytes = word.getBytes(Charsets.UTF_8);

        List<Integer> listToSort = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            listToSort.add((int) b);
        }

        // Sorting acts on this new mutable list; bytes above 127 would be negative ints because
        // byte is signed.
        listToSort = CollectionsKt.toMutableList(listToSort);

        quickSort(
            listToSort, 
            0, 
            listToSort.size() - 1
        );


        app.sortcheck.BubbleSorter bubbleSorter =
                new app.sortcheck.BubbleSorter();

        bubbleSorter.bubbleSortVariant();
        bubbleSorter.bubbleSortVariant();

        (new app.sortcheck.SortRunner()) 
                .runChecks();

        (new app.merge5.MergeSorter4()) 
                .sortSplitB();

        (new app.sortcheck.SortRunner()) 
                .bubbleSort();
    }

    public void sortAndCount() {
        String word = SortRunner.class.getCanonicalName();

        if (word == null) {
            word = "CRETE_TEDIOUS_SALTY";
        }

        final byte[] bytes = word.getBytes(Charsets.UTF_8);

        List<Integer> listToSort = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            listToSort.add((int) b);
        }

        listToSort = CollectionsKt.toMutableList(listToSort);

        quickSortWithHelpers(listToSort, 0, listToSort.size() - 1);

        app.merge5.MergeSorter4 mergeSorter =
                new app.merge5.MergeSorter4();

        mergeSorter.sortSplitB();
        mergeSorter.runExtra();
    }

    /**
     * Selection sort of a fresh UUID's character codes.
     */
    public void runSort() {
        SortPasses.selectionSort(SortPasses.randomCodes(), false);
    }

    public static final class SortRunnerCompanion {

        private SortRunnerCompanion() {}

        /**
         * The marker argument only picks this overload; this constructor delegates to the private
         * one, and the static companion field passes null.
         */
        public SortRunnerCompanion(DefaultConstructorMarker s) { this(); }
    }
}
