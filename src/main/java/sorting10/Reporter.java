/*
 * Runs a fixed series of helper calls in runAll. report sorts an int array from passes.SortPasses
 * and stores its first, middle and last values as text.
 */
package sorting10;

import app.quicksort2.SortSuite;
import app.tasks.BubbleSorter;
import app.tasks.MergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Reporter {
    public static final Companion Companion = new Companion(null);

    public final void runAll() {
        new SortSuite().sortClassNameBytes();
        new MergeSorter().warmUp();
        new BubbleSorter().sort();
        SortSuite sd = new SortSuite();
        sd.sortClassNameBytes();
        sd.sortStrings();
    }

    /**
     * Text from the latest report call; empty until report has run.
     */
    private String lastReport = "";

    /**
     * Sorts the bytes of a random UUID and reports their smallest, median and largest value.
     */
    public final void report() {
        int[] values = passes.SortPasses.randomCodes();
        passes.SortPasses.insertionSort(values);
        // Reads indices 0, length / 2 and length - 1. With length 16 the median is index 8, the
        // upper of the two middle values, and an empty array would throw at values[0].
        lastReport = "min " + values[0] + ", median " + values[values.length / 2] + ", max " + values[values.length - 1];
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
