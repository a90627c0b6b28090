/*
 * Calls bubbleSortVariant on two separate MergeSortDemo instances, one after the other; the class
 * keeps no state of its own.
 */
package app.sort.batch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sorting10.MergeSortDemo;

public final class SorterDriver {
    public static final Companion Companion = new Companion(null);

    public final void runSorts() {
        new MergeSortDemo().bubbleSortVariant();
        new MergeSortDemo().bubbleSortVariant();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
