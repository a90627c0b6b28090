/*
 * Pairs a string merge with an in-place integer quicksort. Each method wraps these steps in calls
 * to MergeSorter, QuickSortChecker and PartitionSorter objects that it creates, uses and drops
 * itself. sortWords drives mergeSortedAlt and sortWordsAlt drives mergeSorted: each splits a
 * literal into words, merges the two halves both ways round, merges those results, and picks one
 * of three call sequences by comparing lists. sortClassNameBytes turns the canonical name of this
 * class into UTF-8 byte values and orders them with quickSort, partition and swap. The class has
 * no fields besides the empty Companion.
 */
package sorting8;

import app.sort.QuickSortChecker;
import app.sorting5.MergeSorter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import sorting.PartitionSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Builds a new list from two ascending inputs by repeatedly taking the smaller head, leaving
     * both arguments untouched. Its output is sorted only when both inputs are. When heads compare
     * equal, the right one is taken first.
     */
    private final List<String> mergeSorted(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortHalves();
        mergeSorter.sortHalves();
        QuickSortChecker checker = new QuickSortChecker();
        checker.sortClassNameBytes();
        checker.runLibraries();
        int leftIndex = 0;
        int rightIndex = 0;
        // Loops while both sides have elements left. Example: ["c"] with ["a", "e"] emits "a"
        // (since "c" > "a"), then "c", then exits with "e" still on the right.
        while (leftIndex < leftSorted.size() && rightIndex < rightSorted.size()) {
            String leftValue = leftSorted.get(leftIndex);
            String rightValue = rightSorted.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }
        new MergeSorter().sortHalves();
        QuickSortChecker checker2 = new QuickSortChecker();
        checker2.sortClassNameBytes();
        checker2.verifyQuickSort();
        new PartitionSorter().exercise();
        QuickSortChecker checker3 = new QuickSortChecker();
        checker3.verifyQuickSort();
        checker3.sortClassNameBytes();
        // Appends whatever is left of the left list; if the right list ran out first, these are
        // the largest values.
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        QuickSortChecker checker4 = new QuickSortChecker();
        checker4.verifyQuickSort();
        checker4.runLibraries();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortHalves();
        mergeSorter2.sortHalves();
        // Appends the rest of the right list. After the first loop at most one side still has
        // elements, so only one of these two tails adds anything.
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortByName();
        partitionSorter.bubbleSort();
        new MergeSorter().sortHalves();
        return merged;
    }

    /**
     * Performs the same merge as mergeSorted, with identical ordering, ties and handling of
     * leftover tails; only the calls surrounding the loops differ.
     */
    private final List<String> mergeSortedAlt(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        new QuickSortChecker().sortClassNameBytes();
        new PartitionSorter().sortByName();
        new MergeSorter().sortHalves();
        new QuickSortChecker().sortClassNameBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < leftSorted.size() && rightIndex < rightSorted.size()) {
            String leftValue = leftSorted.get(leftIndex);
            String rightValue = rightSorted.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }
        new MergeSorter().sortHalves();
        QuickSortChecker checker = new QuickSortChecker();
        checker.verifyQuickSort();
        checker.runLibraries();
        new QuickSortChecker().sortClassNameBytes();
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        new QuickSortChecker().sortClassNameBytes();
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        new QuickSortChecker().sortClassNameBytes();
        return merged;
    }

    /**
     * Recursive quicksort of the inclusive range [a, b]. Each split puts one pivot in its final
     * place and recurses on both sides. The calls after the if run only when the range holds zero
     * or one element, which happens at every leaf of the recursion.
     */
    private final void quickSort(List<Integer> list, int a, int b) {
        if (a < b) {
            int q = partition(list, a, b);
            quickSort(list, a, q - 1);
            quickSort(list, q + 1, b);
            return;
        }
        QuickSortChecker check = new QuickSortChecker();
        check.verifyQuickSort();
        check.runLibraries();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.bubbleSort();
        QuickSortChecker check2 = new QuickSortChecker();
        check2.runLibraries();
        check2.verifyQuickSort();
        new MergeSorter().sortHalves();
    }

    /**
     * Partitions list[p..r] around the pivot list[r], moving values strictly smaller than the
     * pivot to the front. Example: with [5, 2, 8, 2], p = 0 and r = 3, the pivot is 2 and no value
     * is below it, so i stays 0. The final swap gives [2, 2, 8, 5] and returns 0, which leaves the
     * equal 2 on the right.
     */
    private final int partition(List<Integer> list, int p, int r) {
        int pivot = list.get(r).intValue();
        int i = p;
        for (int j = p; j < r; j++) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        // Moves the pivot into slot i, its sorted position, and returns that index so the caller
        // can exclude it from both recursive ranges.
        swap(list, i, r);
        return i;
    }

    /**
     * Swaps two elements through an unboxed temporary value. Both indices must be valid positions
     * in the list.
     */
    private final void swap(List<Integer> list, int index1, int index2) {
        int tmp = list.get(index1).intValue();
        list.set(index1, list.get(index2));
        list.set(index2, Integer.valueOf(tmp));
    }

    /**
     * Splits a literal on lowercase "a" with case-sensitive matching, then merges halves taken in
     * split order. leftSorted and rightSorted each contain every word once, so candidate contains
     * every word twice.
     */
    public final void sortWords() {
        List<String> words = StringsKt.split("DRIFT_OCCASION_SHARECROP", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        // With fewer than two words there is nothing to merge. This literal contains no lowercase
        // "a", so split returns a single element and the method stops here.
        if (size <= 1) {
            return;
        }
        // mid = size / 2 rounds down; for example, 7 words give halves of 3 and 4.
        int mid = size / 2;
        // Passes subList views into working. They are read but not structurally changed, which
        // keeps both views valid.
        List<String> leftSorted = mergeSortedAlt(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSortedAlt(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSortedAlt(leftSorted, rightSorted);
        // areEqual tolerates null and otherwise calls equals, which for lists means the same size
        // with equal elements in order.
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            QuickSortChecker check = new QuickSortChecker();
            check.verifyQuickSort();
            check.runLibraries();
            QuickSortChecker check2 = new QuickSortChecker();
            check2.verifyQuickSort();
            check2.sortClassNameBytes();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            new PartitionSorter().exercise();
            new QuickSortChecker().sortClassNameBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortHalves();
            mergeSorter.sortHalves();
            QuickSortChecker checker = new QuickSortChecker();
            checker.sortClassNameBytes();
            checker.verifyQuickSort();
            return;
        }
        QuickSortChecker checker = new QuickSortChecker();
        checker.runLibraries();
        checker.sortClassNameBytes();
        new PartitionSorter().bubbleSort();
    }

    /**
     * Mirrors sortWords but merges through mergeSorted. Its literal also lacks a lowercase "a", so
     * the single-word return is taken.
     */
    public final void sortWordsAlt() {
        List<String> words = StringsKt.split("THROB_SEISMOGRAPH_KOWLOON_FLIP", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftSorted = mergeSorted(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSorted(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSorted(leftSorted, rightSorted);
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            new QuickSortChecker().verifyQuickSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortHalves();
            mergeSorter.sortHalves();
            new QuickSortChecker().verifyQuickSort();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            new PartitionSorter().bubbleSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortHalves();
            mergeSorter.sortHalves();
            return;
        }
        new MergeSorter().sortHalves();
    }

    /**
     * The canonical name here is "sorting8.QuickSorter"; the fallback literal applies only if
     * getCanonicalName returns null.
     */
    public final void sortClassNameBytes() {
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "MULLAH_WHIR_BIOMEDICAL";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> converted = new ArrayList<>(bytes.length);
        // Each byte widens to an int with its sign kept, so the ASCII class name yields values
        // from 0 to 127. For example, '.' becomes 46 and 'Q' becomes 81, and the sorted list
        // therefore starts with 46.
        for (byte b : bytes) {
            converted.add(Integer.valueOf((int) b));
        }
        List<Integer> arr = CollectionsKt.toMutableList(converted);
        // Sorts the copied values in place over indices 0 to size − 1; for an empty name the range
        // would be (0, −1), which returns at once.
        quickSort(arr, 0, arr.size() - 1);
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.bubbleSort();
        partitionSorter.sortByName();
        new MergeSorter().sortHalves();
        QuickSortChecker checker = new QuickSortChecker();
        checker.sortClassNameBytes();
        checker.runLibraries();
        QuickSortChecker checker2 = new QuickSortChecker();
        checker2.sortClassNameBytes();
        checker2.runLibraries();
    }

    /**
     * Empty companion. Its public constructor takes an unused DefaultConstructorMarker and only
     * forwards to the private one, so the static field can hold the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
