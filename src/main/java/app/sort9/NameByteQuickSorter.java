/*
 * Encodes its own canonical class name as UTF-8, boxes each signed byte into a list of Integer
 * values and sorts that list ascending in place. quickSort recurses on inclusive ranges, partition
 * places the last element of each range at its final index, and swap exchanges two positions via
 * set. When the canonical name is null, a fixed string is encoded instead.
 */
package app.sort9;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NameByteQuickSorter {
    public static final Companion Companion = new Companion();

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int i, int high) {
        // store marks the end of the strictly smaller prefix, and equal values stay right of the
        // pivot. Example: [2, 3, 1] with pivot 1 moves nothing, then swaps 1 into index 0, giving
        // [1, 3, 2] and returning 0.
        int pivot = list.get(high).intValue();
        int store = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, store, i);
                store++;
            }
            i++;
        }
        swap(list, store, high);
        return store;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int value = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(value));
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Ends recursion for empty and single-element ranges, including high = -1 when the list is
        // empty.
        if (low >= high) {
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    public final void sortClassNameBytes() {
        Collection codes;
        String canonicalName = NameByteQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "GERALDINE_PERSPICUITY_MIGHT_SAVIOUR";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        codes = new ArrayList(bytes.length);
        for (byte element : bytes) {
            codes.add(Integer.valueOf(element));
        }
        // toMutableList gives a list that supports set, which swap needs for the in-place sort.
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
