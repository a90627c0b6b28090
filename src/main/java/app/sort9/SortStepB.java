/*
 * Two independent entry points: one passes random UUID bytes to BubbleRoutines, and the other
 * turns a fixed text into entries for SortUtils.insertionSortEntries. Nothing is kept between
 * calls.
 */
package app.sort9;

/**
 * A step of bubble and entry sorts.
 */
public final class SortStepB {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        SortUtils.insertionSortEntries(SortUtils.entries("BRAVO_BEACON_BASIN_BRIDGE"));
    }
}
