package app.sorting12;

import i6.q_2;

import v6.i_2;
import v6.j_2;

import u6.a_2;

import app.bubble.QuickSorter;
import app.mergesort.MergeWordSorter;
import app.sort20.MergeSortRunner;
import app.sort7.HybridSorter;

import java.util.ArrayList;

/**
 * Stateless singleton task. b() runs the sorter calls and the selection pass, then returns q_2.a.
 */
final class SelectionSortTask extends j_2 implements a_2 {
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
        int j = values.size();
        while (i < j) {
            int start = i;
            // minIndex starts at the first unsorted slot and i moves past it, so the inner scan
            // begins one slot later.
            int minIndex = i++;
            int size = values.size();
            for (int k = i; k < size; ++k) {
                int value = ((Number) values.get(k)).intValue();
                Object current = values.get(minIndex);
                i_2.d(current, "eastboundRungeGnarlBunye\u2026racilDiagnosableTpfhxlfq]");
                if (i_2.f(value, ((Number) current).intValue()) < 0) {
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
    public Object b() {
        runSelectionSort();
        return q_2.a;
    }
}
