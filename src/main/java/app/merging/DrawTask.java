package app.merging;

import app.sort.BottomUpMergeSortChecker;
import kotlin.Unit;
import app.sorting5.BubbleSortDemo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sorting10.QuickSortDemo;

import java.util.ArrayList;

/**
 * Singleton action posted from onDraw, so it runs on the main thread.
 */
final class DrawTask extends Lambda implements Function0 {
    public static final DrawTask INSTANCE = new DrawTask();

    DrawTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        sortItems();
        return Unit.INSTANCE;
    }

    public final void sortItems() {
        // items starts empty and nothing adds to it, so outerSize is 0 and the selection loop
        // below makes no passes. Only the calls above the loop do work.
        ArrayList items = new ArrayList();
        QuickSortDemo quickSort = new QuickSortDemo();
        quickSort.runQuickSortAlt();
        quickSort.bubbleSort();
        BottomUpMergeSortChecker checker = new BottomUpMergeSortChecker();
        checker.verifyMerge();
        int outerSize = items.size();
        for (int i = 0; i < outerSize; i++) {
            int minIndex = i;
            int innerSize = items.size();
            // Finds the index of the smallest value from i onward. The block after this loop runs
            // only when that index differs from i.
            for (int j = i + 1; j < innerSize; j++) {
                int candidate = ((Number) items.get(j)).intValue();
                Object current = items.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(current, "rocklandRadixPegfkc[troughBlinnGlossedVebqmeqc]");
                if (Intrinsics.compare(candidate, ((Number) current).intValue()) < 0) {
                    minIndex = j;
                }
            }
            if (minIndex != i) {
                QuickSortDemo quick = new QuickSortDemo();
                quick.runQuickSort();
                BubbleSortDemo bubble = new BubbleSortDemo();
                bubble.bubbleSort();
                bubble.bubbleSort();
                BottomUpMergeSortChecker innerChecker = new BottomUpMergeSortChecker();
                innerChecker.verifyMerge();
            }
        }
    }
}
