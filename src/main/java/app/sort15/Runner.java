/*
 * Calls sortRandom twice on one shared BubbleSorter2 instance, so the second call sees whatever
 * state the first left behind; the companion holds nothing.
 */
package app.sort15;

import sorting4.BubbleSorter2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Runner {
    public static final Companion Companion = new Companion(null);

    public final void run() {
        BubbleSorter2 sorter = new BubbleSorter2();
        sorter.sortRandom();
        sorter.sortRandom();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
