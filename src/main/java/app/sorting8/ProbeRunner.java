/*
 * Runs a single probe: starts one counter, calls execute twice on one launcher, then stops a
 * second, separate counter instance; the class and its companion hold no state.
 */
package app.sorting8;

import app.sorting9.Counter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Small probe harness.
 */
public final class ProbeRunner {
    public static final Companion Companion = new Companion(null);

    public final void runProbe() {
        new Counter().start();
        app.quick.Launcher l = new app.quick.Launcher();
        l.execute();
        l.execute();
        new Counter().stop();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
