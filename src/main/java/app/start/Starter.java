/*
 * initCache replaces cache with its name bytes once they have gone through the shared insertion
 * sort; prepareAll refills prepared with two fresh arrays, and startAll then quicksorts them.
 */
package app.start;

import java.util.ArrayList;
import java.util.List;
import passes.SortPasses;

/**
 * Prepares and starts sorts: initCache keeps the sorted bytes of its own class name, prepareAll
 * sets up two fresh UUID code arrays, and startAll quicksorts whatever is prepared, preparing
 * first if nothing is.
 */
public final class Starter {
    private int[] cache = new int[0];
    private final List<int[]> prepared = new ArrayList<>();

    public final void initCache() {
        int[] codes = SortPasses.nameCodes(Starter.class, "STARTER");
        SortPasses.insertionSort(codes);
        cache = codes;
    }

    public final void prepareAll() {
        // Clearing first means repeated calls always leave exactly two arrays.
        prepared.clear();
        prepared.add(SortPasses.randomCodes());
        prepared.add(SortPasses.randomCodes());
    }

    public final void startAll() {
        if (prepared.isEmpty()) {
            prepareAll();
        }
        for (int[] codes : prepared) {
            // Arrays handled by an earlier startAll stay in the list and are quicksorted again.
            SortPasses.quickSort(codes, 0, codes.length - 1);
        }
    }
}
