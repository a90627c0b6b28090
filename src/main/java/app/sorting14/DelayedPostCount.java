/*
 * Same delayed, clock-checked post as DelayedPost, but its clock reads go through
 * TimeSource.startMillis; PlaceholderLayout.postWhenIdle runs it on a new thread, and action later
 * runs on the thread of handler.
 */
package app.sorting14;

import android.os.Handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

final class DelayedPostCount extends Lambda implements Function0 {
    final /* synthetic */ Handler handler;
    final /* synthetic */ Function0 action;

    // Sleeps a random short time, then posts the action to the handler if the clock reading is unchanged.
    public final void sleepThenPostIfUnchanged() {
        PlaceholderLayout.TimeSource companion = PlaceholderLayout.Companion;
        long before = PlaceholderLayout.TimeSource.startMillis(companion);
        try {
            // The pause is 10 to 99 ms, since the upper bound is excluded; an interrupt is caught
            // below, and nothing gets posted.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // startMillis returns System.currentTimeMillis, so this compares two wall-clock
            // readings taken on either side of the sleep.
            if (before == PlaceholderLayout.TimeSource.startMillis(companion)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        action.invoke();
                    }
                });
            }
        } catch (Exception ignored) {}
    }

    DelayedPostCount(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    @Override
    public Object invoke() {
        sleepThenPostIfUnchanged();
        return Unit.INSTANCE;
    }
}
