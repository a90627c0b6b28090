/*
 * Each method is a one-line call to the package-private static routines of BubbleRoutines and
 * behaves like the BubbleRoutines method of the same name. Where a class name is needed, the
 * method passes this class's own class object, so the bytes sorted are its own name's.
 */
package app.sort9;

/**
 * Bubble sorts over the bytes of UUID strings and of its own class name.
 */
public final class BubbleSorter {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        // BubbleSorter is in the same package as BubbleRoutines, so these static routines are
        // reachable without an instance.
        BubbleRoutines.bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * A pass that has nothing to do: the class-name bytes are sorted first, so one more bubble
     * pass over them finds no pair out of order.
     */
    public final void noOp() {
        BubbleRoutines.sortThenCheck(SortUtils.classNameBytes(BubbleSorter.class, "PEBBLE_BUBBLE_FROTH"));
    }

    /**
     * The right-to-left form of noOp: after an insertion sort of random UUID bytes, a backward
     * pass finds every value at least as large as the one before it.
     */
    public final void noOpAlt() {
        BubbleRoutines.insertionSortThenCheckBackward(SortUtils.uuidBytes());
    }
}
