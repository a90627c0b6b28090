package widgets;

import android.os.Handler;

final class PostTask extends v6.j_2 implements u6.a_2 {
    final Handler handler;
    final u6.a_2 task;

    PostTask(Handler handler, u6.a_2 task) {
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
                    while (y6.c_2.e.c()) {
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
                    PostTask.this.task.b();
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public Object b() {
        waitAndPost();
        return i6.q_2.a;
    }
}
