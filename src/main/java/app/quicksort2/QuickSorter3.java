/*
 * Sorts the UTF-8 byte codes of this class's canonical name ascending with a recursive Lomuto
 * quicksort over a List of Integer, then calls StepSorter.sortHalves. Every range of zero or one
 * element reached by the recursion runs a fixed series of StepSorter calls instead of returning at
 * once. The series is runSteps on two fresh instances, then bubbleSort and runSteps on a third,
 * then bubbleSort on a fourth.
 */
package app.quicksort2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort13.StepSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class QuickSorter3 {
    public static final Companion COMPANION = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Lomuto partition around list.get(high). Values strictly smaller end before the returned index
     * and the pivot ends at it.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            int value = list.get(j).intValue();
            // Equal values fail the strict test, so they stay to the right of the pivot's final
            // place.
            if (value < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Each partitioning call spawns exactly two recursive calls, so the StepSorter series runs
        // once more than partition does; an empty list (high = -1) runs it once.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new StepSorter().runSteps();
        new StepSorter().runSteps();
        StepSorter stepSorter = new StepSorter();
        stepSorter.bubbleSort();
        stepSorter.runSteps();
        new StepSorter().bubbleSort();
    }

    public final void sortClassNameBytes() {
        String canonicalName = QuickSorter3.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "GOODWIN_SLIDE_IMPELLER_DISDAINFUL";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        // Each byte becomes one boxed Integer, so the list has as many entries as the name has
        // UTF-8 bytes.
        while (i < length) {
            byte b = bytes[i];
            i++;
            arrayList.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);
        new StepSorter().sortHalves();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
