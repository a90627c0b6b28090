package widgets;

import app.layout.Buffer;
import app.quicksort2.QuickSorter2;

import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * This class has no state, so the single INSTANCE is shared by every scheduleTask call.
 */
final class InitTask extends Lambda implements Function0 {
    public static final InitTask INSTANCE = new InitTask();

    InitTask() {
        super(0);
    }

    /**
     * Compares the byte lengths of the two strings under charset Charsets.UTF_8 and runs exactly one of
     * the two branches per call.
     */
    public final void execute() {
        String secret = "BREATH_COZY_URQUHART";
        String swap = "CONCLUDE_JACQUES_VATICAN";
        Charset charset = Charsets.UTF_8;
        byte[] bytes = secret.getBytes(charset);
        byte[] secretBytes = bytes;
        byte[] bytes2 = swap.getBytes(charset);
        byte[] swapBytes = bytes2;
        if (swapBytes.length > secretBytes.length) {
            app.sorting10.MergeSorter merger = new app.sorting10.MergeSorter();
            merger.sortAndMerge();
            merger.warmUpSecond();
        } else {
            for (int i = 0; i < secretBytes.length; i++) {
                for (int k = 0; k < swapBytes.length; k++) {
                    byte current = secretBytes[i + k];
                    byte other = swapBytes[k];
                }
            }
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.exerciseTasks();
            quickSorter.bubbleSortRandom();
            Buffer buffer = new Buffer();
            buffer.fill();
            buffer.drain();
        }

    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
