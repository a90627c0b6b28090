/*
 * Merges string lists and quicksorts the bytes of the class's canonical name, calling other sorter
 * classes between and after these steps. sortStrings splits a fixed string, merges its two halves
 * in both orders with mergeLists, merges those two results, and then picks follow-up calls by
 * comparing lists. sortByClassName turns the name into Integers and passes them through
 * quickSortWithDefaults to the in-place quickSort, which uses partition and swap.
 */
package app.sorting16;

import app.bubblesort.QuickSorter;
import app.sort13.BubbleRunner;
import app.sort13.MergeSorter2;
import app.sort4.MergeVariants;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSortChecker {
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

    /**
     * Returns a new list of left.size() + right.size() entries. The result is ascending only if
     * both inputs are.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        new MergeSorter2().sortHalves();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.bubbleSort();
        bubbleRunner.runSteps();

        // Two cursors walk left and right. This loop takes the smaller head until one input runs
        // out, and the tail loops then copy whatever remains. Only one tail loop can add anything,
        // because this loop stops once i or j reaches the size of its list. Example: [a, c] and
        // [b] give a, b, then c from the left tail.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Ties take right's entry first. Because compareTo returns 0 only for equal strings,
            // the output is the same either way.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        new QuickSorter().sortSample();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        new BubbleRunner().runStepsReversed();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new QuickSorter().sortSample();
        return merged;
    }

    // Lomuto partition around the last element.
    private int partition(List<Integer> arr, int low, int high) {
        // Returns the pivot's final index. Every entry to its left is smaller, and every entry to
        // its right is at least the pivot.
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
     * The else branch runs at every leaf, including the empty ranges left when p - 1 < low or p +
     * 1 > high.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.runSteps();
            mergeSorter2.bubbleSort();
            new MergeVariants().sortConscionable();
            new BubbleRunner().runSteps();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(MergeSortChecker mergeSortChecker, List list, int low, int high, int mask, Object unused) {
        // sortByClassName passes mask 2, so low becomes 0 and the high it supplied, size - 1, is
        // kept. For the 30-byte name app.sorting16.MergeSortChecker that range is 0..29.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        mergeSortChecker.quickSort(list, low, high);
    }

    public final void sortByClassName() {
        String name = MergeSortChecker.class.getCanonicalName();
        if (name == null) name = "FOUNDLING_CHINA_HERETOFORE";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, sorted.size() - 1, 2, null);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runStepOne();
        quickSorter.runStepTwo();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.runStepsReversed();
        new MergeVariants().sortReferenda();
        new MergeSorter2().runSteps();
    }

    public final void sortStrings() {
        // The split is case-sensitive on a lowercase "a" with no limit on the number of parts.
        // Input without that character gives a one-element list, which returns at the next line.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("CUTLASS_NAMEABLE_BRIAN_SUGGESTION", new String[]{"a"}, false, 0));
        if (list.size() <= 1) return;
        // With n parts, mid = n / 2 puts the extra part of an odd count in the second half, so 5
        // parts split into 2 and 3. The subList views share list, and mergeLists only reads them.
        int mid = list.size() / 2;
        List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> right = mergeLists(list.subList(mid, list.size()), list.subList(0, mid));
        // merged has left.size() + right.size() entries, twice list.size(). Intrinsics.areEqual
        // checks for null and then calls equals, and List.equals needs the same size and the same
        // entries in the same order.
        List<String> merged = mergeLists(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new MergeVariants().sortReferenda();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSorter().sortClassNameBytes();
            new MergeVariants().sortParalysis();
            new BubbleRunner().runSteps();
        } else {
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.bubbleSort();
            mergeSorter2.runSteps();
        }
    }
}
