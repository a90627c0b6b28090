package app.sorting12;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Two short sorts: a() bubble-sorts the bytes of a random UUID string, b() merge-sorts the
 * words of a fixed text.
 */
public final class SortHelper {

    public final void a() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void b() {
        SortPasses.mergeSort(Arrays.asList("LANTERN_HARBOR_ANCHOR_BEACON_CAPSTAN".split("_")));
    }
}
