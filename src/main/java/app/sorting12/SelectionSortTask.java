package app.sorting12;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.bubble.QuickSorter;
import app.mergesort.MergeWordSorter;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

import java.util.ArrayList;

/**
 * Stateless singleton task. invoke() runs the sorter calls and the selection pass, then returns Unit.INSTANCE.
 */
final class SelectionSortTask extends Lambda implements Function0 {
    public static final SelectionSortTask instance = new SelectionSortTask();

    SelectionSortTask() {
        super(0);
    }

    public final void runSelectionSort() {
        ArrayList values = new ArrayList();
        MergeSortRunner mr = new MergeSortRunner();
        mr.sortClassName();
        MergeWordSorter mw = new MergeWordSorter();
        mw.mergeSort(); mw.bubbleSort();
        HybridSorter hs = new HybridSorter();
        hs.sortOwnName(); hs.sortStrings();
        new QuickSorter().runSortChecks();
        int i = 0;
        // The pass count is read once, before the loop. With the list created empty above, the
        // loop makes no passes.
        int passCount = values.size();
        while (i < passCount) {
            int start = i;
            // minIndex starts at the first unsorted slot and i moves past it, so the inner scan
            // begins one slot later.
            int minIndex = i++;
            int size = values.size();
            for (int k = i; k < size; ++k) {
                int value = ((Number) values.get(k)).intValue();
                Object current = values.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(current, "eastboundRungeGnarlBunye\u2026racilDiagnosableTpfhxlfq]");
                if (Intrinsics.compare(value, ((Number) current).intValue()) < 0) {
                    minIndex = k;
                }
            }
            // The sorter calls run only when a smaller value was found after start.
            if (minIndex != start) {
                new HybridSorter().sortOwnName();
                QuickSorter qs = new QuickSorter();
                qs.sortClassNameBytes(); qs.runSortChecks();
            }
        }
    }

    @Override
    public Object invoke() {
        runSelectionSort();
        return Unit.INSTANCE;
    }
}
