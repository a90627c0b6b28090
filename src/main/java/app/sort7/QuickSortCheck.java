/*
 * Sorts the UTF-8 byte values of this class's canonical name with a recursive Lomuto quicksort,
 * calling ClassNameSorter along the way. sortOwnName builds a boxed Integer list, hands it to
 * quickSort, which uses partition and swap, and then calls sortAndMerge and sortClassNameBytes on
 * one ClassNameSorter. Each base case of the recursion makes one further sortClassNameBytes call
 * on a new ClassNameSorter.
 */
package app.sort7;

import app.sort15.ClassNameSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class QuickSortCheck {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, Integer.valueOf(temp));
    }

    /**
     * Lomuto partition: the pivot is arr[high]; after the loop, entries at low..i-1 are strictly
     * below it, and the pivot is swapped into i.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j).intValue() < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * A range of one or zero entries ends the recursion, and that is where the outside call below
     * happens, once per leaf.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            return;
        }
        new ClassNameSorter().sortClassNameBytes();
    }

    public final void sortOwnName() {
        String name = QuickSortCheck.class.getCanonicalName();
        // Fallback for a null canonical name, which happens for local or anonymous classes.
        if (name == null) {
            name = "AUGEAN_AIREDALE_LISSAJOUS";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List arr = CollectionsKt.toMutableList(codes);
        // With an empty list high is -1, so only the base case runs.
        quickSort(arr, 0, arr.size() - 1);
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.sortAndMerge();
        classNameSorter.sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
