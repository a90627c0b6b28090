/*
 * Quicksorts lists of Integer in place around a last-element pivot and applies this to the byte
 * codes of strings. partition and swap serve two recursive drivers: quickSort, which also calls
 * MergeSorter and RecursiveListMerger on each range of fewer than two elements, and sortRange,
 * which only sorts. runCheck, runNestedCheck and runSelfTest sort through sortRange and throw
 * IllegalStateException on a wrong result, while sortClassNameBytes sorts through quickSort and
 * then calls further sorter classes. No instance state is kept.
 */
package sorting2;

import kotlin.collections.CollectionsKt;

import app.sorting3.RecursiveListMerger;
import app.merge5.MergeSorter;
import app.merge5.SwapSorter;
import app.bubble.BubbleSortD;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntQuickSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Stateless companion whose public constructor takes a DefaultConstructorMarker and only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lomuto partition of list[low..high]: the value at high is the pivot, strictly smaller values
     * are swapped to the front, and the pivot ends at storeIndex, which is returned. For
     * [5,2,4,1,3,2] over 0..5 the pivot is 2; only 1 is smaller, so it moves to index 0, the pivot
     * goes to index 1, and 1 is returned.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int intValue = list.get(high).intValue();
        int storeIndex = low;
        for (int k = low; k < high; k++) {
            if (list.get(k).intValue() < intValue) {
                swap(list, storeIndex, k);
                storeIndex++;
            }
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Unboxes the first value before it is overwritten, then writes it back at j.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(intValue));
    }

    /**
     * Recursion stops when low >= high, that is at zero or one element; the pivot is already in
     * its final place, so it is left out of both halves.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        // Every empty or single-element range reaches these calls, including each leaf of the
        // recursion.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.sortStrings();
        new RecursiveListMerger().sortKeys();
    }

    public final void sortClassNameBytes() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "TUDOR_ERWIN_ALYSSUM_SKELETON";
        }
        // Java bytes are signed, so ASCII characters give 0 to 127 and multi-byte UTF-8 characters
        // give negative codes.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> codes = CollectionsKt.toMutableList(arrayList);
        // high is size - 1, so an empty list gives -1 and nothing is sorted.
        quickSort(codes, 0, codes.size() - 1);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.sortStrings();
        new SwapSorter().bubbleSort();
        new BubbleSortD().runBubbleSortVariant();
        RecursiveListMerger listMerger = new RecursiveListMerger();
        listMerger.sortKeys();
        listMerger.bubbleSort();
    }

    public final void runMergeSorter() {
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.sortStrings();
    }

    public final void runBubbleSortVariant() {
        new BubbleSortD().runBubbleSortVariant();
    }

    /**
     * Same recursion as quickSort, without the extra calls at the leaves.
     */
    private final void sortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            sortRange(list, low, pivotIndex - 1);
            sortRange(list, pivotIndex + 1, high);
        }
    }

    /**
     * Returns the UTF-8 bytes of text as signed ints in a new resizable list that sortRange can
     * reorder.
     */
    private static List<Integer> codes(String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add((int) b);
        }
        return list;
    }

    /**
     * Equal neighbours pass; only a larger value placed before a smaller one fails.
     */
    private static void requireAscending(List<Integer> list) {
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i - 1) > list.get(i)) {
                throw new IllegalStateException("not ascending at " + i + ": " + list);
            }
        }
    }

    /**
     * Quicksorts the bytes of this class's name; they must come out ascending.
     */
    public final void runCheck() {
        List<Integer> list = codes(IntQuickSorter.class.getName());
        sortRange(list, 0, list.size() - 1);
        requireAscending(list);
    }

    /**
     * Quicksorts each group of a random UUID, then the groups by their smallest byte; every
     * level must come out ascending.
     */
    public final void runNestedCheck() {
        List<Integer> firsts = new ArrayList<>();
        // UUID strings have five hyphen-separated hex groups, none empty, so list.get(0) below
        // always has an element.
        for (String group : java.util.UUID.randomUUID().toString().split("-")) {
            List<Integer> list = codes(group);
            sortRange(list, 0, list.size() - 1);
            requireAscending(list);
            // After sorting, index 0 holds the group's smallest byte code.
            firsts.add(list.get(0));
        }
        sortRange(firsts, 0, firsts.size() - 1);
        requireAscending(firsts);
    }

    /**
     * Sorts known inputs and compares them with their known results.
     */
    public final void runSelfTest() {
        // The duplicate 2 exercises the strict less-than in partition, which leaves values equal
        // to the pivot on its right.
        List<Integer> list = new ArrayList<>(java.util.Arrays.asList(5, 2, 4, 1, 3, 2));
        sortRange(list, 0, list.size() - 1);
        if (!list.equals(java.util.Arrays.asList(1, 2, 2, 3, 4, 5))) {
            throw new IllegalStateException("sorted to " + list);
        }
        List<Integer> empty = new ArrayList<>();
        // A high of -1 and a high of 0 both take the low >= high exit, which must leave both lists
        // untouched.
        sortRange(empty, 0, -1);
        List<Integer> one = new ArrayList<>(java.util.Collections.singletonList(7));
        sortRange(one, 0, 0);
        if (!empty.isEmpty() || one.get(0) != 7) {
            throw new IllegalStateException("empty or single list changed");
        }
    }
}
