package app.mergesort3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.layout.PartitionSortDriver;
import app.layout.TimingProbe;
import app.sort.hybrid.LexicalSorter;
import app.sort17.ByteSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Holds two quicksort paths with the same partition logic. They differ only in swap helper and
 * leaf calls.
 */
public final class SortChecks {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Each leaf range of zero or one element calls sortBytes twice on one instance.
     */
    private final void quickSortOne(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionLeft = partitionLeft(list, i, i2);
            quickSortOne(list, i, partitionLeft - 1);
            quickSortOne(list, partitionLeft + 1, i2);
            return;
        }
        ByteSorter byteSorter = new ByteSorter();
        byteSorter.sortBytes();
        byteSorter.sortBytes();
    }

    /**
     * Lomuto partition around list.get(i2) that returns the pivot's final index; partitionRight
     * matches it.
     */
    private final int partitionLeft(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            int intValue2 = list.get(i4).intValue();
            if (intValue2 < intValue) {
                swapValues(list, i3, i4);
                i3++;
            }
        }
        swapValues(list, i3, i2);
        return i3;
    }

    private final int partitionRight(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            int intValue2 = list.get(i4).intValue();
            if (intValue2 < intValue) {
                swapIndices(list, i3, i4);
                i3++;
            }
        }
        swapIndices(list, i3, i2);
        return i3;
    }

    /**
     * Each leaf range runs sortBytes once on a new instance.
     */
    private final void quickSortTwo(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partitionRight = partitionRight(list, i, i2);
            quickSortTwo(list, i, partitionRight - 1);
            quickSortTwo(list, partitionRight + 1, i2);
            return;
        }
        new ByteSorter().sortBytes();
    }

    /**
     * runCommitSort and runMaimSort build the same byte list from this class's name, and their
     * fallbacks apply only when it is null.
     */
    public final void runCommitSort() {
        String canonicalName = SortChecks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "COMMIT_PICKFORD_LABEL_GRAMMAR";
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
            // Signed bytes widen to int, so non-ASCII bytes become negative.
            int i2 = b;
            arrayList.add(Integer.valueOf(i2));
        }
        List list = CollectionsKt.toMutableList((Collection) arrayList);
        // The upper bound is inclusive, and an empty list passes -1.
        quickSortTwo(list, 0, list.size() - 1);
        new PartitionSortDriver().runSortBytesProbe();
        new TimingProbe().runProbe();
        LexicalSorter lexicalSorter = new LexicalSorter();
        lexicalSorter.mergeSort();
        lexicalSorter.bubbleSort();
    }

    /**
     * Behaves the same as swapValues: both indices must be valid.
     */
    private final void swapIndices(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    public final void runMaimSort() {
        String canonicalName = SortChecks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MAIM_AUSPICES_NATURAL_ALGORITHMIC";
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
            int i2 = b;
            arrayList.add(Integer.valueOf(i2));
        }
        List list = CollectionsKt.toMutableList((Collection) arrayList);
        quickSortOne(list, 0, list.size() - 1);
        new PartitionSortDriver().runProbe();
    }

    private final void swapValues(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
