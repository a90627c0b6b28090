/*
 * Runs one flush on a newly created FlushingBubbleSorter for each runCheck call, and keeps nothing
 * between calls.
 */
package app.merge5;

import app.core.FlushingBubbleSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Checker runs a single FlushingBubbleSorter pass.
 */
public final class Checker {

    public final void runCheck() {
        FlushingBubbleSorter fbs = new FlushingBubbleSorter();
        fbs.flush();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
