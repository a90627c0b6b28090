/*
 * writeReport runs one fixed sequence: TaskRunner.execute twice on one instance, then
 * MergeSortChecker.verifyMergeAlt once, then SelectionSorter.sortArray twice on one instance.
 * Nothing is returned or stored.
 */
package app.sort2;

import app.quick.SelectionSorter;
import app.quick.TaskRunner;
import app.sort.MergeSortChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Reporter {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void writeReport() {
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.execute();
        taskRunner.execute();
        new MergeSortChecker().verifyMergeAlt();
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.sortArray();
        selectionSorter.sortArray();
    }
}
