/*
 * Runs fixed sequences of BubbleSorter calls with no input or result. runFirstPass uses four fresh
 * instances that each call bubbleSortWithUuid and bubbleSortAlt once, with the third instance
 * calling them in the reverse order. runSecondPass uses one instance and calls bubbleSortAlt, then
 * bubbleSortWithUuid. No state is kept between calls.
 */
package app.mergesort;

import app.sort14.BubbleSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Sequencer {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void runFirstPass() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortWithUuid();
        bubbleSorter.bubbleSortAlt();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.bubbleSortWithUuid();
        bubbleSorter2.bubbleSortAlt();
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.bubbleSortAlt();
        bubbleSorter3.bubbleSortWithUuid();
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.bubbleSortWithUuid();
        bubbleSorter4.bubbleSortAlt();
    }

    public final void runSecondPass() {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortAlt();
        bubbleSorter.bubbleSortWithUuid();
    }
}
