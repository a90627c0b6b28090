/*
 * Runs one fixed sequence: runTriple on a new TripleCheck, then walk followed by rewind on a
 * single Walker instance. It holds no state of its own.
 */
package app.sort7;

import app.sort.ints.TripleCheck;
import app.widget3.Walker;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScheduleRunner {
    public static final Companion Companion = new Companion(null);

    public final void runSequence() {
        new TripleCheck().runTriple();
        Walker walker = new Walker();
        walker.walk();
        walker.rewind();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
