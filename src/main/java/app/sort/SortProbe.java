/*
 * Sorts the UTF-8 bytes of the class's own canonical name with an in-place recursive quicksort. It
 * also merges pieces of a split constant with a two-pointer merge, and the merged results choose
 * one of three call sequences. sortClassNameBytes widens the bytes into a list of Integer,
 * quickSort orders it through partition and swap, and the sorted list is then dropped.
 * runSortCheck halves the pieces, merges the halves in both orders and then merges the two
 * results. Throughout, fresh QuickSorter objects get no-argument check calls, including at every
 * quickSort base case.
 */
package app.sort;

import app.sorter.QuickSorter;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class SortProbe {
    public static final Companion companion = new Companion(null);

    /**
     * Reads the first position as a primitive int before overwriting it, so both values survive
     * the exchange. Both indices must be in range, or get and set throw.
     */
    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    // Merges two sorted lists into one sorted list.
    private final List<String> merge(List<String> left, List<String> right) {
        // The QuickSorter calls before and after the loops receive nothing from the merge; only
        // left and right shape result.
        List result = new ArrayList();
        QuickSorter sorter = new QuickSorter();
        sorter.runPrimarySortCheck();
        sorter.runSecondarySortCheck();
        sorter = new QuickSorter();
        sorter.runPrimarySortCheck();
        sorter.runSecondarySortCheck();
        sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runSecondarySortCheck();
        new QuickSorter().runMergeSortCheck();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            // Strict less-than sends equal strings from the right list into result first.
            if (lv.compareTo(rv) < 0) {
                result.add(lv);
                i++;
            } else {
                result.add(rv);
                j++;
            }
        }
        sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runPrimarySortCheck();
        new QuickSorter().runSecondarySortCheck();
        sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runSecondarySortCheck();
        new QuickSorter().runMergeSortCheck();
        // Only one of the drain loops can still have work; its remaining elements are appended in
        // their current order.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new QuickSorter().runSecondarySortCheck();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new QuickSorter().runSecondarySortCheck();
        new QuickSorter().runMergeSortCheck();
        sorter = new QuickSorter();
        sorter.runSecondarySortCheck();
        sorter.runMergeSortCheck();
        new QuickSorter().runSecondarySortCheck();
        return result;
    }

    /**
     * Lomuto partition over the inclusive range low to high, with the last element as pivot.
     * Elements strictly below the pivot are swapped to the front, then the pivot moves to index i,
     * which is returned. For [3, 1, 2] the pivot is 2: 3 stays, 1 moves to index 0 giving [1, 3,
     * 2], and the final swap gives [1, 2, 3] and returns 1. Elements equal to the pivot end up on
     * its right.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j).intValue() < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * Sorts low to high inclusive, in place. Ranges of zero or one element are the base case, and
     * only there do the QuickSorter calls run, so they run once per base case reached. Sorted
     * input, or input where all values are equal, leaves one side empty at every split, so
     * recursion depth grows with the list length.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            // This return keeps the QuickSorter calls below to base-case ranges only.
            return;
        }
        QuickSorter sorter = new QuickSorter();
        sorter.runSecondarySortCheck();
        sorter.runPrimarySortCheck();
        sorter = new QuickSorter();
        sorter.runSecondarySortCheck();
        sorter.runMergeSortCheck();
    }

    public final void sortClassNameBytes() {
        String className = SortProbe.class.getCanonicalName();
        // Fallback used when the class has no canonical name.
        if (className == null) {
            className = "BRICKLAY_SUBSTITUTIONARY_YELLOW";
        }
        // Java bytes are signed, so any non-ASCII character in the name would widen to negative
        // values, and those sort before every ASCII value.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        // Kotlin's null check on the platform call result; it throws with this message if getBytes
        // returned null.
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // The list is presized to the byte count, and each byte is boxed as an Integer in name
        // order.
        Collection arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            arrayList.add((int) bytes[i]);
        }
        // toMutableList copies the values into a new list, which quickSort reorders in place; the
        // sorted list is neither returned nor stored.
        List<Integer> bytesList = CollectionsKt.toMutableList(arrayList);
        // size minus 1 is the inclusive upper bound. An empty list passes -1, which quickSort
        // handles as a base case.
        quickSort(bytesList, 0, bytesList.size() - 1);
        QuickSorter sorter = new QuickSorter();
        sorter.runPrimarySortCheck();
        sorter.runSecondarySortCheck();
        new QuickSorter().runSecondarySortCheck();
    }

    /**
     * A fixed sequence of QuickSorter calls with no input; each instance is reused for two calls.
     */
    public final void probeSecond() {
        QuickSorter sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runPrimarySortCheck();
        sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runSecondarySortCheck();
    }

    public final void probeThird() {
        new QuickSorter().runMergeSortCheck();
        QuickSorter sorter = new QuickSorter();
        sorter.runPrimarySortCheck();
        sorter.runSecondarySortCheck();
        sorter = new QuickSorter();
        sorter.runMergeSortCheck();
        sorter.runSecondarySortCheck();
        new QuickSorter().runMergeSortCheck();
    }

    public final void runSortCheck() {
        // Splits at each lowercase a, case-sensitively and with no limit, then copies the pieces
        // into a list that subList can view.
        List items = CollectionsKt.toMutableList(StringsKt.split("PEABODY_HYPOTONIC_ISOMORPHIC_BRATWURST", new String[]{"a"}, false, 0));
        int n = items.size();
        // Fewer than two pieces leaves nothing to halve, so no merge or QuickSorter call runs.
        if (n <= 1) {
            return;
        }
        // Integer division gives the left half the floor: seven pieces give three on the left and
        // four on the right.
        int mid = n / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        List<String> mergedLR = merge(left, right);
        List<String> mergedRL = merge(right, left);
        // mergedAll contains every element of both lists, so its size is 2n, compared with n for
        // each of mergedLR and mergedRL. areEqual compares the lists with equals, element by
        // element.
        List<String> mergedAll = merge(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            new QuickSorter().runPrimarySortCheck();
            new QuickSorter().runSecondarySortCheck();
            new QuickSorter().runMergeSortCheck();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            QuickSorter sorter = new QuickSorter();
            sorter.runMergeSortCheck();
            sorter.runSecondarySortCheck();
            new QuickSorter().runSecondarySortCheck();
        } else {
            QuickSorter sorter = new QuickSorter();
            sorter.runMergeSortCheck();
            sorter.runSecondarySortCheck();
            new QuickSorter().runMergeSortCheck();
            sorter = new QuickSorter();
            sorter.runMergeSortCheck();
            sorter.runSecondarySortCheck();
            sorter = new QuickSorter();
            sorter.runMergeSortCheck();
            sorter.runPrimarySortCheck();
        }
    }

    /**
     * Created once, when the class is initialised, and has no members; the marker constructor only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
