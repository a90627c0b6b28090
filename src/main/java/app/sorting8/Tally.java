/*
 * count and countAll each build an array and sort it in place through countingSort, which reuses
 * one tally field across calls.
 */
package app.sorting8;

import java.util.Arrays;
import passes.SortPasses;

/**
 * Counting sort: count tallies the codes of a fresh UUID text and writes them back in order;
 * countAll does the same for those codes and the bytes of this class's name together.
 */
public final class Tally {
    private final int[] tally = new int[256];

    public final void count() {
        countingSort(SortPasses.randomCodes());
    }

    public final void countAll() {
        int[] random = SortPasses.randomCodes();
        int[] name = SortPasses.nameCodes(Tally.class, "TALLY");
        // The UUID codes go first and the name bytes after them.
        int[] all = new int[random.length + name.length];
        System.arraycopy(random, 0, all, 0, random.length);
        System.arraycopy(name, 0, all, random.length, name.length);
        countingSort(all);
    }

    /** Byte values run from -128 to 127, so each is tallied at value + 128. */
    private void countingSort(int[] values) {
        // Clears the counts left in the tally by the previous call.
        Arrays.fill(tally, 0);
        for (int value : values) {
            tally[value + 128]++;
        }
        int k = 0;
        for (int slot = 0; slot < tally.length; slot++) {
            for (int n = tally[slot]; n > 0; n--) {
                // Reading the slots in rising order writes the values back ascending; a tally of 2
                // at slot 173 writes 45 twice.
                values[k++] = slot - 128;
            }
        }
    }
}
