/*
 * Reacts to a timeout through two hooks of TimeoutWatchdog, which decides when they run: one
 * builds a SocketTimeoutException, the other closes the wrapped socket and logs any failure at
 * WARNING instead of throwing it.
 */
package app.net2;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

final class TimeoutSocketCloser extends TimeoutWatchdog {
    /**
     * Socket closed on timeout, set once and checked non-null in the constructor.
     */
    private final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    protected IOException createTimeoutException(IOException e7) {
        // The message is always "timeout"; initCause may succeed only once per throwable, which
        // holds here because the exception is freshly built without a cause.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (e7 != null) {
            socketTimeoutException.initCause(e7);
        }
        return socketTimeoutException;
    }

    @Override
    protected void closeSocket() {
        try {
            this.socket.close();
        } catch (AssertionError e8) {
            // An AssertionError that ErrorFilter.isIgnorable rejects propagates to the caller;
            // accepted ones get the same warning as any other Exception.
            if (!ErrorFilter.isIgnorable(e8)) {
                throw e8;
            }
            Logger logger = SocketLogs.logger();
            Level level = Level.WARNING;
            StringBuilder builder = new StringBuilder();
            logger.log(level, builder.append("Failed to close timed out socket ").append(this.socket).toString(), e8);
        } catch (Exception e9) {
            Logger logger2 = SocketLogs.logger();
            Level level2 = Level.WARNING;
            StringBuilder builder2 = new StringBuilder();
            logger2.log(level2, builder2.append("Failed to close timed out socket ").append(this.socket).toString(), e9);
        }
    }
}
