/*
 * Function0 singleton that PlaceholderLayout hands to postWhenIdle on every layout pass. Its
 * invoke calls a fixed run of QuickSortDemo, HybridSorter and QuickSortAlt routines, then scans a
 * local list in a selection-sort pattern, calling sortCanonicalName for each position whose
 * minimum lies further along. The class keeps no state besides INSTANCE.
 */
package app.sorting14;

import kotlin.Unit;

import java.util.ArrayList;

import app.quicksort5.HybridSorter;
import app.quicksort5.QuickSortAlt;

import sorting10.QuickSortDemo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutSorter extends Lambda implements Function0 {
    public static final LayoutSorter INSTANCE = new LayoutSorter();

    public final void sortWarmup() {
        ArrayList values = new ArrayList();

        QuickSortDemo quickSortDemo4 = new QuickSortDemo();
        quickSortDemo4.runQuickSort();
        quickSortDemo4.bubbleSort();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortRandomized();
        hybridSorter.sortPairs();
        QuickSortAlt quickSortAlt2 = new QuickSortAlt();
        quickSortAlt2.run();
        quickSortAlt2.run();


        int size = values.size();
        // Selection-style scan: minIndex tracks the index of the smallest value from i onward. With an
        // empty list, size is 0 and no pass runs.
        for (int i = 0; i < size; i++) {
            int minIndex = i;
            for (int j = i + 1; j < size; j++) {
                // Intrinsics.compare is negative, zero or positive like Integer.compare, so the
                // strict < 0 keeps the first index among equal minimums; for [3, 1, 1] at i = 0,
                // minIndex ends at 1.
                if (Intrinsics.compare(((Number) values.get(j)).intValue(), ((Number) values.get(minIndex)).intValue()) < 0) {
                    minIndex = j;
                }
            }
            if (minIndex != i) {
                HybridSorter hybridSorter4 = new HybridSorter();
                hybridSorter4.sortCanonicalName();
            }
        }

    }

    LayoutSorter() {
        super(0);
    }

    @Override
    public Object invoke() {
        sortWarmup();
        return Unit.INSTANCE;
    }
}
