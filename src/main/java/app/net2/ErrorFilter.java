/*
 * Static helper with no state that hands the AssertionError test to okio's own check.
 */
package app.net2;

import okio.Okio;

final class ErrorFilter {
    private ErrorFilter() {
    }

    /** True for the AssertionError that Android throws when getsockname fails on a closed socket. */
    static boolean isIgnorable(AssertionError e) {
        return Okio.isAndroidGetsocknameError(e);
    }
}
