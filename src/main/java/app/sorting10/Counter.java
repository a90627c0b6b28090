package app.sorting10;

import app.sort9.NameByteSorter;
import app.sort9.SortRoutines;
import kotlin.jvm.internal.DefaultConstructorMarker;

import passes.SortPasses;

public final class Counter {
    public static final Companion Companion = new Companion(null);

    /**
     * Calls run strictly in order. An exception from any one skips the rest.
     */
    public final void sortAll() {
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameBytes();
        routines.bubbleSortBytes();
        new NameByteSorter().sortClassNameBytes();
        new SortRoutines().sortClassNameBytes();
    }

    public final void sortAgain() {
        new NameByteSorter().sortWordsFirstHalf();
        SortRoutines routines = new SortRoutines();
        routines.bubbleSortBytes();
        routines.sortClassNameBytes();
    }

    /** Inversions counted by tick since the last reset. */
    private int ticks;

    /**
     * Insertion-sorts the bytes of a fresh random UUID string and adds one tick for every shift,
     * that is for every pair of values that stood out of order.
     */
    public final void tick() {
        ticks += SortPasses.insertionSort(SortPasses.randomCodes());
    }

    /** Sets the tick count back to zero. */
    public final void reset() {
        ticks = 0;
    }

    /**
     * The marker constructor only delegates. The shared instance is built by passing null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
