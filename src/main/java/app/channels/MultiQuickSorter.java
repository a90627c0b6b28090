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

/**
 * Three chains sort the same bytes: quickSort uses partitionAlt and swapFirst, quickSortAlt uses
 * partition and swapThird, and quickSortThird uses partitionFinal and swapSecond. The three swap
 * methods share one body, so editing one leaves the other chains as they were.
 */
public final class MultiQuickSorter {
    public static final Companion companion = new Companion(null);

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortPackageName() {
        String canonicalName = MultiQuickSorter.class.getCanonicalName();
        // getCanonicalName is non-null for a top-level class, so this fallback applies only if the
        // class becomes local or anonymous.
        if (canonicalName == null) {
            canonicalName = "MOLYBDENUM_DESMOND_COUNTERPRODUCTIVE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        // An empty byte list calls quickSortAlt(list, 0, -1), which takes the leaf branch once.
        quickSortAlt(list, 0, list.size() - 1);
        new Timer().start();
    }

    /**
     * Every range with i >= i2 runs the MergeSorter2 and Timer calls, so their count equals the
     * number of leaf ranges.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int iPartitionAlt = partitionAlt(list, i, i2);
            quickSort(list, i, iPartitionAlt - 1);
            quickSort(list, iPartitionAlt + 1, i2);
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

    /**
     * Leaves here only call warmUp; none of the Timer calls run on this path.
     */
    private final void quickSortAlt(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int iPartition = partition(list, i, i2);
            quickSortAlt(list, i, iPartition - 1);
            quickSortAlt(list, iPartition + 1, i2);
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

    private final void swapFirst(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    private final void swapSecond(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    /**
     * Last-element pivot; strictly smaller values move before i3. Example [4, 1, 3]: pivot 3, the
     * 1 moves to the front, the pivot swaps into index 1, giving [1, 3, 4] and returning 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < iIntValue) {
                swapThird(list, i3, i);
                i3++;
            }
            i++;
        }
        swapThird(list, i3, i2);
        return i3;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void swapThird(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    /**
     * Same logic as partition, but swaps through swapFirst.
     */
    private final int partitionAlt(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < iIntValue) {
                swapFirst(list, i3, i);
                i3++;
            }
            i++;
        }
        swapFirst(list, i3, i2);
        return i3;
    }

    /**
     * On sorted or all-equal input one side of every split is empty, so recursion depth grows with
     * the list length.
     */
    private final void quickSortThird(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int iPartitionFinal = partitionFinal(list, i, i2);
            quickSortThird(list, i, iPartitionFinal - 1);
            quickSortThird(list, iPartitionFinal + 1, i2);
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
     * Same logic as partition, but swaps through swapSecond.
     */
    private final int partitionFinal(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < iIntValue) {
                swapSecond(list, i3, i);
                i3++;
            }
            i++;
        }
        swapSecond(list, i3, i2);
        return i3;
    }
}
