/*
 * runChecks makes one QuickRoutines and one SortHelper and calls two methods on each in a fixed
 * order: prepare then sortClassNameBytes, then mergeSortStrings then finish. The Companion holds
 * no state.
 */
package app.merge4;

import app.sort18.SortHelper;
import app.sort9.QuickRoutines;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Chama rotinas auxiliares de ordenação.
 */
public final class WarmupHelper {

    public void runChecks() {
        QuickRoutines quick = new QuickRoutines();
        quick.prepare();
        quick.sortClassNameBytes();

        SortHelper helper = new SortHelper();
        helper.mergeSortStrings();
        helper.finish();
    }

    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
