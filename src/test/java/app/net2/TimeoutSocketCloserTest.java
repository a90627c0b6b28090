/*
 * Checks TimeoutSocketCloser two ways: a block that outlives the timeout must get its socket
 * closed and surface as SocketTimeoutException, and closeSocket must swallow an IOException and an
 * AssertionError with the getsockname message and an IOException cause, yet rethrow any other
 * AssertionError unchanged.
 */
package app.net2;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimeoutSocketCloserTest {

    @Test
    public void timeoutClosesTheSocket() {
        Socket socket = new Socket();
        TimeoutSocketCloser closer = new TimeoutSocketCloser(socket);
        closer.timeout(50, TimeUnit.MILLISECONDS);
        assertThrows(SocketTimeoutException.class, () -> closer.withTimeout(() -> {
            // The block only returns once the closer has closed the socket; the 5-second cap keeps
            // the test from hanging if it never does.
            long end = System.currentTimeMillis() + 5000;
            while (!socket.isClosed() && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            return null;
        }));
        assertTrue(socket.isClosed());
    }

    @Test
    public void closeErrorsAreLoggedExceptForeignAssertionErrors() {
        // One slot the anonymous socket reads on each close, so the test can change what close
        // throws between calls; null means throw IOException.
        AssertionError[] thrown = new AssertionError[1];
        TimeoutSocketCloser closer = new TimeoutSocketCloser(new Socket() {
            @Override
            public synchronized void close() throws IOException {
                if (thrown[0] == null) throw new IOException("close failed");
                throw thrown[0];
            }
        });
        closer.closeSocket();
        thrown[0] = new AssertionError("getsockname failed", new IOException());
        closer.closeSocket();
        thrown[0] = new AssertionError("other");
        assertSame(thrown[0], assertThrows(AssertionError.class, closer::closeSocket));
    }
}
