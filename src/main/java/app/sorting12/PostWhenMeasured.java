package app.sorting12;

import android.os.Handler;

import i6.q_2;

import v6.j_2;

import u6.a_2;

import y6.c_2;

/**
 * Holds a Handler and an action. b() posts the action only if the loop below finishes.
 */
final class PostWhenMeasured extends j_2 implements a_2 {
    final Handler handler;
    final a_2 action;

    PostWhenMeasured(Handler handler, a_2 function0) {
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
                        // Every step needs c_2.e.c() to return true, wallClockMillis + 1 times in
                        // all, before the post.
                        if (!c_2.e.c()) {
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
