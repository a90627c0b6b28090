package sorting10;

import app.quicksort2.SortSuite;
import app.tasks.BubbleSorter;
import app.tasks.MergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Reporter {
    public static final Companion Companion = new Companion(null);

    /**
     * Uses two SortSuite instances; the second runs sortClassNameBytes before sortStrings.
     */
    public final void runAll() {
        new SortSuite().sortClassNameBytes();
        new MergeSorter().warmUp();
        new BubbleSorter().sort();
        SortSuite sd = new SortSuite();
        sd.sortClassNameBytes();
        sd.sortStrings();
    }

    private String lastReport = "";

    /**
     * Sorts the bytes of a random UUID and reports their smallest, median and largest value.
     */
    public final void report() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        for (int i = 1; i < values.length; i++) {
            int key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
            }
            values[j + 1] = key;
        }
        lastReport = "min " + values[0] + ", median " + values[values.length / 2] + ", max " + values[values.length - 1];
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
