/*
 * mergeSortEntries splits the list in half, sorts each half recursively and merges the two into a
 * new list, ordered by SortUtils.compareEntries. MergeSorter, SortRoutines and SortStepF call it
 * directly. The instance methods build fresh data per call and share no state.
 */
package app.sort9;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A merge sort over word entries and a bubble sort over UUID bytes; the merge sort here serves
 * the other sorters of this package.
 */
public final class MergeRoutines {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and merge-sorts them by length,
     * then alphabetically among words of one length.
     */
    public final void sortEntries() {
        mergeSortEntries(SortUtils.entries("RIVER_DELTA_CONFLUENCE_STREAM_FORK_BRANCH"));
    }

    /**
     * For two or more entries the result is a new list and the input is left unchanged, because
     * the halves are subList views that are only read. A list of zero or one entry comes back as
     * the same object.
     */
    static List<Map.Entry<String, Integer>> mergeSortEntries(List<Map.Entry<String, Integer>> list) {
        if (list.size() <= 1) {
            return list;
        }
        // For 5 entries, mid = 2: the left half takes indices 0 and 1, and the right half takes 2
        // to 4.
        int mid = list.size() / 2;
        List<Map.Entry<String, Integer>> left = mergeSortEntries(list.subList(0, mid));
        List<Map.Entry<String, Integer>> right = mergeSortEntries(list.subList(mid, list.size()));
        List<Map.Entry<String, Integer>> merged = new ArrayList<>(list.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // Ties take the left entry first, so the sort is stable.
            if (SortUtils.compareEntries(left.get(i), right.get(j)) <= 0) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        // Only one of these two tail loops adds anything, because the loop above ends as soon as
        // one half runs out.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        return merged;
    }
}
