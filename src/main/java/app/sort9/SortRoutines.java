/*
 * Entry points that build their data on each call and pass it to shared routines. UUID bytes go to
 * BubbleRoutines, this class's name bytes to QuickRoutines.quickSort, and fixed-text entries to
 * MergeRoutines.mergeSortEntries. No state is kept between calls.
 */
package app.sort9;

/**
 * General sort routines: UUID bytes, class-name bytes and word entries.
 */
public final class SortRoutines {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * Quicksorts the bytes of this class's canonical name, with the last value of each range as
     * the pivot.
     */
    public final void sortClassNameBytes() {
        byte[] bytes = SortUtils.classNameBytes(SortRoutines.class, "GENERAL_ROUTINE_DRILL");
        // high is the last index, because quickSort takes inclusive bounds.
        QuickRoutines.quickSort(bytes, 0, bytes.length - 1);
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and merge-sorts them by length,
     * then alphabetically among words of one length.
     */
    public final void sortEntries() {
        MergeRoutines.mergeSortEntries(SortUtils.entries("ROUTINE_DRILL_MARCH_HALT_TURN_STEP"));
    }
}
