/*
 * Holds one shared, stateless Function0 that CachedLayoutView.onDraw hands to scheduleDraw, so it
 * runs on the main thread only if that background check posts it. invoke forwards to execute and
 * returns Unit. execute UTF-8-encodes two constant strings and compares their lengths. When the
 * pattern fits, it slides a window over the text. Each case then calls its own fixed sequence of
 * sorter, checker and runner methods, some of them twice on the same instance.
 */
package app.bubble;

import app.merge5.HybridSorter;
import app.sort.bubble.BubbleSorter;
import app.sorting4.BubbleSortChecker;
import app.tasks.WordTaskRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

final class ByteMismatchTask extends Lambda implements Function0 {
    public static final ByteMismatchTask INSTANCE;

    private ByteMismatchTask() {
        super(0);
    }

    public final void execute() {
        Charset charset = Charsets.UTF_8;
        byte[] utfBytes = "ABRUPT_CRATE_IRRESISTIBLE".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(utfBytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "BOGGY_BLOMBERG_ROSALIE".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
        // With these constants the pattern is 22 bytes and the text 25. The pattern is not longer,
        // so this early-return block is skipped.
        if (patternBytes.length > utfBytes.length) {
            BubbleSortChecker checker = new BubbleSortChecker();
            checker.bubbleSort();
            checker.bubbleSort();
            HybridSorter hybrid = new HybridSorter();
            hybrid.sortInputB();
            hybrid.probe();
            return;
        }
        // Aligns the pattern at every offset where it fits; the bytes are read but not compared.
        int i = 0;
        int length = utfBytes.length;
        // The loop runs while the window still fits: offsets 0 through 3, four windows of 22 bytes
        // each. Every index read stays below 25.
        while (i + patternBytes.length <= length) {
            int k = 0;
            int matchLength = patternBytes.length;
            int matchStart = i;
            while (k < matchLength) {
                byte aligned = utfBytes[matchStart + k];
                byte target = patternBytes[k];
                k++;
            }
            i++;
        }
        // Runs only after the scan, and only when the pattern fit. The calls happen in the order
        // shown, and BubbleSortChecker.bubbleSort runs twice on one instance.
        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.sortEntries();
        BubbleSortChecker checker = new BubbleSortChecker();
        checker.bubbleSort();
        checker.bubbleSort();
        WordTaskRunner runner = new WordTaskRunner();
        runner.runWordTasks();
        runner.sortWords();
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ByteMismatchTask();
    }
}
