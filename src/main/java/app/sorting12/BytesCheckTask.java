package app.sorting12;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.text.Charsets;

import app.bubble.QuickSorter;
import app.mergesort.MergeWordSorter;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

/**
 * Stateless singleton task. invoke() runs runBytesCheck and returns Unit.INSTANCE.
 */
final class BytesCheckTask extends Lambda implements Function0 {
    public static final BytesCheckTask instance = new BytesCheckTask();

    BytesCheckTask() {
        super(0);
    }

    public final void runBytesCheck() {
        byte[] textBytes = "STANDETH_ZEISS_INTERPRET".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(textBytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "JACOB_CURRAN_OSMOSIS".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
        // When the second byte array is longer than the first, only QuickSorter runs. The scan and
        // the sorters after it are skipped.
        if (patternBytes.length > textBytes.length) {
            new QuickSorter().sortClassNameBytes();
            return;
        }
        for (int i = 0; i <= textBytes.length - patternBytes.length; i++) {
            for (int j = 0; j < patternBytes.length; j++) {
                byte textByte = textBytes[i + j];
                byte patternByte = patternBytes[j];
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
    public Object invoke() {
        runBytesCheck();
        return Unit.INSTANCE;
    }
}
