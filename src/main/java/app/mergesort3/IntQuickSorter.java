package app.mergesort3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.merge5.BubbleSorter2;
import app.merge5.CheckRunner;
import app.merge5.MergeSorter4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IntQuickSorter {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Lomuto partition with list.get(i2) as pivot. Strictly smaller values move before i3, and the
     * pivot lands at the returned index.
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
     * Ranges of zero or one element run the calls below, once per recursion leaf.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        new BubbleSorter2().bubbleSort();
        new CheckRunner().checkFirst();
        MergeSorter4 mergeSorter4 = new MergeSorter4();
        mergeSorter4.runBase();
        mergeSorter4.sortSplitB();
        new MergeSorter4().sortSplitA();
    }

    public final void sortClassNameBytes() {
        // This is null only for local or anonymous classes, and the fallback keeps the byte list
        // non-empty.
        String canonicalName = IntQuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ACTUARIAL_POLYGONAL_ADDITION_COURIER";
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
            // The sign is kept, so non-ASCII bytes turn negative.
            int i2 = b;
            arrayList.add(Integer.valueOf(i2));
        }
        List list = CollectionsKt.toMutableList((Collection) arrayList);
        quickSort(list, 0, list.size() - 1);
        new MergeSorter4().sortSplitA();
        new CheckRunner().checkSecond();
        new BubbleSorter2().swapPass();
    }

    /**
     * Saves the first value as an int, then stores the Integer from i2 directly.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    public final void runSteps() {
        new CheckRunner().runAll();
        new MergeSorter4().runBase();
        new BubbleSorter2().bubbleSort();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
