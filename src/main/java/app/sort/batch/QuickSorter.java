/*
 * Sorts this class's canonical-name bytes with a Lomuto quicksort and merges halves of split
 * string literals with two merge routines, calling SortSuite, StringMergeSorter and QuickSorter2
 * between the steps. sortClassNameBytes drives quickSort and partition. sortTokens uses
 * mergeStrings and sortEntries uses mergeStringsAlt, each merging three times and then choosing
 * follow-up calls by list equality. warmUp only calls the helpers, and every public method builds
 * its lists locally, so calls share no state and need no set order.
 */
package app.sort.batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.tasks2.StringMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting.mixed.SortSuite;
import sorting6.QuickSorter2;

public final class QuickSorter {
    public static final Companion Companion = new Companion(null);

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int i, int high) {
        // The pivot is the value at high. Values below it are packed from i upward, and storeIndex is the
        // next free slot.
        int pivot = list.get(high).intValue();
        // storeIndex starts at the range start because no smaller value has been placed yet.
        int storeIndex = i;
        while (i < high) {
            // Strict < keeps values equal to the pivot on its right: [2,2,2] over 0..2 puts the
            // pivot at index 0, leaving 0..-1 and 1..2, so equal runs recurse once per element.
            if (list.get(i).intValue() < pivot) {
                // When storeIndex equals i the swap changes nothing; a value moves only after a
                // larger one has been skipped. Example: [5,3,4] with pivot 4 swaps indexes 0 and 1
                // at i=1, giving [3,5,4].
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        // Moving the pivot to storeIndex leaves smaller values before it and the rest after it.
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts the list in place over the inclusive range low..high.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        // An empty or single-element range fails this test and goes to the leaf calls;
        // sortClassNameBytes starts the recursion with 0..size-1.
        if (low < high) {
            // The pivot is already in its final place, so both recursive calls leave pivotIndex
            // out.
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        // These calls run at every leaf, including the empty ranges left at pivotIndex - 1 or
        // pivotIndex + 1, so they run many times per sort.
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSort();
        sortSuite.sortClassNameShort();
        new StringMergeSorter().exercise();
        new QuickSorter2().bubbleSort();
        new SortSuite().bubbleSort();
    }

    private final List<String> mergeStrings(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new QuickSorter2().sortList();
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortClassNameShort();
        sortSuite.bubbleSort();
        int i = 0;
        int j = 0;
        // The left item is taken only when strictly smaller by compareTo, so ties take the right
        // item first. Example: left [a, c] and right [b, c] give [a, b, c from right, c from
        // left].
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
        new StringMergeSorter().sortAll();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassName();
        quickSorter2.sortList();
        new SortSuite().bubbleSortAlt();
        SortSuite secondSuite = new SortSuite();
        secondSuite.sortClassNameShort();
        secondSuite.bubbleSort();
        // Only one of the two tail loops can add items, because the merge loop stops once either
        // side is used up.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        SortSuite thirdSuite = new SortSuite();
        thirdSuite.bubbleSort();
        thirdSuite.sortClassName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        SortSuite fourthSuite = new SortSuite();
        fourthSuite.sortClassName();
        fourthSuite.sortClassNameShort();
        new QuickSorter2().sortByClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        QuickSorter2 secondQuickSorter = new QuickSorter2();
        secondQuickSorter.bubbleSort();
        secondQuickSorter.sortStrings();
        return arrayList;
    }

    /**
     * Uses the same merge rule as mergeStrings, with a different set and order of helper calls
     * around it; within this class only sortEntries calls it.
     */
    private final List<String> mergeStringsAlt(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortSuite().sortClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortStrings();
        quickSorter2.sortList();
        int i = 0;
        int j = 0;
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
        new QuickSorter2().sortList();
        new StringMergeSorter().sortAll();
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSortAlt();
        sortSuite.bubbleSort();
        QuickSorter2 secondQuickSorter = new QuickSorter2();
        secondQuickSorter.bubbleSort();
        secondQuickSorter.sortByClassName();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortSuite().sortClassName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new StringMergeSorter().sortAll();
        new SortSuite().bubbleSortAlt();
        QuickSorter2 thirdQuickSorter = new QuickSorter2();
        thirdQuickSorter.sortStrings();
        thirdQuickSorter.bubbleSort();
        StringMergeSorter secondStringMergeSorter = new StringMergeSorter();
        secondStringMergeSorter.sortAll();
        secondStringMergeSorter.exercise();
        return arrayList;
    }

    /**
     * Holds the first value unboxed so that setting position i does not lose it before it is
     * written to j.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public final void sortEntries() {
        // With ignoreCase false only lowercase 'a' splits, and limit 0 sets no cap; the pieces are
        // copied to a mutable list before subList views are taken.
        List list = CollectionsKt.toMutableList(StringsKt.split("CARLSON_EYELET_BRIGADIER", new String[]{"a"}, false, 0));
        int size = list.size();
        // Zero or one piece means there is nothing to merge, so no helpers run.
        if (size <= 1) {
            return;
        }
        // For odd sizes the right half gets the extra piece: size 3 gives mid 1 and half-open
        // subList bounds 0..1 and 1..3.
        int mid = size / 2;
        List<String> leftFirst = mergeStringsAlt(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = mergeStringsAlt(list.subList(mid, size), list.subList(0, mid));
        // merged holds every piece of both halves twice, 2n entries against n in leftFirst or
        // rightFirst, and areEqual compares lists by length and elements.
        List<String> merged = mergeStringsAlt(leftFirst, rightFirst);
        if (Intrinsics.areEqual(merged, leftFirst)) {
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortList();
            quickSorter2.bubbleSort();
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.exercise();
            stringMergeSorter.sortAll();
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSort();
            sortSuite.sortClassName();
            return;
        }
        if (Intrinsics.areEqual(merged, rightFirst)) {
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.sortAll();
            stringMergeSorter.exercise();
            return;
        }
        new QuickSorter2().bubbleSort();
    }

    public final void sortClassNameBytes() {
        // For this top-level class getCanonicalName gives its dotted qualified name; the fallback
        // literal is used only if the result is null.
        String name = QuickSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "BELLMEN_PROVIDENTIAL_TRAGIC" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        // Each UTF-8 byte is boxed as a signed int, so an all-ASCII name gives values in 0..127.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // size - 1 is -1 for an empty list, which quickSort handles as a leaf.
        quickSort(values, 0, values.size() - 1);
        new QuickSorter2().sortByClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortAll();
        stringMergeSorter.exercise();
    }

    public final void sortTokens() {
        List list = CollectionsKt.toMutableList(StringsKt.split("ARTHROPOD_CAROUSE_CONSUL_CEDAR", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // The subList views stay backed by list; mergeStrings reads them and returns new
        // ArrayLists, leaving list unchanged.
        List<String> leftFirst = mergeStrings(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = mergeStrings(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeStrings(leftFirst, rightFirst);
        if (Intrinsics.areEqual(merged, leftFirst)) {
            new QuickSorter2().sortByClassName();
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSortAlt();
            sortSuite.bubbleSort();
            new StringMergeSorter().exercise();
            new SortSuite().bubbleSort();
            return;
        }
        if (Intrinsics.areEqual(merged, rightFirst)) {
            new StringMergeSorter().sortAll();
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortByClassName();
            quickSorter2.sortStrings();
            SortSuite sortSuite = new SortSuite();
            sortSuite.sortClassName();
            sortSuite.bubbleSort();
            QuickSorter2 secondQuickSorter = new QuickSorter2();
            secondQuickSorter.bubbleSort();
            secondQuickSorter.sortStrings();
            return;
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSortAlt();
        sortSuite.sortClassName();
    }

    /**
     * Calls the helpers directly, without building or sorting any list.
     */
    public final void warmUp() {
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortStrings();
        quickSorter2.sortList();
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSort();
        sortSuite.sortClassName();
        new StringMergeSorter().exercise();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the static Companion field reach the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
