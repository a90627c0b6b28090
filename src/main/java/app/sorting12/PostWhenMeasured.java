package app.sorting12;

import android.os.Handler;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

/**
 * Holds a Handler and an action. invoke() posts the action only if the loop below finishes.
 */
final class PostWhenMeasured extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    PostWhenMeasured(Handler handler, Function0 function0) {
        super(0);
        this.handler = handler;
        this.action = function0;
    }

    public final void awaitAndPost() {
        try {
            // The clock is read before the loop. A negative reading skips the loop and posts at
            // once.
            long wallClockMillis = LayoutPlaceholderView.TimeHelper.readWallMillis(LayoutPlaceholderView.companion);
            // Counts up to the current time while random coin flips succeed; a failed flip throws and nothing is posted.
            longRepeat: {
                long n;
                if (0L <= wallClockMillis) {
                    n = 0L;
                    while (true) {
                        // Every step needs Random.Default.nextBoolean() to return true, wallClockMillis + 1 times in
                        // all, before the post.
                        if (!Random.Default.nextBoolean()) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (((n)) == wallClockMillis) {
                            break longRepeat;
                        } else {
                            ++n;
                        }
                    }
                }
            }
            // The action runs later on the handler's thread, outside this try block.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception ignored) { }
    }

    @Override
    public Object invoke() {
        awaitAndPost();
        return Unit.INSTANCE;
    }
}
