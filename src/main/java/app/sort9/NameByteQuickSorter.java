package app.sort9;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NameByteQuickSorter {
    public static final Companion Companion = new Companion();

    // Partitions around the last element of the range and returns its final index
    private final int partition(List<Integer> list, int i, int i2) {
        // The pivot is the last element of the range; values equal to it end up on its right.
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

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final void quickSort(List<Integer> list, int i, int i2) {
        // Ends recursion for empty and single-element ranges, including i2 = -1 when the list is
        // empty.
        if (i >= i2) {
            return;
        }
        int partition = partition(list, i, i2);
        quickSort(list, i, partition - 1);
        quickSort(list, partition + 1, i2);
    }

    public final void sortClassNameBytes() {
        Collection arrayList;
        String canonicalName = NameByteQuickSorter.class.getCanonicalName();
        // getCanonicalName can return null, so a fixed string is sorted in its place.
        if (canonicalName == null) {
            canonicalName = "GERALDINE_PERSPICUITY_MIGHT_SAVIOUR";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSort(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
