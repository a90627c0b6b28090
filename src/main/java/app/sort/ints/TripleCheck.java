/*
 * Runs two fixed call pairs: start then stop on a new Pulse, then emit then clear on a new Signal,
 * with each pair kept on its own instance.
 */
package app.sort.ints;

import app.sorting10.Pulse;
import app.sorting10.Signal;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripleCheck {
    public static final Companion companion = new Companion(null);

    /**
     * The order matters only as far as these types define it; each object is used for its two
     * calls and then dropped.
     */
    public final void runTriple() {
        Pulse pulse = new Pulse();
        pulse.start();
        pulse.stop();
        Signal signal = new Signal();
        signal.emit();
        signal.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
