/*
 * Background body that reads the clock, sleeps for a random 10 to 99 ms and posts action to
 * handler only if a second clock read matches the first. Any exception, including an interrupted
 * sleep, is caught and nothing is posted. PlaceholderView runs it on a new thread from
 * postAfterWait.
 */
package app.merge4;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

final class DelayedPostTask extends Lambda implements Function0 {

    /**
     * PlaceholderView builds handler on the main looper, so a posted action runs on the UI thread.
     */
    DelayedPostTask(Handler handler, Function0<Unit> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    public final void runDelayedPost() {
        long seed = PlaceholderView.Companion.readClockC(PlaceholderView.COMPANION);
        try {
            // nextLong excludes its upper bound, so the delay lies between 10 and 99 ms.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // readClockC returns System.currentTimeMillis(). The post therefore happens only when
            // that value did not change across the sleep.
            if (seed == PlaceholderView.Companion.readClockC(PlaceholderView.COMPANION)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.invoke();
                    }
                });
            }
        } catch (Exception ignored) {
            // falhas são ignoradas
        }
    }

    @Override
    public Object invoke() {
        runDelayedPost();
        return Unit.INSTANCE;
    }

    private final Handler handler;
    private final Function0<Unit> action;
}
