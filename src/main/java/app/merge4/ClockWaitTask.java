package app.merge4;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

final class ClockWaitTask extends Lambda implements Function0 {

    ClockWaitTask(Handler handler, Function0<Unit> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * target is the current time in milliseconds, and a negative target skips the loop. Otherwise
     * i counts up to target while Random.Default.nextBoolean() stays true. If that turns false first, the
     * requirement failure is caught and nothing is posted.
     */
    public final void runWaitLoop() {
        long i = 0L;
        try {
            long target = PlaceholderView.Companion.readClockD(PlaceholderView.COMPANION);
            waitLoop:
            {
                if (0L <= target) {
                    while (Random.Default.nextBoolean()) {
                        if (i == target) {
                            break waitLoop;
                        }
                        i++;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            // The action runs on the Handler's looper, which is the main one when PlaceholderView
            // builds it.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception ignored) {
            // falhas são ignoradas
        }
    }

    @Override
    public Object invoke() {
        runWaitLoop();
        return Unit.INSTANCE;
    }

    private final Handler handler;
    private final Function0<Unit> action;
}
