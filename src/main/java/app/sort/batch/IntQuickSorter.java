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

    private final void swapValues(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Sorts in place over the inclusive range i..i2. An empty list arrives as 0..-1.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        // Runs at every leaf, including empty subranges, so it runs many times per sort.
        new CycleRunner().runSequence();
    }

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int i, int i2) {
        // Lomuto pivot at i2. Example: [3,1,2] over 0..2 becomes [1,2,3], and the pivot index 1 is
        // returned.
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapValues(list, i3, i);
                i3++;
            }
            i++;
        }
        // After this swap, indexes before i3 hold smaller values, and those after it hold values
        // greater than or equal to the pivot.
        swapValues(list, i3, i2);
        return i3;
    }

    public final void sortClassNameBytes() {
        // Falls back to the literal only when there is no canonical name.
        String name = IntQuickSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "POWER_URANYL_SUBSUMED_TRISYLLABLE" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        // Each byte is widened as a signed value, so bytes above 127 become negative.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list2 = CollectionsKt.toMutableList(arrayList);
        quickSort(list2, 0, list2.size() - 1);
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
