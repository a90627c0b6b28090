/*
 * Three independent entry points that build their data on each call. UUID bytes and this class's
 * name bytes go to BubbleRoutines, and fixed-text entries go to MergeRoutines.mergeSortEntries.
 */
package app.sort9;

/**
 * Merge-sorts word entries; bubble-sorts UUID bytes.
 */
public final class MergeSorter {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * A pass that has nothing to do: the class-name bytes are sorted first, so one more bubble
     * pass over them finds no pair out of order.
     */
    public final void noOp() {
        BubbleRoutines.sortThenCheck(SortUtils.classNameBytes(MergeSorter.class, "ZIPPER_MERGE_LANE"));
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and merge-sorts them by length,
     * then alphabetically among words of one length.
     */
    public final void sortEntries() {
        // MERGE appears twice in the text, so the two equal entries compare as 0 and the
        // left-first merge keeps them in input order.
        MergeRoutines.mergeSortEntries(SortUtils.entries("ZIPPER_LANE_MERGE_TRAFFIC_YIELD_MERGE"));
    }
}
