/*
 * Sorts the UTF-8 byte values of this class's canonical name in place with one of two Lomuto
 * quicksorts and then drops the list. sortClassName runs quickSort, which partitions with
 * partition and exchange; sortClassNameAlt runs quickSortAlt, which partitions with partitionAlt
 * and swap. Both recursions call ListMerger and ProbeC3 at every range of at most one element.
 * Each entry point makes more such calls after sorting, and exercise makes them without sorting.
 */
package app.sorting3;

import app.quicksort4.ListMerger;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import sorting7.ProbeC3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntQuickSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Partitions list[i..high] around the last element and returns the pivot's final index. Example
     * [5, 2, 7, 4]: pivot 4, only the 2 is smaller, giving [2, 4, 7, 5] and returning 1.
     */
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        // i doubles as the scan cursor. Equal values stay right of the pivot, so a range of
        // all-equal values returns its first index and each level removes only one element.
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                exchange(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        // The pivot swaps into storeIndex, between the smaller values and those at least as large,
        // which is its final place.
        exchange(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSortAlt(List<Integer> list, int low, int high) {
        // A range of zero or one element is already sorted and takes the else branch; an empty
        // list enters here once with 0..-1.
        if (low < high) {
            int pivotIndex = partitionAlt(list, low, high);
            quickSortAlt(list, low, pivotIndex - 1);
            quickSortAlt(list, pivotIndex + 1, high);
        } else {
            new ListMerger().sortPairsFirst();
            ProbeC3 probeC3 = new ProbeC3();
            probeC3.probe();
            probeC3.check();
            ListMerger listMerger = new ListMerger();
            listMerger.sortPairsThird();
            listMerger.sortPairsSecond();
        }
    }

    /**
     * Holds list[i] in an int before overwriting it; partitionAlt uses it.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same body as swap. i == j is a no-op.
     */
    private final void exchange(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same scheme as partition, swapping through swap. Example [9, 3, 6]: pivot 6, the 3 moves to
     * index 0, then the pivot swaps into index 1, giving [3, 6, 9] and returning 1.
     */
    private final int partitionAlt(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // The pivot index is excluded from both recursive ranges, so every call works on a shorter
        // range.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            new ProbeC3().probe();
            new ListMerger().sortPairsThird();
            new ListMerger().sortPairsFirst();
        }
    }

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortClassName() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SYMPLECTIC_FLAGGING_COUNTY";
        }
        // Bytes are signed: ASCII characters give 0..127, and bytes of non-ASCII characters are
        // negative, so those sort first.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        for (byte b : bytes) {
            codes.add(Integer.valueOf(b));
        }
        // A new list, reordered in place and dropped after the calls below.
        List<Integer> list = CollectionsKt.toMutableList(codes);
        quickSort(list, 0, list.size() - 1);
        new ListMerger().sortPairsSecond();
        ProbeC3 probeC3 = new ProbeC3();
        probeC3.check();
        probeC3.probe();
    }

    public final void sortClassNameAlt() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SMOKESCREEN_WELFARE_SHADY_CAFETERIA";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        for (byte b : bytes) {
            codes.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(codes);
        quickSortAlt(list, 0, list.size() - 1);
        new ProbeC3().probe();
        new ListMerger().sortPairsThird();
        ProbeC3 probeC3 = new ProbeC3();
        probeC3.check();
        probeC3.probe();
    }

    /**
     * Makes the ListMerger and ProbeC3 calls without sorting anything.
     */
    public final void exercise() {
        new ProbeC3().probe();
        ListMerger listMerger = new ListMerger();
        listMerger.sortPairsThird();
        listMerger.sortPairsFirst();
        new ListMerger().sortPairsSecond();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
