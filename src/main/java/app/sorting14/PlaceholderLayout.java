package app.sorting14;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.core.DelayedLayoutView;

import app.layout.LayoutHostView;

import app.quicksort5.HybridSorter;
import app.quicksort5.QuickSortAlt;

import app.sort.quick.TaskC;

import sorting10.QuickSortDemo;

import com.dalsanix.k.tv.top.secure.channels.R;

import kotlin.text.Charsets;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.concurrent.ThreadsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * On attach this adds one child picked by a key. After every measure and layout pass it schedules
 * work from a background thread back onto the main thread.
 */
public final class PlaceholderLayout extends FrameLayout {

    /**
     * Shared by every instance. The public constructor ignores its marker argument, so null is
     * accepted.
     */
    public static final TimeSource Companion = new TimeSource(null);

    public PlaceholderLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each call starts a new thread, so the wait never blocks the UI. The Handler is bound to the
     * main looper, so function0 runs on the UI thread.
     */
    private final void postWhenStable(Function0<Unit> function0) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, function0));
    }

    /**
     * Same as postWhenStable, but DelayedPostCount compares startMillis readings instead of
     * endMillis.
     */
    private final void postWhenIdle(Function0<Unit> function0) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostCount(handler, function0));
    }

    /**
     * Inflated layouts get a null parent, so their root layout_ attributes are not applied. Two
     * keys build views in code, and any other key gives a plain empty View.
     */
    private final View inflateLayout(int i7) {
        LayoutInflater from = LayoutInflater.from(getContext());
        String keyFor = TimeSource.keyFor(Companion, i7);
        switch (keyFor) {
            case "layout_annal_octet":
                View inflate = from.inflate(R.layout.layout_annal_octet, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…layout_annal_octet, null)");
                return inflate;
            case "layout_phenotype_flagellate":
                View inflate2 = from.inflate(R.layout.layout_phenotype_flagellate, null);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layou…enotype_flagellate, null)");
                return inflate2;
            case "layout_tennessee_maldive":
                View inflate3 = from.inflate(R.layout.layout_tennessee_maldive, null);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflater.inflate(R.layou…_tennessee_maldive, null)");
                return inflate3;
            case "GradateTranspirationLayout":
                return new LayoutHostView(getContext());
            case "PontiacZeroesLayout":
                return new DelayedLayoutView(getContext());
            case "layout_conductor":
                View inflate4 = from.inflate(R.layout.layout_conductor, null);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflater.inflate(R.layout.layout_conductor, null)");
                return inflate4;
            case "layout_inasmuch":
                View inflate5 = from.inflate(R.layout.layout_inasmuch, null);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflater.inflate(R.layout.layout_inasmuch, null)");
                return inflate5;
            case "layout_blink_sieglinda":
                View inflate6 = from.inflate(R.layout.layout_blink_sieglinda, null);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflater.inflate(R.layou…ut_blink_sieglinda, null)");
                return inflate6;
            case "layout_preferring_psychoanalysis":
                View inflate7 = from.inflate(R.layout.layout_preferring_psychoanalysis, null);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflater.inflate(R.layou…ing_psychoanalysis, null)");
                return inflate7;
            case "layout_transferor_marx":
                View inflate8 = from.inflate(R.layout.layout_transferor_marx, null);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflater.inflate(R.layou…ut_transferor_marx, null)");
                return inflate8;
            case "layout_esophagi_mali":
                View inflate9 = from.inflate(R.layout.layout_esophagi_mali, null);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflater.inflate(R.layou…yout_esophagi_mali, null)");
                return inflate9;
            default:
                return new View(getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The seed is always 15. The magnitude of hashCode() % 64206 is below 64206, far under
        // 267463712, so the integer division gives 0 for either sign. For example, 100000 % 64206
        // = 35794, 35794 / 267463712 = 0, and 0 + 15 = 15. Each attach adds one more child.
        addView(inflateLayout((hashCode() % 64206) / 267463712 + 15));
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] bytes = "STYLI_HUMMINGBIRD_RECESS_TUCKER".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            ArrayList arrayList = new ArrayList(bytes.length);
            for (byte b7 : bytes) {
                arrayList.add((int) b7);
            }
            int[] intArray = CollectionsKt.toIntArray(arrayList);
            for (int i7 = 0; i7 < intArray.length - 1; i7++) {
                for (int i8 = 0; i8 < (intArray.length - i7) - 1; i8++) {
                    if (intArray[i8] > intArray[i8 + 1]) {
                        int i9 = intArray[i8];
                        intArray[i8] = intArray[i8 + 1];
                        intArray[i8 + 1] = i9;
                        if (i9 == i8) {
                            QuickSortAlt quickSortAlt = new QuickSortAlt();
                            quickSortAlt.run();
                            TaskC taskC = new TaskC();
                            taskC.prepare();
                            taskC.execute();
                            QuickSortDemo quickSortDemo = new QuickSortDemo();
                            quickSortDemo.bubbleSort();
                            quickSortDemo.runQuickSort();
                        } else {
                            QuickSortDemo quickSortDemo2 = new QuickSortDemo();
                            quickSortDemo2.runQuickSort();
                        }
                    } else {
                        QuickSortDemo quickSortDemo3 = new QuickSortDemo();
                        quickSortDemo3.bubbleSort();
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.sortCanonicalName();
                        TaskC taskC2 = new TaskC();
                        taskC2.finish();
                        taskC2.prepare();
                    }
                }
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (TimeSource.currentMillis(Companion) == 0L) {
            ArrayList arrayList = new ArrayList();

            HybridSorter hybridSorter2 = new HybridSorter();
            hybridSorter2.sortPairs();
            hybridSorter2.sortCanonicalName();
            new QuickSortAlt().run();
            new TaskC().execute();
            QuickSortDemo quickSortDemo2 = new QuickSortDemo();
            quickSortDemo2.runQuickSortAlt();
            quickSortDemo2.runQuickSort();

            int size2 = arrayList.size();
            for (int i8 = 0; i8 < size2; i8++) {
                int i11 = i8;
                for (int i12 = i8 + 1; i12 < size2; i12++) {
                    if (Intrinsics.compare(((Number) arrayList.get(i12)).intValue(), ((Number) arrayList.get(i11)).intValue()) < 0) {
                        i11 = i12;
                    }
                }
                if (i11 != i8) {
                    QuickSortDemo quickSortDemo3 = new QuickSortDemo();
                    quickSortDemo3.bubbleSort();
                    quickSortDemo3.runQuickSort();
                    HybridSorter hybridSorter3 = new HybridSorter();
                    hybridSorter3.sortCanonicalName();
                    hybridSorter3.sortStringList();
                    TaskC taskC3 = new TaskC();
                    taskC3.execute();
                    taskC3.prepare();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean z7, int i7, int i8, int i9, int i10) {
        super.onLayout(z7, i7, i8, i9, i10);
        // onLayout runs on every layout pass, and each pass starts another thread.
        postWhenIdle(LayoutSorter.INSTANCE);
    }

    @Override
    protected void onMeasure(int i7, int i8) {
        super.onMeasure(i7, i8);
        // onMeasure can run several times per frame, and each call starts a thread.
        postWhenStable(BufferCheck.INSTANCE);
    }

    /**
     * All three readers return System.currentTimeMillis(), so start, end and current readings
     * share one wall clock, which can jump if the system time is changed.
     */
    public static final class TimeSource {
        private TimeSource() {
        }

        public TimeSource(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final long currentMillis(TimeSource timeSource) {
            return timeSource.nowMillis();
        }

        public static final String keyFor(TimeSource timeSource, int seed) {
            return timeSource.formatKey(seed);
        }

        public static final long startMillis(TimeSource timeSource) {
            return timeSource.frameMillis();
        }

        public static final long endMillis(TimeSource timeSource) {
            return timeSource.lastMillis();
        }

        private final long nowMillis() {
            return System.currentTimeMillis();
        }

        private final long frameMillis() {
            return System.currentTimeMillis();
        }

        private final long lastMillis() {
            return System.currentTimeMillis();
        }

        // Ten-digit hex key built from the seed and this instance's hash code.
        private final String formatKey(int seed) {
            // hashCode() here belongs to the shared companion, not to the view, so every instance
            // gets the same key for a given seed. The int product wraps on overflow. %x prints a
            // negative Integer as eight two's-complement hex digits, so the result is always
            // exactly ten lowercase hex digits after zero padding.
            Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(seed + hashCode() * 10)}, 1);
            String format = String.format("%010x", copyOf);
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
    }
}
