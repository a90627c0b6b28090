/*
 * Turns this class's canonical name into a list of its UTF-8 byte values and sorts it ascending in
 * place with one of three Lomuto quicksorts. sortPackageName uses quickSortAlt with partition,
 * sortClassName uses quickSort with partitionAlt, and sortLabel uses quickSortThird with
 * partitionFinal. The three partition methods differ only in which of the identical swap helpers
 * they call. At each range of at most one element the recursions call MergeSorter2, and quickSort
 * and quickSortThird also call Timer. The sorted list is local and is dropped afterwards.
 */
package app.channels;

import app.order.MergeSorter2;
import app.order.Timer;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiQuickSorter {
    public static final Companion companion = new Companion(null);

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortPackageName() {
        String canonicalName = MultiQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MOLYBDENUM_DESMOND_COUNTERPRODUCTIVE";
        }
        // Java bytes are signed, so ASCII characters give 0..127 (for example 'a' is 97). Each
        // byte of a non-ASCII character gives a negative value, which sorts first.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        // Throws if bytes is null; the message text is used only in that error.
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // toMutableList copies into a new list, which the sort reorders in place.
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        // An empty list gives the range 0..-1, which goes straight to the leaf branch once.
        quickSortAlt(list, 0, list.size() - 1);
        new Timer().start();
    }

    /**
     * Every range with low >= high runs the MergeSorter2 and Timer calls, so their count equals the
     * number of leaf ranges.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionAlt(list, low, high);
            // The pivot index is left out of both halves, so each call shrinks. On input already
            // in order, the last-element pivot leaves one side empty every time, and recursion
            // depth grows to the list length.
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            new MergeSorter2().sortInputStrings();
            new Timer().tick();
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.bubbleSortBytes();
            mergeSorter2.sortInputStrings();
            Timer timer = new Timer();
            timer.start();
            timer.reset();
        }
    }

    private final void quickSortAlt(List<Integer> list, int low, int high) {
        // At leaves this version calls only MergeSorter2.warmUp.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSortAlt(list, low, pivotIndex - 1);
            quickSortAlt(list, pivotIndex + 1, high);
        } else {
            new MergeSorter2().warmUp();
        }
    }

    public final void sortClassName() {
        String canonicalName = MultiQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MUSTACHE_CONSTANTINOPLE_INCONTROVERTIBLE_CITATION";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);
        new MergeSorter2().sortInputStrings();
        Timer timer = new Timer();
        timer.finish();
        timer.tick();
    }

    /**
     * The value at i is held in an int before being overwritten, so nothing is lost; i == j writes
     * the same value back.
     */
    private final void swapFirst(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same body as swapFirst; partitionFinal uses it.
     */
    private final void swapSecond(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Last-element pivot; strictly smaller values move before storeIndex. Example [4, 1, 3]: pivot 3, the
     * 1 moves to the front, the pivot swaps into index 1, giving [1, 3, 4] and returning 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // low is reused as the scan cursor. Values equal to the pivot stay on the right, so [2, 2,
        // 2] returns low and leaves every other element in the right half.
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapThird(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        // Swapping the pivot to storeIndex puts it between the smaller values and those at least
        // as large, which is its final sorted place.
        swapThird(list, storeIndex, high);
        return storeIndex;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Same body as swapFirst; partition uses it.
     */
    private final void swapThird(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same Lomuto scheme as partition, swapping through swapFirst. Example [5, 9, 1]: pivot 1 and
     * nothing is smaller, so the 1 swaps with the 5, giving [1, 9, 5] and returning 0.
     */
    private final int partitionAlt(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapFirst(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapFirst(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts list[low..high] inclusive like quickSort, but partitions with partitionFinal and makes
     * its own MergeSorter2 and Timer calls at each range of at most one element.
     */
    private final void quickSortThird(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionFinal(list, low, high);
            quickSortThird(list, low, pivotIndex - 1);
            quickSortThird(list, pivotIndex + 1, high);
        } else {
            new MergeSorter2().warmUp();
            Timer timer = new Timer();
            timer.start();
            timer.reset();
            Timer timer2 = new Timer();
            timer2.reset();
            timer2.start();
            new MergeSorter2().sortInputStrings();
        }
    }

    public final void sortLabel() {
        String canonicalName = MultiQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "CHOCK_CIRCUMLOCUTION_CRUMMY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        quickSortThird(list, 0, list.size() - 1);
        Timer timer = new Timer();
        timer.reset();
        timer.finish();
        new MergeSorter2().bubbleSortBytes();
    }

    /**
     * Same Lomuto scheme as partition, swapping through swapSecond.
     */
    private final int partitionFinal(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapSecond(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapSecond(list, storeIndex, high);
        return storeIndex;
    }
}
