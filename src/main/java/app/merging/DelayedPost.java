package app.merging;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPost extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    DelayedPost(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * Posts the action only if the millisecond clock reads the same after the sleep as before it.
     * Any exception, including an interrupted sleep, is swallowed and nothing is posted.
     */
    public final void waitAndPost() {
        long before = StubFrameLayout.Support.currentTime(StubFrameLayout.support);
        try {
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            if (before == StubFrameLayout.Support.currentTime(StubFrameLayout.support)) {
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
        waitAndPost();
        return Unit.INSTANCE;
    }
}
