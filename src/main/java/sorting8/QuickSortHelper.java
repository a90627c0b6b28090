package sorting8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortProbe;
import sorting.BubbleSorter;
import sorting.QuickSorter;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuickSortHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition over nums[lowIndex..highIndex] with the last element as pivot; returns the
     * pivot's final index. Example: [2, 8, 1, 5] gives [2, 1, 5, 8] and returns 2.
     */
    private final int partition(List<Integer> nums, int lowIndex, int highIndex) {
        int pivot = nums.get(highIndex);
        int i = lowIndex;
        for (int j = lowIndex; j < highIndex; j++) {
            if (nums.get(j) < pivot) {
                swap(nums, i, j);
                i++;
            }
        }
        // Moves the pivot just past the smaller values; equal values stay to its right.
        swap(nums, i, highIndex);
        return i;
    }

    private final void swap(List<Integer> nums, int i, int j) {
        int temp = nums.get(i);
        nums.set(i, nums.get(j));
        nums.set(j, temp);
    }

    private final void quickSort(List<Integer> nums, int lowIndex, int highIndex) {
        // Single-element and empty ranges, including lowIndex > highIndex, reach the probe calls
        // in the else branch.
        if (lowIndex < highIndex) {
            int partitionIndex = partition(nums, lowIndex, highIndex);
            quickSort(nums, lowIndex, partitionIndex - 1);
            quickSort(nums, partitionIndex + 1, highIndex);
        } else {
            // Runs once per leaf of the recursion, not once per sort.
            SortProbe sortProbe = new SortProbe();
            sortProbe.probeThird();
            sortProbe.runSortCheck();
        }
    }

    // Default-argument bridge: mask bit 2 selects lowIndex = 0, bit 4 selects highIndex = last index
    static void quickSortWithDefaults(QuickSortHelper helper, List list, int lowIndex, int highIndex, int mask, Object marker) {
        helper.quickSort(list, (mask & 2) != 0 ? 0 : lowIndex, (mask & 4) != 0 ? list.size() - 1 : highIndex);
    }

    public final void sortClassNameBytes() {
        // A top-level class always has a canonical name, so the fallback string is not used here.
        String nameString = QuickSortHelper.class.getCanonicalName();
        byte[] rawBytes = (nameString == null ? "GODLIKE_CORVETTE_TOLEDO_STAGY" : nameString).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(rawBytes, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList<>(rawBytes.length);
        for (byte item : rawBytes) {
            collection.add((int) item);
        }
        // Mask 6 sets both bits, so the whole list is sorted and the 0, 0 arguments are ignored;
        // an empty list gives highIndex = -1.
        quickSortWithDefaults(this, CollectionsKt.toMutableList(collection), 0, 0, 6, null);
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.shuffleSortCopy();
        bubbleSorter.shuffleSort();
        SortProbe sortProbe = new SortProbe();
        sortProbe.sortClassNameBytes();
        sortProbe.probeSecond();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.exercise();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
