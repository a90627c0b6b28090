/*
 * Independent entry points that build their data on each call. Random UUID bytes go to
 * BubbleRoutines ascending or descending, and fixed-text entries go to
 * MergeRoutines.mergeSortEntries. No state is shared.
 */
package app.sort9;

/**
 * A step of bubble sorts in both directions and a merge sort of entries.
 */
public final class SortStepF {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * Bubble-sorts the bytes of a random UUID string descending and stops after the first pass
     * that swaps nothing.
     */
    public final void bubbleSortBytesAlt() {
        BubbleRoutines.bubbleSortDescending(SortUtils.uuidBytes());
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and merge-sorts them by length,
     * then alphabetically among words of one length.
     */
    public final void sortEntries() {
        // FOXTROT has 7 letters and the others 4 or 5, so the order is FERN, FJORD, FORGE,
        // FOXTROT.
        MergeRoutines.mergeSortEntries(SortUtils.entries("FOXTROT_FERN_FJORD_FORGE"));
    }
}
