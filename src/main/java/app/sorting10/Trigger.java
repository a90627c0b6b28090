/*
 * The sum taken before the sort is compared with the sum taken while scanning the result, so a
 * change to the bytes' total is caught; the same scan checks each neighbour pair.
 */
package app.sorting10;

import passes.SortPasses;

/**
 * Sorts the bytes of a random UUID string with a selection sort and triggers two checks on the
 * result: every neighbour pair is in order and the byte sum is unchanged.
 */
public final class Trigger {

    public final void triggerChecks() {
        int[] bytes = SortPasses.randomCodes();
        int sumBefore = 0;
        for (int b : bytes) {
            sumBefore += b;
        }
        SortPasses.selectionSort(bytes, false);
        int sumAfter = 0;
        for (int i = 0; i < bytes.length; i++) {
            sumAfter += bytes[i];
            if (i > 0 && bytes[i - 1] > bytes[i]) {
                throw new IllegalStateException("bytes out of order at " + i);
            }
        }
        // Each byte is at most 127 and there are 36 of them, so neither sum comes near int
        // overflow.
        if (sumAfter != sumBefore) {
            throw new IllegalStateException("the sort changed the bytes");
        }
    }
}
