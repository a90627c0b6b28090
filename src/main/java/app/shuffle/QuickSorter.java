package app.shuffle;

import app.bubblesort.StringSorter;
import app.order.MergeSorter2;
import app.sort.bubble.ArraySorter;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class QuickSorter {

    public static final QuickSorterCompanion Companion = new QuickSorterCompanion(null);

    /**
     * In-place sort of the inclusive range [i, i2]. Empty and one-element ranges, including i2 =
     * -1, end here and run the helper calls once each.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        new MergeSorter2().sortInputStrings();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runSort();
        arraySorter.runSort();
    }

    /**
     * The pivot is list[i2]. Values strictly below it collect in front of i3, and the pivot is
     * then swapped to i3, its final index.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        swap(list, i3, i2);
        return i3;
    }

    /**
     * The value is unboxed into a local before slot i is overwritten.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, intValue);
    }

    public final void runDrill() {
        new MergeSorter2().bubbleSortBytes();
        new ArraySorter().runSort();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortSample();
        stringSorter.sortSample();
    }

    public final void sortClassBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "OLSON_TERATOGENIC_NEIGH";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        // Signed bytes widen to -128..127.
        for (byte b : bytes) {
            arrayList.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSort(values, 0, values.size() - 1);
        new StringSorter().sortSample();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.runSort();
        arraySorter.runSort();
    }

    public static final class QuickSorterCompanion {
        private QuickSorterCompanion() {
        }

        public QuickSorterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
