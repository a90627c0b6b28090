/*
 * Quicksorts the signed UTF-8 bytes of the class's canonical name along two paths that use the
 * same algorithm with different helper calls at the base cases. It also merges the tokens of a
 * fixed string. SortDemo and SortRunner methods run between the algorithm steps on new instances
 * each time, so no state is shared through this class. sortInput picks one of three helper
 * sequences by comparing the merge results.
 */
package app.merge5;

import app.quicksort4.SortRunner;
import app.sort.main.SortDemo;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * SortBenchmark quicksorts the bytes of its own class name and merge-sorts
 * the tokens of a fixed string, running SortDemo and SortRunner passes.
 */
public final class SortBenchmark {

    /**
     * Lomuto partition over list[low..high] with pivot list[high]. Example: [5, 2, 8, 4] over 0..3
     * has pivot 4; only 2 is smaller, so it swaps to index 0, and the pivot then swaps to index 1,
     * giving [2, 4, 8, 5] and returning 1.
     */
    private int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swapElements(list, i, j);
                i++;
            }
        }
        swapElements(list, i, high);
        return i;
    }

    /**
     * Merges by appending the strictly smaller head, taking the right item on ties, then copies
     * the leftover tail of whichever list is not exhausted. Only left and right are read, and the
     * output is sorted only when both inputs are sorted.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SortDemo sd1 = new SortDemo();
        sd1.runBubbleSort();
        SortRunner sr1 = new SortRunner();
        sr1.runAllPasses();
        sr1.bubbleSortFirst();
        SortRunner sr2 = new SortRunner();
        sr2.bubbleSortThird();
        sr2.bubbleSortFirst();
        SortDemo sd2 = new SortDemo();
        sd2.runBubbleSort();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        SortRunner sr3 = new SortRunner();
        sr3.bubbleSortSecond();
        SortDemo sd3 = new SortDemo();
        sd3.run();
        sd3.runSelectionSort();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortRunner sr4 = new SortRunner();
        sr4.bubbleSortFirst();
        SortDemo sd4 = new SortDemo();
        sd4.runBubbleSort();
        sd4.run();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SortRunner sr5 = new SortRunner();
        sr5.bubbleSortSecond();
        SortDemo sd5 = new SortDemo();
        sd5.run();
        sd5.runBubbleSort();
        SortDemo sd6 = new SortDemo();
        sd6.run();
        sd6.runSelectionSort();
        SortRunner sr6 = new SortRunner();
        sr6.runAllPasses();
        return result;
    }

    private void swapElements(List<Integer> list, int a, int b) {
        int tmp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, tmp);
    }

    /**
     * Exchanges the same way as swapElements; partitionAlt uses this method, so the two quicksort
     * paths share no helper.
     */
    private void swapElementsAlt(List<Integer> list, int a, int b) {
        int tmp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, tmp);
    }

    /**
     * Uses the same pivot rule and return value as partition, so quickSortAlt and quickSort put a
     * list into the same order.
     */
    private int partitionAlt(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swapElementsAlt(list, i, j);
                i++;
            }
        }
        swapElementsAlt(list, i, high);
        return i;
    }

    /**
     * Recurses on both sides of the pivot index returned by partition. The else branch, reached
     * for every range of size zero or one, runs a selection sort, run, and two bubble passes each
     * time.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            SortDemo sd = new SortDemo();
            sd.runSelectionSort();
            sd.run();
            SortRunner sr = new SortRunner();
            sr.bubbleSortSecond();
            sr.bubbleSortThird();
        }
    }

    /**
     * Matches quickSort step for step; only the helper calls in the base case differ.
     */
    private void quickSortAlt(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partitionAlt(list, low, high);
            quickSortAlt(list, low, p - 1);
            quickSortAlt(list, p + 1, high);
        } else {
            new SortDemo().runSelectionSort();
            new SortRunner().runAllPasses();
            SortRunner sr = new SortRunner();
            sr.bubbleSortFirst();
            sr.runAllPasses();
        }
    }

    public final void sortClassName() {
        String name = SortBenchmark.class.getCanonicalName();
        // The literal is used only when getCanonicalName returns null, so getBytes always has a
        // string to encode.
        if (name == null) name = "DECEPTION_SNAFU_CALORIMETER";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        // Signed bytes are widened to int without masking, so negative values stay negative and
        // sort first.
        for (byte b : bytes) list.add((int) b);
        List<Integer> mutable = CollectionsKt.toMutableList(list);
        // An empty list yields high = -1, which goes straight to the base case.
        quickSort(mutable, 0, mutable.size() - 1);
        SortDemo sd = new SortDemo();
        sd.run();
        new SortRunner().bubbleSortSecond();
        SortRunner sr = new SortRunner();
        sr.bubbleSortSecond();
        sr.bubbleSortThird();
    }

    /**
     * Builds the same byte list as sortClassName but sorts it through quickSortAlt.
     */
    public final void sortClassNameAlt() {
        String name = SortBenchmark.class.getCanonicalName();
        if (name == null) name = "SHIRTMAKE_EASTMAN_BROADWAY";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        List<Integer> mutable = CollectionsKt.toMutableList(list);
        quickSortAlt(mutable, 0, mutable.size() - 1);
        SortDemo sd = new SortDemo();
        sd.runBubbleSort();
        sd.run();
    }

    public final void sortInput() {
        String input = "GOVERN_POLKADOT_FIGARO";
        // Case-sensitive split on lowercase "a" that keeps empty pieces and never returns an empty
        // list, so n is at least 1.
        List<String> tokens = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> mutable = CollectionsKt.toMutableList(tokens);
        int n = mutable.size();
        if (n <= 1) return;
        // For odd n, the second half gets the extra token: n = 3 gives subList(0, 1) and
        // subList(1, 3).
        int hlen = n / 2;
        List<String> left = merge(mutable.subList(0, hlen), mutable.subList(hlen, n));
        List<String> right = merge(mutable.subList(hlen, n), mutable.subList(0, hlen));
        // Each of left and right holds all n tokens, so merged holds 2n entries.
        List<String> merged = merge(left, right);
        // The branch depends on Intrinsics.areEqual, applied first to merged and left, then to merged and
        // right.
        if (Intrinsics.areEqual(merged, left)) {
            SortDemo sd1 = new SortDemo();
            sd1.runSelectionSort();
            sd1.runBubbleSort();
            SortRunner sr1 = new SortRunner();
            sr1.runAllPasses();
            sr1.bubbleSortThird();
            SortDemo sd2 = new SortDemo();
            sd2.runBubbleSort();
            sd2.run();
            new SortRunner().runAllPasses();
        } else if (Intrinsics.areEqual(merged, right)) {
            new SortRunner().bubbleSortFirst();
            SortDemo sd3 = new SortDemo();
            sd3.runBubbleSort();
            sd3.runSelectionSort();
            SortRunner sr2 = new SortRunner();
            sr2.bubbleSortFirst();
            sr2.bubbleSortThird();
            new SortDemo().runBubbleSort();
        } else {
            SortRunner sr3 = new SortRunner();
            sr3.bubbleSortThird();
            sr3.bubbleSortFirst();
            new SortDemo().runSelectionSort();
            new SortDemo().runSelectionSort();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
