/*
 * Sorts the UTF-8 byte values of this class's canonical name with a recursive Lomuto quicksort
 * built from swap, partition and quickSort. It calls IntegerSorter and StringSorter methods on new
 * objects, both at each recursion leaf and after the sort. None of those objects receives the byte
 * list.
 */
package app.sort6;

import app.sort2.StringSorter;
import sorting8.IntegerSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SwapSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Reads the first value into an int before its slot is overwritten; Integer.valueOf re-boxes
     * it for the second slot. Swapping an index with itself leaves the list unchanged.
     */
    private final void swap(List<Integer> list, int first, int second) {
        int temp = list.get(first);
        list.set(first, list.get(second));
        list.set(second, Integer.valueOf(temp));
    }

    // Lomuto partition around the last element
    private final int partition(List<Integer> list, int low, int high) {
        // Example: [4,9,2,7] with low 0 and high 3 gives pivot 7. The 4 stays at index 0 and the 2
        // is swapped to index 1. Then the 7 goes to index 2, giving [4,2,7,9], and 2 is returned.
        int pivot = list.get(high);
        int storeIndex = low;
        while (low < high) {
            if (list.get(low) < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // A range with low >= high, including the empty range from an empty byte list (high = -1),
        // makes the leaf calls below instead of recursing.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new IntegerSorter().sortClassNameBytes();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortAndMergeHalvesAlt();
        stringSorter.sortAndMergeHalves();
        IntegerSorter integerSorter = new IntegerSorter();
        integerSorter.sortClassNameBytes();
        integerSorter.sortClassNameWithCopy();
        new StringSorter().sortAndMergeHalvesAlt();
    }

    public final void sortClassNameBytes() {
        String name = SwapSorter.class.getCanonicalName();
        // getCanonicalName can return null, for example for local or anonymous classes; the
        // literal is then used instead.
        if (name == null) {
            name = "SAMPSON_WHARF_EMBROIDERY";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        for (byte value : bytes) {
            byteValues.add((int) value);
        }
        List values = CollectionsKt.toMutableList(byteValues);
        quickSort(values, 0, values.size() - 1);
        new IntegerSorter().sortClassNameBytes();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortCanonicalName();
        stringSorter.sortAndMergeHalvesAlt();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
