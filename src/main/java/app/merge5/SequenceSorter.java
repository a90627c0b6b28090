/*
 * Both methods sort freshly made data and discard it; the phrase splits on underscores into six
 * words.
 */
package app.merge5;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Sorts a fresh UUID's character codes with a bubble sort, and the words of a fixed phrase with
 * a merge sort.
 */
public final class SequenceSorter {

    public final void bubbleSort() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortStrings() {
        SortPasses.mergeSort(Arrays.asList("TIMBER_ORCHID_GLACIER_NECTAR_FALCON_EMBER".split("_")));
    }
}
