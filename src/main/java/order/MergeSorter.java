/*
 * Each method runs SortPasses.checkWords on one fixed text, so any of them throws
 * IllegalStateException when the merge sort disagrees with Collections.sort.
 */
package order;

import passes.SortPasses;

/**
 * Merge-sorts three fixed word lists, each checked against the library sort of the same words.
 */
public final class MergeSorter {

    public final void checkFirstWords() {
        SortPasses.checkWords("ORDER_FIRST_WORDS_BY_MERGING");
    }

    public final void checkSecondWords() {
        SortPasses.checkWords("SECOND_LIST_IN_ORDER");
    }

    public final void checkThirdWords() {
        SortPasses.checkWords("THIRD_WORDS_CHECKED_LAST");
    }
}
