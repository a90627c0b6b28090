/*
 * The background body used by CachedLayoutView.scheduleLayout. It works like the measure task but
 * reads the clock through sampleD. It sleeps 10 to 99 ms and posts the stored action to the
 * main-looper handler only if the clock reads the same after the sleep. Any exception, such as an
 * interrupted sleep, ends it silently without posting.
 */
package app.bubble;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPostTimerTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    DelayedPostTimerTask(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    public final void execute() {
        CachedLayoutView.ViewCompanion viewCompanion = CachedLayoutView.companion;
        long before = CachedLayoutView.ViewCompanion.sampleD(viewCompanion);
        try {
            Random random = Random.Default;
            Thread.sleep(random.nextLong(10, 100));
            // Posts only when the clock has not moved during the sleep.
            if(before == CachedLayoutView.ViewCompanion.sampleD(viewCompanion)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        DelayedPostTimerTask.this.action.invoke();
                    }
                });
            }

            return;
        }
        catch(Exception ignored) {
            return;
        }
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
