/*
 * Sorts the UTF-8 bytes of this class's canonical name with an in-place Lomuto quicksort and calls
 * SortRunner methods at every base case. sortClassNameBytes builds the list and passes it to
 * quickSort, which uses partition and swap; the sorted result is then dropped. runPasses,
 * runChecks and runSteps only run fixed sequences of SortRunner calls.
 */
package app.runner2;

import app.sort20.SortRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntQuickSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Pivot is values[high]; items strictly below it are swapped to the front at i, then the pivot
     * is swapped to i and i is returned. For [5, 9, 4] with low 0, high 2: pivot 4 and no item is
     * below it, so i stays 0. The final swap gives [4, 9, 5] and returns 0.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int p = values.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (values.get(j).intValue() < p) {
                swap(values, i, j);
                i++;
            }
            j++;
        }
        swap(values, i, high);
        return i;
    }

    /**
     * Recurses on both sides of the pivot index. A range with low >= high runs the SortRunner
     * calls instead, once per leaf; that includes the empty list's range of 0 to -1.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int p = partition(values, low, high);
            quickSort(values, low, p - 1);
            quickSort(values, p + 1, high);
        } else {
            new SortRunner().bubbleSort();
            SortRunner runner1 = new SortRunner();
            runner1.bubbleSort();
            runner1.sortClassName();
            SortRunner runner2 = new SortRunner();
            runner2.sortClassName();
            runner2.bubbleSort();
            SortRunner runner3 = new SortRunner();
            runner3.sortClassName();
            runner3.bubbleSort();
        }
    }

    private final void swap(List<Integer> values, int i, int j) {
        int tmp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, Integer.valueOf(tmp));
    }

    public final void runPasses() {
        SortRunner runner0 = new SortRunner();
        runner0.sortClassName();
        runner0.bubbleSort();
        SortRunner runner1 = new SortRunner();
        runner1.bubbleSort();
        runner1.sortClassName();
        SortRunner runner2 = new SortRunner();
        runner2.sortClassName();
        runner2.bubbleSort();
    }

    public final void sortClassNameBytes() {
        Class<IntQuickSorter> cls = IntQuickSorter.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName can return null for local or anonymous classes; the literal then takes
        // its place.
        if (canonicalName == null) {
            canonicalName = "CONTRACEPTIVE_MILEAGE_QUAIL";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection codes = new ArrayList(bytes.length);
        // Each signed byte widens to an Integer with its sign kept, so the values lie in
        // -128..127.
        for (byte b : bytes) {
            codes.add(Integer.valueOf(b));
        }
        List values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
        new SortRunner().sortClassName();
    }

    public final void runChecks() {
        SortRunner runner0 = new SortRunner();
        runner0.sortClassName();
        runner0.bubbleSort();
        SortRunner runner1 = new SortRunner();
        runner1.sortClassName();
        runner1.bubbleSort();
        new SortRunner().bubbleSort();
    }

    public final void runSteps() {
        new SortRunner().sortClassName();
        SortRunner runner1 = new SortRunner();
        runner1.bubbleSort();
        runner1.sortClassName();
        SortRunner runner2 = new SortRunner();
        runner2.sortClassName();
        runner2.bubbleSort();
        SortRunner runner3 = new SortRunner();
        runner3.bubbleSort();
        runner3.sortClassName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
