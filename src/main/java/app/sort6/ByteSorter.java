/*
 * Turns this class's canonical name into its UTF-8 byte values and quicksorts them in place, using
 * a recursive Lomuto partition and swap. Each base case of quickSort, reached for every empty or
 * one-element range, also makes Counter calls. sortClassNameBytes makes three more Counter calls
 * after sorting.
 */
package app.sort6;

import app.sort.quick.Counter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ByteSorter {
    public static final Companion companion = new Companion(null);

    public final void sortClassNameBytes() {
        String name = ByteSorter.class.getCanonicalName();
        // getCanonicalName can return null, for example for local or anonymous classes; the
        // literal is used in that case.
        if (name == null) {
            name = "MANTISSA_PEACE_PATE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        // Java bytes are signed, so any byte above 0x7F becomes a negative int; ASCII characters
        // give 0 to 127.
        for (byte value : bytes) {
            byteValues.add((int) value);
        }
        List values = CollectionsKt.toMutableList(byteValues);
        // An empty list gives high = -1, so quickSort goes straight to its base case.
        quickSort(values, 0, values.size() - 1);
        new Counter().decrement();
        new Counter().decrement();
        new Counter().increment();
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new Counter().increment();
        Counter counter = new Counter();
        counter.decrement();
        counter.increment();
    }

    // Lomuto partition around the last element
    private final int partition(List<Integer> list, int low, int high) {
        // Example: [3,1,2] with low 0 and high 2 gives pivot 2. The 3 is skipped, the 1 is swapped
        // to index 0, then the pivot is swapped to index 1. The list becomes [1,2,3] and 1 is
        // returned.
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

    private final void swap(List<Integer> list, int first, int second) {
        int temp = list.get(first);
        list.set(first, list.get(second));
        list.set(second, Integer.valueOf(temp));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
