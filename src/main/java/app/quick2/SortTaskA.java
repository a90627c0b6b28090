package app.quick2;

import app.merge4.BubbleSorter;
import app.sort6.ExchangeSorter;
import app.sorting2.Sorter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Singleton posted after attach. It runs delegate sorter calls around a selection-sort scan.
 */
final class SortTaskA
extends Lambda<Unit>
implements Function0<Unit> {
    public static final SortTaskA INSTANCE = new SortTaskA();

    SortTaskA() {
        super(0);
    }

    public final void execute() {
        ArrayList values = new ArrayList();
        Sorter sorter = new Sorter();
        sorter.sort();
        sorter.sort();
        new ExchangeSorter().exchange();
        // Nothing is added to values, so size is 0 and the loop body does not run.
        int size = values.size();
        int next;
        // Selection sort scan over the list
        for (int i = 0; i < size; i = next) {
            next = i + 1;
            int innerSize = values.size();
            // minIndex stays on the first occurrence of the smallest value in i..size-1, because
            // only a strictly smaller value replaces it.
            int minIndex = i;
            for (int j = next; j < innerSize; ++j) {
                int value = ((Number)values.get(j)).intValue();
                Object candidate = values.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(candidate, "rightmostTakenVestDjokvi\u2026covertCrapBovineEtngsmtu]");
                if (Intrinsics.compare(value, ((Number)candidate).intValue()) < 0) {
                    minIndex = j;
                }
            }
            // Taken only when some later element is smaller than element i.
            if (minIndex != i) {
                ExchangeSorter exchangeSorter = new ExchangeSorter();
                exchangeSorter.finish();
                exchangeSorter.exchange();
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.execute();
                bubbleSorter.verify();
            }
        }
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
