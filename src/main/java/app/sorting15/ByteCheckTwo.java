/*
 * A no-argument Kotlin function object, shared through INSTANCE, that PlaceholderView.onLayout
 * passes to a SleepPoster as its callback; invoke runs checkBytesAlt and returns Unit.
 * checkBytesAlt encodes a text and a pattern string as UTF-8 and picks a branch by comparing their
 * lengths. Each branch runs a fixed mix of RouteRunner and BatchRunner calls and leaves a new
 * RouteRunner in routeRunner. That runner then gets two runSequence calls at the end.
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

final class ByteCheckTwo extends Lambda implements Function0 {
    public static final ByteCheckTwo INSTANCE = new ByteCheckTwo();

    ByteCheckTwo() { super(0); }

    public final void checkBytesAlt() {
        Charset charset = Charsets.UTF_8;
        byte[] textBytes = "VINDICATE_DACHSHUND_COSTUME_BLEMISH".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(textBytes, "(this as java.lang.String).getBytes(charset)");
        byte[] patternBytes = "AUTOCOLLIMATE_ANOMIE_TRUSTWORTHY_FUJITSU".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
        RouteRunner routeRunner;
        // The pattern is 40 ASCII bytes and the text 35, so with these constants this branch runs:
        // one route sequence and two batches.
        if (patternBytes.length > textBytes.length) {
            new RouteRunner().runSequence(); new BatchRunner().runBatch(); new BatchRunner().runBatch();
            routeRunner = new RouteRunner();
        } else {
            for (int i = 0; i < textBytes.length; i++)
                for (int j = 0; j < patternBytes.length; j++) { byte textByte = textBytes[i + j]; byte patternByte = patternBytes[j]; }
            new BatchRunner().runBatch();
            routeRunner = new RouteRunner();
        }
        // Both branches assign a fresh RouteRunner before this point, so every call ends with two
        // runSequence calls on that one instance.
        routeRunner.runSequence(); routeRunner.runSequence();
    }

    @Override
    public Object invoke() { checkBytesAlt(); return Unit.INSTANCE; }
}
