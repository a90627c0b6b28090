package app.sorting15;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting10.QuickSortVariants;
import sorting6.SortBenchmark;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sorting10.StepTracker;

/**
 * Quicksorts the bytes of its own class name and merges string halves, calling tracker and
 * benchmark helpers between steps.
 */
public final class HybridSorter {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int i2) {
        int iIntValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(iIntValue));
    }

    public final void run() {
        String canonicalName = HybridSorter.class.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, so a fixed string takes
        // its place.
        if (canonicalName == null) {
            canonicalName = "MEYERS_DEACON_MOTTO_REFECTORY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf((int) b));
        }
        List<Integer> mutableList = CollectionsKt.toMutableList(arrayList);
        // Mask 2 makes the bridge replace lo with its default of 0, the same value passed here. hi
        // is kept because bit 4 is clear.
        quickSortWithDefaults(this, mutableList, 0, mutableList.size() - 1, 2, null);
        QuickSortVariants quickSortVariants = new QuickSortVariants();
        quickSortVariants.prepare();
        quickSortVariants.report();
        new StepTracker().end();
    }

    /**
     * Bounds are inclusive. With the last element as pivot, sorted input recurses to a depth equal
     * to the range length.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i >= i2) {
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.start();
            sortBenchmark.stop();
            QuickSortVariants quickSortVariants = new QuickSortVariants();
            quickSortVariants.execute();
            quickSortVariants.verify();
            StepTracker stepTracker = new StepTracker();
            stepTracker.end();
            stepTracker.begin();
        } else {
            int iPartition = partition(list, i, i2);
            // The pivot is left out of both halves, so every call works on a smaller range.
            quickSort(list, i, iPartition - 1);
            quickSort(list, iPartition + 1, i2);
        }
    }

    /**
     * This is a default-argument bridge. Bit 2 resets lo to 0 and bit 4 resets hi to size - 1. For
     * example, mask 6 sorts the whole list whatever bounds are passed.
     */
    static void quickSortWithDefaults(HybridSorter hybridSorter, List list, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = list.size() - 1;
        }
        hybridSorter.quickSort(list, i, i2);
    }

    /**
     * A two-pointer merge. The result is sorted only if both inputs are. On a tie, the element
     * from list2 goes first.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        new SortBenchmark().stop();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new StepTracker().end();
        new QuickSortVariants().report();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.start();
        sortBenchmark.stop();
        // At most one of the two tail loops adds anything, because the first loop ends when either
        // list is used up.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        StepTracker stepTracker = new StepTracker();
        stepTracker.advance();
        stepTracker.begin();
        new QuickSortVariants().report();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.stop();
        sortBenchmark2.start();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new QuickSortVariants().execute();
        new StepTracker().advance();
        new SortBenchmark().start();
        new SortBenchmark().start();
        return arrayList;
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int i, int i2) {
        int pivot = list.get(i2).intValue();
        int store = i;
        for (; i < i2; i++) {
            if (list.get(i).intValue() < pivot) {
                swap(list, store, i);
                store++;
            }
        }
        swap(list, store, i2);
        return store;
    }

    public final void sortStrings() {
        // The split is case-sensitive with no limit. A string with no lowercase "a" gives a single
        // element and returns at the size check.
        List<String> mutableList = CollectionsKt.toMutableList(StringsKt.split("WELL_SPOOF_TETHER", new String[]{"a"}, false, 0));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        // For size 5, i = 2, which gives halves of 2 and 3 elements.
        int i = size / 2;
        // subList views are only read by mergeLists, so they stay valid while mutableList is
        // unchanged.
        List<String> listMergeLists = mergeLists(mutableList.subList(0, i), mutableList.subList(i, size));
        List<String> listMergeLists2 = mergeLists(mutableList.subList(i, size), mutableList.subList(0, i));
        List<String> listMergeLists3 = mergeLists(listMergeLists, listMergeLists2);
        // This is assigned in the first and last branches. The middle branch returns, so verify
        // runs only on those two paths.
        QuickSortVariants quickSortVariants;
        if (Intrinsics.areEqual(listMergeLists3, listMergeLists)) {
            StepTracker stepTracker = new StepTracker();
            stepTracker.begin();
            stepTracker.advance();
            quickSortVariants = new QuickSortVariants();
            quickSortVariants.report();
        } else if (Intrinsics.areEqual(listMergeLists3, listMergeLists2)) {
            StepTracker stepTracker = new StepTracker();
            stepTracker.rewind();
            stepTracker.begin();
            new QuickSortVariants().verify();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.stop();
            sortBenchmark.start();
            SortBenchmark sortBenchmark2 = new SortBenchmark();
            sortBenchmark2.start();
            sortBenchmark2.stop();
            return;
        } else {
            new StepTracker().end();
            new SortBenchmark().stop();
            QuickSortVariants quickSortVariants2 = new QuickSortVariants();
            quickSortVariants2.report();
            quickSortVariants2.prepare();
            quickSortVariants = new QuickSortVariants();
            quickSortVariants.execute();
        }
        quickSortVariants.verify();
    }

    public final void runMerge() {
        StepTracker stepTracker = new StepTracker();
        stepTracker.end();
        stepTracker.begin();
        new QuickSortVariants().execute();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
