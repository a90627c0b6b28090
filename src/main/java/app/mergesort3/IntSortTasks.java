/*
 * Sorts the UTF-8 byte codes of this class's canonical name ascending with a recursive Lomuto
 * quicksort over a List of Integer, then runs TimingProbe twice. The leaves of the recursion are
 * ranges of zero or one element. Instead of returning directly, each leaf runs TimingProbe and
 * ClassNameSorter calls, so those calls run once per leaf.
 */
package app.mergesort3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.layout.TimingProbe;
import app.sorting3.ClassNameSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntSortTasks {
    public static final Companion COMPANION = new Companion(null);

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            // partition returns the pivot's final index, which is left out of both recursive
            // ranges because the pivot is already in place.
            int partition = partition(list, low, high);
            quickSort(list, low, partition - 1);
            quickSort(list, partition + 1, high);
            return;
        }
        new TimingProbe().runProbe();
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.sortClassName();
        classNameSorter.sortClassNameAlt();
        new TimingProbe().runProbe();
    }

    private final void swap(List<Integer> list, int i, int j) {
        // Keeps list.get(i) as an unboxed int before the next line overwrites it, then boxes it
        // again for index j.
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            int current = list.get(j).intValue();
            // Values equal to the pivot fail this test and stay right of storeIndex, so in each
            // partition they end up after the pivot.
            if (current < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    public final void sortClassNameBytes() {
        String canonicalName = IntSortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "INCURRING_FINE_IMPERFECT";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            i++;
            arrayList.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(arrayList);
        // The range is inclusive, so high is size - 1; for an empty list that is -1, and only the
        // leaf calls run.
        quickSort(list, 0, list.size() - 1);
        TimingProbe timingProbe = new TimingProbe();
        timingProbe.runProbe();
        timingProbe.runProbe();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
