/*
 * Each method draws its own UUID codes, so runOnce sorts two different arrays. The swap counts
 * that bubbleSort returns are dropped.
 */
package quick;

import passes.SortPasses;

/**
 * Bubble sort of fresh UUID codes, ascending or descending; runOnce sorts one array each way.
 */
public final class BubbleSorter {

    public final void bubblePassAscending() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void bubblePassDescending() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), true);
    }

    public final void runOnce() {
        bubblePassAscending();
        bubblePassDescending();
    }
}
