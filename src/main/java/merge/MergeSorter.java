/*
 * Each method builds its own input, hands it to SortPasses or sorts it inline, and discards the
 * result. No state is kept, so the methods run in any order. Only runChecks can throw, through
 * checkWords.
 */
package merge;

import java.util.Arrays;
import java.util.UUID;
import passes.SortPasses;

/**
 * Merge and bubble sorts on its own data: the bytes of its own class name, fresh UUID codes, the
 * hyphen groups of a UUID text and fixed words. runChecks checks a merge sort against the library
 * sort.
 */
public final class MergeSorter {

    public final void bubbleSortCanonical() {
        SortPasses.bubbleSort(SortPasses.nameCodes(MergeSorter.class, "MERGE_SORTER"), false);
    }

    public final void bubbleSortRandom() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void bubbleSortUuid() {
        // A UUID text splits at its hyphens into five groups of hex digits.
        String[] groups = UUID.randomUUID().toString().split("-");
        // Outer pass i leaves the i + 1 largest groups at the end, so the inner bound shrinks.
        // Five groups take four passes.
        for (int i = 0; i < groups.length - 1; i++) {
            for (int j = 0; j < groups.length - 1 - i; j++) {
                // compareTo orders the hex groups as text, character by character. A shorter group
                // comes first only when it is a prefix of the other, not because of its length.
                if (groups[j].compareTo(groups[j + 1]) > 0) {
                    String temp = groups[j];
                    groups[j] = groups[j + 1];
                    groups[j + 1] = temp;
                }
            }
        }
    }

    public final void mergeSortSplit() {
        SortPasses.mergeSort(Arrays.asList("MERGE_SORT_THE_SPLIT_WORDS".split("_")));
    }

    public final void runChecks() {
        SortPasses.checkWords("CHECK_THE_MERGED_WORDS_ARE_IN_ORDER");
    }

    public final void runMergeSortAlt() {
        // The dotted parts of this class's name.
        String name = MergeSorter.class.getCanonicalName();
        // The fallback is used when getCanonicalName returns null. split takes a regex, so the dot
        // is escaped.
        SortPasses.mergeSort(Arrays.asList((name == null ? "MERGE.SORTER" : name).split("\\.")));
    }
}
