/*
 * Sorts this class's canonical-name bytes in place with a recursive Lomuto quicksort, interleaved
 * with calls on CookbookSorter and SortDriver2 objects. sortOwnName builds a boxed Integer list
 * from the UTF-8 bytes and hands it to quickSort, which relies on partition and swap. Each base
 * case of quickSort makes a round of outside calls. checkSorted only makes outside calls, in a set
 * order.
 */
package app.sort7;

import app.sorting.primary.SortDriver2;
import app.widget3.CookbookSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntQuickSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Pivot is the entry at high; i counts entries strictly smaller, so on [2,2,1] the pivot 1 has
     * nothing smaller, lands at index 0 and 0 is returned.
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
     * Every range shorter than two entries, including the empty ranges left beside a pivot at
     * either end, runs the calls below, so they repeat once per leaf.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            return;
        }
        CookbookSorter cookbookSorter = new CookbookSorter();
        cookbookSorter.sortWords();
        cookbookSorter.bubbleSort();
        new SortDriver2().runSecondPass();
        CookbookSorter cookbookSorter2 = new CookbookSorter();
        cookbookSorter2.sortWords();
        cookbookSorter2.bubbleSort();
        SortDriver2 sortDriver2 = new SortDriver2();
        sortDriver2.runFirstPass();
        sortDriver2.runSecondPass();
    }

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, Integer.valueOf(temp));
    }

    public final void sortOwnName() {
        // The literal is used only when getCanonicalName yields null, as for local or anonymous
        // classes.
        String name = IntQuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "MYOCARDIAL_MUTAGEN_PEACH";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        // Signed widening: ASCII bytes keep codes 0 to 127, and multi-byte UTF-8 bytes turn
        // negative.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List arr = CollectionsKt.toMutableList(codes);
        quickSort(arr, 0, arr.size() - 1);
        new CookbookSorter().sortWords();
        new SortDriver2().runFirstPass();
        new SortDriver2().runSecondPass();
    }

    /**
     * The second SortDriver2 runs its passes in reverse order (second then first) compared with
     * the first one.
     */
    public final void checkSorted() {
        new CookbookSorter().sortWords();
        SortDriver2 sortDriver2 = new SortDriver2();
        sortDriver2.runFirstPass();
        sortDriver2.runSecondPass();
        new CookbookSorter().sortWords();
        SortDriver2 sortDriver22 = new SortDriver2();
        sortDriver22.runSecondPass();
        sortDriver22.runFirstPass();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
