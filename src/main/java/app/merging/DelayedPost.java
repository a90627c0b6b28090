package app.merging;

import android.os.Handler;

import i6.Unit;
import u6.Function0;
import v6.Lambda;
import y6.Random;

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
            Thread.sleep(Random.e.g(10L, 100L));
            if (before == StubFrameLayout.Support.currentTime(StubFrameLayout.support)) {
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
        waitAndPost();
        return Unit.a;
    }
}
