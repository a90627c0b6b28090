/*
 * Merge-sorts the four words split from a fixed text and discards the sorted list.
 */
package mixed;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Merge-sorts the words of a fixed text.
 */
public final class VitalSorter {

    public final void sortVital() {
        SortPasses.mergeSort(Arrays.asList("VITAL_WORDS_SORTED_FIRST".split("_")));
    }
}
