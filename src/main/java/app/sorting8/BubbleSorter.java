/*
 * Bubble-sorts codes in two ways: the public bubbleSort sends fresh UUID codes through the private
 * overload with the flag false, and sortWithHelpers sorts its own name bytes in place, one
 * adjacent pair at a time.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * Bubble sort over fresh UUID codes, and over the bytes of its own class name with the comparison
 * and swap kept in helpers.
 */
public final class BubbleSorter {

    public final void bubbleSort() {
        bubbleSort(SortPasses.randomCodes(), false);
    }

    public final void sortWithHelpers() {
        int[] codes = SortPasses.nameCodes(BubbleSorter.class, "BUBBLE_SORTER");
        boolean swapped = true;
        // Stops after the first pass that finds every pair in order.
        for (int pass = 0; swapped && pass < codes.length - 1; pass++) {
            swapped = false;
            // After pass p the last p codes are final, so the inner bound shrinks by one; with 5
            // codes, pass 0 checks j up to 3 and pass 3 checks only j = 0.
            for (int j = 0; j < codes.length - 1 - pass; j++) {
                if (isOutOfOrder(codes, j)) {
                    SortPasses.swap(codes, j, j + 1);
                    swapped = true;
                }
            }
        }
    }

    private static boolean isOutOfOrder(int[] values, int j) {
        return values[j] > values[j + 1];
    }

    /** The bubble sort that SortPasses keeps, here under the name the sort rules are tested by. */
    private static void bubbleSort(int[] values, boolean descending) {
        SortPasses.bubbleSort(values, descending);
    }
}
