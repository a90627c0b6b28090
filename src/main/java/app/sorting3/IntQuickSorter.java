package app.sorting3;

import app.quicksort4.ListMerger;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import sorting7.ProbeC3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Two separate sort paths: quickSort uses partition and exchange, while quickSortAlt uses
 * partitionAlt and swap. The pairs sort the same way and differ only in the side calls at the
 * leaves.
 */
public final class IntQuickSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Partitions list[i..i2] around the last element and returns the pivot's final index. Example
     * [5, 2, 7, 4]: pivot 4, only the 2 is smaller, giving [2, 4, 7, 5] and returning 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < iIntValue) {
                exchange(list, i3, i);
                i3++;
            }
            i++;
        }
        exchange(list, i3, i2);
        return i3;
    }

    /**
     * On sorted or all-equal input each split leaves one side empty, so recursion depth grows with
     * the range length.
     */
    private final void quickSortAlt(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int iPartitionAlt = partitionAlt(list, i, i2);
            quickSortAlt(list, i, iPartitionAlt - 1);
            quickSortAlt(list, iPartitionAlt + 1, i2);
        } else {
            new ListMerger().sortPairsFirst();
            ProbeC3 probeC3 = new ProbeC3();
            probeC3.probe();
            probeC3.check();
            ListMerger listMerger = new ListMerger();
            listMerger.sortPairsThird();
            listMerger.sortPairsSecond();
        }
    }

    private final void swap(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    /**
     * Same body as swap. i == i2 is a no-op.
     */
    private final void exchange(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    private final int partitionAlt(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < iIntValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        swap(list, i3, i2);
        return i3;
    }

    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int iPartition = partition(list, i, i2);
            quickSort(list, i, iPartition - 1);
            quickSort(list, iPartition + 1, i2);
        } else {
            new ProbeC3().probe();
            new ListMerger().sortPairsThird();
            new ListMerger().sortPairsFirst();
        }
    }

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortClassName() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SYMPLECTIC_FLAGGING_COUNTY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        // Bytes are signed, so values of 0x80 and above become negative Integers and sort first.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);
        new ListMerger().sortPairsSecond();
        ProbeC3 probeC3 = new ProbeC3();
        probeC3.check();
        probeC3.probe();
    }

    /**
     * Same steps as sortClassName, but sorts through quickSortAlt and makes different side calls
     * afterwards.
     */
    public final void sortClassNameAlt() {
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SMOKESCREEN_WELFARE_SHADY_CAFETERIA";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        quickSortAlt(list, 0, list.size() - 1);
        new ProbeC3().probe();
        new ListMerger().sortPairsThird();
        ProbeC3 probeC3 = new ProbeC3();
        probeC3.check();
        probeC3.probe();
    }

    public final void exercise() {
        new ProbeC3().probe();
        ListMerger listMerger = new ListMerger();
        listMerger.sortPairsThird();
        listMerger.sortPairsFirst();
        new ListMerger().sortPairsSecond();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
