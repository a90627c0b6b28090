package app.quick2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Same as DelayedPostA, except the target comes from currentMillisD.
 */
final class DelayedPostB
extends Lambda<Unit>
implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    DelayedPostB(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    public final void execute() {
        long count = 0L;
        try {
            // Posting needs target + 1 consecutive true results from nextBoolean. Each result is
            // true with probability 1/2.
            long target = LayoutLoaderView.Timer.millisD(LayoutLoaderView.companion);
            reached: {
                // A negative target bypasses counting and posts immediately.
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
                    DelayedPostB.this.callback.invoke();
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
