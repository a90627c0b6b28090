/*
 * Runs sortStrings and then bubbleSortInts on two separate ListSorter instances, the same order
 * each time.
 */
package app.layout;

import app.widget2.ListSorter;

public final class TimingProbe {
    public static final Companion Companion = new Companion();

    public void runProbe() {
        ListSorter sorter = new ListSorter();
        sorter.sortStrings();
        sorter.bubbleSortInts();
        ListSorter secondSorter = new ListSorter();
        secondSorter.sortStrings();
        secondSorter.bubbleSortInts();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
