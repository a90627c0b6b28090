package app.merging;

import android.os.Handler;

import i6.Unit;
import u6.Function0;
import v6.Lambda;
import y6.Random;

final class SleepPost extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    SleepPost(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * Same check as DelayedPost but through startTime: the action is posted only if the clock
     * reading did not change across the sleep. An exception ends the call without posting.
     */
    public final void waitAndCompare() {
        long before = StubFrameLayout.Support.startTime(StubFrameLayout.support);
        try {
            Thread.sleep(Random.e.g(10L, 100L));
            if (before == StubFrameLayout.Support.startTime(StubFrameLayout.support)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.b();
                    }
                });
            }
        } catch (Exception ignored) { }
    }

    @Override
    public Object b() {
        waitAndCompare();
        return Unit.a;
    }
}
