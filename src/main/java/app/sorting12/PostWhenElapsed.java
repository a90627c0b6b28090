package app.sorting12;

import android.os.Handler;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

/**
 * Holds a Handler and an action. invoke() posts the action only if the loop below finishes.
 */
final class PostWhenElapsed extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    PostWhenElapsed(Handler handler, Function0 function0) {
        super(0);
        this.handler = handler;
        this.action = function0;
    }

    public final void awaitAndPost() {
        try {
            // Counts up to the current time while random coin flips succeed; a failed flip throws and nothing is posted.
            longRepeat: {
                long l = 0L;
                long systemMillis = LayoutPlaceholderView.TimeHelper.readSystemMillis(LayoutPlaceholderView.companion);
                long counter;
                long cip = 0L;
                // A negative clock reading skips the loop and posts at once. Otherwise Random.Default.nextBoolean()
                // must return true systemMillis + 1 times in a row.
                if (l <= systemMillis) {
                    counter = cip;
                    while (true) {
                        if (!Random.Default.nextBoolean()) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (counter == systemMillis) {
                            break longRepeat;
                        } else {
                            ++counter;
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
