/*
 * Entry points that build data on each call and hand it to shared routines. UUID bytes go to
 * BubbleRoutines, and this class's name bytes go to BubbleRoutines and QuickRoutines.quickSort.
 * Fixed-text entries go to SortUtils.insertionSortEntries. Nothing is stored between calls.
 */
package app.sort9;

/**
 * Quicksorts class-name bytes; bubble-sorts UUID bytes; sorts word entries.
 */
public final class QuickSorter {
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
        BubbleRoutines.sortThenCheck(classNameBytes());
    }

    /**
     * Quicksorts the bytes of this class's canonical name, with the last value of each range as
     * the pivot.
     */
    public final void sortClassNameBytes() {
        byte[] bytes = classNameBytes();
        // Inclusive bounds, so the last index is length - 1.
        QuickRoutines.quickSort(bytes, 0, bytes.length - 1);
    }

    /**
     * Turns the words of a fixed text into (word, length) entries and insertion-sorts them by
     * length, then alphabetically among words of one length.
     */
    public final void sortEntries() {
        SortUtils.insertionSortEntries(SortUtils.entries("QUARRY_PIVOT_SWIFT_STONE_CUT"));
    }

    /**
     * noOp and sortClassNameBytes both take their bytes from here; the fallback text is used only
     * where getCanonicalName returns null.
     */
    private static byte[] classNameBytes() {
        return SortUtils.classNameBytes(QuickSorter.class, "SWIFT_PIVOT_QUARRY");
    }
}
