/*
 * Runs sortInput on a new app.tasks StringMergeSorter, then refresh followed by refreshAll on one
 * Refresher instance; the class keeps no state of its own.
 */
package app.tasks2;

import app.tasks.StringMergeSorter;
import app.view.Refresher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner {
    public static final Companion Companion = new Companion(null);

    public final void run() {
        new StringMergeSorter().sortInput();
        Refresher refresher = new Refresher();
        refresher.refresh();
        refresher.refreshAll();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
