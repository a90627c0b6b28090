package app.quicksort4;

import passes.SortPasses;

/**
 * Two bubble sorts under the short names its callers use: a() sorts the character codes of a
 * random UUID ascending, b() the bytes of this class's name descending.
 */
public final class BubbleSorter {

    /**
     * Full bubble sort, ascending, of the 36 character codes of a random UUID.
     */
    public final void a() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    /**
     * Bubble sort, descending, of the bytes of this class's name.
     */
    public final void b() {
        SortPasses.bubbleSort(SortPasses.codesOf(BubbleSorter.class.getName()), true);
    }
}
