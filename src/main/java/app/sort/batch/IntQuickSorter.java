package app.sort.batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.tasks2.CycleRunner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting10.SortBenchmark;

public final class IntQuickSorter {
    public static final Companion Companion = new Companion(null);

    private final void swapValues(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Sorts in place over the inclusive range low..high. An empty list arrives as 0..-1.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        // Runs at every leaf, including empty subranges, so it runs many times per sort.
        new CycleRunner().runSequence();
    }

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int i, int high) {
        // Lomuto pivot at high. Example: [3,1,2] over 0..2 becomes [1,2,3], and the pivot index 1 is
        // returned.
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swapValues(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        // After this swap, indexes before storeIndex hold smaller values, and those after it hold values
        // greater than or equal to the pivot.
        swapValues(list, storeIndex, high);
        return storeIndex;
    }

    public final void sortClassNameBytes() {
        // Falls back to the literal only when there is no canonical name.
        String name = IntQuickSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "POWER_URANYL_SUBSUMED_TRISYLLABLE" : name).getBytes(Charsets.UTF_8);
        Collection codes = new ArrayList(bytes.length);
        // Each byte is widened as a signed value, so bytes above 127 become negative.
        for (byte b : bytes) {
            codes.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
        CycleRunner cycleRunner = new CycleRunner();
        cycleRunner.runPrimary();
        cycleRunner.runSequence();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.bubbleSort();
        sortBenchmark.bubbleSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
