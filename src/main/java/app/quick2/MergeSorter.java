package app.quick2;

import app.sorting4.QuickSorter;
import app.sorting4.SortVerifier;
import app.sorting6.StringMergeSorter;
import app.sorting15.SortRunner;
import app.widget.QuickSortRunner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * String merging and an in-place Lomuto quicksort of integers, with delegate sorter calls at
 * several steps.
 */
public final class MergeSorter {
    // Companion object instance
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Splits a fixed string, merges its halves in both orders and compares the results.
     */
    public final void mergeSortStrings() {
        // split is case-sensitive, and limit 0 keeps every piece. Input with no lowercase "a"
        // gives a one-element list, which returns at the check below. toMutableList copies the
        // pieces.
        List list = CollectionsKt.toMutableList((Collection)StringsKt.split("LAYPERSON_STRAIGHTAWAY_BURSITIS", new String[]{"a"}, false, 0));

        int length = list.size();
        if (length <= 1) return;

        // For 5 pieces, middle is 2: the left half is 0..1 and the right half is 2..4.
        int middle = length / 2;

        // Split and merge left and right sublists
        List left = this.merge(list.subList(0, middle), list.subList(middle, length));
        // The same halves with the arguments swapped. merge only reads the subList views, so list
        // is unchanged.
        List right = this.merge(list.subList(middle, length), list.subList(0, middle));
        List merged = this.merge(left, right);

        // Compare the merged list with both merge results
        if (Intrinsics.areEqual(merged, left)) {
            SortVerifier sortVerifier = new SortVerifier();
            sortVerifier.runSamples();
            sortVerifier.runSelfCheck();
            new QuickSortRunner().bubbleSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.runTasks();
            sortRunner.runTasks();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.runSelfCheck();
            quickSorter.sortSamples();
        } else {
            new SortVerifier().runSamples();
        }
    }

    /**
     * Recursive quicksort on integer list with unrelated delegate sorters.
     */
    private final void quickSort(List array, int low, int high) {
        if (low >= high) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.runTasks();
            sortRunner.runTasks();

            new QuickSorter().sortSamples();
            new QuickSortRunner().runQuickSort();

            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.sortStrings();
            stringMergeSorter.warmUp();
            return;
        }

        // For [3, 1, 2] the pivot 2 ends at index 1, giving [1, 2, 3]. The two sides are then
        // single elements.
        int pivotIndex = this.partition(array, low, high);
        this.quickSort(array, low, pivotIndex - 1);
        this.quickSort(array, pivotIndex + 1, high);
    }

    /**
     * Standard partition operation for integer quicksort.
     */
    private final int partition(List array, int low, int high) {
        int pivot = ((Number)array.get(high)).intValue();
        int i = low;

        // Invariant: array[low..i-1] < pivot and array[i..j-1] >= pivot. Values equal to the pivot
        // stay on the right.
        for (int j = low; j < high; ++j) {
            int current = ((Number)array.get(j)).intValue();
            if (current < pivot) {
                this.swap(array, i, j);
                ++i;
            }
        }

        this.swap(array, i, high);
        return i;
    }

    /**
     * Swaps two elements in a list.
     */
    private final void swap(List array, int i, int j) {
        int temp = ((Number)array.get(i)).intValue();
        array.set(i, array.get(j));
        // The int read from i is re-boxed when stored at j.
        array.set(j, temp);
    }

    /**
     * Quicksorts the bytes of the class's canonical name.
     */
    public final void sortByCanonicalName() {
        // Returns "app.quick2.MergeSorter" for this final top-level class, so 22 bytes are sorted.
        // The fallback covers a null result.
        String name = this.getClass().getCanonicalName();
        if (name == null) name = "ALIA_POULTICE_COMPORT";

        byte[] byteArray = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(byteArray, "(this as java.lang.String).getBytes(charset)");

        List byteList = new ArrayList(byteArray.length);
        for (byte b : byteArray) {
            byteList.add((int) b);
        }

        List intList = CollectionsKt.toMutableList(byteList);
        // An empty list gives high = -1, which goes straight to the base case.
        this.quickSort(intList, 0, intList.size() - 1);

        // Apply delegate sorters
        SortRunner sortRunner = new SortRunner();
        sortRunner.runTasks();
    }

    /**
     * Merges two lists of strings, always taking the smaller head first.
     */
    private final List merge(List left, List right) {
        ArrayList placeholder = new ArrayList();
        new QuickSortRunner().runQuickSort();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String l = (String)left.get(i);
            String r = (String)right.get(j);
            if (l.compareTo(r) < 0) {
                placeholder.add(l);
                ++i;
            } else {
                placeholder.add(r);
                ++j;
            }
        }

        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runQuickSort();
        quickSortRunner.bubbleSort();
        new QuickSorter().runSelfCheck();

        // At most one side still has elements here, and the two tail loops copy it in order.
        while (i < left.size()) {
            placeholder.add(left.get(i));
            ++i;
        }

        SortVerifier sortVerifier1 = new SortVerifier();
        sortVerifier1.runSelfCheck();
        sortVerifier1.runSamples();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.bubbleSort();
        quickSortRunner2.runQuickSort();
        new QuickSorter().runSelfCheck();

        while (j < right.size()) {
            placeholder.add(right.get(j));
            ++j;
        }

        SortVerifier sortVerifier2 = new SortVerifier();
        sortVerifier2.runSelfCheck();
        sortVerifier2.runSamples();
        new StringMergeSorter().warmUp();
        new QuickSortRunner().runQuickSort();
        new SortRunner().runTasks();
        return placeholder;
    }

    // Companion object
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
