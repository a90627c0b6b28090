/*
 * Sorts the signed UTF-8 bytes of the class's canonical name in place with a recursive Lomuto
 * quicksort. CompareStep.check runs at every base case of the recursion, and after the sort a
 * PartitionSorter probe runs, then prepare and check on one CompareStep, in that order. Nothing is
 * stored between calls.
 */
package app.merge5;

import app.core.CompareStep;
import app.sort3.PartitionSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

/**
 * QuickSorter sorts the bytes of its own class name using quicksort.
 */
public final class QuickSorter {

    /**
     * Base cases cover both single-element and empty ranges. For example, after a pivot lands at
     * low, the call quickSort(low, p - 1) is empty and still runs check.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            new CompareStep().check();
        }
    }

    /**
     * Returns the pivot's final index. Everything left of it is strictly smaller, and everything
     * right of it is greater or equal.
     */
    private int partition(List<Integer> list, int low, int high) {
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

    private void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    public final void sortOwnName() {
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) name = "ALLYN_INGRATITUDE_JITTERBUGGING_BOOKCASE";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        List<Integer> mutable = CollectionsKt.toMutableList(list);
        // The sort works on the copy returned by toMutableList, so list itself keeps the original
        // byte order.
        quickSort(mutable, 0, mutable.size() - 1);

        new PartitionSorter().probe();
        CompareStep step = new CompareStep();
        step.prepare();
        step.check();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
