/*
 * data holds the array that sort works on, and sort replaces it with fresh codes afterwards;
 * warmUp goes through the same timSort on separate data.
 */
package app.tim;

import passes.SortPasses;

/**
 * A small TimSort: runs of eight codes are insertion-sorted, then merged pairwise with doubling
 * widths. reset takes fresh UUID codes, sort sorts them (taking fresh ones after each sort), and
 * warmUp sorts the bytes of its own class name.
 */
public final class TimSorter {
    private static final int RUN = 8;
    private int[] data = SortPasses.randomCodes();

    public final void reset() {
        data = SortPasses.randomCodes();
    }

    public final void sort() {
        timSort(data);
        data = SortPasses.randomCodes();
    }

    public final void warmUp() {
        timSort(SortPasses.nameCodes(TimSorter.class, "TIM_SORTER"));
    }

    private static void timSort(int[] values) {
        int n = values.length;
        for (int start = 0; start < n; start += RUN) {
            // Math.min trims the last run: with 20 codes the runs are [0,8), [8,16) and [16,20).
            SortPasses.insertionSort(values, start, Math.min(start + RUN, n));
        }
        int[] scratch = new int[n];
        for (int width = RUN; width < n; width *= 2) {
            // The test left < n - width skips a trailing run that has no partner; with 20 codes,
            // width 8 merges only [0,8) with [8,16), and width 16 merges [0,16) with [16,20).
            for (int left = 0; left < n - width; left += 2 * width) {
                int mid = left + width;
                int right = Math.min(left + 2 * width, n);
                SortPasses.mergeRuns(values, scratch, left, mid, right);
            }
        }
    }
}
