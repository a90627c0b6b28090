package app.sort2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.sort.QuickSortChecker;
import app.sort.SortProbe;
import sorting.PartitionSorter;
import app.sort.alpha.SortRunnerTwo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Sorts and merges small lists: a Lomuto quicksort over boxed ints, and three merges of ascending
 * string lists that share one merge rule.
 */
public final class StringSorter {
    public static final Companion instance = new Companion(null);

    /**
     * The first value is read into a primitive before either set, so no value is lost in the
     * exchange. Both indices must be in range and both entries non-null, since unboxing a null
     * throws.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Merges two lists sorted in natural String order into a new list whose length is the sum of
     * both sizes; the inputs are only read. Both inputs must be ascending for the result to be
     * ascending, and a null element throws NullPointerException from compareTo.
     */
    private final List<String> mergeSorted(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int i2 = 0;
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.sortClassNameBytes();
        quickSortChecker.verifyQuickSort();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Strict less-than sends ties to list2, so for equal strings the second list's element
            // is written first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortRunnerTwo().bubbleSort();
        // At most one of the two drain loops adds anything, because the first loop stops as soon
        // as either side is used up. If either input is empty, the result is a copy of the other.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new SortRunnerTwo().bubbleSort();
        new QuickSortChecker().verifyQuickSort();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        QuickSortChecker quickSortChecker2 = new QuickSortChecker();
        quickSortChecker2.runLibraries();
        quickSortChecker2.verifyQuickSort();
        new SortProbe().probeSecond();
        return arrayList;
    }

    /**
     * Uses the same merge rule as mergeSorted: both inputs sorted, ties taken from list2, and a
     * result as long as both inputs together.
     */
    private final List<String> mergeAlternate(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int i2 = 0;
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.sortClassNameBytes();
        quickSortChecker.runLibraries();
        new SortProbe().probeThird();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        QuickSortChecker quickSortChecker2 = new QuickSortChecker();
        quickSortChecker2.verifyQuickSort();
        quickSortChecker2.runLibraries();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new QuickSortChecker().verifyQuickSort();
        new SortRunnerTwo().bubbleSort();
        new SortProbe().probeThird();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new PartitionSorter().sortByName();
        QuickSortChecker quickSortChecker3 = new QuickSortChecker();
        quickSortChecker3.runLibraries();
        quickSortChecker3.verifyQuickSort();
        new SortProbe().sortClassNameBytes();
        return arrayList;
    }

    /**
     * Uses the same merge rule as mergeSorted: both inputs sorted, ties taken from list2, and a
     * result as long as both inputs together.
     */
    private final List<String> mergeOrdered(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int i2 = 0;
        new QuickSortChecker().runLibraries();
        new PartitionSorter().sortByName();
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortRunnerTwo().bubbleSort();
        SortProbe sortProbe = new SortProbe();
        sortProbe.runSortCheck();
        sortProbe.probeThird();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortByName();
        partitionSorter.exercise();
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.sortClassNameBytes();
        quickSortChecker.runLibraries();
        SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
        sortRunnerTwo.bubbleSort();
        sortRunnerTwo.bubbleSort();
        new SortProbe().runSortCheck();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        PartitionSorter partitionSorter2 = new PartitionSorter();
        partitionSorter2.exerciseAlt();
        partitionSorter2.bubbleSort();
        new QuickSortChecker().sortClassNameBytes();
        new SortProbe().sortClassNameBytes();
        new SortRunnerTwo().bubbleSort();
        return arrayList;
    }

