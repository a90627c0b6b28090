package app.quick2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Background task that posts its callback to the handler's thread only after counting up to the
 * current wall-clock millisecond value.
 */
final class DelayedPostA
extends Lambda<Unit>
implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    DelayedPostA(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    public final void execute() {
        long count = 0L;
        try {
            // Reaching count == target needs target + 1 true flips in a row, each with probability
            // 1/2. The first false flip leads to the throw.
            long target = LayoutLoaderView.Timer.millisB(LayoutLoaderView.companion);
            reached: {
                // A negative clock reading skips the counting and posts at once.
                if (0L <= target) {
                    // Count up while random coin flips succeed; a failed flip before the target is reached throws
                    while (Random.Default.nextBoolean()) {
                        if (count == target) {
                            break reached;
                        }
                        count += 1L;
                    }
                    String string = "Failed requirement.";
                    throw new IllegalArgumentException(string.toString());
                }
            }
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    DelayedPostA.this.callback.invoke();
                }
            });
        }
        catch (Exception exception) {
            // Failures are ignored
        }
    }

    @Override
    public Unit invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
