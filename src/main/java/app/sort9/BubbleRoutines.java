/*
 * Holds package-private static routines that the public methods here and BubbleSorter call with
 * byte arrays from SortUtils. Nothing is kept between calls.
 */
package app.sort9;

import java.util.Arrays;

/**
 * Bubble-sort routines over UUID and class-name bytes; the byte routines here serve the other
 * sorters of this package.
 */
public final class BubbleRoutines {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        bubbleSortAscending(SortUtils.uuidBytes());
    }

    /**
     * A pass that has nothing to do: the class-name bytes are sorted first, so one more bubble
     * pass over them finds no pair out of order.
     */
    public final void noOp() {
        sortThenCheck(SortUtils.classNameBytes(BubbleRoutines.class, "BUBBLE_ROUTINE_FALLBACK"));
    }

    /**
     * The right-to-left form of noOp: after an insertion sort of random UUID bytes, a backward
     * pass finds every value at least as large as the one before it.
     */
    public final void noOpAlt() {
        insertionSortThenCheckBackward(SortUtils.uuidBytes());
    }

    static void bubbleSortAscending(byte[] bytes) {
        // Pass i stops i values short of the end, since those are already the largest in place. A
        // length of n takes n - 1 passes however ordered the input is.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    SortUtils.swap(bytes, j, j + 1);
                }
            }
        }
    }

    // Descending; stops after the first pass that swaps nothing.
    static void bubbleSortDescending(byte[] bytes) {
        boolean swapped = true;
        // swapped starts true, so the first pass always runs, and each later pass runs only if the
        // one before swapped. Input already descending, such as [3, 2, 1], stops after one pass.
        // [1, 2, 3] takes two passes: [2, 3, 1], then [3, 2, 1].
        for (int end = bytes.length - 1; swapped && end > 0; end--) {
            swapped = false;
            // end shrinks by one each pass, because the smallest value of the range has sunk to
            // it.
            for (int j = 0; j < end; j++) {
                if (bytes[j] < bytes[j + 1]) {
                    SortUtils.swap(bytes, j, j + 1);
                    swapped = true;
                }
            }
        }
    }

    // Sorts the bytes, then a left-to-right pass finds no pair out of order.
    static void sortThenCheck(byte[] bytes) {
        // Arrays.sort orders the signed bytes ascending with the same > test the check uses, so
        // the check finds no pair after it.
        Arrays.sort(bytes);
        for (int j = 0; j + 1 < bytes.length; j++) {
            if (bytes[j] > bytes[j + 1]) {
                throw new IllegalStateException("sorted bytes out of order at " + j);
            }
        }
    }

    // Insertion-sorts the bytes, then a right-to-left pass finds no pair out of order.
    static void insertionSortThenCheckBackward(byte[] bytes) {
        for (int i = 1; i < bytes.length; i++) {
            byte key = bytes[i];
            int j = i - 1;
            // Strict >, so equal bytes are not shifted past each other.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = key;
        }
        // Compares each value with the one before it, from the end down to index 1.
        for (int j = bytes.length - 1; j > 0; j--) {
            if (bytes[j - 1] > bytes[j]) {
                throw new IllegalStateException("sorted bytes out of order at " + j);
            }
        }
    }
}
