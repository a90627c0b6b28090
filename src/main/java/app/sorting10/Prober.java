/*
 * Every byte of keys is also present in sorted, its sorted copy, so each binary search is expected
 * to end on a match; a miss throws IllegalStateException.
 */
package app.sorting10;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Probes a sorted array: the bytes of its own canonical name are sorted, then each byte of the
 * unsorted name is found again by binary search.
 */
public final class Prober {

    public final void probe() {
        String name = Prober.class.getCanonicalName();
        if (name == null) {
            name = "SOUNDING_LINE_FATHOM";
        }
        byte[] keys = name.getBytes(StandardCharsets.UTF_8);
        byte[] sorted = keys.clone();
        Arrays.sort(sorted);
        for (byte key : keys) {
            int low = 0;
            int high = sorted.length - 1;
            while (low <= high) {
                // The unsigned shift halves the sum correctly even if low + high overflows int.
                int mid = (low + high) >>> 1;
                if (sorted[mid] < key) {
                    low = mid + 1;
                } else if (sorted[mid] > key) {
                    high = mid - 1;
                } else {
                    break;
                }
            }
            // break leaves low <= high, so only a search that runs out ends with low > high.
            if (low > high) {
                throw new IllegalStateException("byte " + key + " lost by the sort");
            }
        }
    }
}
