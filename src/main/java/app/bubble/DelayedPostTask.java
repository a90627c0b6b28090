/*
 * The background body used by CachedLayoutView.scheduleMeasure. It reads the clock through
 * sampleB, sleeps its thread for a random time, and then reads the clock again. It posts the
 * stored action to the main-looper handler only if the two reads match. Any exception ends the
 * task without posting.
 */
package app.bubble;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPostTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    DelayedPostTask(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    public final void execute() {
        CachedLayoutView.ViewCompanion viewCompanion = CachedLayoutView.companion;
        long before = CachedLayoutView.ViewCompanion.sampleB(viewCompanion);
        try {
            Random random = Random.Default;
            // nextLong's upper bound is exclusive, so the sleep is 10 to 99 ms. An interruption
            // here goes to the catch, and nothing is posted.
            Thread.sleep(random.nextLong(10, 100));
            // Posts only when the clock has not moved during the sleep.
            if(before == CachedLayoutView.ViewCompanion.sampleB(viewCompanion)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        DelayedPostTask.this.action.invoke();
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
