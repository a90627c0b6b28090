/*
 * touches grows across calls: each touch adds the shared insertion sort's return value for a new
 * array of its name bytes.
 */
package app.widget2;

import passes.SortPasses;

/**
 * Insertion sort of the bytes of its own class name that counts its touches: every code it moves
 * adds one.
 */
public final class Toucher {
    private int touches;

    public final void touch() {
        int[] codes = SortPasses.nameCodes(Toucher.class, "TOUCHER");
        touches += SortPasses.insertionSort(codes);
    }
}
