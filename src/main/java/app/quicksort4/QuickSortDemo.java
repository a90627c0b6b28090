/*
 * Sorts lists of integers in place with a recursive Lomuto quicksort, using the UTF-8 bytes of the
 * class's canonical name or the characters of a random UUID as input, and insertion-sorts the hex
 * groups of a UUID. quickSortWithDefaults sets the range from a bit mask and then calls quickSort,
 * which relies on partition and swap. The base case of the recursion and several public methods
 * also call PivotSortDemo and StringMergeSorter, and none of their results are read here.
 */
package app.quicksort4;

import app.sort21.StringMergeSorter;
import app.sorting8.PivotSortDemo;
import kotlin.text.Charsets;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSortDemo {
    /**
     * Holds no state. The public constructor ignores its DefaultConstructorMarker and delegates to
     * the private one, which lets this field create the single instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Sorts arr[low..high] ascending in place. The else branch runs at every leaf, including empty
     * ranges such as p + 1 > high, so its calls repeat many times per sort. On input that is
     * already sorted, each partition places only its pivot, so recursion depth grows to the length
     * of the range.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = partition(arr, low, high);
            quickSort(arr, low, p - 1);
            quickSort(arr, p + 1, high);
        } else {
            new PivotSortDemo().sortClassNameBytes();
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.sortWords();
            stringMergeSorter.sortWords();
        }
    }

    // Bit 2 of mask resets low to 0, bit 4 resets high to the last index.
    static void quickSortWithDefaults(QuickSortDemo quickSortDemo, List list, int low, int high, int mask, Object unused) {
        // sortByClassName passes mask 6, which sets both bits, so its 0, 0 become low 0 and high
        // size - 1 and the whole list is sorted. For the 28-byte name app.quicksort4.QuickSortDemo
        // that range is 0..27.
        if ((mask & 2) != 0) {
            low = 0;
        }
        if ((mask & 4) != 0) {
            high = list.size() - 1;
        }
        quickSortDemo.quickSort(list, low, high);
    }

    // Lomuto partition around the last element.
    private int partition(List<Integer> arr, int low, int high) {
        // Entries below the pivot move to the front of the range, and equal entries stay behind
        // it. Trace for [3, 1, 2]: the pivot is 2 and only 1 moves, giving [1, 3, 2]; the final
        // swap gives [1, 2, 3] and the method returns 1.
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

    public final void sortAndCheck() {
        PivotSortDemo pivotSortDemo = new PivotSortDemo();
        pivotSortDemo.sortClassNameBytes();
        pivotSortDemo.runAuxChecks();
    }

    public final void sortByClassName() {
        String name = QuickSortDemo.class.getCanonicalName();
        if (name == null) name = "LEVERAGE_MCGINNIS_TRADEMARK";
        // Bytes are signed, so a byte above 127 would become a negative Integer. An ASCII name
        // keeps every value in 0..127.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        List<Integer> sorted = CollectionsKt.toMutableList(nums);
        quickSortWithDefaults(this, sorted, 0, 0, 6, null);
        new PivotSortDemo().runChecks();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortWords();
        stringMergeSorter.sortWords();
    }

    public final void runChecks() {
        new StringMergeSorter().sortWords();
        PivotSortDemo pivotSortDemo = new PivotSortDemo();
        pivotSortDemo.runChecks();
        pivotSortDemo.sortClassNameBytes();
    }

    /**
     * Quicksorts the 36 character codes of a random UUID (45 for '-', 48..57 and 97..102).
     */
    public final void runDemo() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            nums.add(Integer.valueOf(b));
        }
        quickSort(nums, 0, nums.size() - 1);
    }

    /**
     * Insertion sort of the five hex groups of a random UUID: shorter groups first, then by text.
     */
    public final void runDemoSort() {
        String[] groups = UUID.randomUUID().toString().split("-");
        for (int i = 1; i < groups.length; i++) {
            String key = groups[i];
            int j = i - 1;
            // A shorter group always sorts first, so the three 4-character groups come before the
            // 8- and 12-character ones. Example: 9f00aa11-b2c3-04d5-e6f7-0123456789ab becomes
            // 04d5, b2c3, e6f7, 9f00aa11, 0123456789ab.
            while (j >= 0 && (groups[j].length() > key.length()
                    || (groups[j].length() == key.length() && groups[j].compareTo(key) > 0))) {
                groups[j + 1] = groups[j];
                j--;
            }
            groups[j + 1] = key;
        }
    }

    public final void runTimingChecks() {
        new StringMergeSorter().sortWords();
        new PivotSortDemo().runAuxChecks();
        new PivotSortDemo().runAuxChecks();
    }
}
