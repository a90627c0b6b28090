/*
 * Takes the codes from SortPasses.randomCodes, sorts them with selectionSort, and turns each into
 * a line of '#' whose length is its distance above the first sorted value plus one, so the first
 * line always has one '#'; the joined lines are kept in shown.
 */
package views;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Shows a sort as text: the bytes of a random UUID, sorted, drawn as one bar of '#' per value
 * (its distance above the smallest).
 */
public final class SortView {

    private String shown = "";

    public final void show() {
        int[] values = SortPasses.randomCodes();
        // Selection sort, so each bar is placed once.
        SortPasses.selectionSort(values, false);
        StringBuilder bars = new StringBuilder();
        for (int value : values) {
            char[] bar = new char[value - values[0] + 1];
            Arrays.fill(bar, '#');
            bars.append(bar).append('\n');
        }
        shown = bars.toString();
    }
}
