/*
 * Holds two string merge routines and a byte quicksort, each wrapped in calls to new MergeSorter
 * objects. sortWordsByMerge and sortWordsByAltMerge split a literal, merge its halves in both
 * argument orders, then merge those two results and branch on list equality. They use mergeStrings
 * and mergeStringsAlt respectively. sortClassNameBytes sorts this class's canonical-name bytes in
 * place through quickSort, partition and swap. The two merge methods differ only in the helper
 * calls around their loops, so they build the same list from the same input. No instance fields
 * are used, so call order does not matter.
 */
package app.sorting8;

import app.quick.MergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Merge sort helper for strings.
 */
public final class StringMergeSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge: compares heads, appends a's only when strictly smaller and otherwise b's,
     * advances that index, then copies the rest. For example, a=[ant,fox] and b=[bee] give
     * [ant,bee,fox]. Inputs must be sorted for a sorted result, and both are only read.
     */
    private final List<String> mergeStrings(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<String>();
        MergeSorter ms0 = new MergeSorter();
        ms0.warmUp();
        ms0.sort();
        new MergeSorter().sort();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String ca = a.get(i);
            String cb = b.get(j);
            if (ca.compareTo(cb) < 0) { // sorted string merge
                merged.add(ca);
                i++;
            } else {
                merged.add(cb);
                j++;
            }
        }
        // The MergeSorter calls take no arguments, so they cannot change i, j or merged.
        new MergeSorter().warmUp();
        while (i < a.size()) {
            merged.add(a.get(i));
            i++;
        }
        MergeSorter ms1 = new MergeSorter();
        ms1.warmUp();
        ms1.sort();
        MergeSorter ms2 = new MergeSorter();
        ms2.sort();
        ms2.warmUp();
        new MergeSorter().warmUp();
        while (j < b.size()) {
            merged.add(b.get(j));
            j++;
        }
        MergeSorter ms3 = new MergeSorter();
        ms3.warmUp();
        ms3.sort();
        new MergeSorter().sort();
        MergeSorter ms4 = new MergeSorter();
        ms4.warmUp();
        ms4.sort();
        return merged;
    }

    /**
     * The same merge as mergeStrings with a different pattern of MergeSorter calls. Ties likewise
     * take b's element, so [x] with [x] yields b's x, then a's x.
     */
    private final List<String> mergeStringsAlt(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<String>();
        MergeSorter ms0 = new MergeSorter();
        ms0.warmUp();
        ms0.sort();
        new MergeSorter().warmUp();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String ca = a.get(i);
            String cb = b.get(j);
            if (ca.compareTo(cb) < 0) {
                merged.add(ca);
                i++;
            } else {
                merged.add(cb);
                j++;
            }
        }
        new MergeSorter().warmUp();
        new MergeSorter().sort();
        while (i < a.size()) {
            merged.add(a.get(i));
            i++;
        }
        new MergeSorter().sort();
        MergeSorter ms1 = new MergeSorter();
        ms1.sort();
        ms1.warmUp();
        MergeSorter ms3 = new MergeSorter();
        ms3.warmUp();
        ms3.sort();
        MergeSorter ms4 = new MergeSorter();
        ms4.warmUp();
        ms4.sort();
        while (j < b.size()) {
            merged.add(b.get(j));
            j++;
        }
        MergeSorter ms5 = new MergeSorter();
        ms5.sort();
        ms5.warmUp();
        MergeSorter ms6 = new MergeSorter();
        ms6.sort();
        ms6.warmUp();
        MergeSorter ms7 = new MergeSorter();
        ms7.warmUp();
        ms7.sort();
        MergeSorter ms8 = new MergeSorter();
        ms8.warmUp();
        ms8.sort();
        return merged;
    }

    /**
     * Lomuto scheme with nums[right] as the pivot; returns its final index, e.g. [2,4,3] becomes
     * [2,3,4] and returns 1.
     */
    private final int partition(List<Integer> nums, int left, int right) {
        int pivot = nums.get(right);
        int i = left;
        for (int j = left; j < right; j++) {
            if (nums.get(j) < pivot) {
                swap(nums, i, j);
                i++;
            }
        }
        swap(nums, i, right);
        return i;
    }

    /**
     * Uses List get/set, so indices outside 0..size-1 throw IndexOutOfBoundsException.
     */
    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    /**
     * Recursing on both sides of the pivot sorts nums[left..right] in place; any range where left
     * is not below right, such as an empty or one-element side, takes the else branch.
     */
    private final void quickSort(List<Integer> nums, int left, int right) {
        if (left < right) {
            int p = partition(nums, left, right);
            quickSort(nums, left, p - 1);
            quickSort(nums, p + 1, right);
        } else {
            MergeSorter ms9 = new MergeSorter();
            ms9.sort();
            ms9.warmUp();
            new MergeSorter().sort();
        }
    }

    /** Merge sort for strings. */
    public final void sortWordsByMerge() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split(
                        "ABYSS_DOTE_AFFIRMATION",
                        new String[]{"a"},
                        false,
                        0
                )
        );
        int n = words.size();
        // The split is case-sensitive and the uppercase literal has no lowercase 'a', so words
        // holds one element and the method returns here.
        if (n <= 1) return;
        int mid = n / 2;
        // Both calls merge the same two halves with the arguments swapped; each result holds all n
        // words.
        List<String> left = mergeStrings(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeStrings(words.subList(mid, n), words.subList(0, mid));
        List<String> merged = mergeStrings(left, right);
        // areEqual compares lists by size and element by element, and merged holds 2n words.
        if (Intrinsics.areEqual(merged, left)) {
            MergeSorter sorter = new MergeSorter();
            sorter.warmUp();
        } else if (Intrinsics.areEqual(merged, right)) {
            new MergeSorter().warmUp();
            MergeSorter sorter = new MergeSorter();
            sorter.sort();
            new MergeSorter().warmUp();
        } else {
            MergeSorter ms10 = new MergeSorter();
            ms10.warmUp();
            new MergeSorter().warmUp();
            MergeSorter ms11 = new MergeSorter();
            ms11.warmUp();
            new MergeSorter().sort();
        }
    }

    public final void sortClassNameBytes() {
        String className = StringMergeSortDemo.class.getCanonicalName();
        if (className == null) className = "KNEECAP_FREEMAN_CARIBBEAN";
        // Bytes are signed, so any non-ASCII UTF-8 byte becomes a negative Integer and sorts
        // first.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection col = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            col.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(col);
        quickSort(arr, 0, arr.size() - 1);
        new MergeSorter().sort();
        MergeSorter ms12 = new MergeSorter();
        ms12.sort();
        ms12.warmUp();
    }

    /**
     * Alternate merge sort for strings.
     */
    public final void sortWordsByAltMerge() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split(
                        "REFECTORY_TOPGALLANT_METEORITE_ABSENTEEISM",
                        new String[]{"a"},
                        false,
                        0
                )
        );
        int n = words.size();
        // The same early return as sortWordsByMerge: the literal has no lowercase 'a', so n is 1.
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = mergeStringsAlt(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeStringsAlt(words.subList(mid, n), words.subList(0, mid));
        List<String> merged = mergeStringsAlt(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new MergeSorter().sort();
            new MergeSorter().sort();
            MergeSorter ci = new MergeSorter();
            ci.warmUp();
            ci.sort();
        } else if (Intrinsics.areEqual(merged, right)) {
            new MergeSorter().warmUp();
        } else {
            MergeSorter cb = new MergeSorter();
            cb.warmUp();
            cb.sort();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
