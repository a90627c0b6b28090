/*
 * passes is written only by runPass(), and sorted only by checkOrder(), so sorted is stale after a
 * pass until checkOrder() runs again.
 */
package app.layout;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Sorts the character codes of one UUID a bubble pass at a time. runPass() makes one pass,
 * checkOrder() looks whether they are sorted yet and finish() runs the remaining passes.
 */
public final class SortProbe {
    private final byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private int passes;
    private boolean sorted;

    public final void runPass() {
        // After pass p the p largest values sit at the end, so the scan skips them.
        for (int j = 0; j < values.length - 1 - passes; j++) {
            if (values[j] > values[j + 1]) {
                byte temp = values[j];
                values[j] = values[j + 1];
                values[j + 1] = temp;
            }
        }
        // passes stops at length - 1, which is 35 for 36 bytes; there the scan bound is 0 and
        // further passes do nothing.
        if (passes < values.length - 1) {
            passes++;
        }
    }

    public final void checkOrder() {
        sorted = true;
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                sorted = false;
                return;
            }
        }
    }

    public final void finish() {
        // Checks first, so an already sorted array runs no pass; otherwise it alternates passes
        // and checks until sorted.
        checkOrder();
        while (!sorted) {
            runPass();
            checkOrder();
        }
    }
}
