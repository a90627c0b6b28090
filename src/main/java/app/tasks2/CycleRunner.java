/*
 * Runs QuickSortDemo routines in two fixed orders, creating new instances along the way.
 * runPrimary calls sortClassNameBytes and then bubbleSortRandom. runSequence makes six calls
 * across four instances; the second and third instances each run the same two methods in opposite
 * order.
 */
package app.tasks2;

import app.channels.QuickSortDemo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CycleRunner {
    public static final Companion Companion = new Companion(null);

    public final void runPrimary() {
        new QuickSortDemo().sortClassNameBytes();
        new QuickSortDemo().bubbleSortRandom();
    }

    public final void runSequence() {
        new QuickSortDemo().sortClassNameBytesAlt();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.sortClassNameBytesAlt();
        quickSortDemo.bubbleSortRandom();
        QuickSortDemo quickSortDemo2 = new QuickSortDemo();
        quickSortDemo2.bubbleSortRandom();
        quickSortDemo2.sortClassNameBytesAlt();
        new QuickSortDemo().sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
