/*
 * Sorts integer lists in place with a last-element-pivot quicksort and merges string lists, each
 * driven from a public check method. runPrimarySortCheck and runSecondarySortCheck turn the
 * class's canonical name, or a fixed fallback, into its UTF-8 byte values. They quicksort those
 * values through quickSortRange with partitionByValue, or quickSortRangeSwap with partitionBySwap;
 * both pairs sort the same way and differ only in the probe calls at base cases. runFinalSortCheck
 * sorts negated bytes and throws if descending order fails. runMergeSortCheck splits a fixed text
 * and merges its halves. Every probe is created where it is called.
 */
package app.sorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort5.QuickSortProbe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuickSorter {

    /**
     * Shared instance of the nested class, created through its marker constructor, which forwards
     * to the private one.
     */
    public static final SorterHelper helper = new SorterHelper(null);

    public static final class SorterHelper {

        private SorterHelper() {
        }

        public SorterHelper(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Partitions values[low..high] around values[high]. Elements strictly below the pivot are
     * swapped to the front, with storeIndex counting them; the pivot is then swapped to
     * storeIndex, which is returned. Afterwards everything left of that index is smaller and
     * everything right is greater or equal. Example: [3, 1, 2] with low 0 and high 2 has pivot 2.
     * Only 1 moves, giving [1, 3, 2], and the final swap gives [1, 2, 3] and returns 1.
     */
    private final int partitionBySwap(List<Integer> values, int low, int high) {
        int pivotValue = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            // The Integer from get is unboxed, so this compares values; a null element would throw
            // NullPointerException.
            if (values.get(i) < pivotValue) {
                swapElements(values, storeIndex, i);
                storeIndex++;
            }
        }
        swapElements(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Performs the same partition as partitionBySwap, exchanging elements through swapValues
     * instead of swapElements.
     */
    private final int partitionByValue(List<Integer> values, int low, int high) {
        int pivotValue = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivotValue) {
                swapValues(values, storeIndex, i);
                storeIndex++;
            }
        }
        swapValues(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Exchanges two positions through set, so the list must support set; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    private final void swapElements(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    private final void swapValues(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    /**
     * The pivot is already in its final place, so each recursive call leaves it out. With the last
     * element as pivot, an input that is already sorted, or that is all equal, makes one side
     * empty each time. The recursion then goes as deep as the range is long.
     */
    private final void quickSortRangeSwap(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partitionBySwap(values, low, high);
            quickSortRangeSwap(values, low, pivot - 1);
            quickSortRangeSwap(values, pivot + 1, high);
        } else {
            // Reached whenever low >= high: a range of one element, or an empty range such as
            // pivot - 1 when the pivot lands at low.
            QuickSortProbe probeA = new QuickSortProbe();
            probeA.runSortTwo();
            probeA.runSortOne();
            QuickSortProbe probeB = new QuickSortProbe();
            probeB.runSortOne();
            probeB.runSortTwo();
        }
    }

    /**
     * Performs the same recursive quicksort as quickSortRangeSwap, built on partitionByValue, and
     * calls a single probe at each base case.
     */
    private final void quickSortRange(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partitionByValue(values, low, high);
            quickSortRange(values, low, pivot - 1);
            quickSortRange(values, pivot + 1, high);
        } else {
            QuickSortProbe probe = new QuickSortProbe();
            probe.runSortOne();
            probe.runSortTwo();
        }
    }

    /**
     * The same two-pointer merge as in MergeSorter, with right-list elements taken first on ties;
     * inputs are only read, and a new list is returned.
     */
    private final List<String> mergeSortedStrings(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();
        (new QuickSortProbe()).runSortOne();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        QuickSortProbe probeA = new QuickSortProbe();
        probeA.runSortTwo();
        probeA.runSortOne();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        (new QuickSortProbe()).runSortOne();
        (new QuickSortProbe()).runSortTwo();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        QuickSortProbe probeB = new QuickSortProbe();
        probeB.runSortOne();
        probeB.runSortTwo();
        (new QuickSortProbe()).runSortTwo();
        (new QuickSortProbe()).runSortOne();
        QuickSortProbe probeC = new QuickSortProbe();
        probeC.runSortTwo();
        probeC.runSortOne();
        return merged;
    }

    public final void runPrimarySortCheck() {
        // getCanonicalName may return null, for example for anonymous or local classes; the
        // fallback text keeps key non-null.
        String key = QuickSorter.class.getCanonicalName();
        if (key == null) {
            key = "PRAYERFUL_SEDENTARY_IRRESOLUTE_DECOUPLE";
        }
        // Java bytes are signed, so any UTF-8 byte of 0x80 or above becomes a negative int here;
        // ASCII text gives values 0 to 127.
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        // toMutableList yields a mutable copy, which the in-place swaps need because they call
        // set.
        List<Integer> values = CollectionsKt.toMutableList(collection);
        // Sorts values in place over its whole range. For an empty list, size - 1 is -1 and
        // nothing is partitioned.
        quickSortRange(values, 0, values.size() - 1);
        (new QuickSortProbe()).runSortTwo();
        QuickSortProbe probeA = new QuickSortProbe();
        probeA.runSortOne();
        probeA.runSortTwo();
        QuickSortProbe probeB = new QuickSortProbe();
        probeB.runSortOne();
        probeB.runSortTwo();
    }

    public final void runMergeSortCheck() {
        // ignoreCase is false, so only lowercase "a" splits; a limit of 0 places no cap on the
        // number of parts.
        List<String> values = CollectionsKt.toMutableList(StringsKt.split("BRITTANY_WINDOWSILL_INDECENT_SIMMONS", new String[] { "a" }, false, 0));
        int size = values.size();
        if (size <= 1) {
            return;
        }
        // For example, size 5 gives middle 2 and halves [0,2) and [2,5). These are subList views
        // of values, which the merge only reads.
        int middle = size / 2;
        List<String> left = mergeSortedStrings(values.subList(0, middle), values.subList(middle, size));
        List<String> right = mergeSortedStrings(values.subList(middle, size), values.subList(0, middle));
        List<String> merged = mergeSortedStrings(left, right);
        // areEqual uses List.equals, and this branch takes precedence if merged equals both left
        // and right.
        if (Intrinsics.areEqual(merged, left)) {
            QuickSortProbe probeA = new QuickSortProbe();
            probeA.runSortOne();
            probeA.runSortTwo();
            QuickSortProbe probeB = new QuickSortProbe();
            probeB.runSortOne();
            probeB.runSortTwo();
        } else if (Intrinsics.areEqual(merged, right)) {
            (new QuickSortProbe()).runSortOne();
            (new QuickSortProbe()).runSortOne();
            (new QuickSortProbe()).runSortOne();
            (new QuickSortProbe()).runSortOne();
        } else {
            (new QuickSortProbe()).runSortTwo();
            QuickSortProbe probeA = new QuickSortProbe();
            probeA.runSortOne();
            probeA.runSortTwo();
            QuickSortProbe probeB = new QuickSortProbe();
            probeB.runSortTwo();
            probeB.runSortOne();
            QuickSortProbe probeC = new QuickSortProbe();
            probeC.runSortTwo();
            probeC.runSortOne();
        }
    }

    public final void runSecondarySortCheck() {
        String key = QuickSorter.class.getCanonicalName();
        if (key == null) {
            key = "AGONY_EXCESSIVE_TEXTBOOK_LOLLY";
        }
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(collection);
        // Sorts values over their whole range with the swap-based partition; as above, an empty
        // list gives high -1 and goes straight to the base case.
        quickSortRangeSwap(values, 0, values.size() - 1);
        QuickSortProbe probeA = new QuickSortProbe();
        probeA.runSortOne();
        probeA.runSortTwo();
        QuickSortProbe probeB = new QuickSortProbe();
        probeB.runSortOne();
        probeB.runSortTwo();
        QuickSortProbe probeC = new QuickSortProbe();
        probeC.runSortTwo();
        probeC.runSortOne();
    }

    /**
     * Quicksorts the canonical-name bytes in descending order by sorting their negations, then
     * checks that each value is at least as large as the next.
     */
    public final void runFinalSortCheck() {
        String key = QuickSorter.class.getCanonicalName();
        if (key == null) {
            key = "FINAL_SORT_CHECK";
        }
        // Uses the JDK StandardCharsets constant, which needs no null check on the result.
        byte[] bytes = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Negating a byte stays within -127..128, so it cannot overflow. Example: bytes 97 and
            // 98 become -97 and -98. The ascending sort gives -98, -97, which read back negated is
            // 98, 97.
            values.add(Integer.valueOf(-b));
        }
        quickSortRange(values, 0, values.size() - 1);
        for (int i = 0; i + 1 < values.size(); i++) {
            // Undoes the negation and throws at the first index whose value is smaller than the
            // next one.
            if (-values.get(i) < -values.get(i + 1)) {
                throw new IllegalStateException("descending order broken at " + i);
            }
        }
    }
}
