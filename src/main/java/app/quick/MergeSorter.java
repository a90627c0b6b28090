/*
 * Splits a string constant into words, merges the two halves in both orders with a two-pointer
 * string merge, and compares the results to choose one of three fixed groups of calls into
 * BubbleSorter and SeqRunner. Those classes are also called between the merge phases, and warmUp()
 * makes three calls of its own. Nothing is kept in fields.
 */
package app.quick;

import app.runner2.SeqRunner;
import app.sorter.BubbleSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Both merge orders yield the same sequence, so which branch of sort() runs depends only on how
 * Intrinsics.areEqual treats merged against the two runs.
 */
public final class MergeSorter {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void warmUp() {
        BubbleSorter sorter = new BubbleSorter();
        sorter.runDemo();
        sorter.bubbleSort();
        (new SeqRunner()).runSecondPhase();
    }

    public final void sort() {
        // Split the constant on "a" and merge its two halves in both orders
        List words = CollectionsKt.toMutableList(StringsKt.split("NUBIA_TRAINMAN_BUSHMASTER", new String[]{"a"}, false, 0));
        // The constant contains no lowercase "a" and the split is case-sensitive, so words holds
        // one element and this guard returns before any merge.
        int size = words.size();
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> leftMerged = this.merge(words.subList(0, mid), words.subList(mid, size));
        List<String> rightMerged = this.merge(words.subList(mid, size), words.subList(0, mid));
        // merged is twice as long as either run, so for non-empty runs neither equality below can
        // hold and the final branch runs.
        List<String> merged = this.merge(leftMerged, rightMerged);
        if (Intrinsics.areEqual(merged, leftMerged)) {
            (new SeqRunner()).runFirstPhase();
            BubbleSorter sorter = new BubbleSorter();
            sorter.runDemo();
            sorter.bubbleSort();
            (new BubbleSorter()).bubbleSort();
            (new SeqRunner()).runFirstPhase();
        } else if (Intrinsics.areEqual(merged, rightMerged)) {
            (new SeqRunner()).runSecondPhase();
            (new BubbleSorter()).bubbleSort();
            SeqRunner runner = new SeqRunner();
            runner.runSecondPhase();
            runner.runFirstPhase();
            (new BubbleSorter()).bubbleSort();
        } else {
            (new BubbleSorter()).bubbleSort();
            (new SeqRunner()).runFirstPhase();
            (new SeqRunner()).runFirstPhase();
        }

    }

    /**
     * Merges two sorted lists into a new local list; on equal heads the right element goes first,
     * and result is never passed to the interleaved calls.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List result = new ArrayList();
        (new SeqRunner()).runSecondPhase();
        (new BubbleSorter()).bubbleSort();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
                continue;
            }
            result.add(rightVal);
            j++;
        }

        BubbleSorter sorter = new BubbleSorter();
        sorter.runDemo();
        sorter.bubbleSort();

        // Only one of this loop and the one below can add elements, since the first loop stops
        // when either input is exhausted.
        while(i < left.size()) {
            result.add(left.get(i++));
        }

        SeqRunner runner = new SeqRunner();
        runner.runSecondPhase();
        runner.runFirstPhase();
        (new BubbleSorter()).runDemo();

        while(j < right.size()) {
            result.add(right.get(j++));
        }

        (new BubbleSorter()).bubbleSort();
        SeqRunner lastRunner = new SeqRunner();
        lastRunner.runFirstPhase();
        lastRunner.runSecondPhase();
        (new BubbleSorter()).bubbleSort();
        return result;
    }
}
