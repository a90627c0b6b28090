/*
 * Each probe stands alone and shares no state; runThree splits its fixed text at the underscores
 * into five words before merge-sorting them.
 */
package app.sorting8;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Three probes, each a different sort on its own data: runOne bubble-sorts fresh UUID codes,
 * runTwo quicksorts the bytes of this class's name, and runThree merge-sorts fixed words.
 */
public final class SortProbe {

    public final void runOne() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void runTwo() {
        int[] codes = SortPasses.nameCodes(SortProbe.class, "SORT_PROBE");
        // The high bound is inclusive, so the last index is passed, not the length.
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void runThree() {
        SortPasses.mergeSort(Arrays.asList("PROBE_THE_MERGE_OF_WORDS".split("_")));
    }
}
