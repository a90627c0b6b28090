/*
 * Sorts a list made from this class's canonical-name bytes with two quicksort variants, and merges
 * halves of a split string literal, with calls into PartitionSorter, QuickSortTask and
 * RandomIntSorter between the steps. sortByClassName drives quickSortViaE through partitionSecond,
 * and sortByClassNameSecond drives quickSortViaB through partitionFirst. sortStrings runs
 * mergeStrings three times and then picks a branch of follow-up calls. Each public method builds
 * its own local list, so calls share no state and can run in any order.
 */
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
    /**
     * Created once when the class initializes, through the marker constructor; Companion has no
     * members besides its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition around list[high]. It returns the pivot's final index, with smaller values
     * before it. Example: [3,1,2] over 0..2 gives [1,2,3] and returns 1.
     */
    private final int partitionFirst(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // low doubles as the scan index and advances past the caller's start, while storeIndex
        // keeps the slot for the next value below the pivot.
        while (low < high) {
            // Strict < sends values equal to the pivot to the right part: [2,2,2] over 0..2
            // returns 0, leaving 0..-1 and 1..2, so runs of equal values recurse once per element.
            if (list.get(low).intValue() < pivot) {
                swapElements(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapElements(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Swaps through an unboxed int, so a null element would make intValue throw
     * NullPointerException.
     */
    private final void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same Lomuto scheme as partitionFirst but swapping through swapValues, and quickSortViaE
     * relies on it. Example: [5,3,4] over 0..2 with pivot 4 moves 3 to index 0 and then the pivot
     * to index 1, giving [3,4,5] and returning 1.
     */
    private final int partitionSecond(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapValues(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Sorts the inclusive range low..high in place using partitionSecond. The trailing calls run at
     * every leaf, including empty ranges.
     */
    private final void quickSortViaE(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionSecond(list, low, high);
            // pivotIndex - 1 can fall below low and pivotIndex + 1 above high; such ranges fail
            // low < high and drop to the leaf calls.
            quickSortViaE(list, low, pivotIndex - 1);
            quickSortViaE(list, pivotIndex + 1, high);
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
     * Sorts the inclusive range low..high in place using partitionFirst. Leaves run the trailing calls
     * once each.
     */
    private final void quickSortViaB(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionFirst(list, low, high);
            quickSortViaB(list, low, pivotIndex - 1);
            quickSortViaB(list, pivotIndex + 1, high);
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
     * Two-pointer merge: the left item is taken only when strictly smaller by compareTo, so ties
     * put the right item first. The output is sorted only if both inputs are. Example: left [b, d]
     * and right [a, d] give [a, b, d from right, d from left].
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
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                arrayList.add(leftItem);
                i++;
            } else {
                arrayList.add(rightItem);
                j++;
            }
        }
        new PartitionSorter().sortClassNameBytes();
        new QuickSortTask().sortClassName();
        RandomIntSorter randomIntSorter = new RandomIntSorter();
        randomIntSorter.sortStep();
        randomIntSorter.sortRandomInts();
        new PartitionSorter().sortClassNameBytes();
        // At most one of the tail loops adds anything, because the first loop stops as soon as one
        // side is used up.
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
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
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
        String name = HybridSorter.class.getCanonicalName();
        // UTF-8 bytes are widened to int with their sign kept, so any byte above 0x7F would sort
        // as a negative value ahead of ASCII.
        byte[] bytes = (name == null ? "EXTREMAL_DIVISIVE_ANTIPATHY" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // size - 1 gives the range 0..-1 for an empty list, which quickSortViaE treats as a leaf.
        quickSortViaE(values, 0, values.size() - 1);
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
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSortViaB(values, 0, values.size() - 1);
        QuickSortTask quickSortTask = new QuickSortTask();
        quickSortTask.sortClassName();
        quickSortTask.sortClassName();
        RandomIntSorter randomIntSorter = new RandomIntSorter();
        randomIntSorter.sortStep();
        randomIntSorter.sortRandomInts();
        new PartitionSorter().sortClassNameBytes();
    }

    public final void sortStrings() {
        // With ignoreCase false only lowercase 'a' splits, and limit 0 puts no cap on the number
        // of pieces; toMutableList gives the list that the subList views below read.
        List list = CollectionsKt.toMutableList(StringsKt.split("OUAGADOUGOU_MANAGUA_PHENOTYPE", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces leave nothing to merge, so the method returns before any helper
        // call.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // subList views stay backed by list; mergeStrings only reads them and builds a new
        // ArrayList, so list is left unchanged.
        List<String> forward = mergeStrings(list.subList(0, mid), list.subList(mid, size));
        List<String> backward = mergeStrings(list.subList(mid, size), list.subList(0, mid));
        // combined holds every piece twice, so n pieces give 2n entries, while forward and
        // backward each hold n; areEqual compares lists by length and by each element in order.
        List<String> combined = mergeStrings(forward, backward);
        if (Intrinsics.areEqual(combined, forward)) {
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
        if (Intrinsics.areEqual(combined, backward)) {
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

        /**
         * The marker argument is ignored; this constructor only gives the static Companion field a
         * way to reach the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
