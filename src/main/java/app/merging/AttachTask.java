package app.merging;

import app.sort.BottomUpMergeSortChecker;
import kotlin.text.Charsets;
import app.quick.ExchangeSorter2;
import kotlin.Unit;
import app.sorting5.BubbleSortDemo;
import app.start.Starter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.merge3.SmallRunner;

/**
 * Singleton action posted after the layout is attached. warmUp picks one of two call sequences by
 * comparing the byte lengths of two fixed strings.
 */
final class AttachTask extends Lambda implements Function0 {
    public static final AttachTask INSTANCE = new AttachTask();

    AttachTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        warmUp();
        return Unit.INSTANCE;
    }

    public final void warmUp() {
        byte[] first = "TEDDING_PIERCE_SCHROEDER".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(first, "(this as java.lang.String).getBytes(charset)");
        byte[] second = "TROJAN_RATA_STAMMER_INTERDIGITATE".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(second, "(this as java.lang.String).getBytes(charset)");
        // With one byte per character the lengths are 24 and 33, so this branch is the one taken.
        if (second.length > first.length) {
            new SmallRunner().runTask();
            BottomUpMergeSortChecker checker = new BottomUpMergeSortChecker();
            checker.verifyMerge();
            checker.exerciseHelper();
            Starter starter = new Starter();
            starter.prepareAll();
            starter.initCache();
            new BubbleSortDemo().bubbleSort();
        } else {
            // Only reached when second is no longer than first.
            for (int i = 0; i < first.length; i++) {
                for (int j = 0; j < second.length; j++) {
                    byte firstByte = first[i + j];
                    byte secondByte = second[j];
                }
            }
            BubbleSortDemo bubbleSort = new BubbleSortDemo();
            bubbleSort.bubbleSort();
            bubbleSort.bubbleSort();
            ExchangeSorter2 exchange = new ExchangeSorter2();
            exchange.exchangePass();
            exchange.exchangePass();
            BottomUpMergeSortChecker checker2 = new BottomUpMergeSortChecker();
            checker2.exerciseHelper();
            Starter starter = new Starter();
            starter.prepareAll();
            starter.startAll();
        }
    }
}
