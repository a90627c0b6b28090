/*
 * Calls sortClassNameBytes on a new IntQuickSorter, then selfCheck on a new TextSorter, always in
 * that order. run keeps no state between calls.
 */
package app.sort4;

import app.mergesort3.IntQuickSorter;
import app.sort16.TextSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * SortRunner methods runs various sorts.
 */
public final class SortRunner {
    /**
     * The Companion declares no members; this field only gives the class a static instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * SortRunner run
     */
    public final void run() {
        IntQuickSorter runner = new IntQuickSorter();
        runner.sortClassNameBytes();
        TextSorter sorter = new TextSorter();
        sorter.selfCheck();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
