/*
 * Sorts data in two ways: a Lomuto quicksort of the UTF-8 bytes of this class's name, and a
 * two-way merge of string lists. mergeLists and mergeSorted share one merge loop and differ only
 * in the external verifier and sorter calls they make between its steps. quickSort likewise makes
 * external calls from its base case. verifyMergeSort and checkMerge split a string on lowercase
 * "a" and merge the two halves in both argument orders. They then merge those two results again
 * and compare the outcome with each one to choose which group of external calls to run. Lists come
 * in as arguments and new lists are returned; no fields hold state.
 */
package app.sort.quick;

import app.bubblesort.ArraySorter;
import app.order.MergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import passes.SortPasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class MergeSortVerifier {
    /**
     * Static instance built at class initialisation; Companion carries no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts list[low..high] inclusive through partition, recursing on each side of the returned
     * pivot index. Every range with low >= high runs the calls in the else branch, including
     * QuickSortVerifier.runSecondCheck, which builds and sorts a byte list of its own.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.checkSecondWords();
            mergeSorter.checkFirstWords();
            new app.sort.bubble.ArraySorter().runSort();
            new QuickSortVerifier().runSecondCheck();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassName();
            arraySorter.bubbleSort();
        }
    }

    // Merges two lists, taking the smaller head element first.
    private final List<String> mergeLists(List<String> first, List<String> second) {
        // A new list is built and first and second are only read, so subList views of one backing
        // list can be passed in safely together.
        List<String> merged = new ArrayList<>();
        new MergeSorter().checkSecondWords();
        app.sort.bubble.ArraySorter bubbleSorter = new app.sort.bubble.ArraySorter();
        bubbleSorter.runSort();
        bubbleSorter.runSort();
        int i = 0;
        int j = 0;
        // Standard two-way merge. compareTo orders by char values, and on equal heads the element
        // from second is taken, because only a strictly smaller left wins. Example: first [b, d]
        // and second [c] append b, then c, and leave d for the tail loop.
        while (i < first.size() && j < second.size()) {
            String left = first.get(i);
            String right = second.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
                continue;
            }
            merged.add(right);
            j++;
        }
        QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.checkSetup();
        quickSortVerifier.runSecondCheck();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.bubbleSort();
        arraySorter.sortClassName();
        // At most one of the two tail loops adds anything, since the main loop stops only once one
        // list is exhausted. If the inputs were sorted, the remaining elements already follow the
        // merged prefix in order.
        for (; i < first.size(); i++) {
            merged.add(first.get(i));
        }
        new ArraySorter().sortClassName();
        new MergeSorter().checkSecondWords();
        for (; j < second.size(); j++) {
            merged.add(second.get(j));
        }
        arraySorter = new ArraySorter();
        arraySorter.sortClassName();
        arraySorter.bubbleSort();
        new app.sort.bubble.ArraySorter().runSort();
        new QuickSortVerifier().checkSetup();
        return merged;
    }

    /**
     * Lomuto partition on the last element. Values below the pivot are swapped to the front, k
     * counts them, and the pivot goes to index k, which is returned. Example: [5, 2, 8, 4] with
     * low 0 and high 3 uses pivot 4. Only 2 moves, to index 0, giving [2, 5, 8, 4]. The pivot swap
     * then gives [2, 4, 8, 5] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapValues(list, k, j);
                ++k;
            }
        }
        swapValues(list, k, high);
        return k;
    }

    /**
     * Unboxes the first Integer, so a null element would throw NullPointerException.
     */
    private final void swapValues(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Same merge loop and tail loops as mergeLists, surrounded by a different series of
     * QuickSortVerifier, MergeSorter and ArraySorter calls.
     */
    private final List<String> mergeSorted(List<String> first, List<String> second) {
        List<String> merged = new ArrayList<>();
        app.sort.bubble.ArraySorter bubbleSorter = new app.sort.bubble.ArraySorter();
        bubbleSorter.runSort();
        bubbleSorter.runSort();
        int i = 0;
        int j = 0;
        // Ties go to second here as well, so the argument order decides which of two equal strings
        // comes first.
        while (i < first.size() && j < second.size()) {
            String left = first.get(i);
            String right = second.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
                continue;
            }
            merged.add(right);
            j++;
        }
        QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.checkSetup();
        quickSortVerifier.runFirstCheck();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.checkSecondWords();
        mergeSorter.checkFourthWords();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.sortClassName();
        arraySorter.bubbleSort();
        new app.sort.bubble.ArraySorter().runSort();
        for (; i < first.size(); i++) {
            merged.add(first.get(i));
        }
        quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.runFirstCheck();
        quickSortVerifier.checkSetup();
        mergeSorter = new MergeSorter();
        mergeSorter.checkThirdWords();
        mergeSorter.checkSecondWords();
        for (; j < second.size(); j++) {
            merged.add(second.get(j));
        }
        bubbleSorter = new app.sort.bubble.ArraySorter();
        bubbleSorter.runSort();
        bubbleSorter.runSort();
        new MergeSorter().checkThirdWords();
        new QuickSortVerifier().runSecondCheck();
        new ArraySorter().bubbleSort();
        return merged;
    }

    /**
     * Runs both QuickSortVerifier checks, second before first; each builds and sorts its own byte
     * list.
     */
    public final void runMergeSort() {
        QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.runSecondCheck();
        quickSortVerifier.runFirstCheck();
    }

    /**
     * Merge sort of the five hex groups of a random UUID.
     */
    public final void runMergePass() {
        // Arrays.asList returns a fixed-size list backed by the split array, so adding or removing
        // elements in it throws UnsupportedOperationException.
        SortPasses.mergeSort(Arrays.asList(UUID.randomUUID().toString().split("-")));
    }

    // Sorts the bytes of this class's name, or of a fallback text when it has none.
    public final void runMergeChecks() {
        // Same byte-list construction as QuickSortVerifier's checks; the sorted list is discarded
        // once quickSort returns.
        String canonicalName = MergeSortVerifier.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "LAUGH_MUSICALE_PLANETARIUM" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        quickSort(list, 0, list.size() - 1);
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.bubbleSort();
        arraySorter.sortClassName();
        new app.sort.bubble.ArraySorter().runSort();
        new MergeSorter().checkSecondWords();
    }

    public final void verifyMergeSort() {
        // With ignoreCase false and limit 0, split cuts at every lowercase "a" with no cap on
        // pieces, and matches at the ends or next to each other yield empty strings. toMutableList
        // copies the pieces into a list of their own.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("OFFEND_LOUSEWORT_SHADE", new String[] { "a" }, false, 0));
        int size = list.size();
        // Fewer than two pieces leave nothing to merge.
        if (size <= 1) {
            return;
        }
        // Example: 5 pieces give mid = 2, so the halves hold 2 and 3 pieces.
        int mid = size / 2;
        List<String> left = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        // The same halves in the opposite argument order. Equal heads are resolved toward the
        // other half, so right can differ from left.
        List<String> right = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        // merged holds every element of left and right, so its size is twice the piece count.
        List<String> merged = mergeSorted(left, right);
        // Intrinsics.areEqual is a null-safe equals, so List.equals compares the two lists in
        // order, element by element.
        if (Intrinsics.areEqual(merged, left)) {
            new ArraySorter().bubbleSort();
            new app.sort.bubble.ArraySorter().runSort();
            QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
            quickSortVerifier.runFirstCheck();
            quickSortVerifier.runSecondCheck();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.checkThirdWords();
            mergeSorter.checkSecondWords();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSortVerifier().checkSetup();
        } else {
            new QuickSortVerifier().runFirstCheck();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.bubbleSort();
            arraySorter.sortClassName();
            new app.sort.bubble.ArraySorter().runSort();
            new MergeSorter().checkSecondWords();
        }
    }

    public final void checkMerge() {
        // Same split, halving and double merge as verifyMergeSort, built on mergeLists; only the
        // external calls in each branch differ.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("VARIATE_CHIROPRACTOR_PASSIVATE", new String[] { "a" }, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeLists(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new ArraySorter().sortClassName();
            new app.sort.bubble.ArraySorter().runSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
            quickSortVerifier.checkSetup();
            quickSortVerifier.runFirstCheck();
            app.sort.bubble.ArraySorter bubbleSorter = new app.sort.bubble.ArraySorter();
            bubbleSorter.runSort();
            bubbleSorter.runSort();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassName();
            arraySorter.bubbleSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.checkThirdWords();
            mergeSorter.checkFourthWords();
        } else {
            QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
            quickSortVerifier.checkSetup();
            quickSortVerifier.runSecondCheck();
            new app.sort.bubble.ArraySorter().runSort();
            new MergeSorter().checkSecondWords();
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
