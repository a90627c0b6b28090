/*
 * Runs one fixed sequence of helper calls on new instances: a ViewRunner, two StringMergeSort
 * objects, then a second ViewRunner that executes and then resets; the class keeps no instance
 * state.
 */
package sorting6;

import app.channels.StringMergeSort;
import app.view.ViewRunner;

public final class SortChecker {

    public static final Companion Companion = new Companion();

    public final void runSortChecks() {
        ViewRunner viewRunner = new ViewRunner();
        viewRunner.execute();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortClassNameBytes();
        stringMergeSort.mergeSortWords();

        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortSplitWords();

        ViewRunner viewRunner2 = new ViewRunner();
        viewRunner2.execute();
        viewRunner2.reset();
    }

    public static final class Companion {

        private Companion() {}
    }
}
