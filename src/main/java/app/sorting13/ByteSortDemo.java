/*
 * Turns the class's canonical name into a list of UTF-8 byte values, sorts a copy with a recursive
 * Lomuto quick sort, and then runs several helper sorters. Every leaf of the recursion, where a
 * range has at most one element, also runs a fixed set of helper calls.
 */
package app.sorting13;

import app.sort.text.StringSorter;
import app.sorting15.SortRunner;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting9.BubbleSortSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sorts the bytes of the class name in-place with quick sort. */
public final class ByteSortDemo {
    public static final Companion Companion = new Companion(null);

    private void quickSort(List<Integer> values, int low, int high) {
        // An empty list arrives with high -1, so the else branch runs straight away.
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            BubbleSortSuite suite = new BubbleSortSuite();
            suite.runHelperCalls();
            suite.bubbleSort();
            SortRunner runner = new SortRunner();
            runner.runTasks();
            runner.runTasks();
            StringSorter sorter = new StringSorter();
            sorter.sortStringList();
            sorter.bubbleSortRandomAlt();
        }
    }

    private void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    private int partition(List<Integer> values, int low, int high) {
        // Values strictly below the last element move to the front, and equal ones stay on the
        // right. For [5,1,5], the 1 swaps to index 0, the pivot swap leaves [1,5,5], and index 1
        // is returned.
        int pivot = values.get(high);
        int index = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                swap(values, index, i);
                index++;
            }
        }
        swap(values, index, high);
        return index;
    }

    public void sortClassNameBytes() {
        // This is null for local or anonymous classes, in which case the literal is used; the int
        // casts below keep each byte's sign.
        String name = ByteSortDemo.class.getCanonicalName();
        if (name == null) {
            name = "SERPENTINE_EXCISABLE_YOST";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte value : bytes) {
            values.add((int) value);
        }
        // The recursion sorts this copy in place between 0 and its last index.
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSort(sorted, 0, sorted.size() - 1);
        StringSorter sorter = new StringSorter();
        sorter.sortStringList();
        sorter.bubbleSortRandom();
        new SortRunner().runTasks();
        BubbleSortSuite suite = new BubbleSortSuite();
        suite.runMergeSort();
        suite.bubbleSort();
        StringSorter other = new StringSorter();
        other.sortStringList();
        other.bubbleSortRandom();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
