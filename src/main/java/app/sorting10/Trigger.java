package app.sorting10;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts the bytes of a random UUID string with a selection sort and triggers two checks on the
 * result: every neighbour pair is in order and the byte sum is unchanged.
 */
public final class Trigger {

    public final void triggerChecks() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int sumBefore = 0;
        for (byte b : bytes) {
            sumBefore += b;
        }
        for (int i = 0; i < bytes.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < bytes.length; j++) {
                if (bytes[j] < bytes[min]) {
                    min = j;
                }
            }
            byte temp = bytes[i];
            bytes[i] = bytes[min];
            bytes[min] = temp;
        }
        int sumAfter = 0;
        for (int i = 0; i < bytes.length; i++) {
            sumAfter += bytes[i];
            if (i > 0 && bytes[i - 1] > bytes[i]) {
                throw new IllegalStateException("bytes out of order at " + i);
            }
        }
        if (sumAfter != sumBefore) {
            throw new IllegalStateException("the sort changed the bytes");
        }
    }
}
