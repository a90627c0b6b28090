/*
 * Pairs an in-place quicksort of Integer lists with a two-way merge of String lists, both
 * interleaved with calls to Checker, BubbleSorter, QuickSorter2 and AltStringMergeSorter.
 * sortClassNameBytes quicksorts the signed UTF-8 byte codes of this class's canonical name.
 * mergeSortWords splits a fixed string, merges its halves in both orders and picks follow-up calls
 * by comparing the results. sortSplitStrings hands underscore-separated parts to
 * SortPasses.insertionSort. No instance state is kept.
 */
package sorting2;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.sorting14.BubbleSorter;
import app.sorting3.AltStringMergeSorter;
import app.merge5.Checker;
import app.merge5.QuickSorter2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import passes.SortPasses;

public final class ListSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Stateless companion; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lomuto partition with the element at high as pivot: strictly smaller values move left of
     * storeIndex, the pivot is swapped there, and its final index is returned.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int intValue = arr.get(high).intValue();
        int storeIndex = low;
        for (int k = low; k < high; k++) {
            if (arr.get(k).intValue() < intValue) {
                swap(arr, storeIndex, k);
                storeIndex++;
            }
        }
        swap(arr, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(intValue));
    }

    /**
     * Two-pointer merge into a new list that is ascending only when both inputs are ascending; the
     * inputs are read but not changed. Merging [b, d] with [a, c] takes a, b, c and d in turn.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new Checker().runCheck();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.runFinalCheck();
        bubbleSorter.sortWithAltOrder();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(j);
            // On equal strings compareTo returns 0, so the element from list2 is taken first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                j++;
            }
        }
        Checker checker = new Checker();
        checker.runCheck();
        checker.runCheck();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.runChecks();
        quickSorter2.sortStrings();
        AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
        altStringMergeSorter.probe();
        altStringMergeSorter.mergeSort();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.sortWithAltOrder();
        bubbleSorter2.runFinalCheck();
        // At most one input still has elements here, and those are already in order, so they are
        // appended unchanged.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new BubbleSorter().runFinalCheck();
        new QuickSorter2().sortClassName();
        Checker checker2 = new Checker();
        checker2.runCheck();
        checker2.runCheck();
        while (j < list2.size()) {
            arrayList.add(list2.get(j));
            j++;
        }
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.sortWithAltOrder();
        bubbleSorter3.sortWithHelpers();
        QuickSorter2 quickSorter22 = new QuickSorter2();
        quickSorter22.bubbleSort();
        quickSorter22.sortStrings();
        Checker checker3 = new Checker();
        checker3.runCheck();
        checker3.runCheck();
        return arrayList;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        // Runs at every empty or single-element range, so each leaf of the recursion creates a
        // Checker.
        new Checker().runCheck();
    }

    public final void sortClassNameBytes() {
        String canonicalName = ListSorter.class.getCanonicalName();
        // getCanonicalName can return null, so a fixed fallback string is sorted instead.
        if (canonicalName == null) {
            canonicalName = "GOODWIN_NCAR_MITE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> codes = CollectionsKt.toMutableList(arrayList);
        // An empty byte array gives a high of -1, which quickSort treats as nothing to sort.
        quickSort(codes, 0, codes.size() - 1);
        new BubbleSorter().sortWithChecks();
    }

    public final void mergeSortWords() {
        // Splits on lowercase "a", case-sensitive and with no limit; a result of zero or one part
        // returns before any merge.
        List<String> parts = StringsKt.split("ENQUIRY_WEIR_FLORENCE_PYGMALION", new String[]{"a"}, false, 0);
        List<String> words = CollectionsKt.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division gives the second half the extra word when the count is odd: 5 words
        // split into 2 and 3.
        int half = size / 2;
        List<String> merged = merge(words.subList(0, half), words.subList(half, size));
        // Swapping the arguments changes only which side's string goes first on a tie.
        List<String> mergedReversed = merge(words.subList(half, size), words.subList(0, half));
        List<String> mergedBoth = merge(merged, mergedReversed);
        // areEqual compares the lists element by element through List.equals.
        if (Intrinsics.areEqual(mergedBoth, merged)) {
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortClassName();
            quickSorter2.runChecks();
            Checker checker = new Checker();
            checker.runCheck();
            checker.runCheck();
        } else if (Intrinsics.areEqual(mergedBoth, mergedReversed)) {
            new Checker().runCheck();
            new BubbleSorter().runFinalCheck();
        } else {
            AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
            altStringMergeSorter.mergeSort();
            altStringMergeSorter.probe();
        }
    }

    /**
     * Splits a fixed string at its underscores and insertion sorts the parts.
     */
    public final void sortSplitStrings() {
        // The ArrayList copy makes the list resizable, unlike the fixed-size view from
        // Arrays.asList.
        List<String> parts = new ArrayList<>(java.util.Arrays.asList("ENQUIRY_WEIR_FLORENCE_PYGMALION".split("_")));
        SortPasses.insertionSort(parts);
    }
}
