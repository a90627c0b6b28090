package app.merging;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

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
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            if (before == StubFrameLayout.Support.startTime(StubFrameLayout.support)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.invoke();
                    }
                });
            }
        } catch (Exception ignored) { }
    }

    @Override
    public Object invoke() {
        waitAndCompare();
        return Unit.INSTANCE;
    }
}
