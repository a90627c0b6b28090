/*
 * Runs a fixed sequence of calls into other sorter classes, woven around two small sorts done in
 * local lists. sort() splits a string constant into words, merges the two halves in both orders
 * with a two-pointer string merge, and compares the results to pick one of three groups of calls.
 * sortClassName() turns the UTF-8 bytes of this class's canonical name into ints and sorts them in
 * place with a recursive last-element-pivot quicksort. Every helper is created fresh where it is
 * used, no fields hold sort state, and finish() only makes its own fixed calls.
 */
package app.quick;

import app.misc.ByteSortTasks;
import app.misc.MergeSortRunner;
import app.sort10.QuickSortRunner;
import app.sorter.QuickSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Both merge orders yield the same sequence, so which branch of sort() runs depends only on how
 * Intrinsics.areEqual treats merged against the two runs.
 */
public final class HybridSorter {

    /**
     * Single static instance; the nested Companion declares nothing but its two constructors.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the marker argument is ignored, and the static
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void sort() {
        // Split the constant on "a" and merge its two halves in both orders
        List words = CollectionsKt.toMutableList(StringsKt.split("PROMETHEUS_RIEMANNIAN_CELIA_TENSILE", new String[]{"a"}, false, 0));
        // The split is case-sensitive with no limit, and the constant holds no lowercase "a", so
        // words has exactly one element and the guard below returns before any merge.
        int size = words.size();
        if (size <= 1) {
            return;
        }

        // For n words, the first n / 2 form one run and the rest the other, e.g. n = 5 gives runs
        // of 2 and 3; the subList views share words, which merge only reads.
        int mid = size / 2;
        List<String> leftMerged = this.merge(words.subList(0, mid), words.subList(mid, size));
        List<String> rightMerged = this.merge(words.subList(mid, size), words.subList(0, mid));
        // merged takes every element of both inputs, so it is twice as long as leftMerged or
        // rightMerged; list equality compares sizes, so with size > 1 neither check below holds
        // and the last branch runs.
        List<String> merged = this.merge(leftMerged, rightMerged);
        if (Intrinsics.areEqual(merged, leftMerged)) {
            QuickSortRunner runner = new QuickSortRunner();
            runner.quickSortClassName();
            runner.mergeSortStrings();
        } else if (Intrinsics.areEqual(merged, rightMerged)) {
            QuickSortRunner runner = new QuickSortRunner();
            runner.bubbleSortArray();
            runner.quickSortClassNameAlt();
            (new MergeSortRunner()).mergeSort();
            QuickSorter checker = new QuickSorter();
            checker.runMergeSortCheck();
            checker.runPrimarySortCheck();
        } else {
            ByteSortTasks tasks = new ByteSortTasks();
            tasks.sortByClassNameAlt();
            tasks.sortByClassName();
            QuickSorter checker = new QuickSorter();
            checker.runMergeSortCheck();
            checker.runSecondarySortCheck();
        }

    }

    /**
     * Merges two lists that are expected to be sorted by String.compareTo into a new list; result
     * is local and is never passed to the interleaved calls, so those calls cannot change the
     * merge.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List result = new ArrayList();
        (new ByteSortTasks()).sortByClassNameAlt();
        QuickSortRunner runner = new QuickSortRunner();
        runner.quickSortClassName();
        runner.quickSortClassNameAlt();
        (new MergeSortRunner()).mergeSort();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);
            // Strict < means that on equal heads the right element is taken first, e.g. left [b]
            // and right [b] give [b, b] with the right b first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
                continue;
            }
            result.add(rightVal);
            j++;
        }

        ByteSortTasks tasks = new ByteSortTasks();
        tasks.sortByClassNameAlt();
        tasks.sortByClassName();
        (new QuickSorter()).runSecondarySortCheck();
        (new MergeSortRunner()).bubbleSort();

        // At most one of the two tail loops adds anything, because the first loop stops only once
        // one input is used up.
        while(i < left.size()) {
            result.add(left.get(i++));
        }

        (new MergeSortRunner()).bubbleSort();

        while(j < right.size()) {
            result.add(right.get(j++));
        }

        (new QuickSortRunner()).mergeSortStrings();
        return result;
    }

    public final void sortClassName() {
        String name = HybridSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or similar unnamed classes, so
        // for this top-level class the literal is not used.
        if (name == null) {
            name = "DATURA_YANKTON_APPROBATION_COUNTERREVOLUTION";
        }

        // Sort the bytes of the class name as integers
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection codes = new ArrayList(bytes.length);
        int index = 0;

        for(int length = bytes.length; index < length; ++index) {
            byte value = bytes[index];
            // Java bytes are signed, so any byte at or above 0x80 would become a negative int; an
            // all-ASCII name gives values 0 to 127.
            codes.add((int) value);
        }

        List values = CollectionsKt.toMutableList(codes);
        // high is size - 1, so an empty list would pass high = -1 and go straight to the base
        // case.
        this.quickSort(values, 0, values.size() - 1);
        MergeSortRunner runner = new MergeSortRunner();
        runner.mergeSort();
        runner.bubbleSort();
        ByteSortTasks tasks = new ByteSortTasks();
        tasks.sortByClassName();
        tasks.sortByClassNameAlt();
        (new QuickSorter()).runPrimarySortCheck();
        (new QuickSortRunner()).quickSortClassNameAlt();
    }

    /**
     * Sorts the inclusive range [low, high]; every empty or one-element range, meaning each leaf
     * of the recursion, takes the else branch, so those calls repeat a number of times that
     * depends on the input order.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = this.partition(arr, low, high);
            this.quickSort(arr, low, pi - 1);
            this.quickSort(arr, pi + 1, high);
         } else {
            (new QuickSorter()).runSecondarySortCheck();
            ByteSortTasks tasks = new ByteSortTasks();
            tasks.sortByClassName();
            tasks.sortByClassNameAlt();
        }
    }

    /**
     * Lomuto partition: values strictly below arr[high] are swapped to the front and the pivot
     * lands at the returned index. For [3, 1, 2] with low 0 and high 2, the pivot is 2, only 1
     * moves, giving [1, 3, 2] with i = 1, and the last swap yields [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swap(arr, i, j);
                ++i;
            }
        }

        this.swap(arr, i, high);
        return i;
    }

    /**
     * Works through get and set, so arr must support set; unboxing a null element would throw
     * NullPointerException.
     */
    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Makes four calls in a fixed order and does no sorting of its own.
     */
    public final void finish() {
        QuickSortRunner runner = new QuickSortRunner();
        runner.quickSortClassNameAlt();
        runner.quickSortClassName();
        ByteSortTasks tasks = new ByteSortTasks();
        tasks.sortByClassName();
        tasks.sortByClassNameAlt();
    }
}
