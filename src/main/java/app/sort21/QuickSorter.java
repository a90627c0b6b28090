/*
 * Quicksorts the UTF-8 byte values of the class's canonical name in place using a Lomuto
 * partition. WordSorter.sortWords is called at each base case of the recursion and several times
 * after the sort.
 */
package app.sort21;

import kotlin.collections.CollectionsKt;
import sorting.WordSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class QuickSorter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Values strictly below the pivot at high collect before store while equal values stay after
     * it, and the last swap puts the pivot at its final index.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        int scan = low;
        while (scan < high) {
            if (list.get(scan).intValue() < pivot) {
                swap(list, store, scan);
                store++;
            }
            scan++;
        }
        swap(list, store, high);
        return store;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            // Runs for every empty or one-element range, so these calls repeat once per base case.
            new WordSorter().sortWords();
            new WordSorter().sortWords();
        }
    }

    /**
     * A null element throws NullPointerException at intValue.
     */
    private final void swap(List<Integer> list, int first, int second) {
        int temp = list.get(first).intValue();
        list.set(first, list.get(second));
        list.set(second, temp);
    }

    public final void sortNameBytes() {
        // A top-level class has a canonical name, so the fallback literal applies only if
        // getCanonicalName returns null.
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "ZING_FACILE_ERRANCY";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arr = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            arr.add(Integer.valueOf(bytes[index]));
        }
        List data = CollectionsKt.toMutableList(arr);
        // An empty byte list gives high = -1, which is handled as a base case.
        quickSort(data, 0, data.size() - 1);
        new WordSorter().sortWords();
        WordSorter sorter = new WordSorter();
        sorter.sortWords();
        sorter.sortWords();
        WordSorter lastSorter = new WordSorter();
        lastSorter.sortWords();
        lastSorter.sortWords();
    }
}
