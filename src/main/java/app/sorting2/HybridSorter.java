/*
 * Sorts integer lists in place by recursive quicksort with a last-element pivot, and merges string
 * lists two at a time, calling Checker instances at fixed points inside each algorithm. The report
 * methods turn the class's canonical name into a list of UTF-8 byte values and sort a copy through
 * a static helper whose bit mask selects the whole-list range. The two report paths use separate
 * quicksort, partition and swap methods and make different Checker calls. The sortStrings methods
 * split a fixed string on lowercase "a", merge its two halves in both argument orders and merge
 * those results, then pick Checker calls by comparing the final list with the intermediate ones.
 * The class keeps no instance fields, so its methods can run in any order.
 */
package app.sorting2;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.merge5.Checker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HybridSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Exchanges the elements at i and j through an unboxed int; an index outside the list makes
     * get or set throw IndexOutOfBoundsException.
     */
    private final void swapFirst(List<Integer> values, int i, int j) {
        int temp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    /**
     * Same exchange as swapFirst; partitionFirst calls this one, while partitionSecond calls
     * swapFirst.
     */
    private final void swapSecond(List<Integer> values, int i, int j) {
        int temp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    /**
     * Lomuto partition of values[low..high] around the last element. Every element strictly below
     * the pivot moves to the front of the range, then the pivot is swapped into storeIndex, which
     * is returned as its final sorted position. Example: [3, 1, 2] with low 0 and high 2 has pivot
     * 2; only 1 is smaller, so it swaps to index 0 giving [1, 3, 2] and storeIndex becomes 1; the
     * last swap gives [1, 2, 3] and 1 is returned.
     */
    private final int partitionSecond(List<Integer> values, int low, int high) {
        int pivot = values.get(high).intValue();
        int storeIndex = low;

        // Invariant: values[low..storeIndex-1] are below the pivot and values[storeIndex..i-1] are
        // not, so elements equal to the pivot end up on its right.
        for (int i = low; i < high; i++) {
            if (values.get(i).intValue() < pivot) {
                swapFirst(values, storeIndex, i);
                storeIndex++;
            }
        }

        // Puts the pivot between the two groups, so quickSort can leave that index out of both
        // recursive ranges.
        swapFirst(values, storeIndex, high);
        return storeIndex;
    }

    // Bit 2 of the mask replaces low with 0, bit 4 replaces high with the last index.
    static void quickSortWithDefaults(HybridSorter hybridSorter, List list, int low, int high, int mask, Object unused) {
        // The report methods pass mask 6, which applies both replacements, so the low and high they
        // pass are ignored.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            // For an empty list this sets high to -1, so quickSort sees that low 0 is not below
            // high and goes straight to its else branch.
            high = list.size() - 1;
        }
        hybridSorter.quickSort(list, low, high);
    }

    /**
     * Sorts values[low..high] ascending in place: it partitions the range, then recurses on the
     * parts either side of the pivot, which is already at its final index. Any range of zero or
     * one element reaches the else branch, including the empty range low to pivotIndex - 1 when
     * the pivot lands at low. The Checker calls there therefore run on every such call, not once
     * per sort.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionSecond(values, low, high);
            quickSort(values, low, pivotIndex - 1);
            quickSort(values, pivotIndex + 1, high);
        } else {
            Checker checker = new Checker();
            checker.runCheck();
            checker.runCheck();
            Checker checker2 = new Checker();
            checker2.runCheck();
            checker2.runCheck();
            Checker checker3 = new Checker();
            checker3.runCheck();
            Checker checker4 = new Checker();
            checker4.runCheck();
        }
    }

    /**
     * Merges two lists into a new ArrayList by repeatedly taking the smaller head by
     * String.compareTo, then appending what remains of the list that was not used up. The output
     * is ascending only when both inputs are ascending. Ties take the right item first, so for
     * left ["b"] and right ["b"] the right "b" comes first. The inputs are only read, so the
     * subList views that callers pass leave the caller's list unchanged.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        Checker checker = new Checker();
        checker.runCheck();

        Checker primarySteps = new Checker();
        primarySteps.runCheck();
        Checker secondarySteps = new Checker();
        secondarySteps.runCheck();
        secondarySteps.runCheck();

        // Stops as soon as either list runs out; after that, at most one of the two remainder
        // loops below adds anything.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);

            // compareTo orders by UTF-16 code units, so case matters and uppercase letters sort
            // before lowercase.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                leftIndex++;
            } else {
                result.add(rightItem);
                rightIndex++;
            }
        }

        Checker leftRemainderSteps = new Checker();
        leftRemainderSteps.runCheck();

        Checker leftPrimaryExtra = new Checker();
        leftPrimaryExtra.runCheck();
        leftPrimaryExtra.runCheck();

        Checker leftSecondaryExtra = new Checker();
        leftSecondaryExtra.runCheck();

        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        Checker rightRemainderPrimary = new Checker();
        rightRemainderPrimary.runCheck();
        rightRemainderPrimary.runCheck();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        Checker rightRemainderExtraPrimary = new Checker();
        rightRemainderExtraPrimary.runCheck();

        Checker rightRemainderExtraSecondary = new Checker();
        rightRemainderExtraSecondary.runCheck();

        return result;
    }

    /**
     * Splits a fixed string on lowercase "a" (case-sensitive, no limit) into a mutable list. It
     * returns early when that list has at most one element, since there is nothing to merge.
     */
    public final void sortStrings() {
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("ENDURANCE_HILUM_STRUCTURAL", new String[]{"a"}, false, 0));
        if (values.size() <= 1) {
            return;
        }

        int mid = values.size() / 2;
        // left and right each hold every element of values, built from the same two halves with
        // the arguments swapped.
        List<String> left = mergeLists(values.subList(0, mid), values.subList(mid, values.size()));
        List<String> right = mergeLists(values.subList(mid, values.size()), values.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        Checker finalChecker;
        // Intrinsics.areEqual is a null-safe equals, and List equality compares size and then
        // elements in order. The branch only changes which extra Checker calls run before the
        // final runCheck that every path shares.
        if (Intrinsics.areEqual(merged, left)) {
            finalChecker = new Checker();
            finalChecker.runCheck();
        } else if (Intrinsics.areEqual(merged, right)) {
            Checker rightMergeChecker = new Checker();
            rightMergeChecker.runCheck();
            finalChecker = new Checker();
            finalChecker.runCheck();
        } else {
            Checker mergedChecker = new Checker();
            mergedChecker.runCheck();
            finalChecker = new Checker();
        }

        finalChecker.runCheck();
    }

    public final void reportClassName() {
        // Starts from the canonical class name, falling back to a fixed string when it is null,
        // and encodes it as UTF-8.
        String string = HybridSorter.class.getCanonicalName();
        if (string == null) {
            string = "SOLILOQUY_HELMET_MULATTO";
        }
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(bytes.length);
        // Each byte becomes a signed int, so a byte above 127 would turn negative; every character
        // of this class's ASCII name maps to a value from 0 to 127.
        for (byte b : bytes) {
            values.add(Integer.valueOf(b));
        }

        // toMutableList makes a new list, so the quicksort reorders the copy while values keeps
        // the byte order of the name.
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSortWithDefaults(this, sorted, 0, 0, 6, null);
        Checker classNameChecker1 = new Checker();
        classNameChecker1.runCheck();
        classNameChecker1.runCheck();
        Checker classNameChecker2 = new Checker();
        classNameChecker2.runCheck();
        Checker classNameChecker3 = new Checker();
        classNameChecker3.runCheck();
        classNameChecker3.runCheck();
        Checker classNameChecker4 = new Checker();
        classNameChecker4.runCheck();
        classNameChecker4.runCheck();
    }

    /**
     * Same steps as reportClassName with a different fallback string. It sorts through
     * quickSortAltWithDefaults, so partitionFirst and swapSecond do the work.
     */
    public final void reportDigest() {
        String string = HybridSorter.class.getCanonicalName();
        if (string == null) {
            string = "DIGEST_CRAB_TUPLE";
        }
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add(Integer.valueOf(b));
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSortAltWithDefaults(this, sorted, 0, 0, 6, null);
        Checker digestChecker1 = new Checker();
        digestChecker1.runCheck();
        digestChecker1.runCheck();
        Checker digestChecker2 = new Checker();
        digestChecker2.runCheck();
        Checker digestChecker3 = new Checker();
        digestChecker3.runCheck();
        digestChecker3.runCheck();
        Checker digestChecker4 = new Checker();
        digestChecker4.runCheck();
        digestChecker4.runCheck();
    }

    /**
     * Same Lomuto partition as partitionSecond, but swapping through swapSecond; it returns the
     * pivot's final index within low..high.
     */
    private final int partitionFirst(List<Integer> values, int low, int high) {
        int pivot = values.get(high).intValue();
        int storeIndex = low;

        for (int i = low; i < high; i++) {
            if (values.get(i).intValue() < pivot) {
                swapSecond(values, storeIndex, i);
                storeIndex++;
            }
        }

        swapSecond(values, storeIndex, high);
        return storeIndex;
    }

    // Bit 2 of the mask replaces low with 0, bit 4 replaces high with the last index.
    static void quickSortAltWithDefaults(HybridSorter hybridSorter, List list, int low, int high, int mask, Object unused) {
        // Mask 6 sets both bits, so the list is sorted from 0 to size - 1 regardless of low and high.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            // As in quickSortWithDefaults, an empty list gives high -1, and quickSortAlt ends at
            // once in its else branch.
            high = list.size() - 1;
        }
        hybridSorter.quickSortAlt(list, low, high);
    }

    /**
     * Same merge as mergeLists, including taking the right item on ties, with its own set of
     * Checker calls between the phases.
     */
    private final List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        Checker mergePrimary = new Checker();
        mergePrimary.runCheck();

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

        Checker mergeLeftExtrasPrimary = new Checker();
        mergeLeftExtrasPrimary.runCheck();

        Checker mergeLeftExtrasBatch = new Checker();
        mergeLeftExtrasBatch.runCheck();
        mergeLeftExtrasBatch.runCheck();

        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            leftIndex++;
        }

        Checker mergeLeftTrailingBatch = new Checker();
        mergeLeftTrailingBatch.runCheck();
        mergeLeftTrailingBatch.runCheck();

        Checker mergeLeftTrailingSingle = new Checker();
        mergeLeftTrailingSingle.runCheck();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            rightIndex++;
        }

        Checker mergeRightTrailingSingle = new Checker();
        mergeRightTrailingSingle.runCheck();

        Checker mergeRightTrailingSecond = new Checker();
        mergeRightTrailingSecond.runCheck();

        return result;
    }

    /**
     * Same recursion as quickSort, but over partitionFirst. Its base case, with its own Checker
     * calls, runs for each range of zero or one element.
     */
    private final void quickSortAlt(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionFirst(values, low, high);
            quickSortAlt(values, low, pivotIndex - 1);
            quickSortAlt(values, pivotIndex + 1, high);
        } else {
            Checker initialSingle = new Checker();
            initialSingle.runCheck();

            Checker initialSecond = new Checker();
            initialSecond.runCheck();

            Checker initialBatch = new Checker();
            initialBatch.runCheck();
            initialBatch.runCheck();
        }
    }

    /**
     * Same flow as sortStrings, built on mergeListsAlt. Each branch runs different Checker calls
     * and then the final runCheck that every path shares.
     */
    public final void sortStringsAlt() {
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("ENJOINDER_PATE_PUPAE_CARMICHAEL", new String[]{"a"}, false, 0));
        if (values.size() <= 1) {
            return;
        }

        int mid = values.size() / 2;
        List<String> left = mergeListsAlt(values.subList(0, mid), values.subList(mid, values.size()));
        List<String> right = mergeListsAlt(values.subList(mid, values.size()), values.subList(0, mid));
        List<String> merged = mergeListsAlt(left, right);
        Checker finalChecker;
        if (Intrinsics.areEqual(merged, left)) {
            Checker finalLeftPrimary = new Checker();
            finalLeftPrimary.runCheck();

            Checker finalLeftSecondary = new Checker();
            finalLeftSecondary.runCheck();

            Checker finalLeftTrailing = new Checker();
            finalLeftTrailing.runCheck();

            finalChecker = new Checker();
        } else if (Intrinsics.areEqual(merged, right)) {
            Checker finalRightPrimary = new Checker();
            finalRightPrimary.runCheck();
            finalRightPrimary.runCheck();

            Checker finalRightSecondary = new Checker();
            finalRightSecondary.runCheck();
            finalRightSecondary.runCheck();

            Checker finalRightTrailing = new Checker();
            finalRightTrailing.runCheck();
            finalRightTrailing.runCheck();

            finalChecker = new Checker();
            finalChecker.runCheck();
        } else {
            finalChecker = new Checker();
        }
        finalChecker.runCheck();
    }

    /**
     * Declares no members of its own; the outer class's static field holds the instance built
     * through the marker constructor, which just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
