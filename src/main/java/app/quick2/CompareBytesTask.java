package app.quick2;

import app.merge4.BubbleSorter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import sorting10.MixedSorter;
import sorting10.SortTask;

/**
 * Singleton posted after draw. It scans a fixed text against a fixed pattern as UTF-8 bytes.
 */
final class CompareBytesTask
extends Lambda<Unit>
implements Function0<Unit> {
    public static final CompareBytesTask INSTANCE = new CompareBytesTask();

    CompareBytesTask() {
        super(0);
    }

    public final void execute() {
        byte[] text = "SOBRIQUET_FAMILIAL_REDDISH".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(text, "(this as java.lang.String).getBytes(charset)");
        byte[] pattern = "SINGE_EOSINE_HERMOSA".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(pattern, "(this as java.lang.String).getBytes(charset)");
        // Both strings are ASCII, so byte counts equal character counts: 26 for the text and 20
        // for the pattern. The pattern is shorter, so this branch is not taken.
        if (pattern.length > text.length) {
            new BubbleSorter().verify();
            new MixedSorter().keepMinimum();
            SortTask sortTask = new SortTask();
            sortTask.sortLists();
            sortTask.sortArrays();
            return;
        }
        int textLength = text.length;
        for (int i = 0; i <= textLength - pattern.length; ++i) {
            int patternLength = pattern.length;
            // i is the window start in text and j the offset into the pattern.
            for (int j = 0; j < patternLength; ++j) {
                byte current = text[i + j];
                byte expected = pattern[j];
            }
        }
        new SortTask().sortLists();
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
