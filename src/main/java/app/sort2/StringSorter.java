/*
 * Holds two algorithms: a two-pointer string merge, written three times with different helper
 * calls around it, and an in-place Lomuto quicksort over List<Integer>. sortCanonicalName turns
 * the class's canonical name, or a fallback constant when that is null, into UTF-8 byte values and
 * quicksorts them. The three sortAndMergeHalves methods each split their own constant on the
 * lowercase letter a, merge the halves in both orders with one merge variant, merge those results,
 * and choose one of three helper sequences by comparing the final list with each intermediate one.
 * The class has no instance fields.
 */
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

public final class StringSorter {
    /**
     * Created once at class load; the constructor it selects ignores the null marker.
     */
    public static final Companion instance = new Companion(null);

    /**
     * Swaps by index. The value at i is unboxed to int and boxed again with Integer.valueOf, so a
     * null entry at i throws NullPointerException; out-of-range indexes throw from List.get.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Builds a new list: the first loop takes the smaller head, then the remaining entries are
     * copied in order, giving left.size() + right.size() entries. The merge keeps each input's own
     * order, so the output is ascending only when both inputs are. For left [cat, emu] and right
     * [ant, dog] it writes ant, cat, dog, then emu from the tail loop. The helper calls are given
     * neither list.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int j = 0;
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.sortClassNameBytes();
        quickSortChecker.verifyQuickSort();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Strict less-than sends ties to right, so for equal strings the second list's element
            // is written first.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        new SortRunnerTwo().bubbleSort();
        // At most one of these tail loops runs, because the main loop ended when i or j reached
        // the end of its list.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortRunnerTwo().bubbleSort();
        new QuickSortChecker().verifyQuickSort();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        QuickSortChecker lastChecker = new QuickSortChecker();
        lastChecker.runLibraries();
        lastChecker.verifyQuickSort();
        new SortProbe().probeSecond();
        return arrayList;
    }

    /**
     * Uses the same merge rule as mergeSorted: both inputs sorted, ties taken from right, and a
     * result as long as both inputs together.
     */
    private final List<String> mergeAlternate(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int j = 0;
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.sortClassNameBytes();
        quickSortChecker.runLibraries();
        new SortProbe().probeThird();
        // With either input empty this loop never runs, and the tail loops copy the other list
        // unchanged.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        QuickSortChecker afterLoopChecker = new QuickSortChecker();
        afterLoopChecker.verifyQuickSort();
        afterLoopChecker.runLibraries();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new QuickSortChecker().verifyQuickSort();
        new SortRunnerTwo().bubbleSort();
        new SortProbe().probeThird();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new PartitionSorter().sortByName();
        QuickSortChecker lastChecker = new QuickSortChecker();
        lastChecker.runLibraries();
        lastChecker.verifyQuickSort();
        new SortProbe().sortClassNameBytes();
        return arrayList;
    }

