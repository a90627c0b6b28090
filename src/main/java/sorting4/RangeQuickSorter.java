/*
 * Sorts the UTF-8 bytes of the class's canonical name with a recursive Lomuto quicksort that is
 * implemented twice. runByteSort uses quickSortRange, partitionRange and swapElements, while
 * runByteSortAlt uses sortRange, partitionAt and swapAt. The two chains order the data identically
 * and differ only in which IntQuickSorter calls run at each base case and after sorting. Both work
 * in place on a fresh local list, so nothing is shared between calls.
 */
package sorting4;

import app.sort9.IntQuickSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class RangeQuickSorter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Recursion stops at ranges with low >= high, and each such empty or single-element range runs
     * four IntQuickSorter calls. Depth grows to the list length when the pivot is always an
     * extreme, as with input that is already sorted.
     */
    private final void quickSortRange(List<Integer> data, int low, int high) {
        if (low < high) {
            int partitionIndex = partitionRange(data, low, high);
            quickSortRange(data, low, partitionIndex - 1);
            quickSortRange(data, partitionIndex + 1, high);
        } else {
            new IntQuickSorter().sortClassNameBytes();
            new IntQuickSorter().sortClassNameBytesDescending();
            new IntQuickSorter().sortClassNameBytesDescending();
            new IntQuickSorter().sortClassNameBytes();
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partitionRange(List<Integer> data, int low, int high) {
        // Example: [5,2,8,1] with low 0 and high 3 takes pivot 1. No element is smaller, so
        // storeIndex stays 0 and the pivot swaps with 5, giving [1,2,8,5] and returning 0.
        int pivotValue = data.get(high).intValue();
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (data.get(i).intValue() < pivotValue) {
                swapElements(data, storeIndex, i);
                storeIndex++;
            }
        }
        swapElements(data, storeIndex, high);
        return storeIndex;
    }

    private final void swapElements(List<Integer> data, int i, int j) {
        // Unboxes the first value before overwriting its slot; when i equals j the list is left as
        // it was.
        int temp = data.get(i).intValue();
        data.set(i, data.get(j));
        data.set(j, Integer.valueOf(temp));
    }

    private final void sortRange(List<Integer> data, int low, int high) {
        if (low < high) {
            int partitionIndex = partitionAt(data, low, high);
            sortRange(data, low, partitionIndex - 1);
            sortRange(data, partitionIndex + 1, high);
        } else {
            new IntQuickSorter().sortClassNameBytesDescending();
            new IntQuickSorter().sortClassNameBytes();
            IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameBytesDescending();
            intQuickSorter.sortClassNameBytes();
        }
    }

    /**
     * Uses the same Lomuto scheme as partitionRange: values smaller than the pivot move left of
     * storeIndex, and equal values stay to the right of the pivot.
     */
    private final int partitionAt(List<Integer> data, int low, int high) {
        int pivotValue = data.get(high).intValue();
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (data.get(i).intValue() < pivotValue) {
                swapAt(data, storeIndex, i);
                storeIndex++;
            }
        }
        swapAt(data, storeIndex, high);
        return storeIndex;
    }

    private final void swapAt(List<Integer> data, int i, int j) {
        int temp = data.get(i).intValue();
        data.set(i, data.get(j));
        data.set(j, Integer.valueOf(temp));
    }

    public final void runByteSort() {
        String className = RangeQuickSorter.class.getCanonicalName();
        // getCanonicalName yields null for local or anonymous classes, and the fixed literal is
        // sorted then.
        if (className == null) {
            className = "INTOXICANT_DETERRED_ASTEROIDAL_TEAMSTER";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> byteValues = new ArrayList<>(bytes.length);
        for (byte item : bytes) {
            byteValues.add(Integer.valueOf(item));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // An empty byte list gives a high of -1, so the first call goes straight to the base case.
        quickSortRange(data, 0, data.size() - 1);
        IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.sortClassNameBytesDescending();
        intQuickSorter.sortClassNameBytes();
    }

    public final void runByteSortAlt() {
        String className = RangeQuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "ACCOMPANIMENT_AMPUTATE_MONASH";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> byteValues = new ArrayList<>(bytes.length);
        for (byte item : bytes) {
            byteValues.add(Integer.valueOf(item));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        sortRange(data, 0, data.size() - 1);
        new IntQuickSorter().sortClassNameBytesDescending();
    }
}
