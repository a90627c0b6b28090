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
        // list is created empty above, so _length is 0 and the loop body never runs; only the
        // probe and sorter calls before it take effect.
        int _length = list.size();
        for (int indexCounter = 0; indexCounter < _length; ++indexCounter) {
            int indexKeyer = indexCounter;
            int i = indexCounter + 1;
            int length = list.size();
            // Selection-sort minimum search over list[indexCounter..]; indexKeyer moves only on a
            // strictly smaller value, so ties keep the earlier index.
            for (int indexHashable = i; indexHashable < length; ++indexHashable) {
                int current = ((Number) list.get(indexHashable)).intValue();
                Object obj = list.get(indexKeyer);
                Intrinsics.checkNotNullExpressionValue(obj, "watchdogAnnieCwqd[implicitChromatogramFols]");
                if (Intrinsics.compare(current, ((Number) obj).intValue()) < 0) {
                    indexKeyer = indexHashable;
                }
            }
            // These calls run only when a smaller value appears after indexCounter, at most once
            // per outer position.
            if (indexKeyer != indexCounter) {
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
