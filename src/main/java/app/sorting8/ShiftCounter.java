/*
 * count adds the shared insertion sort's return value for one fresh UUID array to shifts, report
 * turns both totals into text, and reset zeroes them.
 */
package app.sorting8;

import passes.SortPasses;

/**
 * Counts the shifts an insertion sort makes: each count sorts the codes of a fresh UUID text and
 * adds its shifts to the total, report sums up the counts so far, and reset starts again.
 */
public final class ShiftCounter {
    private int shifts;
    private int counts;
    private String lastReport = "";

    public final void count() {
        int[] codes = SortPasses.randomCodes();
        shifts += SortPasses.insertionSort(codes);
        counts++;
    }

    public final void report() {
        // With no counts yet the average is 0 rather than a division by zero; 7 shifts over 2
        // counts truncate to 3.
        int average = counts == 0 ? 0 : shifts / counts;
        lastReport = "shifts=" + shifts + " counts=" + counts + " average=" + average;
    }

    public final void reset() {
        shifts = 0;
        counts = 0;
        lastReport = "";
    }
}
