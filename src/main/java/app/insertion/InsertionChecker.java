/*
 * check() sorts a copy of the split words with Collections.sort as the expected order. Any
 * difference from SortPasses.insertionSort is counted in mismatches, which is never reset.
 */
package app.insertion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import passes.SortPasses;

/**
 * Insertion-sorts the words of a fixed phrase and checks the result against Collections.sort.
 */
public final class InsertionChecker {
    private int mismatches;

    public final void check() {
        List<String> words = new ArrayList<>(Arrays.asList("QUILL_ANVIL_MARROW_BEACON_ELDER".split("_")));
        List<String> expected = new ArrayList<>(words);
        Collections.sort(expected);
        SortPasses.insertionSort(words);
        if (!words.equals(expected)) {
            mismatches++;
        }
    }
}
