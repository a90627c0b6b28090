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
 * Single shared instance, passed by onMeasure to postMeasureB.
 */
final class SortPassThreeTask extends Lambda implements Function0 {
    public static final SortPassThreeTask INSTANCE = new SortPassThreeTask();

    SortPassThreeTask() {
        super(0);
    }

    public final void runPass() {
        ArrayList list = new ArrayList();
        ProbeRunner probeFirst = new ProbeRunner();
        probeFirst.runProbe();
        probeFirst.runProbe();
        SplitMergeSorter splitMergeSorter = new SplitMergeSorter();
        splitMergeSorter.bubbleSort();
        splitMergeSorter.mergeSort();
        new BubbleSortChecker().bubbleSort();
        new QuickSorter().mergeSort();
        // list is created empty above, so size is 0 and the loop body never runs; only the
        // probe and sorter calls before it take effect.
        int size = list.size();
        for (int start = 0; start < size; ++start) {
            int minIndex = start;
            int i = start + 1;
            int length = list.size();
            // Selection-sort minimum search over list[start..]; minIndex moves only on a
            // strictly smaller value, so ties keep the earlier index.
            for (int j = i; j < length; ++j) {
                int current = ((Number) list.get(j)).intValue();
                Object minValue = list.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(minValue, "watchdogAnnieCwqd[implicitChromatogramFols]");
                if (Intrinsics.compare(current, ((Number) minValue).intValue()) < 0) {
                    minIndex = j;
                }
            }
            // These calls run only when a smaller value appears after start, at most once
            // per outer position.
            if (minIndex != start) {
                ProbeRunner probeSecond = new ProbeRunner();
                probeSecond.runProbe();
                probeSecond.runProbe();
                BubbleSortChecker checker = new BubbleSortChecker();
                checker.bubbleSort();
                checker.bubbleSort();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.mergeSort();
                quickSorter.checkOrder();
                new SplitMergeSorter().bubbleSort();
            }
        }
    }

    @Override
    public Object invoke() {
        runPass();
        return Unit.INSTANCE;
    }
}
