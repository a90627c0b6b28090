/*
 * Runs fixed sequences of sorter calls: runSetup runs the full chain, and runSetupLight runs only
 * its WordSorter step.
 */
package sorting9;

import app.quicksort2.HybridSorter;
import app.sort19.WordSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Initializer {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * The first checkSorted runs on a fresh HybridSorter, while the second runs on the same
     * instance that just ran sortClassNameBytes.
     */
    public final void runSetup() {
        new WordSorter().sortWords();
        new HybridSorter().checkSorted();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortClassNameBytes();
        hybridSorter.checkSorted();
    }

    public final void runSetupLight() {
        new WordSorter().sortWords();
    }
}
