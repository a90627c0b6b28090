/*
 * Converts the class's canonical name into UTF-8 byte values and quick-sorts a copy of them with a
 * Lomuto partition. Helper sorters are called at each leaf of the recursion and once at the end.
 * All state lives in local lists passed down the recursion.
 */
package app.merging;

import app.sort.batch.MergeSorter2;
import app.sort.batch.QuickSorter2;
import app.sorting15.StepSorter;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Quick sorts integers from a simple partitioning routine. */
public final class IntQuickSorter {
    public static final Companion Companion = new Companion(null);

    private void swap(List<Integer> values, int left, int right) {
        int holder = values.get(left);
        values.set(left, values.get(right));
        values.set(right, holder);
    }

    private void quickSort(List<Integer> values, int low, int high) {
        // Ranges of zero or one element stop here and run the helper calls, so these calls happen
        // once per leaf; an empty list reaches this branch straight away because high is -1.
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            StepSorter warmup = new StepSorter();
            warmup.bubbleSort();
            warmup.bubbleSort();
            QuickSorter2 legacy = new QuickSorter2();
            legacy.runDemo();
            legacy.sortAll();
            MergeSorter2 follow = new MergeSorter2();
            follow.mergeSortRun();
            follow.sortPasses();
        }
    }

    private int partition(List<Integer> values, int low, int high) {
        // The pivot is the last element, values strictly below it go left, and the return value is
        // the pivot's final index. Example [2,2,1]: nothing is below the pivot 1, so the final
        // swap gives [1,2,2] and index 0 is returned.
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
        // This is null for local or anonymous classes, in which case the literal is used.
        String name = IntQuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "CENTIGRADE_INTERMEDIARY_ACCOUNT";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte value : bytes) {
            values.add((int) value);
        }
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSort(sorted, 0, sorted.size() - 1);
        new StepSorter().bubbleSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
