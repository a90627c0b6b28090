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
        // list is created empty above, so _length is 0 and the loop body never runs; only the
        // calls before it take effect.
        int _length = list.size();
        for (int indexCounter = 0; indexCounter < _length; ++indexCounter) {
            int indexKeyer = indexCounter;
            int i = indexCounter + 1;
            int length = list.size();
            // Selection-sort minimum search: indexKeyer ends at the smallest value from
            // indexCounter onward; ties keep the earlier index because compare must be strictly
            // negative.
            for (int indexHashable = i; indexHashable < length; ++indexHashable) {
                int current = ((Number) list.get(indexHashable)).intValue();
                Object obj = list.get(indexKeyer);
                Intrinsics.checkNotNullExpressionValue(obj, "slumberShamanTbfgr[adorationForestGvjas]");
                if (Intrinsics.compare(current, ((Number) obj).intValue()) < 0) {
                    indexKeyer = indexHashable;
                }
            }
            // The calls run only when a smaller value was found later in the list.
            if (indexKeyer != indexCounter) {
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
