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
        // list is created empty above, so size is 0 and the loop body never runs; only the two
        // calls before it take effect.
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            int minIndex = i;
            int start = i + 1;
            int length = list.size();
            // Tracks the index of the smallest value from i onward; ties keep the
            // earlier index since compare must return a negative value.
            for (int j = start; j < length; ++j) {
                int current = ((Number) list.get(j)).intValue();
                Object minValue = list.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(minValue, "ectopicSacrilegiousEminentHzcsal[okraMinskyXwewl]");
                if (Intrinsics.compare(current, ((Number) minValue).intValue()) < 0) {
                    minIndex = j;
                }
            }
            // Runs only when a smaller value lies after i, once per such outer
            // position.
            if (minIndex != i) {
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
