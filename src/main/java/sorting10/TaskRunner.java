/*
 * Each call to run creates a new QuickSortRunner and calls bubbleSort on it, then sortByClassName.
 */
package sorting10;

import app.channels.QuickSortRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskRunner {
    public static final Companion Companion = new Companion(null);

    public final void run() {
        QuickSortRunner qs = new QuickSortRunner();
        qs.bubbleSort();
        qs.sortByClassName();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
