/*
 * Each method sorts its own newly built data through SortPasses and keeps nothing; sortThird
 * splits its fixed text at the underscores into five words before merge-sorting them.
 */
package app.start;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Three sorts, one per data source: sortFirst bubble-sorts fresh UUID codes, sortSecond insertion-
 * sorts the bytes of its own class name, and sortThird merge-sorts fixed words.
 */
public final class MultiSorter {

    public final void sortFirst() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortSecond() {
        SortPasses.insertionSort(SortPasses.nameCodes(MultiSorter.class, "MULTI_SORTER"));
    }

    public final void sortThird() {
        SortPasses.mergeSort(Arrays.asList("MULTI_SORTER_THIRD_WORD_LIST".split("_")));
    }
}
