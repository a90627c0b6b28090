package app.quick2;

import app.sort6.ExchangeSorter;
import app.sorting2.Sorter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;

import sorting10.SortTask;

/**
 * Singleton posted after layout. It bubble-sorts the UTF-8 bytes of a fixed string and makes
 * delegate calls at every comparison.
 */
final class ByteSortTask
extends Lambda<Unit>
implements Function0<Unit> {
    public static final ByteSortTask INSTANCE = new ByteSortTask();

    ByteSortTask() {
        super(0);
    }

    public final void execute() {
        byte[] bytes = "COLLECTOR_BALTIMOREAN_RUTTY".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Bytes widen to int with sign kept. ASCII gives 0..127, so int order matches
            // character order.
            collection.add((int) b);
        }
        int[] values = CollectionsKt.toIntArray(collection);
        // The 27-byte string gives 26 passes. An empty array gives lastPass = -1 and no passes.
        int lastPass = values.length - 1;
        // Bubble sort over the byte values
        for (int pass = 0; pass < lastPass; ++pass) {
            // After pass p, the p + 1 largest values sit at the end, so the range shrinks: pass 0
            // compares j = 0..25 and pass 25 only j = 0.
            int limit = values.length - pass - 1;
            int next;
            for (int j = 0; j < limit; j = next) {
                int current = values[j];
                next = j + 1;
                if (current > values[next]) {
                    // temp is the larger of the pair, which after the swap sits at next.
                    int temp = values[j];
                    values[j] = values[next];
                    values[next] = temp;
                    if (temp == j) {
                        ExchangeSorter exchangeSorter = new ExchangeSorter();
                        exchangeSorter.finish();
                        exchangeSorter.exchange();
                    } else {
                        new SortTask().sortLists();
                        new Sorter().sort();
                    }
                } else {
                    SortTask sortTask = new SortTask();
                    sortTask.sortArrays();
                    sortTask.sortLists();
                }
            }
        }
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
