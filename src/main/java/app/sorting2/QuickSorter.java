/*
 * Sorts integer lists by quicksort and merges string lists in two variants, calling CheckRunner,
 * Checker, ListMerger and PartitionSorter at fixed points between the algorithm steps.
 * reportClassName encodes the canonical class name as UTF-8 and copies its byte values into a
 * mutable list. It sorts that list through quickSortWithDefaults, then makes further helper calls.
 * sortStrings and sortStringsAlt each split a fixed string on lowercase "a", merge its halves in
 * both argument orders and merge those two results, then choose follow-up calls by comparing the
 * final list with the intermediates. No instance state is shared between methods.
 */
package app.sorting2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.layout.ListMerger;
import app.merge5.CheckRunner;
import app.merge5.Checker;
import app.sort.hybrid.PartitionSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Swaps two positions through an unboxed int; an index outside the list makes get or set
     * throw.
     */
    private final void swap(List<Integer> values, int i, int j) {
        int temp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    /**
     * Lomuto partition with the last element as pivot: smaller elements collect at the front, then
     * the pivot is swapped to storeIndex, its final position, which is returned. Example: [5, 2,
     * 8, 4] with low 0 and high 3 has pivot 4; only 2 is smaller, so it swaps with 5 to give [2,
     * 5, 8, 4] and storeIndex becomes 1; the final swap gives [2, 4, 8, 5] and 1 is returned.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high).intValue();
        int storeIndex = low;

        for (int i = low; i < high; i++) {
            // Strict less-than keeps elements equal to the pivot on its right side.
            if (values.get(i).intValue() < pivot) {
                swap(values, storeIndex, i);
                storeIndex++;
            }
        }

        swap(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts values[low..high] in place; both recursive ranges leave out the pivot index, because
     * partition has already placed it. Ranges of zero or one element, such as low to pivotIndex -
     * 1 when the pivot lands at low, fall to the else branch and make its four calls each time.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(values, low, high);
            quickSort(values, low, pivotIndex - 1);
            quickSort(values, pivotIndex + 1, high);
        } else {
            CheckRunner runner = new CheckRunner();
            runner.checkFirst();
            Checker checker = new Checker();
            checker.runCheck();
            ListMerger merger = new ListMerger();
            merger.sortClassNameBytes();
            PartitionSorter sorter = new PartitionSorter();
            sorter.reset();
        }
    }

    // Bit 2 of the mask replaces low with 0, bit 4 replaces high with the last index.
    static void quickSortWithDefaults(QuickSorter quickSorter, List list, int low, int high, int mask, Object unused) {
        // Mask 6, as reportClassName passes, covers 0 to size - 1. On an empty list high becomes
        // -1, so quickSort goes straight to its else branch.
        quickSorter.quickSort(list, (mask & 2) != 0 ? 0 : low, (mask & 4) != 0 ? list.size() - 1 : high);
    }

    /**
     * Merges two lists into a new ArrayList. It takes the head that String.compareTo ranks lower,
     * taking the right head on ties, then appends the rest of whichever list remains. The result
     * is ascending only when both inputs are. The inputs are read but not changed, so callers can
     * pass subList views.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        Checker checker = new Checker();
        checker.runCheck();
        checker.runCheck();

        // Ends when either list is used up; at most one of the two loops below then adds anything.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }

        PartitionSorter partitioner = new PartitionSorter();
        partitioner.reset();
        CheckRunner checkRunner = new CheckRunner();
        checkRunner.runAll();
        checkRunner.checkSecond();
        ListMerger merger = new ListMerger();
        merger.runMergeProbe();
        merger.sortClassNameBytes();

        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.reset();
        partitionSorter.bubbleSort();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        PartitionSorter quickSorter = new PartitionSorter();
        quickSorter.reset();
        quickSorter.quickSortClassName();

        ListMerger secondMerger = new ListMerger();
        secondMerger.runMergeProbe();

        return result;
    }

    /**
     * Returns early when the split yields at most one element. Otherwise left and right are full
     * merges of the two halves in swapped order, and merged combines them.
     */
    public final void sortStrings() {
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("ULNA_CHRISTINA_EXEMPT", new String[]{"a"}, false, 0));
        if (values.size() <= 1) {
            return;
        }

        int mid = values.size() / 2;
        List<String> left = mergeLists(values.subList(0, mid), values.subList(mid, values.size()));
        List<String> right = mergeLists(values.subList(mid, values.size()), values.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // The branch depends on List equality through the null-safe Intrinsics.areEqual. Each path
        // only runs a different mix of Checker, PartitionSorter, ListMerger and CheckRunner calls,
        // and nothing is returned.
        if (Intrinsics.areEqual(merged, left)) {
            Checker checker = new Checker();
            checker.runCheck();
            checker.runCheck();
            PartitionSorter sorter = new PartitionSorter();
            sorter.reset();
            ListMerger merger = new ListMerger();
            merger.runMergeProbe();
            merger.sortHalvesAndMerge();
            CheckRunner runner = new CheckRunner();
            runner.checkFirst();
        } else if (Intrinsics.areEqual(merged, right)) {
            CheckRunner runner = new CheckRunner();
            runner.checkFirst();
            ListMerger merger = new ListMerger();
            merger.sortHalvesAndMerge();
            merger.runMergeProbe();
            Checker checker = new Checker();
            checker.runCheck();
            checker.runCheck();
        } else {
            Checker checker = new Checker();
            checker.runCheck();
            checker.runCheck();
            PartitionSorter sorter = new PartitionSorter();
            sorter.quickSortClassName();
        }
    }

    /**
     * Builds a list of the UTF-8 byte values of the canonical class name, or of a fallback string
     * when that is null, boxing each signed byte as an Integer.
     */
    public final void reportClassName() {
        String string = QuickSorter.class.getCanonicalName();
        if (string == null) {
            string = "OPPORTUNE_MERRILL_HERDSMAN";
        }
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add(Integer.valueOf(b));
        }

        // quickSort reorders this copy only, so values keeps the original byte order.
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSortWithDefaults(this, sorted, 0, 0, 6, null);
        ListMerger merger = new ListMerger();
        merger.sortClassNameBytes();
        merger.sortHalvesAndMerge();
        CheckRunner runner = new CheckRunner();
        runner.runAll();
        PartitionSorter sorter = new PartitionSorter();
        sorter.bubbleSort();
    }

    /**
     * Same merge rule as mergeLists, with ties going to the right list, but with a different
     * sequence of helper calls before the loop and between its phases.
     */
    private final List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        ListMerger merger = new ListMerger();
        merger.sortClassNameBytes();
        Checker checker = new Checker();
        checker.runCheck();
        PartitionSorter sorter = new PartitionSorter();
        sorter.bubbleSort();
        sorter.quickSortClassName();

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }

        ListMerger secondMerger = new ListMerger();
        secondMerger.runMergeProbe();
        secondMerger.sortHalvesAndMerge();
        PartitionSorter partitioner = new PartitionSorter();
        partitioner.reset();
        CheckRunner runner = new CheckRunner();
        runner.checkFirst();

        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        CheckRunner secondRunner = new CheckRunner();
        secondRunner.runAll();
        ListMerger partnerMerger = new ListMerger();
        partnerMerger.sortHalvesAndMerge();
        partnerMerger.sortClassNameBytes();
        Checker secondChecker = new Checker();
        secondChecker.runCheck();
        PartitionSorter secondPartitioner = new PartitionSorter();
        secondPartitioner.bubbleSort();
        secondPartitioner.quickSortClassName();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        CheckRunner checkRunner = new CheckRunner();
        checkRunner.runAll();
        checkRunner.checkSecond();
        Checker finalChecker = new Checker();
        finalChecker.runCheck();
        finalChecker.runCheck();

        return result;
    }

    /**
     * Same flow as sortStrings, using mergeListsAlt and a different input string; only the helper
     * calls in each branch differ.
     */
    public final void sortStringsAlt() {
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("EMERSON_ACAPULCO_BASEBOARD_ACUITY", new String[]{"a"}, false, 0));
        if (values.size() <= 1) {
            return;
        }

        int mid = values.size() / 2;
        List<String> left = mergeListsAlt(values.subList(0, mid), values.subList(mid, values.size()));
        List<String> right = mergeListsAlt(values.subList(mid, values.size()), values.subList(0, mid));
        List<String> merged = mergeListsAlt(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            Checker checker = new Checker();
            checker.runCheck();
            CheckRunner runner = new CheckRunner();
            runner.checkSecond();
            ListMerger merger = new ListMerger();
            merger.runMergeProbe();
            merger.sortClassNameBytes();
        } else if (Intrinsics.areEqual(merged, right)) {
            ListMerger merger = new ListMerger();
            merger.sortHalvesAndMerge();
            PartitionSorter sorter = new PartitionSorter();
            sorter.bubbleSort();
            Checker checker = new Checker();
            checker.runCheck();
        } else {
            Checker checker = new Checker();
            checker.runCheck();
            ListMerger merger = new ListMerger();
            merger.sortHalvesAndMerge();
        }
    }

    /**
     * Runs one Checker twice, then quickSortClassName on a fresh PartitionSorter, in that fixed
     * order.
     */
    public final void runChecks() {
        Checker checker = new Checker();
        checker.runCheck();
        checker.runCheck();
        PartitionSorter sorter = new PartitionSorter();
        sorter.quickSortClassName();
    }

    /**
     * Declares no members of its own; the marker constructor just delegates to the private one,
     * and the outer static field holds the instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
