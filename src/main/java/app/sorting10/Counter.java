package app.sorting10;

import app.sort9.NameByteSorter;
import app.sort9.SortRoutines;
import kotlin.jvm.internal.DefaultConstructorMarker;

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
