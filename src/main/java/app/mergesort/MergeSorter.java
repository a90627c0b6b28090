/*
 * Merges string lists with a two-pointer merge and runs fixed calls into other sorter classes
 * before, between and after the merge loops. sortHalves and sortHalvesAlt each split their own
 * constant on the lowercase letter a, merge the two halves in both orders, merge those two
 * results, and then pick one of three helper-call sequences by comparing the final list with each
 * intermediate one. sortHalves uses mergeListsAlt and sortHalvesAlt uses mergeLists. merge,
 * sortInput and warmUp hand fixed or random input to SortPasses, and warmUp repeats sortInput. The
 * class has no instance fields.
 */
package app.mergesort;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.sort.quick.QuickSortVerifier;
import app.sort4.StringMergeSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import passes.SortPasses;

public final class MergeSorter {
    /**
     * Created once when the class loads; the constructor this selects ignores its null argument.
     */
    public static final Companion instance = new Companion(null);

    /**
     * Holds no fields or methods; the public constructor ignores the marker and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds a new ArrayList: the first loop takes the smaller head, then the tail loops copy
     * whatever remains, so the result has left.size() + right.size() entries. The merge keeps each
     * input's own order, so the output is ascending only when both inputs are. For left [B, D] and
     * right [A, C] it writes A, B, C, D. The app.sort11.MergeSorter, QuickSortVerifier and
     * StringMergeSorter calls are given neither list.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        app.sort11.MergeSorter mergeSorter = new app.sort11.MergeSorter();
        mergeSorter.warmUp();
        mergeSorter.sortInput();
        new QuickSortVerifier().checkSetup();
        new StringMergeSorter().bubbleSortRandom();
        new app.sort11.MergeSorter().warmUp();
        // i and j only grow, so each element is written once, and the loop stops as soon as either
        // list is used up.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Strict less-than sends ties to right, so for equal strings the second list's element
            // is written first.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        app.sort11.MergeSorter mergeSorter2 = new app.sort11.MergeSorter();
        mergeSorter2.sortInput();
        mergeSorter2.warmUp();
        QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.checkSetup();
        quickSortVerifier.runSecondCheck();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortRandom();
        stringMergeSorter.mergeSort();
        app.sort11.MergeSorter mergeSorter3 = new app.sort11.MergeSorter();
        mergeSorter3.warmUp();
        mergeSorter3.sortInput();
        // At most one of the two tail loops copies anything, because the loop above ended only
        // when i or j reached the end of its list.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new StringMergeSorter().bubbleSortRandom();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        app.sort11.MergeSorter mergeSorter4 = new app.sort11.MergeSorter();
        mergeSorter4.warmUp();
        mergeSorter4.sortInput();
        new StringMergeSorter().mergeSort();
        QuickSortVerifier quickSortVerifier2 = new QuickSortVerifier();
        quickSortVerifier2.runSecondCheck();
        quickSortVerifier2.runFirstCheck();
        return merged;
    }

    /**
     * Uses the same merge rule as mergeLists: ties taken from right, and a null element throws
     * from compareTo.
     */
    private final List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        app.sort11.MergeSorter mergeSorter = new app.sort11.MergeSorter();
        mergeSorter.sortInput();
        mergeSorter.warmUp();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortRandom();
        stringMergeSorter.mergeSort();
        QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
        quickSortVerifier.checkSetup();
        quickSortVerifier.runSecondCheck();
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        app.sort11.MergeSorter mergeSorter2 = new app.sort11.MergeSorter();
        mergeSorter2.sortInput();
        mergeSorter2.warmUp();
        new QuickSortVerifier().runSecondCheck();
        new StringMergeSorter().bubbleSortRandom();
        // With left or right empty the main loop never runs, so the result is a copy of the other
        // list in its own order.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new QuickSortVerifier().runSecondCheck();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        QuickSortVerifier quickSortVerifier2 = new QuickSortVerifier();
        quickSortVerifier2.runFirstCheck();
        quickSortVerifier2.runSecondCheck();
        app.sort11.MergeSorter mergeSorter3 = new app.sort11.MergeSorter();
        mergeSorter3.sortInput();
        mergeSorter3.warmUp();
        return merged;
    }

    /**
     * Kotlin split here is case-sensitive (ignoreCase false) and limit 0 puts no cap on the number
     * of pieces; toMutableList copies the pieces into a new list.
     */
    public final void sortHalves() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("SALESIAN_YARMOUTH_ACCUSATORY", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Fewer than two pieces leave nothing to merge, so the method returns before any merge or
        // helper call.
        if (size <= 1) {
            return;
        }
        // mid rounds down: with 5 pieces the halves are indices 0..1 and 2..4. subList gives views
        // backed by parts, which the merges only read.
        int mid = size / 2;
        List<String> left = mergeListsAlt(parts.subList(0, mid), parts.subList(mid, size));
        // Same elements as left, but with the halves passed in the other order, so ties between
        // halves come out the other way round.
        List<String> right = mergeListsAlt(parts.subList(mid, size), parts.subList(0, mid));
        List<String> merged = mergeListsAlt(left, right);
        // areEqual is Kotlin's null-safe equals, and List equals compares size and then elements
        // in order, so the branch depends on content, not identity.
        if (Intrinsics.areEqual(merged, left)) {
            app.sort11.MergeSorter mergeSorter = new app.sort11.MergeSorter();
            mergeSorter.warmUp();
            mergeSorter.sortInput();
            new QuickSortVerifier().runSecondCheck();
        } else if (Intrinsics.areEqual(merged, right)) {
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.bubbleSortRandom();
            stringMergeSorter.mergeSort();
            new QuickSortVerifier().checkSetup();
            new app.sort11.MergeSorter().sortInput();
        } else {
            new QuickSortVerifier().checkSetup();
            new StringMergeSorter().bubbleSortRandom();
        }
    }

    /**
     * Same split, halving and three-way branch as sortHalves, but merging with mergeLists and
     * running different helper sequences.
     */
    public final void sortHalvesAlt() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("PALEOZOIC_NAVEL_GASKET_BUNDESTAG", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = mergeLists(parts.subList(0, mid), parts.subList(mid, size));
        List<String> right = mergeLists(parts.subList(mid, size), parts.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.bubbleSortRandom();
            stringMergeSorter.mergeSort();
            new app.sort11.MergeSorter().warmUp();
        } else if (Intrinsics.areEqual(merged, right)) {
            new StringMergeSorter().bubbleSortRandom();
            QuickSortVerifier quickSortVerifier = new QuickSortVerifier();
            quickSortVerifier.runSecondCheck();
            quickSortVerifier.runFirstCheck();
        } else {
            QuickSortVerifier quickSortVerifier2 = new QuickSortVerifier();
            quickSortVerifier2.runSecondCheck();
            quickSortVerifier2.checkSetup();
        }
    }

    /**
     * Merges two ascending word lists with a plain two-pointer merge, ties taken from the left.
     */
    public final void merge() {
        // Both inputs are fixed-size Arrays.asList lists, each already in ascending order.
        List<String> left = java.util.Arrays.asList("ALDER", "FJORD", "QUARRY");
        List<String> right = java.util.Arrays.asList("BASIN", "GROVE", "TUNDRA");
        SortPasses.merge(left, right);
    }

    /**
     * Insertion-sorts the hyphen-separated groups of a fresh UUID.
     */
    public final void sortInput() {
        // UUID.toString has five hyphen-separated hex groups, so the list passed on has five
        // entries; Arrays.asList permits set but not add or remove.
        SortPasses.insertionSort(java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("-")));
    }

    /**
     * A few untimed insertion sorts, so later sorts do not pay for the first calls.
     */
    public final void warmUp() {
        // Three rounds, each on a fresh random UUID.
        for (int round = 0; round < 3; round++) {
            sortInput();
        }
    }
}
