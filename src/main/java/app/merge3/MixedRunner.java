/*
 * Groups two fixed call sequences over QuickSorter2, MergeSorter and BubbleSortRunner, returning
 * nothing and touching no field. Each batch creates its own instances instead of sharing them, and
 * the two batches differ only in which methods they call and in what order.
 */
package app.merge3;

import app.sort10.BubbleSortRunner;
import app.sorter.QuickSorter2;
import app.sorting7.MergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MixedRunner {
    public static final Companion Companion = new Companion(null);

    public final void runFirstBatch() {
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortByClassName();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runSortChecks();
        BubbleSortRunner bubbleRunner = new BubbleSortRunner();
        bubbleRunner.bubbleSortBytes();
        bubbleRunner.bubbleSortArray();
    }

    /**
     * Calls BubbleSortRunner first and QuickSorter2 last, the reverse of the first batch's order.
     */
    public final void runSecondBatch() {
        BubbleSortRunner bubbleRunner = new BubbleSortRunner();
        bubbleRunner.bubbleSortBytes();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortAndVerify();
        mergeSorter.runSortChecks();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.bubbleSort();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
