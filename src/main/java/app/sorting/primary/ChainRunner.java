/*
 * Runs sortHalves four times: twice on separate new Sorter objects, then twice on one shared
 * instance.
 */
package app.sorting.primary;

import app.merge4.Sorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChainRunner {
    public static final Companion Companion = new Companion(null);

    public final void runChain() {
        new Sorter().sortHalves();
        new Sorter().sortHalves();
        // Only these two calls run on the same Sorter.
        Sorter sorter = new Sorter();
        sorter.sortHalves();
        sorter.sortHalves();
    }

    public ChainRunner() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
