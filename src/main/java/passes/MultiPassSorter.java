/*
 * Feeds SortPasses fresh or fixed codes and ignores the results, so the calls share nothing.
 */
package passes;

/**
 * Multi-pass sorts: runSortPass bubble-sorts fresh UUID codes ascending and runSortPassAlt
 * descending, sortClassNameBytes quicksorts the bytes of its own class name, and warmUp insertion-
 * sorts fresh UUID codes.
 */
public final class MultiPassSorter {

    public final void runSortPass() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void runSortPassAlt() {
        SortPasses.bubbleSort(SortPasses.randomCodes(), true);
    }

    public final void sortClassNameBytes() {
        int[] codes = SortPasses.nameCodes(MultiPassSorter.class, "MULTI_PASS_SORTER");
        // quickSort takes inclusive bounds, hence length - 1. An empty array would give -1, and
        // quickSort's low < high guard then returns at once.
        SortPasses.quickSort(codes, 0, codes.length - 1);
    }

    public final void warmUp() {
        SortPasses.insertionSort(SortPasses.randomCodes());
    }
}
