/*
 * invoke() runs the whole job on the calling thread: it gets a limit from readTimeC, may post task
 * to mainHandler and then returns Unit. The posted task runs later on mainHandler's thread, not
 * inside invoke().
 */
package app.layout;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Background counterpart of DelayedDrawTask for postMeasureTask. It reads readTimeC and posts the
 * measure task.
 */
final class DelayedMeasureTask extends Lambda<Unit> implements Function0<Unit> {
    final Handler mainHandler;
    final Function0<Unit> task;

    DelayedMeasureTask(Handler handler, Function0<Unit> func) {
        // Arity 0 matches Function0.
        super(0);
        mainHandler = handler;
        task = func;
    }

    public final void runAfterDelay() {
        // count starts at 0, so with limit 0 a single true is enough to post.
        long count = 0L;
        // Exceptions are swallowed, so a failed check or post ends the thread silently.
        try {
            long limit = LayoutHostView.Companion.readTimeC(LayoutHostView.Companion);
            // Counts up to the timestamp while random booleans stay true; a false one fails the
            // requirement and the swallowed exception skips posting.
            waitLoop:
            {
                // A limit below 0 skips the check and posts at once. Otherwise limit + 1
                // consecutive true values are needed.
                if (0L <= limit) {
                    // With limit 2 this needs three trues in a row, a chance of 1 in 8 of posting.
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
        // Returns the Unit singleton, as Function0 requires.
        return Unit.INSTANCE;
    }
}
