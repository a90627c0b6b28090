package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Sorts raw bytes: of random UUID strings and of its own class name.
 */
public final class ByteSorter {
    /**
     * Bubble-sorts the bytes of a random UUID string ascending; pass i leaves the i + 1 largest
     * values in place at the end.
     */
    public final void bubbleSortBytes() {
        byte[] bytes = uuidBytes();
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    swap(bytes, j, j + 1);
                }
            }
        }
    }

    /**
     * A pass that has nothing to do: the class-name bytes are sorted first, so one more bubble
     * pass over them finds no pair out of order.
     */
    public final void noOp() {
        byte[] bytes = classNameBytes();
        Arrays.sort(bytes);
        for (int j = 0; j + 1 < bytes.length; j++) {
            if (bytes[j] > bytes[j + 1]) {
                throw new IllegalStateException("sorted bytes out of order at " + j);
            }
        }
    }

    /**
     * The right-to-left form of noOp: after an insertion sort of random UUID bytes, a backward
     * pass finds every value at least as large as the one before it.
     */
    public final void noOpAlt() {
        byte[] bytes = uuidBytes();
        for (int i = 1; i < bytes.length; i++) {
            byte key = bytes[i];
            int j = i - 1;
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j];
                j--;
            }
            bytes[j + 1] = key;
        }
        for (int j = bytes.length - 1; j > 0; j--) {
            if (bytes[j - 1] > bytes[j]) {
                throw new IllegalStateException("sorted bytes out of order at " + j);
            }
        }
    }

    private static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] classNameBytes() {
        String name = ByteSorter.class.getCanonicalName();
        if (name == null) {
            name = "BYTE_NIBBLE_OCTET";
        }
        return name.getBytes(StandardCharsets.UTF_8);
    }

    private static void swap(byte[] bytes, int i, int j) {
        byte temp = bytes[i];
        bytes[i] = bytes[j];
        bytes[j] = temp;
    }
}
