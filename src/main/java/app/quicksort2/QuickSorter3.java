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

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Lomuto partition around list.get(i2). Values strictly smaller end before the returned index
     * and the pivot ends at it.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            int intValue2 = list.get(i4).intValue();
            if (intValue2 < intValue) {
                swap(list, i3, i4);
                i3++;
            }
        }
        swap(list, i3, i2);
        return i3;
    }

    /**
     * Every empty or single-element range runs the StepSorter calls below, so they repeat once per
     * recursion leaf.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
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
        while (i < length) {
            byte b = bytes[i];
            i++;
            // Widening keeps the sign, so non-ASCII bytes become negative values.
            int i2 = b;
            arrayList.add(Integer.valueOf(i2));
        }
        List list = CollectionsKt.toMutableList((Collection) arrayList);
        // The upper bound is inclusive, and an empty list passes -1.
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
