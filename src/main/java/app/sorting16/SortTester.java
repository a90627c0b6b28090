/*
 * Merges string lists and quicksorts the bytes of the class's canonical name, calling probe and
 * sorter classes between and after these steps. sortStrings splits a fixed string, merges its
 * halves in both orders with mergeLists, merges those results, and picks follow-up calls by
 * comparing lists. sortByClassName passes the name's bytes through quickSortWithDefaults into the
 * recursive, in-place quickSort, which uses partition and swap.
 */
package app.sorting16;

import app.layout.BubbleSorter;
import app.layout.PartitionSortDriver;
import app.layout.QuickSortDriver;
import app.merge5.BubbleSorter2;
import app.start.MergeSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SortTester {
    /**
     * Holds no state. The marker constructor delegates to the private one so this field can hold
     * the single instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Lomuto partition around the last element.
    private int partition(List<Integer> arr, int low, int high) {
        // Returns the pivot's final index, with smaller entries to its left and entries at least
        // as large to its right.
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    private void swap(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    /**
     * The else branch runs at every leaf, including empty ranges such as p - 1 < low, so its two
     * calls repeat throughout a sort.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            new QuickSortDriver().runProbe();
            new BubbleSorter2().swapPass();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(SortTester sortTester, List list, int low, int high, int mask, Object unused) {
        // sortByClassName passes mask 2, which resets low to 0 and keeps its own high of size - 1.
        // For the 24-byte name app.sorting16.SortTester that range is 0..23.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        sortTester.quickSort(list, low, high);
    }

    /**
     * Returns a new list of left.size() + right.size() entries and only reads its inputs. The
     * output is ascending only if both inputs are.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        PartitionSortDriver partitionSortDriver = new PartitionSortDriver();
        partitionSortDriver.runProbe();
        partitionSortDriver.runSortBytesProbe();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runPlan();
        mergeSorter.sortSplitWords();
        new BubbleSorter().bubbleSort();

        // The loop takes the smaller head until one input runs out, so at most one tail loop adds
        // entries. Example: [a, b] and [c] give a and b here, and then c from the right tail.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // The strict < sends ties to right first. compareTo is 0 only for equal strings, so
            // the output is unchanged.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        MergeSorter afterMerge = new MergeSorter();
        afterMerge.sortSplitWords();
        afterMerge.bubbleSort();
        new BubbleSorter2().sortPair();
        // The sorter calls between these loops leave i and j unchanged, so each tail resumes where
        // the main loop stopped.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new BubbleSorter2().sortPair();
        PartitionSortDriver afterLeftTail = new PartitionSortDriver();
        afterLeftTail.runProbe();
        afterLeftTail.runSortBytesProbe();
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runSortBytesProbe();
        quickSortDriver.runProbe();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new QuickSortDriver().runProbe();
        return merged;
    }

    public final void sortStrings() {
        // The split is case-sensitive on a lowercase "a" with no limit on the number of parts.
        // Fewer than two parts return at the next line.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("SELVES_IRISHMEN_CURL_EXTROVERT", new String[]{"a"}, false, 0));
        if (list.size() <= 1) return;
        // mid = n / 2 puts the extra part of an odd count in the second half, so 5 parts split
        // into 2 and 3. The subList views are only read.
        int mid = list.size() / 2;
        List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> right = mergeLists(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // merged has twice list.size() entries. areEqual uses List.equals, which needs the same
        // size and the same entries in order.
        if (Intrinsics.areEqual(merged, left)) {
            new BubbleSorter().bubbleSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortSplitWords();
            mergeSorter.bubbleSort();
            new BubbleSorter2().sortPair();
        } else if (Intrinsics.areEqual(merged, right)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSort();
            mergeSorter.sortSplitWords();
        } else {
            new MergeSorter().sortSplitWords();
            new PartitionSortDriver().runProbe();
        }
    }

    public final void sortByClassName() {
        String name = SortTester.class.getCanonicalName();
        if (name == null) name = "COMPEL_CONNALLY_ENTRY";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, sorted.size() - 1, 2, null);
        new QuickSortDriver().runSortBytesProbe();
        new BubbleSorter2().swapPass();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortSplitWords();
        mergeSorter.bubbleSort();
        new BubbleSorter().bubbleSort();
    }

    public final void runChecks() {
        new BubbleSorter2().sortPair();
        new QuickSortDriver().runMergeProbe();
        new MergeSorter().runPlan();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
    }
}
