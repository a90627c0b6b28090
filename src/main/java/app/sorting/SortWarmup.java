/*
 * Runs the two byte bubble-sort routines of one SortUtils instance in a fixed order, the plain
 * routine first and the alternative second.
 */
package app.sorting;

import app.sort9.SortUtils;

public final class SortWarmup {

    public static final Companion Companion = new Companion();

    public void runWarmup() {
        SortUtils utils = new SortUtils();
        utils.bubbleSortBytes();
        utils.bubbleSortBytesAlt();
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
