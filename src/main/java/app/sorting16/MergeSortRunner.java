/*
 * Merges string lists and quicksorts the bytes of the class's canonical name, calling two
 * different QuickSorter classes before, between and after these steps. sortStrings splits a fixed
 * string, merges its halves in both orders with mergeLists, merges those two results, and picks
 * follow-up calls by comparing lists. sortByClassName sends the name's bytes through
 * quickSortWithDefaults into the recursive quickSort, which works in place with partition and
 * swap.
 */
package app.sorting16;

import app.sort.hybrid.QuickSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSortRunner {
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
     * Builds a new list of left.size() + right.size() entries and only reads its inputs. The
     * output is ascending only if both inputs are.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        new QuickSorter().quickSortClassName();
        app.sorting3.QuickSorter beforeMerge = new app.sorting3.QuickSorter();
        beforeMerge.sortClassName();
        beforeMerge.sortClassName();

        // The loop takes the smaller head from the two lists until either list runs out, so only
        // one of the tail loops below can add entries. Example: [b, d] and [a, c] give a, b, c,
        // and then d from the left tail.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // The strict < sends ties to right first. compareTo returns 0 only for equal strings,
            // so the output is the same either way.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        // Only sorter calls sit between this loop and the tail loops. They leave i and j
        // unchanged, so each tail resumes where the main loop stopped.
        app.sorting3.QuickSorter afterMerge = new app.sorting3.QuickSorter();
        afterMerge.sortClassName();
        afterMerge.sortClassName();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        QuickSorter tailSorter = new QuickSorter();
        tailSorter.quickSortClassName();
        tailSorter.bubbleSort();
        app.sorting3.QuickSorter afterLeftTail = new app.sorting3.QuickSorter();
        afterLeftTail.sortClassName();
        afterLeftTail.sortClassName();
        QuickSorter splitSorter = new QuickSorter();
        splitSorter.bubbleSort();
        splitSorter.sortSplitWords();
        app.sorting3.QuickSorter beforeRightTail = new app.sorting3.QuickSorter();
        beforeRightTail.sortClassName();
        beforeRightTail.sortClassName();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        app.sorting3.QuickSorter afterRightTail = new app.sorting3.QuickSorter();
        afterRightTail.sortClassName();
        afterRightTail.sortClassName();
        new QuickSorter().sortLetters();
        return merged;
    }

    /**
     * Sorts arr[low..high] ascending in place. The else branch runs at every leaf, including empty
     * ranges, so its three calls repeat throughout a sort.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSort();
            quickSorter.sortLetters();
            new app.sorting3.QuickSorter().sortClassName();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(MergeSortRunner mergeSortRunner, List list, int low, int high, int mask, Object unused) {
        // sortByClassName passes mask 2, which resets low to 0 and keeps its own high of size - 1.
        // For the 29-byte name app.sorting16.MergeSortRunner that range is 0..28.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        mergeSortRunner.quickSort(list, low, high);
    }

    private void swap(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    // Lomuto partition around the last element.
    private int partition(List<Integer> arr, int low, int high) {
        // Trace for [5, 4, 6, 3] with pivot 3: no entry is smaller, so i stays at low, and the
        // final swap gives [3, 4, 6, 5] and returns 0. This leaves an empty left range and a right
        // range of three entries.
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

    public final void sortStrings() {
        // The split is case-sensitive on a lowercase "a" with no limit on the number of parts.
        // Fewer than two parts return at the next line.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("TARIFF_SUZERAINTY_DEMISCIBLE_SLITTING", new String[]{"a"}, false, 0));
        if (list.size() <= 1) return;
        int mid = list.size() / 2;
        // left and right each hold every part once, with the halves merged in opposite orders. The
        // subList views are read and never modified.
        List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> right = mergeLists(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // merged has twice list.size() entries. areEqual uses List.equals, which needs the same
        // size and the same entries in order.
        if (Intrinsics.areEqual(merged, left)) {
            app.sorting3.QuickSorter sorter = new app.sorting3.QuickSorter();
            sorter.sortClassName();
            sorter.sortClassName();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSorter().quickSortClassName();
            app.sorting3.QuickSorter sorter = new app.sorting3.QuickSorter();
            sorter.sortClassName();
            sorter.sortClassName();
            new app.sorting3.QuickSorter().sortClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortLetters();
            quickSorter.sortSplitWords();
        } else {
            app.sorting3.QuickSorter sorter = new app.sorting3.QuickSorter();
            sorter.sortClassName();
            sorter.sortClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortSplitWords();
            quickSorter.bubbleSort();
            app.sorting3.QuickSorter secondSorter = new app.sorting3.QuickSorter();
            secondSorter.sortClassName();
            secondSorter.sortClassName();
            QuickSorter secondQuickSorter = new QuickSorter();
            secondQuickSorter.sortLetters();
            secondQuickSorter.quickSortClassName();
        }
    }

    public final void sortByClassName() {
        String name = MergeSortRunner.class.getCanonicalName();
        if (name == null) name = "COGNIZANT_STEPWISE_BOYAR";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, sorted.size() - 1, 2, null);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.sortLetters();
        app.sorting3.QuickSorter sorter = new app.sorting3.QuickSorter();
        sorter.sortClassName();
        sorter.sortClassName();
    }
}
