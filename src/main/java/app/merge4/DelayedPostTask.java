package app.merge4;

import android.os.Handler;

import i6.q_2;
import v6.j_2;

final class DelayedPostTask extends j_2 implements u6.a_2 {

    DelayedPostTask(Handler handler, u6.a_2<q_2> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * The action is posted only if readClockC gives the same millisecond before and after the
     * sleep. Any exception, including an interrupt during the sleep, drops the action.
     */
    public final void runDelayedPost() {
        long seed = PlaceholderView.Companion.readClockC(PlaceholderView.COMPANION);
        try {
            Thread.sleep(y6.c_2.e.g(10L, 100L));
            if (seed == PlaceholderView.Companion.readClockC(PlaceholderView.COMPANION)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.b();
                    }
                });
            }
        } catch (Exception ignored) {
            // falhas são ignoradas
        }
    }

    @Override
    public Object b() {
        runDelayedPost();
        return q_2.a;
    }

    private final Handler handler;
    private final u6.a_2<q_2> action;
}
