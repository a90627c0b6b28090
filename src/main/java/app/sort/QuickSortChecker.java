package app.sort;

import app.runner2.PassSorter;

import app.sorter.SortChecker;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortChecker {
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts list[n..n2] in place, with both bounds inclusive. The pivot is always the last
     * element, so already-sorted input drives the recursion as deep as the range is long.
     */
    private final void quickSort(final List<Integer> list, final int n, final int n2) {
        if (n < n2) {
            final int partition = this.partition(list, n, n2);
            this.quickSort(list, n, partition - 1);
            this.quickSort(list, partition + 1, n2);
        }
        else {
            // Runs once for every empty or one-element range, including n2 = -1 for an empty list.
            // These calls therefore repeat at each leaf of the recursion.
            final SortChecker sortChecker = new SortChecker();
            sortChecker.runQuickSort();
            sortChecker.runQuickSortAlt();
        }
    }

    /**
     * Two-pointer merge where ties take list2's element first. The output is sorted only if both
     * inputs are.
     */
    private final List<String> merge(final List<String> list, final List<String> list2) {
        final ArrayList list3 = new ArrayList();
        new MergeSorter().sortStrings();
        int n = 0;
        int i = 0;
        while (n < list.size() && i < list2.size()) {
            final String s = list.get(n);
            final String s2 = list2.get(i);
            if (s.compareTo(s2) < 0) {
                list3.add(s);
                ++n;
            }
            else {
                list3.add(s2);
                ++i;
            }
        }
        new PassSorter().sortPasses();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortInts();
        final SortChecker sortChecker = new SortChecker();
        sortChecker.runQuickSort();
        sortChecker.runSortProbe();
        new PassSorter().sortAlternate();
        for (int j = n; j < list.size(); ++j, ++n) {
            list3.add(list.get(j));
        }
        new PassSorter().sortAlternate();
        final SortChecker sortChecker2 = new SortChecker();
        sortChecker2.runSortProbe();
        sortChecker2.runQuickSortAlt();
        final MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortStrings();
        mergeSorter2.sortInts();
        for (int k = i; k < list2.size(); ++k, ++n) {
            list3.add(list2.get(k));
        }
        final SortChecker sortChecker3 = new SortChecker();
        sortChecker3.runQuickSort();
        sortChecker3.runQuickSortAlt();
        return (List<String>)list3;
    }

    /**
     * The first value is unboxed before its slot is overwritten. A null element throws
     * NullPointerException.
     */
    private final void swap(final List<Integer> list, final int n, final int n2) {
        final int intValue = list.get(n);
        list.set(n, list.get(n2));
        list.set(n2, intValue);
    }

    public final void verifyQuickSort() {
        final List<String> k = CollectionsKt.toMutableList(StringsKt.split("SHEDDING_GREENBRIAR_REMORSEFUL", new String[] { "a" }, false, 0));
        final int size = k.size();
        if (size <= 1) {
            return;
        }
        final int n = size / 2;
        final List<String> merge = this.merge(k.subList(0, n), k.subList(n, size));
        final List<String> merge2 = this.merge(k.subList(n, size), k.subList(0, n));
        final List<String> merge3 = this.merge(merge, merge2);
        if (Intrinsics.areEqual((Object)merge3, (Object)merge)) {
            final PassSorter passSorter = new PassSorter();
            passSorter.sortPasses();
            passSorter.runAlternate();
            new SortChecker().runQuickSortAlt();
            new MergeSorter().sortStrings();
        }
        else if (Intrinsics.areEqual((Object)merge3, (Object)merge2)) {
            new PassSorter().sortAlternate();
            new MergeSorter().sortStrings();
            new SortChecker().runQuickSort();
        }
        else {
            final SortChecker sortChecker = new SortChecker();
            sortChecker.runQuickSort();
            sortChecker.runSortProbe();
        }
    }

    public final void runLibraries() {
        final PassSorter passSorter = new PassSorter();
        passSorter.runAlternate();
        passSorter.sortAlternate();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortInts();
        final SortChecker sortChecker = new SortChecker();
        sortChecker.runQuickSort();
        sortChecker.runMergeSort();
    }

    public final void sortClassNameBytes() {
        // This is a named top-level class, so its canonical name is non-null and the fallback
        // below is not taken.
        final String canonicalName = QuickSortChecker.class.getCanonicalName();
        Object name = canonicalName;
        if (canonicalName == null) {
            name = "LOAD_STOPOVER_CASK_SACRAMENT";
        }
        final byte[] bytes = ((String)name).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue((Object)bytes, "(this as java.lang.String).getBytes(charset)");
        final ArrayList list = new ArrayList(bytes.length);
        // Each byte is sign-extended to int, so bytes 0x80 and above sort as negative values ahead
        // of ASCII bytes.
        for (int length = bytes.length, i = 0; i < length; ++i) {
            final int n = bytes[i];
            ((Collection<Integer>)list).add(n);
        }
        final List<Integer> k = CollectionsKt.toMutableList(list);
        // The upper bound is inclusive. An empty list passes -1 and goes straight to the leaf
        // branch.
        this.quickSort(k, 0, k.size() - 1);
        new MergeSorter().sortStrings();
        new PassSorter().sortAlternate();
        new SortChecker().runQuickSortAlt();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortInts();
        mergeSorter.sortStrings();
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move in
     * front of n2, and equal values stay behind it. Returns the pivot's final index. Example: [3,
     * 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(final List<Integer> list, int i, final int n) {
        final int intValue = list.get(n);
        int n2 = i;
        while (i < n) {
            if (list.get(i) < intValue) {
                this.swap(list, n2, i);
                ++n2;
            }
            ++i;
        }
        // Puts the pivot between the two groups, so every element before n2 is smaller and none
        // after it is.
        this.swap(list, n2, n);
        return n2;
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
