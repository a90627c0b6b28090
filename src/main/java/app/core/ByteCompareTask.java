package app.core;

import app.layout.Buffer;
import app.sorter.MergeSortDemo;
import app.sorting10.MergeSorter;

import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Stateless singleton; DelayedLayoutView passes INSTANCE as the delayed action.
 */
final class ByteCompareTask extends Lambda implements Function0 {
    public static final ByteCompareTask INSTANCE = new ByteCompareTask();

    ByteCompareTask() {
        super(0);
    }

    public final void checkByteArrays() {
        // Both strings are encoded with one charset, so their byte lengths can be compared
        // directly.
        Charset charset = Charsets.UTF_8;
        byte[] a = "RADON_NEUROMUSCULAR_STAMEN_POLYHEDRON"
                .getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(a, "(this as java.lang.String).getBytes(charset)");
        byte[] b = "NOBLEMEN_HATCH_WESTWARD_THRACE"
                .getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(b, "(this as java.lang.String).getBytes(charset)");
        MergeSortDemo demo;
        // When b is longer the loops are skipped. Otherwise the loops make
        // (a.length - b.length + 1) × b.length iterations.
        if (b.length > a.length) {
            Buffer buffer = new Buffer();
            buffer.open();
            buffer.close();
            demo = new MergeSortDemo();
        } else {
            for (int i = 0; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    // the values are read but not used
                    byte fromFirst = a[i + j];
                    byte fromSecond = b[j];
                }
            }
            new MergeSorter().warmUpFirst();
            demo = new MergeSortDemo();
        }
        // Runs on both paths.
        demo.bubbleSort();
    }

    @Override
    public Object invoke() {
        checkByteArrays();
        return Unit.INSTANCE;
    }
}
