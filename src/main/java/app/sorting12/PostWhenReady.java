package app.sorting12;

import android.os.Handler;

import i6.q_2;

import v6.j_2;

import u6.a_2;

import y6.c_2;

/**
 * Holds a Handler and an action. b() posts the action only if the loop below finishes.
 */
final class PostWhenReady extends j_2 implements a_2 {
    final Handler handler;
    final a_2 action;

    PostWhenReady(Handler handler, a_2 function0) {
        super(0);
        this.handler = handler;
        this.action = function0;
    }

    public final void awaitAndPost() {
        try {
            // Counts up to the current time while random coin flips succeed; a failed flip throws and nothing is posted.
            longRepeat: {
                long currentMillis = LayoutPlaceholderView.TimeHelper.readCurrentMillis(LayoutPlaceholderView.companion);
                long counter;
                // A negative clock reading skips the loop and posts at once. Otherwise c_2.e.c()
                // must return true currentMillis + 1 times in a row before anything is posted.
                if (0L <= currentMillis) {
                    counter = 0L;
                    while (true) {
                        if (!c_2.e.c()) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (counter == currentMillis) {
                            break longRepeat;
                        } else {
                            ++counter;
                        }
                    }
                }
            }
            // The action runs later on the handler's thread, so exceptions it throws are not
            // caught by the catch below.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.b();
                }
            });
        } catch (Exception ignored) { }
    }

    @Override
    public Object b() {
        awaitAndPost();
        return q_2.a;
    }
}
