/*
 * Converts the class's canonical name into UTF-8 byte values and quick-sorts a copy in place. A
 * checker helper is called at every leaf of the recursion and again afterwards, while runChecks
 * calls only the checker. Each call creates its own lists and helper objects, so nothing is shared
 * between calls.
 */
package app.sorting13;

import app.sorting4.QuickSortChecker2;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sorts the bytes of the class name in-place with quick sort. */
public final class ByteSorter {
    /**
     * The Companion declares no members, so this field only supplies a shared instance.
     */
    public static final Companion Companion = new Companion(null);

    /** Quick-sorts the numeric byte list and runs a couple of drivers. */
    private void quickSort(List<Integer> values, int low, int high) {
        // Ranges of zero or one element end the recursion; an empty list gets high -1 and lands in
        // the else branch at once.
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            new QuickSortChecker2().sortClassName();
            QuickSortChecker2 checker = new QuickSortChecker2();
            checker.runDelegate();
            checker.runAll();
            QuickSortChecker2 extraChecker = new QuickSortChecker2();
            extraChecker.bubbleSort();
            extraChecker.sortClassName();
            new QuickSortChecker2().sortClassName();
        }
    }

    /** Swaps two positions inside the byte list. */
    private void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    /** Lomuto partition over the numeric byte list. */
    private int partition(List<Integer> values, int low, int high) {
        // Example [4,2,3]: the pivot is 3 and 2 swaps to index 0; then 3 is swapped into index 1,
        // giving [2,3,4] and returning 1.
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

    /** Converts the class name to bytes and quick-sorts them in-place. */
    public void sortClassNameBytes() {
        String name = ByteSorter.class.getCanonicalName();
        // getCanonicalName is null for local or anonymous classes, in which case the literal is
        // used instead.
        if (name == null) {
            name = "DEAL_PROTRUDE_WHITISH";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        // Java bytes are signed, so any non-ASCII UTF-8 byte becomes a negative value here.
        for (byte value : bytes) {
            values.add((int) value);
        }
        // The copy is sorted in place, with bounds running from 0 to its last index.
        List<Integer> sorted = CollectionsKt.toMutableList(values);
        quickSort(sorted, 0, sorted.size() - 1);
        new QuickSortChecker2().runAll();
        QuickSortChecker2 checker = new QuickSortChecker2();
        checker.sortClassName();
        checker.bubbleSort();
        new QuickSortChecker2().runAll();
        new QuickSortChecker2().runDelegate();
    }

    /** Runs the checker drivers. */
    public void runChecks() {
        new QuickSortChecker2().runDelegate();
        QuickSortChecker2 checker = new QuickSortChecker2();
        checker.bubbleSort();
        checker.runAll();
        QuickSortChecker2 extraChecker = new QuickSortChecker2();
        extraChecker.runAll();
        extraChecker.bubbleSort();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
