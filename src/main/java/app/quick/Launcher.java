/*
 * Offers one entry point, execute(), which creates a StringMergeSorter and runs its sortStrings();
 * the companion declares no members.
 */
package app.quick;

import app.misc.StringMergeSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Launcher {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void execute() {
        (new StringMergeSorter()).sortStrings();
    }
}
