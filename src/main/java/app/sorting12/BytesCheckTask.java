package app.sorting12;

import i6.q_2;

import v6.i_2;
import v6.j_2;

import u6.a_2;

import d7.d_2;

import app.bubble.QuickSorter;
import app.mergesort.MergeWordSorter;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

/**
 * Stateless singleton task. b() runs runBytesCheck and returns q_2.a.
 */
final class BytesCheckTask extends j_2 implements a_2 {
    public static final BytesCheckTask instance = new BytesCheckTask();

    BytesCheckTask() {
        super(0);
    }

    public final void runBytesCheck() {
        byte[] p1 = "STANDETH_ZEISS_INTERPRET".getBytes(d_2.b);
        i_2.d(p1, "(this as java.lang.String).getBytes(charset)");
        byte[] b1 = "JACOB_CURRAN_OSMOSIS".getBytes(d_2.b);
        i_2.d(b1, "(this as java.lang.String).getBytes(charset)");
        // When the second byte array is longer than the first, only QuickSorter runs. The scan and
        // the sorters after it are skipped.
        if (b1.length > p1.length) {
            new QuickSorter().sortClassNameBytes();
            return;
        }
        for (int i = 0; i < p1.length; i++) {
            for (int j = 0; j < b1.length; j++) {
                byte b = p1[i + j];
                byte b2 = b1[j];
            }
        }
        MergeSortRunner mr = new MergeSortRunner();
        mr.sortClassName();
        mr.bubbleSort();
        new MergeWordSorter().mergeSort();
        HybridSorter hs = new HybridSorter();
        hs.sortStrings();
        hs.runSequence();
    }

    @Override
    public Object b() {
        runBytesCheck();
        return q_2.a;
    }
}
