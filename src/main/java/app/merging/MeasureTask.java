package app.merging;

import app.sort.BottomUpMergeSortChecker;
import kotlin.text.Charsets;
import app.quick.ExchangeSorter2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.sorting5.BubbleSortDemo;
import app.start.Starter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.merge3.SmallRunner;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Singleton action posted from onMeasure.
 */
final class MeasureTask extends Lambda implements Function0 {
    public static final MeasureTask INSTANCE = new MeasureTask();

    MeasureTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        sortBytes();
        return Unit.INSTANCE;
    }

    public final void sortBytes() {
        byte[] raw = "QUOTIENT_THINNING_INCURRING_DIGESTION".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(raw, "(this as java.lang.String).getBytes(charset)");
        Collection values = new ArrayList(raw.length);
        for (byte value : raw) {
            values.add((int) value);
        }
        int[] ints = CollectionsKt.toIntArray(values);
        // Ascending bubble sort over the bytes. Pass i leaves the i + 1 largest values at the end,
        // so the inner bound shrinks by one each pass. With one byte per character, the 37 values
        // take 36 passes and 666 comparisons.
        for (int i = 0; i < ints.length - 1; i++) {
            for (int j = 0; j < ints.length - i - 1; j++) {
                // A swap runs one of the two call sequences below, and a pair already in order
                // runs the Starter calls instead.
                if (ints[j] > ints[j + 1]) {
                    int temp = ints[j];
                    ints[j] = ints[j + 1];
                    ints[j + 1] = temp;
                    if (temp == j) {
                        ExchangeSorter2 exchange = new ExchangeSorter2();
                        exchange.exchangePass();
                        exchange.exchangePass();
                        SmallRunner runner = new SmallRunner();
                        runner.runTask();
                        runner.runTask();
                    } else {
                        SmallRunner runner = new SmallRunner();
                        runner.runTask();
                        BottomUpMergeSortChecker checker = new BottomUpMergeSortChecker();
                        checker.verifyMergeAlt();
                        checker.verifyMerge();
                        ExchangeSorter2 exchange = new ExchangeSorter2();
                        exchange.exchangePass();
                        exchange.exchangePass();
                        BubbleSortDemo bubble = new BubbleSortDemo();
                        bubble.bubbleSort();
                        bubble.bubbleSort();
                    }
                } else {
                    Starter starter = new Starter();
                    starter.prepareAll();
                    starter.initCache();
                }
            }
        }
    }
}
