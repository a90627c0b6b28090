package app.sort17;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Thread body for runRandomDelayedPost: it sleeps, then posts action only if the clock reading has
 * not changed.
 */
final class SleepThenPost extends Lambda<Unit> implements Function0<Unit> {
    private final Handler handler;
    private final Function0<Unit> action;

    SleepThenPost(Handler handler, Function0<Unit> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    private final void sleepAndPost() {
        LayoutStageView.Clock clock = LayoutStageView.clock;
        long originMillis = clock.currentMillis();
        try {
            // nextLong's upper bound is exclusive, so the sleep lasts 10 to 99 ms.
            long sleepMs = Random.Default.nextLong(10L, 100L);
            Thread.sleep(sleepMs);
            // Posts only when the reading after the sleep equals the one before it. An interrupt
            // during sleep lands in the catch and drops the post.
            if (originMillis == clock.currentMillis()) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.invoke();
                    }
                });
            }
        } catch (Exception e) {
            // eat
        }
    }

    @Override
    public Unit invoke() {
        sleepAndPost();
        return Unit.INSTANCE;
    }
}
