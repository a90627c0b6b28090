/*
 * Converts the class's canonical name to UTF-8 bytes and sorts them in place with a recursive
 * Lomuto quicksort. sortClassNameBytes feeds quickSort, which recurses through partition and swap.
 * Every empty or single-element range the recursion reaches triggers calls on ListMerger,
 * SortUtils and Notifier.
 */
package sorting4;

import app.bubblesort.ListMerger;
import app.sort8.SortUtils;
import app.sort13.Notifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class ByteQuickSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Companion holder: the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> entries, int low, int high) {
        // Example: [3,1,2] with low 0 and high 2 takes pivot 2. Only 1 is smaller, so it swaps to
        // index 0, then the pivot swaps into index 1, giving [1,2,3] and returning 1. Elements
        // equal to the pivot stay on its right.
        int pivot = entries.get(high).intValue();
        int storeIndex = low;
        int index = low;
        while (index < high) {
            if (entries.get(index).intValue() < pivot) {
                swap(entries, storeIndex, index);
                storeIndex++;
            }
            index++;
        }
        swap(entries, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> entries, int index1, int index2) {
        // The first value is unboxed before its slot is overwritten; equal indices leave the list
        // unchanged.
        int temp = entries.get(index1).intValue();
        entries.set(index1, entries.get(index2));
        entries.set(index2, Integer.valueOf(temp));
    }

    private final void quickSort(List<Integer> entries, int low, int high) {
        // Ranges with low >= high, including the high of -1 from an empty list, need no sorting
        // and take the else branch instead.
        if (low < high) {
            int pivotIndex = partition(entries, low, high);
            quickSort(entries, low, pivotIndex - 1);
            quickSort(entries, pivotIndex + 1, high);
        } else {
            new ListMerger().mergeSortDemo();
            new SortUtils().bubbleSort();
            new Notifier().notifyListeners();
        }
    }

    public final void sortClassNameBytes() {
        String className = ByteQuickSorter.class.getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, and in that case the fixed
        // literal is sorted instead.
        if (className == null) {
            className = "LADYFERN_CRAPPIE_GRIZZLE_IMPERCEIVABLE";
        }
        String it = className;
        byte[] bytes = it.getBytes(Charsets.UTF_8);
        Collection<Integer> byteValues = new ArrayList<>(bytes.length);
        for (byte item : bytes) {
            // Java sign-extends each byte, so any non-ASCII UTF-8 byte becomes a negative Integer
            // and sorts before the ASCII values.
            byteValues.add(Integer.valueOf(item));
        }
        List<Integer> keys = CollectionsKt.toMutableList(byteValues);
        quickSort(keys, 0, keys.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.bubbleSort();
        sortUtils.mergeSortHalves();
    }
}
