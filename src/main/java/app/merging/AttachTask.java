package app.merging;

import app.sort.BottomUpMergeSortChecker;
import d7.Charsets;
import app.quick.ExchangeSorter2;
import i6.Unit;
import app.sorting5.BubbleSortDemo;
import app.start.Starter;
import u6.Function0;
import v6.Intrinsics;
import v6.Lambda;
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
    public Object b() {
        warmUp();
        return Unit.a;
    }

    public final void warmUp() {
        byte[] first = "TEDDING_PIERCE_SCHROEDER".getBytes(Charsets.b);
        Intrinsics.d(first, "(this as java.lang.String).getBytes(charset)");
        byte[] second = "TROJAN_RATA_STAMMER_INTERDIGITATE".getBytes(Charsets.b);
        Intrinsics.d(second, "(this as java.lang.String).getBytes(charset)");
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
