/*
 * Wraps a task for LayoutHostView.postDrawTask, which runs it on a new thread. runAfterDelay
 * counts toward the current time once per random true result, and it posts the task to the
 * main-thread handler only if the count reaches that time first.
 */
package app.layout;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedDrawTask extends Lambda<Unit> implements Function0<Unit> {
    final Handler mainHandler;
    final Function0<Unit> task;

    DelayedDrawTask(Handler handler, Function0<Unit> func) {
        super(0);
        mainHandler = handler;
        task = func;
    }

    public final void runAfterDelay() {
        long count = 0L;
        try {
            long limit = LayoutHostView.Companion.readTimeA(LayoutHostView.Companion);
            // Counts up to the timestamp while random booleans stay true; a false one fails the
            // requirement and the swallowed exception skips posting.
            waitLoop:
            {
                // Example: a limit of 3 needs four true results in a row, counting 0 to 3 and then
                // breaking out. A negative limit would skip the whole block and post at once.
                if (0L <= limit) {
                    while (Random.Default.nextBoolean()) {
                        if (count == limit) {
                            break waitLoop;
                        }
                        count += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    task.invoke();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public Unit invoke() {
        runAfterDelay();
        return Unit.INSTANCE;
    }
}
