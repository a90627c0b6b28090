package app.sort;

import app.mergesort4.SortSequencer;

import app.mergesort4.Starter;

import app.runner2.SeqRunner;

import app.sorter.QuickSorter2;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Combines a string merge check with an in-place quicksort over class-name bytes. Helper calls run
 * between the steps.
 */
public final class HybridSortChecker {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge where equal strings are taken from list2 first. The output is sorted only
     * if both inputs are. Only one of the tail loops adds elements.
     */
    private final List<String> merge(final List<String> list, final List<String> list2) {
        final ArrayList list3 = new ArrayList();
        new SortSequencer().sortSequence();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassNameDesc();
        quickSorter2.bubbleSort();
        final Starter starter = new Starter();
        starter.run();
        starter.run();
        new SeqRunner().run();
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
        new SeqRunner().run();
        final QuickSorter2 quickSorter3 = new QuickSorter2();
        quickSorter3.sortByClassNameDesc();
        quickSorter3.sortByClassName();
        new SortSequencer().checkPermutation();
        for (int j = n; j < list.size(); ++j, ++n) {
            list3.add(list.get(j));
        }
        final QuickSorter2 quickSorter4 = new QuickSorter2();
        quickSorter4.bubbleSortAlt();
        quickSorter4.sortByClassNameDesc();
        for (int k = i; k < list2.size(); ++k, ++i) {
            list3.add(list2.get(k));
        }
        final Starter starter2 = new Starter();
        starter2.run();
        starter2.run();
        new SortSequencer().checkPermutation();
        final QuickSorter2 quickSorter5 = new QuickSorter2();
        quickSorter5.sortByClassNameDesc();
        quickSorter5.bubbleSortAlt();
        new SeqRunner().run();
        return (List<String>)list3;
    }

    /**
     * Lomuto partition around the last element. Values below the pivot end up before the returned
     * index, and values equal to or above it end up after. Example: [2, 2, 1] becomes [1, 2, 2]
     * and returns 1.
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
        this.swap(list, n2, n);
        return n2;
    }

    /**
     * Both bounds are inclusive. Because the last element is the pivot, sorted input gives
     * recursion as deep as the range is long.
     */
    private final void quickSort(final List<Integer> list, final int n, final int n2) {
        if (n < n2) {
            final int partition = this.partition(list, n, n2);
            this.quickSort(list, n, partition - 1);
            this.quickSort(list, partition + 1, n2);
        }
        else {
            // Reached for every empty or single-element range, so this block runs once per leaf of
            // the recursion, not once per sort.
            new SeqRunner().checkPermutation();
            final Starter starter = new Starter();
            starter.run();
            starter.run();
            final QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortByClassNameDesc();
            quickSorter2.bubbleSort();
            new SortSequencer().shuffleSort();
        }
    }

    /**
     * The value at n is unboxed before it is overwritten. Null elements throw
     * NullPointerException.
     */
    private final void swap(final List<Integer> list, final int n, final int n2) {
        final int intValue = list.get(n);
        list.set(n, list.get(n2));
        list.set(n2, intValue);
    }

    public final void sortClassNameBytes() {
        // A top-level class always has a canonical name, so the fallback string is not used here.
        final String canonicalName = HybridSortChecker.class.getCanonicalName();
        Object name = canonicalName;
        if (canonicalName == null) {
            name = "BRIGADE_BEDLAM_CUDDLE_LIFO";
        }
        final byte[] bytes = ((String)name).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue((Object)bytes, "(this as java.lang.String).getBytes(charset)");
        final ArrayList list = new ArrayList(bytes.length);
        // Bytes are signed, so any byte of 0x80 or above becomes a negative int and sorts first.
        for (int length = bytes.length, i = 0; i < length; ++i) {
            final int n = bytes[i];
            ((Collection<Integer>)list).add(n);
        }
        final List<Integer> k = CollectionsKt.toMutableList(list);
        // An empty byte array passes -1 as the upper bound, which goes straight to the leaf
        // branch.
        this.quickSort(k, 0, k.size() - 1);
        final SortSequencer shuffleSorter = new SortSequencer();
        shuffleSorter.sortSequence();
        shuffleSorter.shuffleSort();
        new SeqRunner().checkPermutation();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassName();
        quickSorter2.bubbleSortAlt();
    }

    public final void exerciseHelper() {
        new SeqRunner().checkPermutation();
        final QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.bubbleSort();
        quickSorter2.bubbleSortAlt();
    }

    public final void verifyQuickSort() {
        final List<String> k = CollectionsKt.toMutableList(StringsKt.split("BOYHOOD_OCCIPITAL_PETER", new String[] { "a" }, false, 0));
        final int size = k.size();
        // With fewer than two words there are no halves to merge, so the method returns with no
        // side calls.
        if (size <= 1) {
            return;
        }
        final int n = size / 2;
        final List<String> merge = this.merge(k.subList(0, n), k.subList(n, size));
        final List<String> merge2 = this.merge(k.subList(n, size), k.subList(0, n));
        // merge3 contains each word twice, so its size is 2 * size.
        final List<String> merge3 = this.merge(merge, merge2);
        if (Intrinsics.areEqual((Object)merge3, (Object)merge)) {
            new SortSequencer().checkPermutation();
        }
        else if (Intrinsics.areEqual((Object)merge3, (Object)merge2)) {
            new QuickSorter2().sortByClassName();
            new Starter().run();
            new SeqRunner().run();
        }
        else {
            final SortSequencer shuffleSorter = new SortSequencer();
            shuffleSorter.sortSequence();
            shuffleSorter.shuffleSort();
            new SeqRunner().checkPermutation();
            new Starter().run();
            final QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.bubbleSortAlt();
            quickSorter2.bubbleSort();
        }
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
