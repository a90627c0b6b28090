/*
 * sort() works in place on its own byte array, which is dropped afterwards. siftDown() restores
 * the max-heap rule below one root, within the first size bytes.
 */
package app.heap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Heap sort of a fresh UUID's character codes: builds a max-heap, then moves the root to the
 * end of the shrinking range until it is ascending.
 */
public final class HeapSorter {

    public final void sort() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int n = values.length;
        // Starts at the last parent: for 36 bytes, i runs from 17 down to 0, because leaves are
        // already heaps.
        for (int i = n / 2 - 1; i >= 0; i--) {
            siftDown(values, i, n);
        }
        for (int end = n - 1; end > 0; end--) {
            byte temp = values[0];
            values[0] = values[end];
            values[end] = temp;
            // Only the first end bytes are sifted, so the maximum just moved to end stays in
            // place.
            siftDown(values, 0, end);
        }
    }

    private void siftDown(byte[] values, int root, int size) {
        while (2 * root + 1 < size) {
            int child = 2 * root + 1;
            if (child + 1 < size && values[child + 1] > values[child]) {
                child++;
            }
            if (values[root] >= values[child]) {
                return;
            }
            byte temp = values[root];
            values[root] = values[child];
            values[child] = temp;
            root = child;
        }
    }
}
