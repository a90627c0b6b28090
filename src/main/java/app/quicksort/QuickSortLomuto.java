package app.quicksort;

import app.sort2.MergeVariantDemo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortLomuto {
    public static final Companion companion = new Companion(null);

    /**
     * The range is inclusive. Anything other than two or more elements falls through to the calls
     * below, once per leaf.
     */
    private final void quickSortRange(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSortRange(list, i, partition - 1);
            quickSortRange(list, partition + 1, i2);
            return;
        }
        MergeVariantDemo mergeVariantDemo = new MergeVariantDemo();
        mergeVariantDemo.sortStrings();
        mergeVariantDemo.sortInts();
    }

    private final void swap(List<Integer> list, int i, int i2) {
        // Reads slot i into an int before overwriting it. A null there throws NullPointerException
        // on unboxing.
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int i, int i2) {
        // Values equal to the pivot stay on its right. Example: [5, 2, 4, 3] with pivot 3 becomes
        // [2, 3, 4, 5] and returns 1.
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void sortByClassName() {
        String canonicalName = QuickSortLomuto.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "RIDDANCE_PHEASANT_DOMINION_LIBATION";
        }
        // Sorts the UTF-8 bytes of the class name.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> arrayList = new ArrayList<>(bytes.length);
        // Signed bytes: any UTF-8 byte above 0x7F becomes a negative value and sorts first.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // The end index is -1 when the name has no bytes, which the range check stops at once.
        quickSortRange(values, 0, values.size() - 1);
        MergeVariantDemo mergeVariantDemo = new MergeVariantDemo();
        mergeVariantDemo.sortStrings();
        mergeVariantDemo.sortInts();
        MergeVariantDemo mergeVariantDemo2 = new MergeVariantDemo();
        mergeVariantDemo2.sortStrings();
        mergeVariantDemo2.sortStringsAlternate();
    }
}
