package app.sorting10;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A signal is the bytes of a random UUID string in ascending order: emit builds it with an
 * insertion sort and clear zeroes it.
 */
public final class Signal {
    private byte[] levels = new byte[0];

    public final void emit() {
        levels = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 1; i < levels.length; i++) {
            byte key = levels[i];
            int j = i - 1;
            while (j >= 0 && levels[j] > key) {
                levels[j + 1] = levels[j];
                j--;
            }
            levels[j + 1] = key;
        }
    }

    public final void clear() {
        java.util.Arrays.fill(levels, (byte) 0);
    }
}