    /**
     * Sorts list[i..i2] in place, both ends inclusive. A range of zero or one element (i >= i2) is
     * already sorted and returns without recursing. The pivot index is left out of both recursive
     * calls because partition has already put it in its final place.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        new SortRunnerTwo().bubbleSort();
    }

    // Bits 2 and 4 of the mask select the default lower and upper bounds.
    static void quickSortWithDefaults(StringSorter stringSorter, List list, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            // For an empty list this gives -1, so quickSort does nothing. The obj argument is
            // never read.
            i2 = list.size() - 1;
        }
        stringSorter.quickSort(list, i, i2);
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move to the
     * front, equal and larger ones stay behind, and the pivot is swapped to i3 + 1, which is
     * returned. For example, [3, 1, 2] has pivot 2: 1 is swapped to index 0, then the pivot to
     * index 1, giving [1, 2, 3] and returning 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        // i3 marks the end of the below-pivot prefix, so starting at i - 1 means the prefix starts
        // empty.
        int i3 = i - 1;
        for (int i4 = i; i4 < i2; i4++) {
            if (list.get(i4).intValue() < intValue) {
                i3++;
                swap(list, i3, i4);
            }
        }
        int i5 = i3 + 1;
        swap(list, i5, i2);
        return i5;
    }

    public final void sortCanonicalName() {
        String str = StringSorter.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous classes. This top-level class has one, so the fallback is not taken here.
        if (str == null) {
            str = "STEPRELATION_CERTIFY_CONNECTICUT";
        }
        // Each byte is a signed value in -128..127, boxed so that quickSort can take it. The name
        // is encoded twice: once to size the list and once to fill it.
        ArrayList arrayList = new ArrayList(str.getBytes(Charsets.UTF_8).length);
        for (byte b : str.getBytes(Charsets.UTF_8)) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> codes = CollectionsKt.toMutableList(arrayList);
        // An empty code list gives the range 0..-1, which quickSort treats as already sorted.
        quickSort(codes, 0, codes.size() - 1);
        new PartitionSorter().bubbleSort();
    }

    /**
     * Splits the parts at size/2, merges the two halves in both orders, then merges the two
     * results. With 5 parts the halves hold 2 and 3, each half-merge returns 5, and the final
     * merge returns 10.
     */
    public final void sortAndMergeHalves() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("LANGLEY_BORN_COLLAGEN", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Zero or one part leaves nothing to merge.
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // subList returns views backed by parts. The merges only read them; a structural change to
        // parts before they finish would make the views fail.
        List<String> mergeOrdered = mergeOrdered(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeOrdered2 = mergeOrdered(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeOrdered3 = mergeOrdered(mergeOrdered, mergeOrdered2);
        // Because of the else-if order, only the first branch runs when both tests hold.
        if (Intrinsics.areEqual(mergeOrdered3, mergeOrdered)) {
            new SortRunnerTwo().bubbleSort();
            new PartitionSorter().bubbleSort();
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.sortClassNameBytes();
            quickSortChecker.verifyQuickSort();
            SortProbe sortProbe = new SortProbe();
            sortProbe.sortClassNameBytes();
            sortProbe.runSortCheck();
        } else if (Intrinsics.areEqual(mergeOrdered3, mergeOrdered2)) {
            new SortProbe().probeThird();
            QuickSortChecker quickSortChecker2 = new QuickSortChecker();
            quickSortChecker2.runLibraries();
            quickSortChecker2.sortClassNameBytes();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else {
            new QuickSortChecker().runLibraries();
        }
    }

    /**
     * Uses the same split-and-merge scheme as sortAndMergeHalves, with mergeSorted.
     */
    public final void sortAndMergeHalvesAlt() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("APPARITION_DIVINATION_SHOSHONE_DAMP", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeSorted = mergeSorted(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeSorted2 = mergeSorted(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);
        if (Intrinsics.areEqual(mergeSorted3, mergeSorted)) {
            new QuickSortChecker().verifyQuickSort();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else if (Intrinsics.areEqual(mergeSorted3, mergeSorted2)) {
            new SortProbe().sortClassNameBytes();
            SortRunnerTwo sortRunnerTwo2 = new SortRunnerTwo();
            sortRunnerTwo2.bubbleSort();
            sortRunnerTwo2.bubbleSort();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.bubbleSort();
            partitionSorter.exercise();
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.runLibraries();
            quickSortChecker.verifyQuickSort();
        } else {
            new QuickSortChecker().runLibraries();
            new SortProbe().probeSecond();
        }
    }

    /**
     * Uses the same split-and-merge scheme as sortAndMergeHalves, with mergeAlternate.
     */
    public final void sortAndMergeHalvesThird() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("TABBING_STYRENE_INELASTIC", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeAlternate = mergeAlternate(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeAlternate2 = mergeAlternate(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeAlternate3 = mergeAlternate(mergeAlternate, mergeAlternate2);
        if (Intrinsics.areEqual(mergeAlternate3, mergeAlternate)) {
            new QuickSortChecker().verifyQuickSort();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else if (Intrinsics.areEqual(mergeAlternate3, mergeAlternate2)) {
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.runLibraries();
            quickSortChecker.sortClassNameBytes();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.bubbleSort();
            partitionSorter.exercise();
            SortProbe sortProbe = new SortProbe();
            sortProbe.runSortCheck();
            sortProbe.probeThird();
            SortRunnerTwo sortRunnerTwo2 = new SortRunnerTwo();
            sortRunnerTwo2.bubbleSort();
            sortRunnerTwo2.bubbleSort();
        } else {
            QuickSortChecker quickSortChecker2 = new QuickSortChecker();
            quickSortChecker2.sortClassNameBytes();
            quickSortChecker2.verifyQuickSort();
            SortRunnerTwo sortRunnerTwo3 = new SortRunnerTwo();
            sortRunnerTwo3.bubbleSort();
            sortRunnerTwo3.bubbleSort();
            new SortProbe().probeSecond();
            new PartitionSorter().sortByName();
        }
    }

    /**
     * Companion has no members, and the constructor taking a marker only delegates to the private
     * one. instance is created once, when the class loads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
