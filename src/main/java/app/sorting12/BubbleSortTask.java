package app.sorting12;

import i6.q_2;

import v6.i_2;
import v6.j_2;

import u6.a_2;

import d7.d_2;

import app.feed.QuickSortRunner;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stateless singleton task. b() runs runBubbleSort and returns q_2.a.
 */
final class BubbleSortTask extends j_2 implements a_2 {
    public static final BubbleSortTask instance = new BubbleSortTask();

    BubbleSortTask() {
        super(0);
    }

    public final void runBubbleSort() {
        byte[] p1 = "DESCRIBE_PALLADIUM_TARIFF_EMIGREE".getBytes(d_2.b);
        i_2.d(p1, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList(p1.length);
        for (byte b : p1) {
            collection.add(Integer.valueOf(b));
        }
        // The array holds one int per byte of the string under charset d_2.b, in string order.
        int[] array = j6.j_2.H(collection);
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
    public Object b() {
        runBubbleSort();
        return q_2.a;
    }
}
