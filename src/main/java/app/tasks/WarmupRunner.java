package app.tasks;

import app.sort7.QuickSortCheck;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Несколько раз запускает сортировку QuickSortCheck.
 */
public final class WarmupRunner {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    /**
     * Runs sortOwnName five times on three fresh QuickSortCheck instances: twice, twice, then
     * once.
     */
    public final void runWarmup() {
        QuickSortCheck steady = new QuickSortCheck();
        steady.sortOwnName();
        steady.sortOwnName();
        QuickSortCheck second = new QuickSortCheck();
        second.sortOwnName();
        second.sortOwnName();
        QuickSortCheck third = new QuickSortCheck();
        third.sortOwnName();
    }

    /**
     * Runs sortOwnName three times on two fresh QuickSortCheck instances: once, then twice.
     */
    public final void runWarmupAlt() {
        new QuickSortCheck().sortOwnName();
        QuickSortCheck second = new QuickSortCheck();
        second.sortOwnName();
        second.sortOwnName();
    }
}
