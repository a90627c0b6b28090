package sorting8;

import app.core.SplitMergeSorter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.layout.ProbeRunner;
import app.quicksort3.QuickSorter;
import app.sorting4.BubbleSortChecker;

import java.util.ArrayList;

/**
 * Single shared instance, passed by onAttachedToWindow to postMeasureC.
 */
final class SortPassOneTask extends Lambda implements Function0 {
    public static final SortPassOneTask INSTANCE = new SortPassOneTask();

    SortPassOneTask() {
        super(0);
    }

    public final void runPass() {
        ArrayList list = new ArrayList();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.checkOrder();
        new BubbleSortChecker().bubbleSort();
        ProbeRunner probeSecond = new ProbeRunner();
        probeSecond.runProbe();
        probeSecond.runProbe();
        // list is created empty above, so size is 0 and the loop body never runs; only the
        // calls before it take effect.
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            int minIndex = i;
            int next = i + 1;
            int length = list.size();
            // Selection-sort minimum search: minIndex ends at the smallest value from
            // i onward; ties keep the earlier index because compare must be strictly
            // negative.
            for (int j = next; j < length; ++j) {
                int current = ((Number) list.get(j)).intValue();
                Object candidate = list.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(candidate, "slumberShamanTbfgr[adorationForestGvjas]");
                if (Intrinsics.compare(current, ((Number) candidate).intValue()) < 0) {
                    minIndex = j;
                }
            }
            // The calls run only when a smaller value was found later in the list.
            if (minIndex != i) {
                new BubbleSortChecker().bubbleSort();
                new QuickSorter().mergeSort();
                new ProbeRunner().runProbe();
                SplitMergeSorter splitMergeSorter = new SplitMergeSorter();
                splitMergeSorter.mergeSort();
                splitMergeSorter.bubbleSort();
            }
        }
    }

    @Override
    public Object invoke() {
        runPass();
        return Unit.INSTANCE;
    }
}
