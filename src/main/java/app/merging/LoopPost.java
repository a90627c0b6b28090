package app.merging;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class LoopPost extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    LoopPost(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * Posts the action once the counter reaches the current time in milliseconds. If the loop ends
     * early it throws, and the catch drops the post.
     */
    public final void postAfterCount() {
        long i = 0L;
        try {
            long iterations = StubFrameLayout.Support.lastTime(StubFrameLayout.support);
            reached: {
                // A negative bound skips the loop and posts directly.
                if (0L <= iterations) {
                    // Counts up while random coin flips succeed; gives up (without posting) if one fails first.
                    while (Random.Default.nextBoolean()) {
                        if (i == iterations) {
                            break reached;
                        }
                        i += 1L;
                    }
                    // Reached when the loop stops before i equals the bound. The catch below takes
                    // it, so nothing is posted.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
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
        postAfterCount();
        return Unit.INSTANCE;
    }
}
