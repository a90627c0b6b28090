/*
 * run sorts fresh codes with SortPasses.quickSort, then scans adjacent pairs and throws
 * IllegalStateException with the first descending index. Each run draws new data.
 */
package probe;

import passes.SortPasses;

/**
 * Probes the quicksort: each run sorts fresh UUID codes and checks that no pair is left out of
 * order.
 */
public final class Probe {

    public final void run() {
        int[] codes = SortPasses.randomCodes();
        SortPasses.quickSort(codes, 0, codes.length - 1);
        checkOrder(codes);
    }

    private static void checkOrder(int[] values) {
        for (int i = 0; i < values.length - 1; i++) {
            if (values[i] > values[i + 1]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }
}
