/*
 * Turns this class's canonical name into its UTF-8 byte values and sorts them in place with a
 * recursive Lomuto quicksort. Alongside the sort it runs fixed series of calls on objects of other
 * classes. sortOwnName drives the data path: name, then byte array, then boxed Integer list, then
 * quickSort, which calls partition and swap on that same list. Each base case that quickSort
 * reaches makes its own round of outside calls. runSequence only makes outside calls, in a set
 * order.
 */
package app.sort7;

import app.sort.ints.MergeCheck;
import app.sorting.BubbleSortChecker;
import app.sorting.IntQuickSorter;
import app.sorting.StringMergeSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ByteQuickSorter {
    /**
     * Built once when the class loads; the companion type declares no members beyond its
     * constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Exchanges two entries through a saved int; both indices must lie inside the list or get and
     * set throw.
     */
    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, Integer.valueOf(temp));
    }

    /**
     * Lomuto scheme: the entry at high is the pivot, and i marks the end of the prefix strictly
     * below it, so entries equal to the pivot end up on its right. Example on [3,1,2] with low 0
     * and high 2: the pivot is 2, only 1 is smaller and moves to index 0, then the pivot swaps
     * into index 1, giving [1,2,3] and returning 1.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j).intValue() < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * The index that partition returns already holds its final value, so both recursions leave it
     * out. Any range of fewer than two entries falls through to the calls below. Those calls
     * therefore run once per leaf of the recursion: p partitions give p+1 leaves.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            return;
        }
        new StringMergeSorter().sortStrings();
        new IntQuickSorter().sortClassNameBytes();
        BubbleSortChecker bubbleSortChecker = new BubbleSortChecker();
        bubbleSortChecker.bubbleSort();
        bubbleSortChecker.bubbleSort();
        new MergeCheck().runMergeCheck();
    }

    public final void sortOwnName() {
        // getCanonicalName returns null for local or anonymous classes; for this top-level class
        // it yields app.sort7.ByteQuickSorter, so the literal is only the fallback.
        String name = ByteQuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "HYPERBOLIC_COPPERAS_INTIMACY";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        // Each byte widens to a signed int, so ASCII characters keep codes 0 to 127, while bytes
        // of multi-byte UTF-8 characters would become negative.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List arr = CollectionsKt.toMutableList(codes);
        // Sorts the whole list; an empty list gives high -1, which goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        BubbleSortChecker bubbleSortChecker = new BubbleSortChecker();
        bubbleSortChecker.bubbleSort();
        bubbleSortChecker.bubbleSort();
        MergeCheck mergeCheck = new MergeCheck();
        mergeCheck.runMergeCheck();
        mergeCheck.runMergeCheck();
        new IntQuickSorter().sortClassNameBytes();
        new StringMergeSorter().sortStrings();
    }

    public final void runSequence() {
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortStrings();
        stringMergeSorter.sortStrings();
        BubbleSortChecker bubbleSortChecker = new BubbleSortChecker();
        bubbleSortChecker.bubbleSort();
        bubbleSortChecker.bubbleSort();
        MergeCheck mergeCheck = new MergeCheck();
        mergeCheck.runMergeCheck();
        mergeCheck.runMergeCheck();
        new IntQuickSorter().sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
