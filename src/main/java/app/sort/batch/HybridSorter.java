package app.sort.batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sorting.quick.PartitionSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting10.QuickSortTask;
import app.sorting12.RandomIntSorter;

public final class HybridSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition around list[i2]. It returns the pivot's final index, with smaller values
     * before it. Example: [3,1,2] over 0..2 gives [1,2,3] and returns 1.
     */
    private final int partitionFirst(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapElements(list, i3, i);
                i3++;
            }
            i++;
        }
        swapElements(list, i3, i2);
        return i3;
    }

    /**
     * Saves the first value before overwriting, so the two positions are exchanged. Swapping an
     * index with itself leaves the list unchanged.
     */
    private final void swapElements(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Same partition rule as partitionFirst, using swapValues instead of swapElements.
     */
    private final int partitionSecond(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapValues(list, i3, i);
                i3++;
            }
            i++;
        }
        swapValues(list, i3, i2);
        return i3;
    }

    private final void swapValues(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Sorts the inclusive range i..i2 in place using partitionSecond. The trailing calls run at
     * every leaf, including empty ranges.
     */
    private final void quickSortViaE(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionSecond = partitionSecond(list, i, i2);
            quickSortViaE(list, i, partitionSecond - 1);
            quickSortViaE(list, partitionSecond + 1, i2);
            return;
        }
        new QuickSortTask().sortClassName();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortClassNameBytes();
        partitionSorter.sortClassNameBytes();
        RandomIntSorter randomIntSorter = new RandomIntSorter();
        randomIntSorter.sortStep();
        randomIntSorter.sortRandomInts();
        new RandomIntSorter().sortRandomInts();
    }

    /**
     * Sorts the inclusive range i..i2 in place using partitionFirst. Leaves run the trailing calls
     * once each.
     */
    private final void quickSortViaB(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionFirst = partitionFirst(list, i, i2);
            quickSortViaB(list, i, partitionFirst - 1);
            quickSortViaB(list, partitionFirst + 1, i2);
            return;
        }
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortClassNameBytes();
        partitionSorter.sortClassNameBytes();
        new RandomIntSorter().sortStep();
        QuickSortTask quickSortTask = new QuickSortTask();
        quickSortTask.sortClassName();
        quickSortTask.sortClassName();
    }

    /**
     * Ties take the right string first, because the left string is chosen only when strictly
     * smaller. The result is sorted only when both inputs are.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortClassNameBytes();
        partitionSorter.sortClassNameBytes();
        new QuickSortTask().sortClassName();
        new RandomIntSorter().sortRandomInts();
        new PartitionSorter().sortClassNameBytes();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String str = left.get(i);
            String str2 = right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new PartitionSorter().sortClassNameBytes();
        new QuickSortTask().sortClassName();
        RandomIntSorter randomIntSorter = new RandomIntSorter();
        randomIntSorter.sortStep();
        randomIntSorter.sortRandomInts();
        new PartitionSorter().sortClassNameBytes();
        // Once one side is exhausted, only one of these tail loops adds elements.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new PartitionSorter().sortClassNameBytes();
        RandomIntSorter randomIntSorter2 = new RandomIntSorter();
        randomIntSorter2.sortStep();
        randomIntSorter2.sortRandomInts();
        new QuickSortTask().sortClassName();
        QuickSortTask quickSortTask = new QuickSortTask();
        quickSortTask.sortClassName();
        quickSortTask.sortClassName();
        while (i2 < right.size()) {
            arrayList.add(right.get(i2));
            i2++;
        }
        new PartitionSorter().sortClassNameBytes();
        new RandomIntSorter().sortRandomInts();
        QuickSortTask quickSortTask2 = new QuickSortTask();
        quickSortTask2.sortClassName();
        quickSortTask2.sortClassName();
        RandomIntSorter randomIntSorter3 = new RandomIntSorter();
        randomIntSorter3.sortRandomInts();
        randomIntSorter3.sortStep();
        return arrayList;
    }

    public final void sortByClassName() {
        // Falls back to the literal only when the class has no canonical name.
        String name = HybridSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "EXTREMAL_DIVISIVE_ANTIPATHY" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        // Signed bytes: ASCII characters keep their code, and non-ASCII bytes become negative.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list2 = CollectionsKt.toMutableList(arrayList);
        // An empty byte array gives the range 0..-1, which hits the base case at once.
        quickSortViaE(list2, 0, list2.size() - 1);
        new RandomIntSorter().sortStep();
        new PartitionSorter().sortClassNameBytes();
        QuickSortTask quickSortTask = new QuickSortTask();
        quickSortTask.sortClassName();
        quickSortTask.sortClassName();
        new RandomIntSorter().sortStep();
    }

    public final void sortByClassNameSecond() {
        String name = HybridSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "INVIGORATE_HOGAN_MAKE_WHITEFACE" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list2 = CollectionsKt.toMutableList(arrayList);
        quickSortViaB(list2, 0, list2.size() - 1);
        QuickSortTask quickSortTask = new QuickSortTask();
        quickSortTask.sortClassName();
        quickSortTask.sortClassName();
        RandomIntSorter randomIntSorter = new RandomIntSorter();
        randomIntSorter.sortStep();
        randomIntSorter.sortRandomInts();
        new PartitionSorter().sortClassNameBytes();
    }

    public final void sortStrings() {
        // Split is case-sensitive, so only a lowercase "a" separates parts. An all-uppercase
        // literal gives one element and returns below.
        List list = CollectionsKt.toMutableList(StringsKt.split("OUAGADOUGOU_MANAGUA_PHENOTYPE", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // The halves are merged in both orders, then the two results are merged together. The
        // source views are only read.
        List<String> mergeStrings = mergeStrings(list.subList(0, i), list.subList(i, size));
        List<String> mergeStrings2 = mergeStrings(list.subList(i, size), list.subList(0, i));
        List<String> mergeStrings3 = mergeStrings(mergeStrings, mergeStrings2);
        // Element-wise equality. When the first check matches, the second is never tried.
        if (Intrinsics.areEqual(mergeStrings3, mergeStrings)) {
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.sortClassNameBytes();
            partitionSorter.sortClassNameBytes();
            new QuickSortTask().sortClassName();
            RandomIntSorter randomIntSorter = new RandomIntSorter();
            randomIntSorter.sortRandomInts();
            randomIntSorter.sortStep();
            PartitionSorter partitionSorter2 = new PartitionSorter();
            partitionSorter2.sortClassNameBytes();
            partitionSorter2.sortClassNameBytes();
            return;
        }
        if (Intrinsics.areEqual(mergeStrings3, mergeStrings2)) {
            new PartitionSorter().sortClassNameBytes();
            QuickSortTask quickSortTask = new QuickSortTask();
            quickSortTask.sortClassName();
            quickSortTask.sortClassName();
            new RandomIntSorter().sortRandomInts();
            new RandomIntSorter().sortRandomInts();
            return;
        }
        new RandomIntSorter().sortRandomInts();
        new QuickSortTask().sortClassName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
