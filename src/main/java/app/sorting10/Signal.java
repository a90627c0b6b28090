/*
 * emit replaces levels with a fresh 36-byte array and sorts it in place; clear overwrites
 * whichever array emit left, or the empty initial one.
 */
package app.sorting10;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A signal is the bytes of a random UUID string in ascending order: emit builds it with an
 * insertion sort and clear zeroes it.
 */
public final class Signal {
    /**
     * Starts empty, so clear before any emit fills nothing.
     */
    private byte[] levels = new byte[0];

    public final void emit() {
        levels = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        insertionSort(levels);
    }

    public final void clear() {
        java.util.Arrays.fill(levels, (byte) 0);
    }

    // Ascending insertion sort in place; also serves ByteSortRunner.
    static void insertionSort(byte[] bytes) {
        for (int i = 1; i < bytes.length; i++) {
            byte key = bytes[i];
            int j = i - 1;
            // The strict > stops at an equal byte, and bytes compare as signed values.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = key;
        }
    }
}
