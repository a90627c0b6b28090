/*
 * Turns the UTF-8 bytes of its own canonical class name into a list of Integer values and sorts
 * that list ascending in place with a recursive quicksort that pivots on the last element of each
 * range. Two parallel chains do the work: quickSortIndexed with partitionRange and swapValues, and
 * quickSortRange with partitionIndexed and swapElements. Each public method builds a fresh list
 * and drives one chain. A null canonical name is replaced by a fixed string before encoding. No
 * state is shared between calls, and the Companion holds none.
 */
package app.sort9;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntQuickSorter {
    public static final Companion Companion = new Companion();

    /**
     * Sorts list[low..high] in place with both ends inclusive, so the list must support set.
     */
    private final void quickSortIndexed(List<Integer> list, int low, int high) {
        // Covers empty ranges where high is low - 1, including high = -1 for an empty list, and single
        // elements.
        if (low >= high) {
            return;
        }
        // partitionRange leaves the pivot at pivotIndex with strictly smaller values before it and
        // equal or larger ones after, so both recursive calls skip pivotIndex.
        int pivotIndex = partitionRange(list, low, high);
        quickSortIndexed(list, low, pivotIndex - 1);
        quickSortIndexed(list, pivotIndex + 1, high);
    }

    // Partitions around the last element of the range and returns its final index
    private final int partitionIndexed(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swapElements(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swapElements(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Same recursion as quickSortIndexed but through partitionIndexed. Ranges are inclusive, and
     * low >= high stops it, including high = -1 for an empty list.
     */
    private final void quickSortRange(List<Integer> list, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivotIndex = partitionIndexed(list, low, high);
        quickSortRange(list, low, pivotIndex - 1);
        quickSortRange(list, pivotIndex + 1, high);
    }

    /**
     * Lomuto partition where storeIndex marks the end of the strictly smaller prefix. Example: [3,
     * 1, 2] with pivot 2 swaps 1 to index 0, then swaps the pivot to index 1, giving [1, 2, 3] and
     * returning 1.
     */
    private final int partitionRange(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swapValues(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Holds the first value as an int before overwriting it; i equal to j leaves the list
     * unchanged.
     */
    private final void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public final void sortClassNameBytes() {
        Collection codes;
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SHAKESPEAREAN_SUBSIDIARY_ROTC_HEROES";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // Each signed byte becomes an Integer in -128..127, so any multibyte UTF-8 byte is
        // negative and sorts before the ASCII bytes.
        codes = new ArrayList(bytes.length);
        for (byte element : bytes) {
            codes.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // Empty input passes high = -1, which the base case returns on.
        quickSortIndexed(values, 0, values.size() - 1);
    }

    public final void sortClassNameBytesDescending() {
        Collection codes;
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ATHENS_BOXCAR_HALIBUT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        codes = new ArrayList(bytes.length);
        for (byte element : bytes) {
            codes.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // quickSortRange orders values ascending as well, since its partition also keeps strictly
        // smaller values left of the pivot.
        quickSortRange(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
