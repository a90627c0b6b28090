/*
 * Cancels a watched Future that is still running when this runs, logs a warning, then runs the
 * optional timeoutAction.
 */
package billing;

import java.util.concurrent.Future;

public final class TimeoutTask implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    public TimeoutTask(Future future, Runnable timeoutAction) {
        this.future = future;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        Future future = this.future;
        Runnable timeoutAction = this.timeoutAction;
        // Finished or cancelled futures are left untouched, so neither the warning nor
        // timeoutAction fires.
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            android.util.Log.w("BillingClient", "Async task is taking too long, cancel it!");
            if (timeoutAction != null)
                timeoutAction.run();
        }
    }
}
