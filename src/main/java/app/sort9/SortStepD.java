/*
 * Entry points that build their data on each call. UUID bytes go to BubbleRoutines in both
 * directions, this class's name bytes go to QuickRoutines.quickSort, and fixed-text entries go to
 * SortUtils.insertionSortEntries. The methods share no state.
 */
package app.sort9;

/**
 * A step of bubble, quick and entry sorts.
 */
public final class SortStepD {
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
     * Quicksorts the bytes of this class's canonical name, with the last value of each range as
     * the pivot.
     */
    public final void sortClassNameBytes() {
        byte[] bytes = SortUtils.classNameBytes(SortStepD.class, "STEP_D_FALLBACK");
        // Inclusive bounds, so the last index is length - 1.
        QuickRoutines.quickSort(bytes, 0, bytes.length - 1);
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        // The word lengths here are 5, 4, 5, 4, 4, so the result is DAWN, DOCK, DUNE, DELTA,
        // DRIFT: shorter words first, then the alphabetical tie-break.
        SortUtils.insertionSortEntries(SortUtils.entries("DELTA_DUNE_DRIFT_DOCK_DAWN"));
    }
}
