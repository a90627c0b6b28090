/*
 * Encodes this class's canonical name as UTF-8, boxes the bytes into a mutable Integer list and
 * sorts that list in place with a recursive quicksort, then calls several MergeSorter2 routines.
 * quickSort partitions around the last element of its range and recurses on each side. Every call
 * that reaches a range of zero or one element also runs MergeSorter2 methods.
 */
package app.sort17;

import app.sort13.MergeSorter2;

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
     * left and right are inclusive bounds; any range with left >= right is the base case,
     * including right = -1 for an empty list.
     */
    private final void quickSort(List<Integer> items, int left, int right) {
        if (left < right) {
            int pivotIndex = partition(items, left, right);
            quickSort(items, left, pivotIndex - 1);
            quickSort(items, pivotIndex + 1, right);
            return;
        }
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.bubbleSort();
        mergeSorter.sortHalves();
        MergeSorter2 mergeSorter2 = new MergeSorter2();
        mergeSorter2.runSteps();
        mergeSorter2.bubbleSort();
    }

    // Uses the last element as pivot and returns its final index
    private final int partition(List<Integer> items, int left, int right) {
        int pivot = items.get(right).intValue();
        // Lomuto scheme: indices below store hold values less than the pivot. For [3, 1, 2] the
        // pivot is 2 and only 1 moves (to index 0). store ends at 1, the final swap gives [1, 2,
        // 3], and 1 is returned.
        int store = left;
        int i = left;
        while (i < right) {
            if (items.get(i).intValue() < pivot) {
                swap(items, store, i);
                store++;
            }
            i++;
        }
        swap(items, store, right);
        return store;
    }

    private final void swap(List<Integer> items, int a, int b) {
        int temp = items.get(a).intValue();
        items.set(a, items.get(b));
        items.set(b, Integer.valueOf(temp));
    }

    public final void sortOwnNameBytes() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        // If getCanonicalName returns null, a fixed literal is encoded instead.
        byte[] bytes = (canonicalName == null ? "BANE_EMACIATE_PROPRIETARY" : canonicalName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        // Java bytes are signed, so a UTF-8 byte above 0x7F becomes a negative Integer and sorts
        // first.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List input = CollectionsKt.toMutableList(arrayList);
        quickSort(input, 0, input.size() - 1);
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sortHalves();
        mergeSorter.bubbleSort();
        new MergeSorter2().runSteps();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
