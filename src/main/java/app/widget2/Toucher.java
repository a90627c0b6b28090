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
        for (int i = 1; i < codes.length; i++) {
            int current = codes[i];
            int j = i - 1;
            while (j >= 0 && codes[j] > current) {
                codes[j + 1] = codes[j];
                j--;
                touches++;
            }
            codes[j + 1] = current;
        }
    }
}
