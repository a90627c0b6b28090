/*
 * Both methods build their data on each call and pass it straight to SortPasses; they keep no
 * state.
 */
package app.sorting12;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Two short sorts: sortUuidCodes() bubble-sorts the bytes of a random UUID string, sortWords()
 * merge-sorts the words of a fixed text.
 */
public final class SortHelper {

    public final void sortUuidCodes() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortWords() {
        // Arrays.asList gives a fixed-size list backed by the split array.
        SortPasses.mergeSort(Arrays.asList("LANTERN_HARBOR_ANCHOR_BEACON_CAPSTAN".split("_")));
    }
}
