/*
 * Holds one shared, stateless Function0 that CachedLayoutView.onLayout hands to scheduleLayout, so
 * it runs on the main thread whenever that background check posts it. invoke forwards to execute
 * and returns Unit. execute encodes two constant strings as UTF-8 and compares their lengths. The
 * shorter-pattern case steps a window across the text. Each of the two cases then calls its own
 * fixed sequence of sorter and runner methods from other packages.
 */
package app.bubble;

import app.merge5.HybridSorter;
import app.sort14.HybridSorter2;
import app.sorting4.BubbleSortChecker;
import app.tasks.WordTaskRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

final class ByteCompareTask extends Lambda implements Function0 {
    /**
     * Created once in the static initializer. The private constructor passes arity 0 to Lambda, so
     * this is the only instance.
     */
    public static final ByteCompareTask INSTANCE;

    private ByteCompareTask() {
        super(0);
    }

    public final void execute() {
        Charset charset = Charsets.UTF_8;
        byte[] utfBytes = "THULIUM_EURASIA_PANGAEA_WHARTON".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(utfBytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "CHIANG_HUTCHINSON_DIGITAL".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
        // The case is chosen by encoded length. The pattern is 25 bytes and the text 31, so with
        // these constants the window loop below runs instead of this block.
        if (patternBytes.length > utfBytes.length) {
            new BubbleSortChecker().bubbleSort();
            WordTaskRunner runner = new WordTaskRunner();
            runner.runWordTasks();
            runner.sortWords();
            new HybridSorter2().sort();
            HybridSorter hybrid = new HybridSorter();
            hybrid.probe();
            hybrid.sortInputA();
            return;
        }
        // Aligns the pattern at every offset where it fits; the bytes are read but not compared.
        int i = 0;
        int length = utfBytes.length;
        // The window start i runs from 0 up to length minus pattern length, here 0 through 6. Each
        // of those 7 offsets reads 25 bytes, so matchStart + k never passes the end of the text.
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
        // These calls run after the scan in the order shown, with a fresh WordTaskRunner and
        // HybridSorter made on each execute.
        new WordTaskRunner().sortWords();
        HybridSorter hybrid = new HybridSorter();
        hybrid.sortInputB();
        hybrid.sortInputA();
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ByteCompareTask();
    }
}
