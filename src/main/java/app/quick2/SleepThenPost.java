package app.quick2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Background task that sleeps a random time and then posts its callback only if the wall clock has
 * not moved.
 */
final class SleepThenPost
extends Lambda<Unit>
implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    SleepThenPost(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    public final void execute() {
        LayoutLoaderView.Timer companion = LayoutLoaderView.companion;
        // Read before the try. nextLong excludes its upper bound, so the sleep lasts 10 to 99 ms.
        long before = LayoutLoaderView.Timer.millisA(companion);
        try {
            long delay = Random.Default.nextLong(10L, 100L);
            // An interrupt ends the sleep with InterruptedException, which is caught below, and
            // nothing is posted.
            Thread.sleep(delay);
            if (before == LayoutLoaderView.Timer.millisA(companion)) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        SleepThenPost.this.callback.invoke();
                    }
                });
            }
        }
        catch (Exception exception) {
            // Failures are ignored
        }
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
