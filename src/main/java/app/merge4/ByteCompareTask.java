/*
 * Singleton no-argument Kotlin function that, when invoked, UTF-8 encodes two fixed strings and
 * picks a sequence of sorter calls by comparing their byte lengths. invoke runs compareBytes and
 * returns Unit.INSTANCE. The class holds no fields apart from INSTANCE, and each call builds fresh
 * SortSuite, MergeSorter and StringSorter objects.
 */
package app.merge4;

import app.sorter.MergeSorter;
import app.sorting.SortSuite;
import app.widget2.StringSorter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.nio.charset.Charset;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

final class ByteCompareTask extends Lambda implements Function0 {
    public final void compareBytes() {
        Charset charset = Charsets.UTF_8;
        byte[] left = "SYNERGY_DESPAIR_POGROM".getBytes(charset);
        byte[] right = "VERBOSE_NEBUCHADNEZZAR_LIANA".getBytes(charset);

        // These ASCII strings encode to one byte per character, so right is 28 bytes and left is
        // 22, and this first branch is the one taken.
        if (right.length > left.length) {
            SortSuite suite = new SortSuite();
            suite.bubbleSort();
            suite.mergeSortStrings();

            MergeSorter sorter = new MergeSorter();
            sorter.runMergeSortSecondary();
        } else {
            for (int i = 0; i < left.length; i++) {
                for (int j = 0; j < right.length; j++) {
                    byte first = left[i + j];
                    byte second = right[j];
                }
            }

            SortSuite suite = new SortSuite();
            suite.bubbleSort();
            suite.mergeSortStrings();

            MergeSorter sorter = new MergeSorter();
            sorter.runMergeSortPrimary();

            StringSorter stringSorter = new StringSorter();
            stringSorter.sortStrings();
            stringSorter.refreshIndex();

            MergeSorter secondary = new MergeSorter();
            secondary.runMergeSortPrimary();
            secondary.runMergeSortSecondary();
        }
    }

    @Override
    public Object invoke() {
        compareBytes();
        return Unit.INSTANCE;
    }

    /**
     * Shared instance that PlaceholderView.onDraw passes to postAfterTimer, which runs it on the
     * main thread through ClockWaitPostTask.
     */
    public static final ByteCompareTask INSTANCE = new ByteCompareTask();

    ByteCompareTask() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
