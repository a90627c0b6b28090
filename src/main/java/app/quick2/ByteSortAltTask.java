package app.quick2;

import app.merge4.BubbleSorter;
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

import sorting10.MixedSorter;
import sorting10.SortTask;

/**
 * Singleton posted after measure. It bubble-sorts the UTF-8 bytes of a fixed string, with a
 * different set of delegate calls from ByteSortTask.
 */
final class ByteSortAltTask
extends Lambda<Unit>
implements Function0<Unit> {
    public static final ByteSortAltTask INSTANCE = new ByteSortAltTask();

    ByteSortAltTask() {
        super(0);
    }

    public final void execute() {
        byte[] bytes = "SELENATE_EARN_OFFING_PROFESSOR".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Bytes widen to int with sign kept. ASCII gives 0..127, so int order matches
            // character order.
            collection.add((int) b);
        }
        int[] values = CollectionsKt.toIntArray(collection);
        // The 30-byte string gives 29 passes. An empty array gives lastPass = -1, so no pass runs.
        int lastPass = values.length - 1;
        // Bubble sort over the byte values
        for (int pass = 0; pass < lastPass; ++pass) {
            // Each finished pass fixes one more maximum at the end: pass 0 compares j = 0..28, and
            // the last pass only j = 0.
            int limit = values.length - pass - 1;
            int next;
            for (int j = 0; j < limit; j = next) {
                int current = values[j];
                next = j + 1;
                if (current > values[next]) {
                    // temp is the larger value of the pair and ends up at index next.
                    int temp = values[j];
                    values[j] = values[next];
                    values[next] = temp;
                    if (temp == j) {
                        new BubbleSorter().verify();
                        Sorter sorter = new Sorter();
                        sorter.sort();
                        sorter.sort();
                        new SortTask().sortArrays();
                        new ExchangeSorter().exchange();
                    } else {
                        SortTask sortTask = new SortTask();
                        sortTask.sortArrays();
                        sortTask.sortLists();
                        MixedSorter mixedSorter = new MixedSorter();
                        mixedSorter.keepMaximum();
                        mixedSorter.shuffle();
                    }
                } else {
                    new MixedSorter().keepMaximum();
                    Sorter sorter = new Sorter();
                    sorter.sort();
                    sorter.sort();
                    ExchangeSorter exchangeSorter = new ExchangeSorter();
                    exchangeSorter.prepare();
                    exchangeSorter.finish();
                    new BubbleSorter().execute();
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
