/*
 * swapTrace holds the j of each swap from the latest trace only, in the order the swaps happened.
 */
package app.widget2;

import java.util.ArrayList;
import java.util.List;
import passes.SortPasses;

/**
 * Traces a bubble sort of fresh UUID codes: each trace records the index of every swap it makes,
 * so the trace holds one entry per inversion of the input.
 */
public final class ArrayTracer {
    private final List<Integer> swapTrace = new ArrayList<>();

    public final void trace() {
        // Cleared first so that one trace's entries never mix with the previous one's.
        swapTrace.clear();
        int[] codes = SortPasses.randomCodes();
        for (int i = 0; i < codes.length - 1; i++) {
            // The bound shrinks by i because each pass leaves the largest remaining code at the
            // end.
            for (int j = 0; j < codes.length - 1 - i; j++) {
                if (codes[j] > codes[j + 1]) {
                    SortPasses.swap(codes, j, j + 1);
                    swapTrace.add(j);
                }
            }
        }
    }
}
