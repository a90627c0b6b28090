package sorting10;

import app.channels.QuickSortRunner;

public final class TaskRunner {
    public static final Companion Companion = new Companion(null);

    /**
     * Both calls go to one QuickSortRunner instance, bubbleSort first.
     */
    public final void run() {
        QuickSortRunner qs = new QuickSortRunner();
        qs.bubbleSort();
        qs.sortByClassName();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(v6.g_2 marker) {
            this();
        }
    }
}
