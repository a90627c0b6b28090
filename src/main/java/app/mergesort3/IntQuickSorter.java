/*
 * Turns this class's canonical name into a list of UTF-8 byte codes and sorts it ascending with a
 * recursive Lomuto quicksort, then calls routines on other sorter classes. partition and swap work
 * on boxed Integers in the one shared list, and quickSort recurses on the two sides of each placed
 * pivot. Every range of zero or one element runs a fixed set of calls on BubbleSorter2,
 * CheckRunner and MergeSorter4, so those calls run once per leaf of the recursion.
 */
package app.mergesort3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.merge5.BubbleSorter2;
import app.merge5.CheckRunner;
import app.merge5.MergeSorter4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntQuickSorter {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Lomuto partition with list.get(high) as pivot. Strictly smaller values move before storeIndex, and the
     * pivot lands at the returned index.
     */
    private final int partition(List<Integer> list, int low, int high) {
        // Example: [5, 2, 8, 4] with pivot 4 moves 2 to index 0, then swaps the pivot into index
        // 1, giving [2, 4, 8, 5] and returning 1.
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            int value = list.get(j).intValue();
            if (value < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Each call with low < high makes exactly two recursive calls, so there is one more leaf
        // than partition call; an empty list gives high = -1 and goes straight to the leaf calls.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new BubbleSorter2().bubbleSort();
        new CheckRunner().checkFirst();
        MergeSorter4 mergeSorter4 = new MergeSorter4();
        mergeSorter4.runBase();
        mergeSorter4.sortSplitB();
        new MergeSorter4().sortSplitA();
    }

    public final void sortClassNameBytes() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        // getCanonicalName returns null for a class without a canonical name, and in that case the
        // bytes of this fixed literal are sorted instead.
        if (canonicalName == null) {
            canonicalName = "ACTUARIAL_POLYGONAL_ADDITION_COURIER";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            i++;
            // Integer.valueOf widens the signed byte, so an all-ASCII name gives codes in 0..127.
            codes.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(codes);
        quickSort(list, 0, list.size() - 1);
        new MergeSorter4().sortSplitA();
        new CheckRunner().checkSecond();
        new BubbleSorter2().swapPass();
    }

    /**
     * Saves the first value as an int, then stores the Integer from j directly.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public final void runSteps() {
        new CheckRunner().runAll();
        new MergeSorter4().runBase();
        new BubbleSorter2().bubbleSort();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
