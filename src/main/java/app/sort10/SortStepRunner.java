/*
 * The three methods share nothing; each builds a fresh array or list and sorts it.
 */
package app.sort10;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import passes.SortPasses;

/**
 * Single sort steps over data of their own: an insertion sort of bytes, a merge of words, and an
 * order check of a sorted sample.
 */
public final class SortStepRunner {

    /**
     * Insertion sort of the bytes of this class's name.
     */
    public final void sortBytes() {
        SortPasses.insertionSort(SortPasses.codesOf(SortStepRunner.class.getName()));
    }

    /**
     * Merge sort of the dot-separated parts of this class's name together with the five hex
     * groups of a random UUID.
     */
    public final void mergeWords() {
        // split takes a regex, so the dot is escaped; "app.sort10.SortStepRunner" gives three
        // words.
        List<String> words = new ArrayList<>(Arrays.asList(SortStepRunner.class.getName().split("\\.")));
        // The ArrayList copy makes the list growable, because Arrays.asList is fixed-size and
        // addAll on it would throw.
        words.addAll(Arrays.asList(UUID.randomUUID().toString().split("-")));
        SortPasses.mergeSort(words);
    }

    /**
     * Insertion-sorts the character codes of a random UUID and fails on the first neighbouring
     * pair that is out of order.
     */
    public final void checkOrder() {
        int[] values = SortPasses.randomCodes();
        SortPasses.insertionSort(values);
        // Starts at 1 so each index has a left neighbour; the first descent throws with its index.
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                throw new IllegalStateException("Out of order at index " + i);
            }
        }
    }
}
