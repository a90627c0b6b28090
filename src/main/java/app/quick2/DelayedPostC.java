package app.quick2;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Same as DelayedPostA, except the target comes from currentMillisC.
 */
final class DelayedPostC
extends Lambda<Unit>
implements Function0<Unit> {
    final Handler handler;
    final Function0<Unit> callback;

    DelayedPostC(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    public final void execute() {
        long count = 0L;
        try {
            // count must climb from 0 to target with every flip true, so target + 1 successes are
            // needed in a row.
            long target = LayoutLoaderView.Timer.millisC(LayoutLoaderView.companion);
            reached: {
                // For a negative target the counting block is skipped and the post happens
                // straight away.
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
                    DelayedPostC.this.callback.invoke();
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
