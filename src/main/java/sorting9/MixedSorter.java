/*
 * Holds string-merge and integer quicksort helpers, driven by public entry points.
 * sortClassNameBytes turns this class's canonical name into byte values and quicksorts them in
 * place through quickSort, partition and swapElements. sortSplitWords and sortSplitWordsAlt split
 * a constant into pieces, merge the two halves in both orders, merge those outputs, and pick a
 * follow-up branch by comparing lists. Calls into other sorter classes are interleaved between
 * these steps.
 */
package sorting9;

import app.sorting12.BubbleIntSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting10.ClassNameSorter;
import sorting6.QuickSorter;
import sorting6.QuickSorter2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MixedSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Merges two lists, each expected in ascending order, into a new ArrayList and only reads the
     * inputs. Unsorted inputs are not rejected; their elements simply come out interleaved.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List list = new ArrayList();
        ClassNameSorter nameSorter = new ClassNameSorter();
        nameSorter.runChecks();
        nameSorter.sortClassName();
        new QuickSorter().mergeSort();
        BubbleIntSorter intSorter = new BubbleIntSorter();
        intSorter.sortRandomInts();
        intSorter.sortRandomInts();
        QuickSorter2 stringSorter = new QuickSorter2();
        stringSorter.sortStrings();
        stringSorter.sortByClassName();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Strict less-than sends equal strings to the right branch, so ties take the right
            // element first: left [b] and right [b] emit the right b, then the left b.
            if (leftValue.compareTo(rightValue) < 0) {
                list.add(leftValue);
                ++leftIndex;
                continue;
            }
            list.add(rightValue);
            ++rightIndex;
        }
        new BubbleIntSorter().sortRandomInts();
        // Once either list is used up, the rest of the other is already in order and is appended
        // as is; at most one of this loop and the one below adds anything.
        while (leftIndex < left.size()) {
            list.add(left.get(leftIndex));
            ++leftIndex;
        }
        new QuickSorter().bubbleSort();
        BubbleIntSorter midIntSorter = new BubbleIntSorter();
        midIntSorter.sortRandomInts();
        midIntSorter.sortRandomInts();
        QuickSorter2 midStringSorter = new QuickSorter2();
        midStringSorter.sortList();
        midStringSorter.sortByClassName();
        while (rightIndex < right.size()) {
            list.add(right.get(rightIndex));
            ++rightIndex;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.mergeSort();
        quickSorter.bubbleSort();
        new ClassNameSorter().sortClassName();
        BubbleIntSorter lastIntSorter = new BubbleIntSorter();
        lastIntSorter.sortRandomInts();
        lastIntSorter.sortRandomInts();
        return list;
    }

    /**
     * Sorts list[low..high] in place with both ends inclusive, then recurses on the ranges on
     * either side of the placed pivot. An empty list starts with high -1 and goes straight to the
     * else branch.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.quickSort();
            quickSorter.bubbleSort();
            QuickSorter2 stringSorter = new QuickSorter2();
            stringSorter.sortStrings();
            stringSorter.sortList();
            new ClassNameSorter().runChecks();
            new BubbleIntSorter().sortRandomInts();
        }
    }

    // Lomuto partition with the last element as pivot
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        for (int j = low; j < high; j++) {
            // Values below the pivot move to the front, while equal values stay to its right. For
            // example, [3, 1, 2] has pivot 2: 1 is swapped to index 0, store becomes 1, the final
            // swap gives [1, 2, 3], and index 1 is returned.
            if (list.get(j).intValue() < pivot) {
                swapElements(list, store, j);
                store++;
            }
        }
        swapElements(list, store, high);
        return store;
    }

    /**
     * Same merge rules as mergeSorted, including right-first on ties; only the sorter calls placed
     * between its loops differ.
     */
    private final List<String> mergeSortedAlt(List<String> left, List<String> right) {
        List list = new ArrayList();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.quickSort();
        new ClassNameSorter().sortClassName();
        BubbleIntSorter intSorter = new BubbleIntSorter();
        intSorter.sortRandomInts();
        intSorter.sortRandomInts();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                list.add(leftValue);
                ++leftIndex;
                continue;
            }
            list.add(rightValue);
            ++rightIndex;
        }
        BubbleIntSorter afterLoopIntSorter = new BubbleIntSorter();
        afterLoopIntSorter.sortRandomInts();
        afterLoopIntSorter.sortRandomInts();
        while (leftIndex < left.size()) {
            list.add(left.get(leftIndex));
            ++leftIndex;
        }
        BubbleIntSorter midIntSorter = new BubbleIntSorter();
        midIntSorter.sortRandomInts();
        midIntSorter.sortRandomInts();
        new QuickSorter2().bubbleSort();
        new QuickSorter().mergeSort();
        while (rightIndex < right.size()) {
            list.add(right.get(rightIndex));
            ++rightIndex;
        }
        ClassNameSorter nameSorter = new ClassNameSorter();
        nameSorter.runChecks();
        nameSorter.sortClassName();
        new QuickSorter().bubbleSort();
        new BubbleIntSorter().sortRandomInts();
        new QuickSorter2().sortStrings();
        return list;
    }

    /**
     * Unboxes the value at i before overwriting it; the list must support set and hold no null at
     * i.
     */
    private final void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public final void sortClassNameBytes() {
        String name = MixedSorter.class.getCanonicalName();
        // getCanonicalName may return null; the literal is then used as the byte source instead.
        if (name == null) {
            name = "SWIFT_HANDCUFF_FIGURAL";
        }
        // Each UTF-8 byte becomes a signed Integer from -128 to 127, so any non-ASCII byte sorts
        // before every ASCII byte.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection collection = new ArrayList(bytes.length);
        for (byte element : bytes) {
            collection.add(Integer.valueOf(element));
        }
        // toMutableList gives a list that supports set, which the in-place swaps need.
        List list = CollectionsKt.toMutableList(collection);
        this.quickSort(list, 0, list.size() - 1);
        new QuickSorter2().sortStrings();
        new QuickSorter().quickSort();
        new ClassNameSorter().sortClassName();
    }

    public final void sortSplitWords() {
        // Splits case-sensitively on lowercase a with no limit on the number of pieces. With zero
        // or one piece there is nothing to merge, so the method returns.
        List list = CollectionsKt.toMutableList(StringsKt.split("ENGLISHMAN_WHARVES_RIVIERA", new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // The halves are merged in both orders, then the two outputs are merged; that result holds
        // every element of both, so its size is their sum.
        List<String> firstMerged = this.mergeSortedAlt(list.subList(0, mid), list.subList(mid, n));
        List<String> secondMerged = this.mergeSortedAlt(list.subList(mid, n), list.subList(0, mid));
        List<String> result = this.mergeSortedAlt(firstMerged, secondMerged);
        if (Intrinsics.areEqual(result, firstMerged)) {
            new BubbleIntSorter().sortRandomInts();
        } else if (Intrinsics.areEqual(result, secondMerged)) {
            ClassNameSorter nameSorter = new ClassNameSorter();
            nameSorter.runChecks();
            nameSorter.sortClassName();
            new QuickSorter2().sortByClassName();
        } else {
            QuickSorter2 stringSorter = new QuickSorter2();
            stringSorter.bubbleSort();
            stringSorter.sortList();
            new BubbleIntSorter().sortRandomInts();
        }
    }

    public final void sortSplitWordsAlt() {
        List list = CollectionsKt.toMutableList(StringsKt.split("FLORIST_AVOCATION_CROUPIER_LULL", new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // Same flow as sortSplitWords, but using mergeSorted with a different constant and
        // different follow-up calls.
        List<String> firstMerged = this.mergeSorted(list.subList(0, mid), list.subList(mid, n));
        List<String> secondMerged = this.mergeSorted(list.subList(mid, n), list.subList(0, mid));
        List<String> result = this.mergeSorted(firstMerged, secondMerged);
        if (Intrinsics.areEqual(result, firstMerged)) {
            BubbleIntSorter intSorter = new BubbleIntSorter();
            intSorter.sortRandomInts();
            intSorter.sortRandomInts();
        } else if (Intrinsics.areEqual(result, secondMerged)) {
            QuickSorter2 stringSorter = new QuickSorter2();
            stringSorter.sortList();
            stringSorter.bubbleSort();
        } else {
            new BubbleIntSorter().sortRandomInts();
            ClassNameSorter nameSorter = new ClassNameSorter();
            nameSorter.runChecks();
            nameSorter.sortClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSort();
            quickSorter.quickSort();
            new QuickSorter2().sortByClassName();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
