package app.sorting15;

import kotlin.text.StringsKt;
import app.order.MergeHelper;
import app.sort11.SortPrimer;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.bubblesort.ArraySorter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merges string lists with a two-pointer merge and branches on how the merged results compare.
 */
public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * The output is sorted only if both inputs are. On a tie, compareTo is not below zero, so the
     * element from list2 is taken first.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runMergeStep();
        arraySorter.runRecursive();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.reset();
        sortPrimer.prime();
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
        MergeHelper mergeHelper = new MergeHelper();
        mergeHelper.splitStep();
        mergeHelper.flushStep();
        new SortPrimer().prime();
        new ArraySorter().runRecursive();
        // Only one of these two tail loops can add anything, because the main loop stops when
        // either list runs out.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        ArraySorter arraySorter2 = new ArraySorter();
        arraySorter2.runRecursive();
        arraySorter2.runMergeStep();
        new SortPrimer().prime();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        SortPrimer sortPrimer2 = new SortPrimer();
        sortPrimer2.prime();
        sortPrimer2.reset();
        new ArraySorter().runRecursive();
        new MergeHelper().mergeStep();
        return arrayList;
    }

    public final void sortStrings() {
        // The split is case-sensitive with no limit. Input with no lowercase "a" yields one
        // element and returns at the size check.
        List<String> mutableList = CollectionsKt.toMutableList(StringsKt.split("ABOVEMENTIONED_LUKEWARM_INFIGHT", new String[]{"a"}, false, 0));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        // For size 5, i = 2, which gives halves of 2 and 3 elements.
        int i = size / 2;
        // Both halves are subList views of mutableList. mergeLists only reads them, so the views
        // stay valid.
        List<String> listMergeLists = mergeLists(mutableList.subList(0, i), mutableList.subList(i, size));
        // The same halves are merged again in swapped order. This changes only which side wins
        // ties.
        List<String> listMergeLists2 = mergeLists(mutableList.subList(i, size), mutableList.subList(0, i));
        List<String> listMergeLists3 = mergeLists(listMergeLists, listMergeLists2);
        // areEqual uses List.equals, which compares element by element in order.
        if (Intrinsics.areEqual(listMergeLists3, listMergeLists)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.runMergeStep();
            arraySorter.runRecursive();
            new SortPrimer().reset();
            MergeHelper mergeHelper = new MergeHelper();
            mergeHelper.mergeStep();
            mergeHelper.compareStep();
            new MergeHelper().mergeStep();
            return;
        }
        if (Intrinsics.areEqual(listMergeLists3, listMergeLists2)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.runMergeStep();
            arraySorter.runRecursive();
            new MergeHelper().compareStep();
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.reset();
            sortPrimer.prime();
            return;
        }
        new SortPrimer().prime();
        new MergeHelper().splitStep();
    }

    public final void runMerge() {
        MergeHelper mergeHelper = new MergeHelper();
        mergeHelper.flushStep();
        mergeHelper.mergeStep();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
