/*
 * Creates a KeyMergeSorter and calls sortFixedKey, then creates a BubbleSorter and calls
 * bubbleSort; neither call takes input or returns a value used here.
 */
package app.sort.ints;

import app.sorting.bench.BubbleSorter;
import sorting4.KeyMergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmallCheck {
    public static final Companion companion = new Companion(null);

    public final void runProbe() {
        new KeyMergeSorter().sortFixedKey();
        new BubbleSorter().bubbleSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
