/*
 * Unchecked exception that carries an IOException as its cause; getIOException casts that cause
 * back to IOException.
 */
package app.net3;

import java.io.IOException;

public class IOExceptionWrapper extends RuntimeException {
    public IOExceptionWrapper(IOException cause) { super(cause); }
    public IOException getIOException()          { return (IOException) getCause(); }
}
