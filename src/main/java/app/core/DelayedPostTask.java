package app.core;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Holds a main-looper handler and the action to post once runCheck passes.
 */
final class DelayedPostTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    DelayedPostTask(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    public final void runCheck() {
        long counter = 0;
        try {
            long end = DelayedLayoutView.Companion.readClockB(DelayedLayoutView.Companion);
            // counts towards the current time while random flips allow; giving up first fails the requirement
            check: {
                // A negative clock reading skips the count and posts at once.
                if (0 <= end) {
                    while (Random.Default.nextBoolean()) {
                        // Reaching end takes end increments, about 10^12 for a millisecond reading
                        // near 10^12.
                        if (counter == end) {
                            break check;
                        }
                        counter++;
                    }
                    // This throw is caught below, so a failed count skips the post without any
                    // signal.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            // Posting means action.invoke() runs later on the handler's thread, not inside runCheck.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception e) {
            // swallow
        }
    }

    @Override
    public Object invoke() {
        runCheck();
        return Unit.INSTANCE;
    }
}
