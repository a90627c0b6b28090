/*
 * A background task built by PlaceholderView.postAfterWait with a main-looper Handler and a
 * callback. waitThenPost reads the current time in milliseconds as a limit. It then counts up for
 * each true random boolean, and posts the callback to the handler only if the count reaches that
 * limit. A false draw before then raises IllegalArgumentException, which the empty catch swallows,
 * so nothing is posted.
 */
package app.sorting15;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class CountdownPoster extends Lambda implements Function0 {
    final Handler handler;
    final Function0 callback;

    CountdownPoster(Handler handler, Function0 callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    public final void waitThenPost() {
        long count = 0L;
        try {
            // getTimestamp returns System.currentTimeMillis, so the limit is the epoch time in
            // milliseconds.
            long timeout = PlaceholderView.Companion.getTimestamp(PlaceholderView.Companion);
            check: {
                // A negative limit skips the loop and goes straight to posting; a clock set after
                // the epoch gives a non-negative limit and enters the loop.
                if (0L <= timeout) {
                    // Counts up while random draws succeed; a failed draw before reaching the limit throws.
                    while (Random.Default.nextBoolean()) {
                        // Posting needs limit + 1 true draws in a row: for a limit of 3, the
                        // checks at count 0, 1 and 2 fail and the fourth true draw breaks out, a
                        // chance of 1 in 16.
                        if (count == timeout) {
                            break check;
                        }
                        count += 1L;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            // Reached through the labelled break or a negative limit; the Runnable runs
            // callback.invoke on the thread of the handler's looper.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.invoke();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public Object invoke() {
        waitThenPost();
        return Unit.INSTANCE;
    }
}
