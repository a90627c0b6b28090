/*
 * Sorts the UTF-8 byte values of this class's canonical name with a Lomuto quicksort, then runs
 * methods of app.sorting.bench.QuickSortDemo in a fixed order on four new instances. run fills an
 * int list from the name, and quickSort reorders it in place through partition and swap. The leaf
 * calls to QuickSortDemo happen during the sort, before the four-instance sequence at the end of
 * run. All objects are local, and no field beyond the companion holder is read or written.
 */
package sortdemo;

import app.sorting.bench.QuickSortDemo;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class PartitionSortDemo {
    public static final Companion Companion = new Companion(null);

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int low, int high) {
        // The pivot is the element at high. Example: in [3, 1, 2] only 1 is less than 2, so 1 is
        // swapped to index 0 and the pivot lands at index 1.
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    /**
     * Holds the first value in temp so that neither slot is lost; equal indices leave the list
     * unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Bounds are inclusive. Every call with low >= high runs the four QuickSortDemo calls, so they
     * repeat once per leaf. Sorted input recurses to a depth equal to the list length.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
            return;
        }
        QuickSortDemo bench = new QuickSortDemo();
        bench.bubbleSortRandom();
        bench.runSecondSequence();
        new QuickSortDemo().runSecondSequence();
    }

    // Sorts the bytes of this class's name.
    public final void run() {
        // getCanonicalName returns null for local or anonymous classes; the literal covers that
        // case.
        String canonicalName = PartitionSortDemo.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ENCHANTRESS_BEFALL_FESTIVE";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Collection collectionArrayList = new ArrayList(bytes.length);
        // Bytes widen to int with their sign, so non-ASCII bytes become negative and sort first.
        for (byte b : bytes) {
            collectionArrayList.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collectionArrayList);
        quickSort(list, 0, list.size() - 1);
        // Only the first three instances call quickSortOwnName. runSecondSequence is called on the
        // first instance, and runFirstSequence on the third and fourth.
        QuickSortDemo first = new QuickSortDemo();
        first.quickSortOwnName();
        first.runSecondSequence();
        QuickSortDemo second = new QuickSortDemo();
        second.quickSortOwnName();
        QuickSortDemo third = new QuickSortDemo();
        third.quickSortOwnName();
        third.runFirstSequence();
        QuickSortDemo fourth = new QuickSortDemo();
        fourth.runFirstSequence();
        fourth.bubbleSortRandom();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
