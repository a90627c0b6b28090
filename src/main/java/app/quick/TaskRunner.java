/*
 * Runs a SortChecker probe, then calls sortByClassName and sortByClassNameDesc on one instance of
 * the imported app.sorter.QuickSorter2, which the single-type import picks over the QuickSorter2
 * in this package.
 */
package app.quick;

import app.sorter.QuickSorter2;
import app.sorter.SortChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void execute() {
        (new SortChecker()).runSortProbe();
        QuickSorter2 sorter = new QuickSorter2();
        sorter.sortByClassName();
        sorter.sortByClassNameDesc();
    }
}
