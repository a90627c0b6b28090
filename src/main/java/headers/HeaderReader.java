package headers;

import i7.v_2;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import app.net2.g_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderReader {
    public static final Companion Companion = new Companion(null);
    private final g_2 source;
    /**
     * One budget shared by every line this reader reads. 65536 << 2 = 262144, and it is never
     * reset.
     */
    private long limit;

    public HeaderReader(g_2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.limit = 65536 << 2;
    }

    public final v_2 readHeaders() throws EOFException {
        v_2.a_2 builder = new v_2.a_2();
        while (true) {
            String readLine = readLine();
            // An empty line ends the header block and is not passed to the builder.
            if (readLine.length() == 0) {
                return builder.d();
            }
            builder.b(readLine);
        }
    }

    public final String readLine() throws EOFException {
        String line = this.source.s(this.limit);
        // Shrinks by the characters returned, so later lines get only what earlier ones left.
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
