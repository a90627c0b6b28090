/*
 * Holds two independent routines. runSeedGenerator builds and radix-sorts a local array of random
 * longs, and run calls several sorting suites in a fixed order.
 */
package app.sort5;

import app.sort.text.MergeSortRunner;
import app.sorting15.SortingSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sorting9.MixedSortSuite;

public final class RoutineRunner {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Draws eight seeds from the most significant bits of random UUIDs and sorts them with a
     * least-significant-digit radix sort, one byte per round.
     */
    public final void runSeedGenerator() {
        long[] seeds = new long[8];
        for (int i = 0; i < seeds.length; i++) {
            // The unsigned shift clears the sign bit, so every seed is non-negative and byte-wise
            // unsigned order matches signed long order.
            seeds[i] = java.util.UUID.randomUUID().getMostSignificantBits() >>> 1;
        }
        long[] buffer = new long[seeds.length];
        for (int shift = 0; shift < 64; shift += 8) {
            // Slot b+1 counts byte b, so after the prefix sums counts[b] is where bucket b starts.
            // Example: bytes 2,0,2 give start 0 for byte 0 and start 1 for byte 2, placing the
            // seeds at 1, 0 and 2. Placement keeps input order within each bucket, which later
            // rounds rely on.
            int[] counts = new int[257];
            for (long seed : seeds) {
                counts[(int) ((seed >>> shift) & 0xFF) + 1]++;
            }
            for (int i = 1; i < counts.length; i++) {
                counts[i] += counts[i - 1];
            }
            for (long seed : seeds) {
                buffer[counts[(int) ((seed >>> shift) & 0xFF)]++] = seed;
            }
            // The sorted buffer becomes the next round's input, and the old array is reused as the
            // next buffer.
            long[] swap = seeds;
            seeds = buffer;
            buffer = swap;
        }
    }

    public final void run() {
        MixedSortSuite mixedSortSuite = new MixedSortSuite();
        mixedSortSuite.bubbleSort();
        mixedSortSuite.runQuickSort();
        (new SortingSuite()).sortStrings();
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.bubbleSortRandom();
        mergeSortRunner.warmUp();
    }
}
