/*
 * A background task built by PlaceholderView.postAfterSleep with a main-looper Handler and a
 * callback. sleepThenPost reads the clock through the PlaceholderView Companion, sleeps for a
 * random interval, and reads the clock again. It posts the callback to the handler only if both
 * readings are equal. invoke runs this on the worker thread and returns Unit.
 */
package app.sorting15;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class SleepPoster extends Lambda implements Function0 {
    final Handler handler;
    final Function0 callback;

    SleepPoster(Handler handler, Function0 callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    // Posts the callback only if the clock reads the same before and after a short random sleep.
    public final void sleepThenPost() {
        long random;
        PlaceholderView.Companion companion = PlaceholderView.Companion;
        long timestamp = PlaceholderView.Companion.getCurrentTime(companion);
        try {
            // nextLong with an exclusive upper bound yields 10 to 99 milliseconds.
            random = Random.Default.nextLong(10L, 100L);
            Thread.sleep(random);
            // Both readings are whole milliseconds, so they can match only if the clock does not
            // advance across a sleep of at least 10 ms.
            if (timestamp == PlaceholderView.Companion.getCurrentTime(companion)) {
                // The callback runs on the handler's looper thread, the main thread for handlers
                // built in PlaceholderView.
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.invoke();
                    }
                });
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public Object invoke() {
        sleepThenPost();
        return Unit.INSTANCE;
    }
}
