/*
 * open() resets the buffer, and close() drains only while it is open. fill() and drain() do not
 * check open themselves, so they work in any state.
 */
package app.layout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A buffer of character codes kept in ascending order: fill() inserts each code of a fresh UUID
 * at its sorted place, drain() takes them out smallest first.
 */
public final class Buffer {
    private final List<Integer> items = new ArrayList<>();
    private boolean open;
    private long drainedSum;

    public final void open() {
        items.clear();
        drainedSum = 0;
        open = true;
    }

    public final void fill() {
        for (byte value : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            int at = Collections.binarySearch(items, (int) value);
            // A miss returns -(insertion point) - 1.
            items.add(at < 0 ? -at - 1 : at, (int) value);
        }
    }

    public final void drain() {
        while (!items.isEmpty()) {
            // Removing index 0 each time takes the smallest code first, and drainedSum keeps
            // growing across drains until open().
            drainedSum += items.remove(0);
        }
    }

    /**
     * Drains what is left, then refuses further work until open() is called again.
     */
    public final void close() {
        if (open) {
            drain();
        }
        open = false;
    }
}
