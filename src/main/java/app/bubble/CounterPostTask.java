/*
 * The background body used by CachedLayoutView.scheduleDraw. It takes the current time in
 * milliseconds as a limit. It posts the stored action to the main-looper handler only if a run of
 * random coin flips lets a counter reach that limit. Any exception, including the one thrown on a
 * false flip, is swallowed, so the action is then silently dropped.
 */
package app.bubble;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class CounterPostTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 action;

    CounterPostTask(Handler handler, Function0 action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    public final void execute() {
        long count = 0;
        try {
            long limit = CachedLayoutView.ViewCompanion.sampleA(CachedLayoutView.companion);
            // Counts up to the limit while random flips succeed; a failed flip fails the requirement.
            reached: {
                if(count <= limit) {
                    Random random = Random.Default;
                    // Posting needs limit + 1 true flips in a row. With limit 2, two trues move
                    // count from 0 to 2, and a third true finds count == limit and leaves the
                    // labeled block. A negative limit skips the block and posts at once.
                    while(random.nextBoolean()) {
                        if(count == limit) {
                            break reached;
                        }

                        ++count;
                    }

                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }

            handler.post(new Runnable() {
                @Override
                public final void run() {
                    CounterPostTask.this.action.invoke();
                }
            });
        }
        catch(Exception ignored) {
        }
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
