package app.sorting12;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.text.Charsets;

import app.feed.QuickSortRunner;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Stateless singleton task. invoke() runs runBubbleSort and returns Unit.INSTANCE.
 */
final class BubbleSortTask extends Lambda implements Function0 {
    public static final BubbleSortTask instance = new BubbleSortTask();

    BubbleSortTask() {
        super(0);
    }

    public final void runBubbleSort() {
        byte[] p1 = "DESCRIBE_PALLADIUM_TARIFF_EMIGREE".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(p1, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList(p1.length);
        for (byte b : p1) {
            collection.add(Integer.valueOf(b));
        }
        // The array holds one int per byte of the string under charset Charsets.UTF_8, in string order.
        int[] array = CollectionsKt.toIntArray(collection);
        int len = array.length - 1;
        int n = 0;
        while (n < len) {
            int j = 0;
            // len2 is fixed per pass: pass n compares only the first array.length - n values,
            // because the last n already hold the largest ones. A 33-byte array takes 32 passes,
            // and the first makes 32 comparisons.
            for (int len2 = array.length - n; j < len2 - 1; ) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    // Compares the larger value, now at j + 1, with the index j.
                    if (temp == j) {
                        QuickSortRunner qr = new QuickSortRunner();
                        qr.runSortAlt(); qr.runSort();
                        new HybridSorter().runSequence();
                    } else {
                        MergeSortRunner mr = new MergeSortRunner();
                        mr.sortWords(); mr.sortClassName();
                    }
                } else {
                    new HybridSorter().sortOwnName();
                    MergeSortRunner mr = new MergeSortRunner();
                    mr.sortWords(); mr.bubbleSortSecondSource();
                }
                ++j;
            }
            ++n;
        }
    }

    @Override
    public Object invoke() {
        runBubbleSort();
        return Unit.INSTANCE;
    }
}
