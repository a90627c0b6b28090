package app.misc;

import kotlin.text.Charsets;
import app.sort6.TaskChain;
import app.quick2.QuickSortHelper;
import app.quicksort2.QuickSorter3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteLengthCheck extends Lambda implements Function0 {
    /**
     * A single shared instance: every LayoutHost measure pass hands this same object to a new
     * thread.
     */
    public static final ByteLengthCheck INSTANCE = new ByteLengthCheck();

    ByteLengthCheck() {
        super(0);
    }

    public final void compareBytes() {
        byte[] bytesA = "PLETHORA_APPOSITE_DREG".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytesA, "(this as java.lang.String).getBytes(charset)");
        byte[] bytesB = "STYLE_OPERON_XYLEM_ESCAPADE".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytesB, "(this as java.lang.String).getBytes(charset)");
        // This compares encoded lengths. The constants are 22 and 27 ASCII characters, so the
        // second is longer and this branch is taken.
        if (bytesB.length > bytesA.length) {
            TaskChain chain = new TaskChain();
            chain.stepThree();
            chain.stepTwo();
            new QuickSorter3().sortClassNameBytes();
            new QuickSortHelper().sortByReflectedName();
            return;
        }
        for (int i = 0; i < bytesA.length; i++) {
            for (int j = 0; j < bytesB.length; j++) {
                byte a = bytesA[i + j];
                byte b = bytesB[j];
            }
        }
        new QuickSorter3().sortClassNameBytes();
    }

    @Override
    public Object invoke() {
        compareBytes();
        return Unit.INSTANCE;
    }
}
