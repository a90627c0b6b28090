/*
 * Every trace method appends one count to log. begin resets the instance, flush sorts and empties
 * the log, and run calls the traces in a fixed order. The counts are insertion-sort shifts, and
 * each shift removes exactly one out-of-order pair, so a sort's shift total equals the pairs out
 * of order before it. record therefore measures ahead of time what traceEnd will add for the same
 * values.
 */
package app.sort21;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Traces insertion sorts: each trace sorts its own data by shifting values right and records how
 * many shifts it took. The step traces work on one array kept on the instance.
 */
public final class ShiftTracer {
    /**
     * Counts from the trace methods in call order, until flush or begin clears it.
     */
    private final List<Integer> log = new ArrayList<>();
    /**
     * Kept between calls. begin replaces it, and traceStep and traceEnd sort it further.
     */
    private byte[] values = uuidBytes();
    // values[0, sorted) is in order; traceStep grows this prefix by one value.
    private int sorted = 1;

    private static byte[] uuidBytes() {
        return UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    // Insertion sort; ascending or descending. Returns the number of shifts.
    private static int insertionSort(byte[] bytes, boolean ascending) {
        // Ascending, the total is the number of pairs with the larger byte first. Descending, it
        // counts pairs in strictly ascending order.
        int shifts = 0;
        for (int i = 1; i < bytes.length; i++) {
            shifts += insert(bytes, i, ascending);
        }
        return shifts;
    }

    // Inserts bytes[i] into the sorted prefix bytes[0, i). Returns the number of shifts.
    private static int insert(byte[] bytes, int i, boolean ascending) {
        byte key = bytes[i];
        int j = i - 1;
        int shifts = 0;
        // The comparison is strict, so equal bytes never shift past each other: ties add no shifts
        // and keep their order.
        while (j >= 0 && (ascending ? bytes[j] > key : bytes[j] < key)) {
            bytes[j + 1] = bytes[j];
            j--;
            shifts++;
        }
        bytes[j + 1] = key;
        return shifts;
    }

    /** Starts a new trace: fresh values and an empty log. */
    public final void begin() {
        values = uuidBytes();
        // A single value is sorted by itself, so the prefix restarts at length 1.
        sorted = 1;
        log.clear();
    }

    /** Sorts the bytes of a random UUID string ascending. */
    public final void traceFirst() {
        // Sorts a fresh array, independent of the kept values.
        log.add(insertionSort(uuidBytes(), true));
    }

    /** Sorts the bytes of this class's canonical name ascending. */
    public final void traceSecond() {
        String name = ShiftTracer.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes.
        if (name == null) {
            name = "SHIFT_TRACER_FALLBACK";
        }
        log.add(insertionSort(name.getBytes(StandardCharsets.UTF_8), true));
    }

    /** Sorts the words of a fixed text alphabetically. */
    public final void traceThird() {
        // These six words always take 9 shifts: SLIDE is ahead of five smaller words, NUDGE of
        // two, SCOOT of one and SHUFFLE of one.
        String[] words = "SLIDE_NUDGE_BUMP_SCOOT_SHUFFLE_DRIFT".split("_");
        int shifts = 0;
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                j--;
                shifts++;
            }
            words[j + 1] = key;
        }
        log.add(shifts);
    }

    /** Sorts the bytes of a random UUID string descending. */
    public final void traceFourth() {
        log.add(insertionSort(uuidBytes(), false));
    }

    /** Shifts the smallest of a fresh random array to the front one neighbour at a time. */
    public final void traceShift() {
        byte[] bytes = uuidBytes();
        // The strict < keeps the first of equal minimums, the one needing the fewest swaps.
        int min = 0;
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i] < bytes[min]) {
                min = i;
            }
        }
        int shifts = 0;
        // The number of swaps equals the minimum's index: a minimum at index 5 takes 5.
        for (int i = min; i > 0; i--) {
            byte temp = bytes[i];
            bytes[i] = bytes[i - 1];
            bytes[i - 1] = temp;
            shifts++;
        }
        log.add(shifts);
    }

    /** One insertion step on the kept values: the next unsorted value joins the sorted prefix. */
    public final void traceStep() {
        // Once every value is in the prefix, traceStep adds nothing to the log.
        if (sorted < values.length) {
            log.add(insert(values, sorted, true));
            sorted++;
        }
    }

    /** Finishes the insertion sort of the kept values. */
    public final void traceEnd() {
        int shifts = 0;
        while (sorted < values.length) {
            shifts += insert(values, sorted, true);
            sorted++;
        }
        log.add(shifts);
    }

    /** Records how many pairs of the kept values are still out of order. */
    public final void record() {
        int inversions = 0;
        // Compares every pair, so n values take n(n - 1)/2 comparisons, 630 for 36 values.
        for (int i = 0; i < values.length; i++) {
            for (int j = i + 1; j < values.length; j++) {
                if (values[i] > values[j]) {
                    inversions++;
                }
            }
        }
        // In run, nothing moves the kept values between begin and record, so this count equals
        // what traceEnd then adds.
        log.add(inversions);
    }

    /** Sorts the recorded counts, then empties the log. */
    public final void flush() {
        // Sorts the Integer counts ascending.
        Collections.sort(log);
        log.clear();
    }

    /** Ends the trace: the kept values are sorted to the end and the log is flushed. */
    public final void end() {
        // traceEnd adds its count before flush, so that count is included in the sort.
        traceEnd();
        flush();
    }

    /** A whole trace from begin to end. */
    public final void run() {
        // begin comes first, so the step traces start from fresh values and a sorted prefix of 1.
        begin();
        traceFirst();
        traceSecond();
        traceThird();
        traceFourth();
        traceShift();
        record();
        end();
    }
}
