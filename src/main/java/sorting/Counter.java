/*
 * Sorts throwaway data while calling Buffer.flush and QuickSorter checks on fresh objects before,
 * between and after the steps. sortWords splits a constant string, merges its halves in both
 * orders with mergeSorted and picks a call sequence by comparing the merged lists; sortClassName
 * quicksorts the UTF-8 bytes of the class's canonical name with quickSort, partition and swap. No
 * field is kept, and every sorted or merged list is dropped on return.
 */
package sorting;

import app.runner2.Buffer;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sorter.QuickSorter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Counter {
    public static final Companion Companion = new Companion(null);

    public final void sortWords() {
        // Case-sensitive split on lowercase "a" with no limit; merging only happens for two or
        // more pieces.
        List list = CollectionsKt.toMutableList(StringsKt.split("ADAGE_BEEHIVE_FUNCTIONARY_SYRINGA", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            int size = list.size();
            int mid = size / 2;
            List<String> leftFirst = mergeSorted(list.subList(0, mid), list.subList(mid, size));
            List<String> rightFirst = mergeSorted(list.subList(mid, size), list.subList(0, mid));
            List<String> bothOrders = mergeSorted(leftFirst, rightFirst);
            // List equality checks size, then each element in order; bothOrders must match
            // leftFirst or rightFirst exactly for one of the first two branches to run.
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                Buffer buffer = new Buffer();
                buffer.flush();
                buffer.flush();
                QuickSorter sorter = new QuickSorter();
                sorter.runPrimarySortCheck();
                sorter.runSecondarySortCheck();
                Buffer buffer2 = new Buffer();
                buffer2.flush();
                buffer2.flush();
                new QuickSorter().runPrimarySortCheck();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                QuickSorter sorter = new QuickSorter();
                sorter.runFinalSortCheck();
                sorter.runSecondarySortCheck();
            } else {
                new QuickSorter().runSecondarySortCheck();
                new Buffer().flush();
                new Buffer().flush();
            }
        }
    }

    /**
     * Two-index merge of two lists assumed sorted: each round appends the smaller head, and equal
     * heads take the right one first because the test is strictly less than. Example: left [B],
     * right [A, C] gives A, B, then C from the right drain loop.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        new Buffer().flush();
        QuickSorter sorter = new QuickSorter();
        sorter.runFinalSortCheck();
        sorter.runSecondarySortCheck();
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        Buffer buffer = new Buffer();
        buffer.flush();
        buffer.flush();
        new QuickSorter().runFinalSortCheck();
        QuickSorter sorter2 = new QuickSorter();
        sorter2.runFinalSortCheck();
        sorter2.runSecondarySortCheck();
        new Buffer().flush();
        // Only one of the two drain loops adds anything, since the main loop stops once a side is
        // used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new QuickSorter().runSecondarySortCheck();
        new Buffer().flush();
        new QuickSorter().runSecondarySortCheck();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new Buffer().flush();
        QuickSorter sorter3 = new QuickSorter();
        sorter3.runSecondarySortCheck();
        sorter3.runFinalSortCheck();
        new QuickSorter().runFinalSortCheck();
        new Buffer().flush();
        return result;
    }

    public final void sortClassName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; the fixed string then
        // supplies the bytes.
        if (canonicalName == null) {
            canonicalName = "CLIENTELE_RUMINATE_RANKINE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Sign-extending cast: ASCII bytes stay 0 to 127, other UTF-8 bytes become negative.
            collection.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collection);
        quickSort(list, 0, list.size() - 1);
        QuickSorter sorter = new QuickSorter();
        sorter.runPrimarySortCheck();
        sorter.runSecondarySortCheck();
        Buffer buffer = new Buffer();
        buffer.flush();
        buffer.flush();
    }

    /**
     * Recursive quicksort on the inclusive range low..high; one element or an empty range ends the
     * recursion, and input already in order recurses once per element.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            Buffer buffer = new Buffer();
            buffer.flush();
            buffer.flush();
            new QuickSorter().runFinalSortCheck();
            new QuickSorter().runFinalSortCheck();
            Buffer buffer2 = new Buffer();
            buffer2.flush();
            buffer2.flush();
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    private final int partition(List<Integer> list, int low, int high) {
        // Lomuto partition around the last element: smaller values gather before index i, then the
        // pivot is swapped to i. Example: [4, 2, 3] moves 2 to index 0, i becomes 1, and the final
        // swap gives [2, 3, 4], returning 1.
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    private final void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, Integer.valueOf(temp));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
