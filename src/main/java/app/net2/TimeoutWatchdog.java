/*
 * Maps okio's two AsyncTimeout hooks onto abstract methods and makes the hooks final, so a
 * subclass supplies only the exception and the socket close.
 */
package app.net2;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * okio's AsyncTimeout under the names its subclasses use: on timeout the watchdog thread calls
 * closeSocket(), and createTimeoutException(cause) makes the exception that exit() reports.
 */
abstract class TimeoutWatchdog extends AsyncTimeout {

    protected abstract IOException createTimeoutException(IOException cause);

    protected abstract void closeSocket();

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        return createTimeoutException(cause);
    }

    @Override
    protected final void timedOut() {
        closeSocket();
    }
}
