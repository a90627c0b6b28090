package app.sort17;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Thread body for runDelayedPost: it flips coins against the current time in milliseconds, then
 * posts action to handler.
 */
final class WaitThenPost extends Lambda<Unit> implements Function0<Unit> {
    private final Handler handler;
    private final Function0<Unit> action;

    WaitThenPost(Handler handler, Function0<Unit> action) {
        super(0);
        this.handler = handler;
        this.action = action;
    }

    // Posts the action only if random coin flips keep succeeding until the frame limit is reached.
    private final void waitAndPost() {
        long frame = 0L;
        try {
            long limitFrames = LayoutStageView.clock.frameMillis();
            waiting:
            {
                // A negative clock reading skips the loop and posts at once.
                if (0L <= limitFrames) {
                    while (Random.Default.nextBoolean()) {
                        if (frame == limitFrames) {
                            break waiting;
                        }
                        frame += 1L;
                    }
                    // Reached when a flip is false before frame equals limitFrames. The catch
                    // below swallows it, so nothing is posted.
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    action.invoke();
                }
            });
        } catch (Exception e) {
            // eat
        }
    }

    @Override
    public Unit invoke() {
        waitAndPost();
        return Unit.INSTANCE;
    }
}
