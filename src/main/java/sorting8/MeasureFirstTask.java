package sorting8;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.random.Random;

/**
 * Started by postMeasureA; decides whether to post block to the main-thread handler.
 */
final class MeasureFirstTask extends Lambda implements Function0 {
    final Handler handler;
    final Function0 block;

    MeasureFirstTask(Handler handler, Function0 block) {
        super(0);
        this.handler = handler;
        this.block = block;
    }

    /**
     * block is posted only after clampedDelay + 1 consecutive true draws from nextBoolean(); the
     * first false throws, which the catch below swallows. A negative clock value skips the loop
     * and posts at once.
     */
    public final void measure() {
        long counter = 0L;
        try {
            long clampedDelay = SortingFrameLayout.Companion.elapsedA(SortingFrameLayout.Companion);
            // Posts the block only if the random coin flips keep going until the counter reaches the target
            waitLoop:
            {
                if (0L <= clampedDelay) {
                    while (Random.Default.nextBoolean()) {
                        if (counter == clampedDelay) {
                            break waitLoop;
                        }
                        counter += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            // Reached only by the labeled break or the negative-value skip.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    block.invoke();
                }
            });
        } catch (Exception exc) {
            // failures are ignored
        }
    }

    @Override
    public Object invoke() {
        measure();
        return Unit.INSTANCE;
    }
}
