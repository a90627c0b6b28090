package app.merge4;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

final class ClockWaitPostTask extends Lambda implements Function0 {

    ClockWaitPostTask(Handler handler, Function0<Unit> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    /**
     * This is the same wait as ClockWaitTask but uses readClockE. A false result from Random.Default.nextBoolean()
     * before reaching target is caught, and nothing is posted. A negative target posts at once.
     */
    public final void runClockWait() {
        long i = 0L;
        try {
            long target = PlaceholderView.Companion.readClockE(PlaceholderView.COMPANION);
            waitLoop:
            {
                if (0L <= target) {
                    while (Random.Default.nextBoolean()) {
                        if (i == target) {
                            break waitLoop;
                        }
                        i++;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception ignored) {
            // falhas são ignoradas
        }
    }

    @Override
    public Object invoke() {
        runClockWait();
        return Unit.INSTANCE;
    }

    private final Handler handler;
    private final Function0<Unit> action;
}
