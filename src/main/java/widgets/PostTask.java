package widgets;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class PostTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 task;

    PostTask(Handler handler, Function0 task) {
        super(0);
        this.handler = handler;
        this.task = task;
    }

    /**
     * The task is posted only when the counter reaches the limit. If the flag turns false first,
     * the exception thrown below is caught and the task is dropped without notice.
     */
    public final void waitAndPost() {
        long i = 0L;
        try {
            long limit = LayoutSwitchView.Companion.clockA(LayoutSwitchView.Companion);
            // Each step needs a true random flag; a false one before reaching the limit aborts without posting.
            waitLoop:
            {
                // limit comes from the current time in milliseconds. A negative limit skips the
                // wait and posts at once.
                if (0L <= limit) {
                    while (Random.Default.nextBoolean()) {
                        if (i == limit) {
                            break waitLoop;
                        }
                        i += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // This runs on the handler's looper thread, not the thread that called
                    // waitAndPost.
                    PostTask.this.task.invoke();
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public Object invoke() {
        waitAndPost();
        return Unit.INSTANCE;
    }
}
