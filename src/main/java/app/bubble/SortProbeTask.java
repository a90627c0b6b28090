/*
 * Holds one shared, stateless Function0 that CachedLayoutView.onMeasure passes to scheduleMeasure,
 * so it runs on the main thread when posted. invoke forwards to execute and returns Unit. execute
 * calls two BubbleSorter methods. It then runs a selection-style scan over a local list. When a
 * smaller later element is found, it calls more sorter methods instead of swapping.
 */
package app.bubble;

import app.sort.bubble.BubbleSorter;
import app.sorting4.BubbleSortChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class SortProbeTask extends Lambda implements Function0 {
    public static final SortProbeTask INSTANCE;

    private SortProbeTask() {
        super(0);
    }

    public final void execute() {
        List indices = new ArrayList();
        BubbleSorter sorter = new BubbleSorter();
        sorter.sortEntries();
        sorter.bubbleSort();
        // Selection pass: looks for the smallest remaining element at each position.
        int size = indices.size();
        int i = 0;
        while(i < size) {
            int next = i + 1;
            int innerSize = indices.size();
            int minIndex = i;
            int j = next;
            while(j < innerSize) {
                int current = ((Number) indices.get(j)).intValue();
                Object candidate = indices.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(candidate, "roughshodCoaxProlateZjsh\u2026leyRicochetJosephsonVjyu]");
                int candidateValue = ((Number) candidate).intValue();
                if(Intrinsics.compare(current, candidateValue) < 0) {
                    minIndex = j;
                }
                ++j;
            }
            // Only a smaller later value leads here. Equal values leave minIndex at i because
            // compare must be negative.
            if(minIndex != i) {
                new BubbleSorter().sortEntries();
                new BubbleSortChecker().bubbleSort();
            }

            i = next;
        }
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new SortProbeTask();
    }
}