    /**
     * Uses the same merge rule as mergeSorted: both inputs sorted, ties taken from right, and a
     * result as long as both inputs together.
     */
    private final List<String> mergeOrdered(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int j = 0;
        new QuickSortChecker().runLibraries();
        new PartitionSorter().sortByName();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        new SortRunnerTwo().bubbleSort();
        SortProbe sortProbe = new SortProbe();
        sortProbe.runSortCheck();
        sortProbe.probeThird();
        // The helper calls around the tail loops are given neither list, so copying resumes from
        // the same i and j.
        while (i < left.size()) {
            arrayList.add(left.get(i));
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
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        PartitionSorter lastPartitionSorter = new PartitionSorter();
        lastPartitionSorter.exerciseAlt();
        lastPartitionSorter.bubbleSort();
        new QuickSortChecker().sortClassNameBytes();
        new SortProbe().sortClassNameBytes();
        new SortRunnerTwo().bubbleSort();
        return arrayList;
    }

    /**
     * Sorts list[low..high] in place, both ends inclusive. A range of zero or one element (low >= high) is
     * already sorted and returns without recursing. The pivot index is left out of both recursive
     * calls because partition has already put it in its final place.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            // Already sorted input puts the pivot at the top each time, so the ranges shrink by
            // one: [1, 2, 3] partitions at 2, then 0..1 partitions at 1, then 0..0 stops.
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        // Runs once for each range of zero or one element, because the branch for larger ranges
        // returns before this line.
        new SortRunnerTwo().bubbleSort();
    }

    // Bits 2 and 4 of the mask select the default lower and upper bounds.
    static void quickSortWithDefaults(StringSorter stringSorter, List list, int low, int high, int mask, Object unused) {
        // A mask of 6 sorts the whole list, e.g. a four-element list becomes quickSort(list, 0,
        // 3). When neither bit is set, low and high are used as passed.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            // For an empty list this gives -1, so quickSort does nothing. The unused argument is
            // never read.
            high = list.size() - 1;
        }
        stringSorter.quickSort(list, low, high);
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move to the
     * front, equal and larger ones stay behind, and the pivot is swapped to storeIndex + 1, which is
     * returned. For example, [3, 1, 2] has pivot 2: 1 is swapped to index 0, then the pivot to
     * index 1, giving [1, 2, 3] and returning 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        // storeIndex marks the end of the below-pivot prefix, so starting at low - 1 means the prefix starts
        // empty.
        int storeIndex = low - 1;
        // j stops before high because the pivot sits at high. At each step every index in
        // low..storeIndex holds a value below the pivot.
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                storeIndex++;
                swap(list, storeIndex, j);
            }
        }
        int pivotIndex = storeIndex + 1;
        // When no value is below the pivot, storeIndex stays at low - 1, so the pivot is swapped
        // into low and the value from low moves to high.
        swap(list, pivotIndex, high);
        return pivotIndex;
    }

    public final void sortCanonicalName() {
        // getCanonicalName returns null for local and anonymous classes; for this top-level class
        // it gives the package-qualified name, so the fallback is not used.
        String name = StringSorter.class.getCanonicalName();
        if (name == null) {
            name = "STEPRELATION_CERTIFY_CONNECTICUT";
        }
        // The ArrayList is presized to the byte count. Java bytes are signed, so ASCII characters
        // give 0..127 and bytes of multi-byte characters become negative ints.
        ArrayList arrayList = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        for (byte b : name.getBytes(Charsets.UTF_8)) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> codes = CollectionsKt.toMutableList(arrayList);
        // high is size - 1, so an empty list gives -1 and quickSort does nothing.
        quickSort(codes, 0, codes.size() - 1);
        new PartitionSorter().bubbleSort();
    }

    public final void sortAndMergeHalves() {
        // Kotlin split with ignoreCase false matches only lowercase a, and limit 0 puts no cap on
        // the pieces; toMutableList copies them into a new list.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("LANGLEY_BORN_COLLAGEN", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Fewer than two pieces leave nothing to merge, so it returns before any merge or helper
        // call.
        if (size <= 1) {
            return;
        }
        // mid rounds down: with 5 pieces the halves are indices 0..1 and 2..4. The subList views
        // are backed by parts and are only read by mergeOrdered.
        int mid = size / 2;
        List<String> firstMerged = mergeOrdered(parts.subList(0, mid), parts.subList(mid, size));
        List<String> secondMerged = mergeOrdered(parts.subList(mid, size), parts.subList(0, mid));
        List<String> merged = mergeOrdered(firstMerged, secondMerged);
        // areEqual is Kotlin's null-safe equals, and List equals compares size and then elements
        // in order.
        if (Intrinsics.areEqual(merged, firstMerged)) {
            new SortRunnerTwo().bubbleSort();
            new PartitionSorter().bubbleSort();
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.sortClassNameBytes();
            quickSortChecker.verifyQuickSort();
            SortProbe sortProbe = new SortProbe();
            sortProbe.sortClassNameBytes();
            sortProbe.runSortCheck();
        } else if (Intrinsics.areEqual(merged, secondMerged)) {
            new SortProbe().probeThird();
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.runLibraries();
            quickSortChecker.sortClassNameBytes();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else {
            new QuickSortChecker().runLibraries();
        }
    }

    /**
     * Same split, halving and three-way branch as sortAndMergeHalves, but merging with mergeSorted
     * and running other helper sequences.
     */
    public final void sortAndMergeHalvesAlt() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("APPARITION_DIVINATION_SHOSHONE_DAMP", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> firstMerged = mergeSorted(parts.subList(0, mid), parts.subList(mid, size));
        List<String> secondMerged = mergeSorted(parts.subList(mid, size), parts.subList(0, mid));
        List<String> merged = mergeSorted(firstMerged, secondMerged);
        if (Intrinsics.areEqual(merged, firstMerged)) {
            new QuickSortChecker().verifyQuickSort();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else if (Intrinsics.areEqual(merged, secondMerged)) {
            new SortProbe().sortClassNameBytes();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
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
     * Same steps again, this time merging with mergeAlternate.
     */
    public final void sortAndMergeHalvesThird() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("TABBING_STYRENE_INELASTIC", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> firstMerged = mergeAlternate(parts.subList(0, mid), parts.subList(mid, size));
        List<String> secondMerged = mergeAlternate(parts.subList(mid, size), parts.subList(0, mid));
        List<String> merged = mergeAlternate(firstMerged, secondMerged);
        if (Intrinsics.areEqual(merged, firstMerged)) {
            new QuickSortChecker().verifyQuickSort();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else if (Intrinsics.areEqual(merged, secondMerged)) {
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.runLibraries();
            quickSortChecker.sortClassNameBytes();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.bubbleSort();
            partitionSorter.exercise();
            SortProbe sortProbe = new SortProbe();
            sortProbe.runSortCheck();
            sortProbe.probeThird();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
        } else {
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.sortClassNameBytes();
            quickSortChecker.verifyQuickSort();
            SortRunnerTwo sortRunnerTwo = new SortRunnerTwo();
            sortRunnerTwo.bubbleSort();
            sortRunnerTwo.bubbleSort();
            new SortProbe().probeSecond();
            new PartitionSorter().sortByName();
        }
    }

    /**
     * Carries no state; the public constructor ignores the marker and delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
