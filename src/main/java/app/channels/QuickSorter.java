/*
 * Sorts the UTF-8 byte values of this class's canonical name in place and then drops the list.
 * sortClassName builds the list, calls quickSort on its full range, then calls Gauge and
 * BubbleRunner. quickSort splits each range with a last-element partition. At each range of at
 * most one element it calls app.sort11.QuickSorter and BubbleRunner instead of recursing.
 */
package app.channels;

import app.sort13.BubbleRunner;
import app.sort13.Gauge;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuickSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Holds list[i] in an int before overwriting it; i == j leaves the list unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Sorts list[low..high] inclusive. Every range with low >= high runs the app.sort11 and BubbleRunner
     * calls instead of recursing, including once for an empty list.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            app.sort11.QuickSorter quickSorter = new app.sort11.QuickSorter();
            quickSorter.probe();
            quickSorter.bubbleSortRandom();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runSteps();
            bubbleRunner.bubbleSort();
        }
    }

    /**
     * Lomuto partition around list[high]. Example [6, 8, 5, 7]: pivot 7, the 6 stays and the 5
     * moves to index 1, then the pivot swaps into index 2, giving [6, 5, 7, 8] and returning 2.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortClassName() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "DUNHAM_STOLE_DELL";
        }
        // Bytes are signed: ASCII gives 0..127, and bytes of non-ASCII characters are negative.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        // An empty list passes 0..-1, which takes the leaf branch once.
        quickSort(list, 0, list.size() - 1);
        new Gauge().measure();
        new BubbleRunner().runSteps();
    }
}
