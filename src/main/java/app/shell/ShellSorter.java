/*
 * values is the only state: sort() orders it in place and reset() replaces it with a new array, so
 * a second sort() without reset() runs over sorted values.
 */
package app.shell;

import passes.SortPasses;

/**
 * Shell sort over the character codes of a random UUID; reset() draws a new UUID.
 */
public final class ShellSorter {
    private int[] values = SortPasses.randomCodes();

    /**
     * Shell sort with gaps halving from size / 2 down to 1.
     */
    public final void sort() {
        // For 36 values the gaps are 18, 9, 4, 2, 1; the last pass is a plain insertion sort, so
        // the result is sorted whatever the earlier gaps did.
        for (int gap = values.length / 2; gap > 0; gap /= 2) {
            for (int i = gap; i < values.length; i++) {
                int value = values[i];
                int j = i;
                // Gapped insertion: value moves down its gap chain while the element one gap
                // earlier is larger.
                while (j >= gap && values[j - gap] > value) {
                    values[j] = values[j - gap];
                    j -= gap;
                }
                values[j] = value;
            }
        }
    }

    /**
     * Replaces the values with the unsorted codes of a new random UUID.
     */
    public final void reset() {
        values = SortPasses.randomCodes();
    }
}
