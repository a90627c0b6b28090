/*
 * Runs one StringMerger through runStepsAlt and then runSteps on the same instance, so any state
 * that object keeps after the first call is what the second call sees.
 */
package app.merge3;

import app.sort4.StringMerger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmallRunner {
    public static final Companion Companion = new Companion(null);

    public final void runTask() {
        StringMerger merger = new StringMerger();
        merger.runStepsAlt();
        merger.runSteps();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
