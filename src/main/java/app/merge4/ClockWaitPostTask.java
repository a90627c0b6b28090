package app.merge4;

import android.os.Handler;

import i6.q_2;
import v6.j_2;

final class ClockWaitPostTask extends j_2 implements u6.a_2 {

    ClockWaitPostTask(Handler handler, u6.a_2<q_2> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * This is the same wait as ClockWaitTask but uses readClockE. A false result from y6.c_2.e.c()
     * before reaching target is caught, and nothing is posted. A negative target posts at once.
     */
    public final void runClockWait() {
        long i = 0L;
        try {
            long target = PlaceholderView.Companion.readClockE(PlaceholderView.COMPANION);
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
        runClockWait();
        return q_2.a;
    }

    private final Handler handler;
    private final u6.a_2<q_2> action;
}
