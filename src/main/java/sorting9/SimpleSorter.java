/*
 * Quicksorts the UTF-8 bytes of this class's canonical name in place, calling QuickSortSuite
 * methods at each recursion leaf and again after the sort. partition, quickSort and swapElements
 * form one Lomuto quicksort over a mutable list of Integers.
 */
package sorting9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sortdemo.QuickSortSuite;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class SimpleSorter {
    public static final Companion companion = new Companion(null);

    // Lomuto partition with the last element as pivot
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        for (int j = low; j < high; j++) {
            // Strict less-than keeps pivot-equal values on the right; [3, 1, 2] ends as [1, 2, 3]
            // with 1 returned as the pivot index.
            if (list.get(j).intValue() < pivot) {
                swapElements(list, store, j);
                store++;
            }
        }
        swapElements(list, store, high);
        return store;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            new QuickSortSuite().bubbleSort();
            QuickSortSuite suite = new QuickSortSuite();
            suite.quickSortClassName();
            suite.bubbleSort();
            QuickSortSuite suite2 = new QuickSortSuite();
            suite2.quickSortClassName();
            suite2.bubbleSort();
            new QuickSortSuite().bubbleSort();
        }
    }

    private final void swapElements(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, value);
    }

    public final void sortClassNameBytes() {
        String string = SimpleSorter.class.getCanonicalName();
        // getCanonicalName may return null; the literal is then used as the byte source instead.
        if (string == null) {
            string = "CLIMAX_TUESDAY_SLAP";
        }
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        // Each signed byte is boxed to an Integer in a list sized to the byte count, then copied
        // to a mutable list so the swaps can use set.
        Collection collection = new ArrayList(bytes.length);
        for (byte element : bytes) {
            collection.add(Integer.valueOf(element));
        }
        List list = CollectionsKt.toMutableList(collection);
        this.quickSort(list, 0, list.size() - 1);
        QuickSortSuite suite = new QuickSortSuite();
        suite.bubbleSort();
        suite.quickSortClassName();
        new QuickSortSuite().quickSortClassName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
