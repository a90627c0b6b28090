package app.merge4;

import android.os.Handler;

import i6.q_2;
import v6.j_2;

final class ClockWaitTask extends j_2 implements u6.a_2 {

    ClockWaitTask(Handler handler, u6.a_2<q_2> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * target is the current time in milliseconds, and a negative target skips the loop. Otherwise
     * i counts up to target while y6.c_2.e.c() stays true. If that turns false first, the
     * requirement failure is caught and nothing is posted.
     */
    public final void runWaitLoop() {
        long i = 0L;
        try {
            long target = PlaceholderView.Companion.readClockD(PlaceholderView.COMPANION);
            waitLoop:
            {
                if (0L <= target) {
                    while (y6.c_2.e.c()) {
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
                    action.b();
                }
            });
        } catch (Exception ignored) {
            // falhas são ignoradas
        }
    }

    @Override
    public Object b() {
        runWaitLoop();
        return q_2.a;
    }

    private final Handler handler;
    private final u6.a_2<q_2> action;
}
