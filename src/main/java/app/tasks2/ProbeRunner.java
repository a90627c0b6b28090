/*
 * Runs fixed sequences of sorting routines. runFirst calls StringMergeSorter.sortWordsAlt, then
 * bubbleSort and sortRubin on one RubinSorter. runSecond runs two SortSuite methods on one
 * instance, then RubinSorter.bubbleSort and StringMergeSorter.sortWords on new instances.
 */
package app.tasks2;

import app.quicksort2.SortSuite;
import app.tasks.RubinSorter;
import app.sorting4.StringMergeSorter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProbeRunner {
    public static final Companion Companion = new Companion(null);

    public final void runFirst() {
        new StringMergeSorter().sortWordsAlt();
        RubinSorter rubinSorter = new RubinSorter();
        rubinSorter.bubbleSort();
        rubinSorter.sortRubin();
    }

    public final void runSecond() {
        SortSuite sortSuite = new SortSuite();
        sortSuite.runSortChecks();
        sortSuite.sortStrings();
        new RubinSorter().bubbleSort();
        new StringMergeSorter().sortWords();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
