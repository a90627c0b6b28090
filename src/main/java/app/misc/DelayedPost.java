package app.misc;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Runs on the thread started by LayoutHost.runInBackground, and its callback goes to the captured
 * handler.
 */
final class DelayedPost extends Lambda implements Function0 {
    final Function0 callback;
    final Handler handler;

    DelayedPost(Handler handler, Function0 callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    // Posts the callback to the handler after a random delay, unless the clock reading changed meanwhile
    public final void sleepAndPost() {
        LayoutHost.Companion companion = LayoutHost.Companion;
        long currentTimeC = LayoutHost.Companion.currentTimeCFor(companion);
        try {
            // Every exception is swallowed, including InterruptedException. In that case the
            // interrupt flag stays cleared and nothing is posted.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // Both readings come from System.currentTimeMillis(), so posting needs the same
            // millisecond value after the sleep.
            if (currentTimeC == LayoutHost.Companion.currentTimeCFor(companion)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        DelayedPost.this.callback.invoke();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public Object invoke() {
        sleepAndPost();
        return Unit.INSTANCE;
    }
}
