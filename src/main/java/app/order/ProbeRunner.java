/*
 * Runs a fixed sequence of calls on three separate app.sorting2 QuickSorter instances; run keeps
 * no state, so each call starts from fresh objects.
 */
package app.order;

import app.sorting2.QuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProbeRunner {
    public static final Companion companion = new Companion(null);

    public final void run() {
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runChecks();
        quickSorter.sortStringsAlt();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.runChecks();
        quickSorter2.reportClassName();
        new QuickSorter().sortStringsAlt();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
