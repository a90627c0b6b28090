/*
 * Runs two sorting routines on built-in data. sortClassNameBytes turns this class's canonical name
 * into a list of byte values and sorts it in place with a recursive Lomuto quicksort. sortWords
 * splits a fixed literal into words and merges its halves with a two-pointer string merge. All
 * data lives in locals, so instances keep no state and the methods can be called in any order.
 * Helper calls on new objects are mixed into the routines; they take no arguments, so they cannot
 * change the lists or indices being worked on.
 */
package app.sorting8;

import app.merge3.MergeSort;
import app.sort.alpha.SortRunnerTwo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting.QuickSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Merge sort on strings and quick sort on the bytes of the class name.
 */
public final class HybridSortDemo {
    /**
     * Single shared companion instance, built once at class load through the marker constructor
     * with null.
     */
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    /**
     * Takes the smaller head each step; on a tie (compareTo not below zero) b's element goes
     * first. The output is sorted only when both inputs are sorted, e.g. a=[b,d] and b=[a,c] give
     * [a,b,c,d]. Returns a new list of a.size()+b.size() elements and only reads the inputs.
     */
    private final List<String> mergeStrings(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<String>();
        new QuickSorter().bubbleSort();
        SortRunnerTwo st1 = new SortRunnerTwo();
        st1.bubbleSort();
        st1.bubbleSort();
        new MergeSort().sortStrings();
        MergeSort ms = new MergeSort();
        ms.sortStrings();
        ms.run();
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
        SortRunnerTwo st2 = new SortRunnerTwo();
        st2.bubbleSort();
        st2.bubbleSort();
        new QuickSorter().exercise();
        MergeSort ms2 = new MergeSort();
        ms2.run();
        ms2.sortStrings();
        while (i < a.size()) {
            merged.add(a.get(i));
            i++;
        }
        new SortRunnerTwo().bubbleSort();
        while (j < b.size()) {
            merged.add(b.get(j));
            j++;
        }
        new QuickSorter().shuffleByName();
        SortRunnerTwo st3 = new SortRunnerTwo();
        st3.bubbleSort();
        st3.bubbleSort();
        return merged;
    }

    /**
     * Lomuto partition: the last element is the pivot, values strictly below it are swapped to the
     * front, and the pivot lands at index i, which is returned. Example [3,1,2]: pivot 2, only 1
     * moves to index 0, then the pivot swaps into index 1, giving [1,2,3] and returning 1.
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
     * Sorts nums[left..right] in place by recursing on each side of the pivot index; ranges of
     * size zero or one fall to the else branch.
     */
    private final void quickSort(List<Integer> nums, int left, int right) {
        if (left < right) {
            int p = partition(nums, left, right);
            quickSort(nums, left, p - 1);
            quickSort(nums, p + 1, right);
        } else {
            new MergeSort().sortStrings();
        }
    }

    public final void sortClassNameBytes() {
        String className = HybridSortDemo.class.getCanonicalName();
        if (className == null) className = "STOOGE_GULCH_PANTY";
        // Bytes are signed, so any UTF-8 byte above 127 becomes a negative int and sorts ahead of
        // ASCII characters.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection col = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            col.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(col);
        quickSort(arr, 0, arr.size() - 1);
        MergeSort ms3 = new MergeSort();
        ms3.run();
        ms3.sortStrings();
        QuickSorter qs = new QuickSorter();
        qs.exercise();
        qs.bubbleSort();
    }

    /**
     * Hybrid string checker - merge-based with sort runners.
     */
    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(
                StringsKt.split(
                        "LUXURIANT_ENCAPSULATE_COWARD_AGGLOMERATE",
                        new String[]{"a"},
                        false,
                        0
                )
        );
        int n = words.size();
        // split is case-sensitive here (false), so only lowercase 'a' separates words; the
        // all-uppercase literal yields one element, n is 1 and the method returns.
        if (n <= 1) return;
        int mid = n / 2;
        List<String> left = mergeStrings(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeStrings(words.subList(mid, n), words.subList(0, mid));
        List<String> merged = mergeStrings(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            SortRunnerTwo s4 = new SortRunnerTwo();
            s4.bubbleSort();
            s4.bubbleSort();
            new MergeSort().run();
            QuickSorter q5 = new QuickSorter();
            q5.bubbleSort();
            q5.shuffleByName();
            new SortRunnerTwo().bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            new SortRunnerTwo().bubbleSort();
            MergeSort ms4 = new MergeSort();
            ms4.sortStrings();
            ms4.run();
            new QuickSorter().bubbleSort();
            new MergeSort().sortStrings();
        } else {
            QuickSorter q6 = new QuickSorter();
            q6.shuffleByName();
            q6.shuffleByNameAlt();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
