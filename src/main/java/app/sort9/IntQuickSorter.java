package app.sort9;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntQuickSorter {
    public static final Companion Companion = new Companion();

    /**
     * Sorts list[i..i2] in place with both ends inclusive, so the list must support set.
     */
    private final void quickSortIndexed(List<Integer> list, int i, int i2) {
        // Covers empty ranges where i2 is i - 1, including i2 = -1 for an empty list, and single
        // elements.
        if (i >= i2) {
            return;
        }
        int partitionRange = partitionRange(list, i, i2);
        quickSortIndexed(list, i, partitionRange - 1);
        quickSortIndexed(list, partitionRange + 1, i2);
    }

    // Partitions around the last element of the range and returns its final index
    private final int partitionIndexed(List<Integer> list, int i, int i2) {
        // Example: [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns 1. Values equal to the
        // pivot stay on its right.
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapElements(list, i3, i);
                i3++;
            }
            i++;
        }
        swapElements(list, i3, i2);
        return i3;
    }

    /**
     * Same algorithm as quickSortIndexed; recursion depth reaches the range length on already
     * sorted input.
     */
    private final void quickSortRange(List<Integer> list, int i, int i2) {
        if (i >= i2) {
            return;
        }
        int partitionIndexed = partitionIndexed(list, i, i2);
        quickSortRange(list, i, partitionIndexed - 1);
        quickSortRange(list, partitionIndexed + 1, i2);
    }

    /**
     * Same last-element pivot scheme as partitionIndexed, but it swaps through swapValues.
     */
    private final int partitionRange(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swapValues(list, i3, i);
                i3++;
            }
            i++;
        }
        swapValues(list, i3, i2);
        return i3;
    }

    private final void swapElements(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    private final void swapValues(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    public final void sortClassNameBytes() {
        Collection arrayList;
        // getCanonicalName can return null, for example for local or anonymous classes, so a fixed
        // string is used instead.
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SHAKESPEAREAN_SUBSIDIARY_ROTC_HEROES";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            // Bytes widen with sign extension, so values 0x80 and up become negative and sort
            // first.
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // Empty input passes i2 = -1, which the base case returns on.
        quickSortIndexed(values, 0, values.size() - 1);
    }

    public final void sortClassNameBytesDescending() {
        Collection arrayList;
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ATHENS_BOXCAR_HALIBUT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        arrayList = new ArrayList(bytes.length);
        for (byte element : bytes) {
            arrayList.add(Integer.valueOf(element));
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSortRange(values, 0, values.size() - 1);
    }

    public static final class Companion {
        private Companion() {}
    }
}
