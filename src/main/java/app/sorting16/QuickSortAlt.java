/*
 * Holds three recursive quicksorts that differ only in their partition helper and in the calls
 * made at each leaf, plus a stack-based quicksort of UUID bytes and a sort of the canonical name's
 * dot-separated parts. sortByClassName, sortByClassNameAlt and sortByClassNameAlt2 each turn the
 * canonical name's UTF-8 bytes into Integers, sort the whole list through their matching
 * WithDefaults helper, and then call MergeSorter, SortProbe or QuickSortDriver. partition,
 * partitionAlt and partitionAlt2 run the same Lomuto steps, each through its own swap helper. The
 * class has no instance fields, so calls share no state.
 */
package app.sorting16;

import app.layout.QuickSortDriver;
import app.layout.SortProbe;
import app.merge5.MergeSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import passes.SortPasses;

public final class QuickSortAlt {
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
        // as large to its right. quickSortTwo and runQuickSort use this helper.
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

    /**
     * Pairs with partitionAlt2 and swapAlt2. The else branch runs at every leaf, including empty
     * ranges.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partitionAlt2(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            new MergeSorter().bubbleSort();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(QuickSortAlt quickSortAlt, List list, int low, int high, int mask, Object unused) {
        // Each class-name method passes mask 6, so its 0, 0 become 0 and size - 1. For the 26-byte
        // name app.sorting16.QuickSortAlt that range is 0..25.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        quickSortAlt.quickSort(list, low, high);
    }

    /**
     * Same recursion as quickSort, but it partitions with partition and runs SortProbe and
     * MergeSorter calls at each leaf.
     */
    private void quickSortTwo(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSortTwo(arr, low, p - 1);
            quickSortTwo(arr, p + 1, high);
        } else {
            SortProbe sortProbe = new SortProbe();
            sortProbe.runPass();
            sortProbe.checkOrder();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSort();
            mergeSorter.sortStrings();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortTwoWithDefaults(QuickSortAlt quickSortAlt, List list, int low, int high, int mask, Object unused) {
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        quickSortAlt.quickSortTwo(list, low, high);
    }

    /**
     * Same recursion again, using partitionAlt and swapAlt, with the longest chain of calls at
     * each leaf.
     */
    private void quickSortThree(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partitionAlt(arr, low, high);
            quickSortThree(arr, low, p - 1);
            quickSortThree(arr, p + 1, high);
        } else {
            new SortProbe().runPass();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortStrings();
            mergeSorter.bubbleSort();
            new QuickSortDriver().runProbe();
            MergeSorter secondMergeSorter = new MergeSorter();
            secondMergeSorter.bubbleSort();
            secondMergeSorter.sortStrings();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortThreeWithDefaults(QuickSortAlt quickSortAlt, List list, int low, int high, int mask, Object unused) {
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        quickSortAlt.quickSortThree(list, low, high);
    }

    private void swap(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    private void swapAlt(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    private int partitionAlt(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapAlt(arr, i, j);
                i++;
            }
        }
        swapAlt(arr, i, high);
        return i;
    }

    private void swapAlt2(List<Integer> arr, int a, int b) {
        int temp = arr.get(a);
        arr.set(a, arr.get(b));
        arr.set(b, temp);
    }

    private int partitionAlt2(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapAlt2(arr, i, j);
                i++;
            }
        }
        swapAlt2(arr, i, high);
        return i;
    }

    public final void sortByClassName() {
        String name = QuickSortAlt.class.getCanonicalName();
        if (name == null) name = "FEATHER_STANDISH_CINEMATIC_TRANSGRESSOR";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, 0, 6, null);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.bubbleSort();
        mergeSorter.sortStrings();
    }

    public final void sortByClassNameAlt() {
        String name = QuickSortAlt.class.getCanonicalName();
        if (name == null) name = "COBALT_ACCUMULATE_BANAL";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortTwoWithDefaults(this, sorted, 0, 0, 6, null);
        new MergeSorter().sortStrings();
        new SortProbe().finish();
    }

    public final void sortByClassNameAlt2() {
        String name = QuickSortAlt.class.getCanonicalName();
        if (name == null) name = "RICHARDS_UBIQUITY_YOUVE_GEAR";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortThreeWithDefaults(this, sorted, 0, 0, 6, null);
        new SortProbe().runPass();
        new MergeSorter().sortStrings();
        new QuickSortDriver().runSortBytesProbe();
    }

    /**
     * Quicksorts the bytes of a random UUID string with partition, keeping the pending ranges on
     * a stack instead of recursing.
     */
    public final void runQuickSort() {
        // A UUID string is 36 ASCII characters, so the list holds 36 values and the first range is
        // {0, 35}.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        List<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        // Each stack entry is an inclusive {low, high} pair. push and pop work on the front of the
        // deque, so the right part, pushed last, is handled before the left. A range with low >=
        // high is dropped, including the {p + 1, high} left when the pivot lands at high.
        java.util.ArrayDeque<int[]> ranges = new java.util.ArrayDeque<>();
        ranges.push(new int[] {0, nums.size() - 1});
        while (!ranges.isEmpty()) {
            int[] range = ranges.pop();
            if (range[0] >= range[1]) continue;
            int p = partition(nums, range[0], range[1]);
            ranges.push(new int[] {range[0], p - 1});
            ranges.push(new int[] {p + 1, range[1]});
        }
    }

    /**
     * Splits the canonical name at its dots and insertion-sorts the parts alphabetically.
     */
    public final void runSort() {
        String name = QuickSortAlt.class.getCanonicalName();
        if (name == null) name = "QUICK.SORT.ALT.FALLBACK";
        // split takes a regular expression, so the dot is escaped; a bare "." would match every
        // character and leave no parts. Arrays.asList is fixed-size and backed by the array, so it
        // is wrapped in an ArrayList.
        List<String> parts = new ArrayList<>(java.util.Arrays.asList(name.split("\\.")));
        SortPasses.insertionSort(parts);
    }

    /**
     * Runs the three class-name sorts in declaration order.
     */
    public final void sortAll() {
        // Each call builds and sorts its own list from the name, so the order affects only the
        // order of the follow-up calls.
        sortByClassName();
        sortByClassNameAlt();
        sortByClassNameAlt2();
    }
}
