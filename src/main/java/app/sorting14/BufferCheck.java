/*
 * Kotlin no-argument function object whose invoke compares the byte lengths of two fixed UTF-8
 * strings and, by which is longer, runs one of two fixed sequences of sort and task routines from
 * the quicksort5, sort.quick and sorting10 packages. It holds no state, so the one INSTANCE is
 * shared; PlaceholderLayout hands it to a delayed post on every measure pass.
 */
package app.sorting14;

import kotlin.text.Charsets;

import kotlin.Unit;

import app.quicksort5.HybridSorter;
import app.quicksort5.QuickSortAlt;

import app.sort.quick.TaskC;

import sorting10.QuickSortDemo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BufferCheck extends Lambda implements Function0 {
    public static final BufferCheck INSTANCE = new BufferCheck();

    public final void compareBuffers() {
        byte[] bytes = "ERNST_DUET_PILOERECTION_BOGY".getBytes(Charsets.UTF_8);
        // Throws NullPointerException carrying this text if getBytes ever returned null; the same
        // holds for the check below.
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "STOICHIOMETRIC_SHALOM_CLOTHBOUND_SEMINOLE".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");

        // Both constants are ASCII, so UTF-8 gives one byte per character: bytes has 28 and
        // patternBytes has 41. Since 41 > 28, this first branch is the one taken.
        if (patternBytes.length > bytes.length) {
            QuickSortAlt quickSortAlt = new QuickSortAlt();
            quickSortAlt.run();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.runQuickSortAlt();
        } else {
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                int patternLength = patternBytes.length;
                for (int j = 0; j < patternLength; j++) {
                    byte textByte = bytes[i + j];
                    byte patternByte = patternBytes[j];
                }
            }

            TaskC taskC = new TaskC();
            taskC.prepare();
            taskC.execute();

            QuickSortAlt quickSortAlt = new QuickSortAlt();
            quickSortAlt.run();
            quickSortAlt.run();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortStringList();
            hybridSorter.sortRandomized();
        }
    }

    BufferCheck() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        compareBuffers();
        return Unit.INSTANCE;
    }
}
