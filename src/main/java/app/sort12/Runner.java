/*
 * runWarmup calls InsertionChecker.check twice on one instance, then CountingProbe.probe twice on
 * another; the Companion holds no state.
 */
package app.sort12;

import app.counting.CountingProbe;
import app.insertion.InsertionChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Runner {
    public static final Companion Companion = new Companion(null);

    public final void runWarmup() {
        InsertionChecker checker = new InsertionChecker();
        checker.check();
        checker.check();
        CountingProbe probe = new CountingProbe();
        probe.probe();
        probe.probe();
    }

    // static class for companion functionality
    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored; this overload only forwards to the private constructor
         * for the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
