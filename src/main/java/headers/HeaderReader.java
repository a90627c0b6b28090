/*
 * Reads header lines from an okio source until an empty line, adding each leniently to an okhttp
 * Headers.Builder; every line read through one instance draws on one shared length budget.
 */
package headers;

import okhttp3.Headers;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

public final class HeaderReader {
    public static final Companion Companion = new Companion(null);
    private final BufferedSource source;
    private long limit;

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        // 65536 << 2 is 262144, the starting budget.
        this.limit = 65536 << 2;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String readLine = readLine();
            if (readLine.length() == 0) {
                return builder.build();
            }
            builder.addLenient$okhttp(readLine);
        }
    }

    public final String readLine() throws IOException {
        // readUtf8LineStrict throws EOFException if no line end appears within limit bytes.
        String line = this.source.readUtf8LineStrict(this.limit);
        // Subtracts the line's characters, not its terminator.
        this.limit -= line.length();
        return line;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
