/*
 * A no-argument Kotlin function object, shared through INSTANCE, whose invoke runs checkBytes and
 * returns Unit, so PlaceholderView.onDraw can hand it to a CountdownPoster as the callback to
 * post. checkBytes encodes two fixed strings as UTF-8 and compares their lengths. When the second
 * is longer, it runs two RouteRunner sequences and two BatchRunner batches. Otherwise it visits
 * every alignment of the second string's bytes over the first, reads each byte pair, and ends with
 * one RouteRunner sequence.
 */
package app.sorting15;

import kotlin.text.Charsets;
import app.widget2.RouteRunner;
import kotlin.Unit;
import app.widget2.BatchRunner;
import java.nio.charset.Charset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ByteCheckOne extends Lambda implements Function0 {
    public static final ByteCheckOne INSTANCE = new ByteCheckOne();

    ByteCheckOne() { super(0); }

    public final void checkBytes() {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "ENORMOUS_COMPELLABLE_CERTIFICATE_ELFIN".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "GAUSSIAN_STANCE_SNAP_DISPEL".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
        // Both strings are ASCII, so each byte count equals its character count: 38 for the text
        // and 27 for the pattern, which sends these constants to the else branch.
        if (patternBytes.length > bytes.length) {
            RouteRunner routeRunner = new RouteRunner();
            routeRunner.runSequence(); routeRunner.runSequence();
            BatchRunner batchRunner = new BatchRunner();
            batchRunner.runBatch(); batchRunner.runBatch();
        } else {
            // The bound i <= 38 - 27 keeps i + j inside the text; it gives 12 start positions, i =
            // 0 through 11, each reading 27 byte pairs.
            for (int i = 0; i <= bytes.length - patternBytes.length; i++)
                for (int j = 0; j < patternBytes.length; j++) { byte textByte = bytes[i + j]; byte patternByte = patternBytes[j]; }
            new RouteRunner().runSequence();
        }
    }

    @Override
    public Object invoke() { checkBytes(); return Unit.INSTANCE; }
}
