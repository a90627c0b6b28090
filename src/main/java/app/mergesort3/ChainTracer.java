/*
 * All methods share shifts, which grows until reset(). trace() adds one total per UUID, and
 * traceSteps() adds one running count per placed byte. finishTrace() sorts the list in place,
 * after which the entries no longer line up with their traces.
 */
package app.mergesort3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Traces an insertion sort: each trace records how many shifts it took to sort a fresh UUID's
 * character codes. traceSteps() sorts the class name step by step, runTrace() does both and
 * finishTrace() sorts the recorded shift counts themselves.
 */
public final class ChainTracer {
    private final List<Integer> shifts = new ArrayList<>();

    public final void reset() {
        shifts.clear();
    }

    public final void trace() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        // The shift count equals the number of out-of-order pairs among the codes.
        shifts.add(insertionSort(values, values.length));
    }

    public final void traceSteps() {
        String name = ChainTracer.class.getCanonicalName();
        byte[] values = (name != null ? name : "CHAIN_TRACER").getBytes(StandardCharsets.UTF_8);
        // One recorded entry per element placed, counting the shifts up to that step.
        int total = 0;
        for (int i = 1; i < values.length; i++) {
            byte key = values[i];
            int j = i - 1;
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
                total++;
            }
            values[j + 1] = key;
            // These entries never decrease: for an already sorted name each one is 0, and a shift
            // at step i raises every later entry.
            shifts.add(total);
        }
    }

    public final void runTrace() {
        trace();
        traceSteps();
    }

    public final void finishTrace() {
        for (int i = 1; i < shifts.size(); i++) {
            int key = shifts.get(i);
            int j = i - 1;
            // The strict > leaves equal counts where they are, so ties cause no extra set() calls.
            while (j >= 0 && shifts.get(j) > key) {
                shifts.set(j + 1, shifts.get(j));
                j--;
            }
            shifts.set(j + 1, key);
        }
    }

    /**
     * Insertion sort of values[0..to); returns the number of shifts. ChainRunner sorts its first
     * half with it.
     */
    static int insertionSort(byte[] values, int to) {
        int count = 0;
        for (int i = 1; i < to; i++) {
            byte key = values[i];
            int j = i - 1;
            // The strict > stops before an equal byte, so equal codes are not shifted and add no
            // count; sorting 3, 1, 2 counts two shifts.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j];
                j--;
                count++;
            }
            values[j + 1] = key;
        }
        return count;
    }
}
