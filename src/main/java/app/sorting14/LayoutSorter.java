package app.sorting14;

import kotlin.Unit;

import java.util.ArrayList;

import app.quicksort5.HybridSorter;
import app.quicksort5.QuickSortAlt;

import sorting10.QuickSortDemo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the one shared instance serves every view's onLayout. It runs on the main
 * thread once the handler delivers it.
 */
final class LayoutSorter extends Lambda implements Function0 {
    public static final LayoutSorter INSTANCE = new LayoutSorter();

    public final void sortWarmup() {
        ArrayList arrayList2 = new ArrayList();

        QuickSortDemo quickSortDemo4 = new QuickSortDemo();
        quickSortDemo4.runQuickSort();
        quickSortDemo4.bubbleSort();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortRandomized();
        hybridSorter.sortPairs();
        QuickSortAlt quickSortAlt2 = new QuickSortAlt();
        quickSortAlt2.run();
        quickSortAlt2.run();


        int size = arrayList2.size();
        // Selection-style scan: i8 tracks the index of the smallest value from i7 onward. With an
        // empty list, size is 0 and no pass runs.
        for (int i7 = 0; i7 < size; i7++) {
            int i8 = i7;
            for (int i9 = i7 + 1; i9 < size; i9++) {
                if (Intrinsics.compare(((Number) arrayList2.get(i9)).intValue(), ((Number) arrayList2.get(i8)).intValue()) < 0) {
                    i8 = i9;
                }
            }
            if (i8 != i7) {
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
