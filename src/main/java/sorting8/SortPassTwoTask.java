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
 * Single shared instance, passed by onDraw to postMeasureA.
 */
final class SortPassTwoTask extends Lambda implements Function0 {
    public static final SortPassTwoTask INSTANCE = new SortPassTwoTask();

    SortPassTwoTask() {
        super(0);
    }

    public final void runPass() {
        ArrayList list = new ArrayList();
        SplitMergeSorter splitMergeSorter = new SplitMergeSorter();
        splitMergeSorter.bubbleSort();
        new BubbleSortChecker().bubbleSort();
        // list is created empty above, so _length is 0 and the loop body never runs; only the two
        // calls before it take effect.
        int _length = list.size();
        for (int indexCounter = 0; indexCounter < _length; ++indexCounter) {
            int indexKeyer = indexCounter;
            int i = indexCounter + 1;
            int length = list.size();
            // Tracks the index of the smallest value from indexCounter onward; ties keep the
            // earlier index since compare must return a negative value.
            for (int indexHashable = i; indexHashable < length; ++indexHashable) {
                int current = ((Number) list.get(indexHashable)).intValue();
                Object obj = list.get(indexKeyer);
                Intrinsics.checkNotNullExpressionValue(obj, "ectopicSacrilegiousEminentHzcsal[okraMinskyXwewl]");
                if (Intrinsics.compare(current, ((Number) obj).intValue()) < 0) {
                    indexKeyer = indexHashable;
                }
            }
            // Runs only when a smaller value lies after indexCounter, once per such outer
            // position.
            if (indexKeyer != indexCounter) {
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.mergeSort();
                quickSorter.bubbleSort();
                new ProbeRunner().runProbe();
                BubbleSortChecker checker = new BubbleSortChecker();
                checker.bubbleSort();
                checker.bubbleSort();
                SplitMergeSorter localMerge = new SplitMergeSorter();
                localMerge.bubbleSort();
                localMerge.mergeSort();
            }
        }
    }

    @Override
    public Object invoke() {
        runPass();
        return Unit.INSTANCE;
    }
}
