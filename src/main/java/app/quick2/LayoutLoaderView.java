package app.quick2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * FrameLayout that adds one inflated child when attached. On every attach, measure, layout and
 * draw it starts a new background thread that may post a task back to the main thread.
 */
public final class LayoutLoaderView extends FrameLayout {

    // Companion instance
    public static final Timer companion = new Timer(null);

    public LayoutLoaderView(Context context) {
        super(context);
        // Fails with an exception when context is null; the FrameLayout constructor has already
        // run by then.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Runs a background thread that sleeps briefly and posts the callback to the main thread only if the clock reads the same afterwards
    private void postOnLayout(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        SleepThenPost block = new SleepThenPost(handler, function0);
        // The arguments are start, isDaemon, class loader, name and priority, and a priority of -1
        // leaves the default. Each layout pass starts its own non-daemon thread, which keeps the
        // process alive until it ends.
        ThreadsKt.thread(true, false, null, null, -1, block);
    }

    // Runs a background thread that posts the callback to the main thread once a random-length count reaches the current time
    private void postOnDraw(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedPostA block = new DelayedPostA(handler, function0);
        ThreadsKt.thread(true, false, null, null, -1, block);
    }

    // Same mechanism as postOnDraw
    private void postOnMeasure(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedPostB block = new DelayedPostB(handler, function0);
        ThreadsKt.thread(true, false, null, null, -1, block);
    }

    // Inflates the layout whose name matches the key formatted from n, or returns an empty view
    private View inflateLayout(int n) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        // With n fixed at 15 by the caller, the key depends only on the companion's hash code.
        String key = Timer.keyFor(companion, n);
        switch (key) {
            case "layout_fetus": {
                // With a null root, the inflated root's layout_ attributes are not applied, so
                // addView gives it default FrameLayout parameters.
                View view = layoutInflater.inflate(R.layout.layout_fetus, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_fetus, null)");
                return view;
            }
            case "layout_lorraine_small": {
                View view = layoutInflater.inflate(R.layout.layout_lorraine_small, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026out_lorraine_small, null)");
                return view;
            }
            case "layout_cheesy": {
                View view = layoutInflater.inflate(R.layout.layout_cheesy, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_cheesy, null)");
                return view;
            }
            case "layout_prom_grimes": {
                View view = layoutInflater.inflate(R.layout.layout_prom_grimes, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_prom_grimes, null)");
                return view;
            }
            case "layout_gaiety_lotte": {
                View view = layoutInflater.inflate(R.layout.layout_gaiety_lotte, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ayout_gaiety_lotte, null)");
                return view;
            }
            case "layout_radish": {
                View view = layoutInflater.inflate(R.layout.layout_radish, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_radish, null)");
                return view;
            }
            case "layout_shoot_demoniac": {
                View view = layoutInflater.inflate(R.layout.layout_shoot_demoniac, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026out_shoot_demoniac, null)");
                return view;
            }
            case "layout_regional": {
                View view = layoutInflater.inflate(R.layout.layout_regional, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_regional, null)");
                return view;
            }
            case "layout_foist_ruthless": {
                View view = layoutInflater.inflate(R.layout.layout_foist_ruthless, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026out_foist_ruthless, null)");
                return view;
            }
            case "layout_celsius": {
                View view = layoutInflater.inflate(R.layout.layout_celsius, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_celsius, null)");
                return view;
            }
            case "layout_guise_summer": {
                View view = layoutInflater.inflate(R.layout.layout_guise_summer, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ayout_guise_summer, null)");
                return view;
            }
        }
        // Any key not listed yields a blank View on this view's context.
        return new View(this.getContext());
    }

    // Same mechanism as postOnDraw, counting up to a separate clock read
    private void postOnAttach(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedPostC block = new DelayedPostC(handler, function0);
        ThreadsKt.thread(true, false, null, null, -1, block);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // |hashCode % 64206| is always below 64206, far under 267463712, so the quotient is 0 and
        // n is always 15. For example, 123456789 % 64206 = 52857, and 52857 / 267463712 = 0. Each
        // attach adds another child and leaves earlier ones in place.
        this.addView(this.inflateLayout(this.hashCode() % 64206 / 267463712 + 15));
        this.postOnAttach(SortTaskA.INSTANCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // A FrameLayout with no background is skipped for drawing by default, so this may never
        // run unless something makes the view draw.
        this.postOnDraw(CompareBytesTask.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.postOnLayout(ByteSortTask.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.postOnMeasure(ByteSortAltTask.INSTANCE);
    }

    /**
     * Holds the clock reads and the key formatting. The four clock methods all return the same
     * wall-clock time in milliseconds.
     */
    public static final class Timer {
        private Timer() {
        }

        /**
         * The marker is ignored. This constructor lets the outer class build its single companion.
         */
        public Timer(DefaultConstructorMarker marker) {
            this();
        }

        // Accessors for the private members, used by the callback posters
        public static final long millisA(Timer timer) {
            return timer.currentMillisA();
        }

        public static final long millisB(Timer timer) {
            return timer.currentMillisB();
        }

        public static final long millisC(Timer timer) {
            return timer.currentMillisC();
        }

        public static final long millisD(Timer timer) {
            return timer.currentMillisD();
        }

        public static final String keyFor(Timer timer, int n) {
            return timer.format(n);
        }

        private final long currentMillisA() {
            return System.currentTimeMillis();
        }

        private final long currentMillisB() {
            return System.currentTimeMillis();
        }

        private final long currentMillisC() {
            return System.currentTimeMillis();
        }

        private final long currentMillisD() {
            return System.currentTimeMillis();
        }

        private final String format(int n) {
            // n + hashCode() * 10 is int arithmetic and wraps on overflow. %010x prints lowercase
            // hex, zero-padded to at least ten digits, and a negative sum prints as its 32-bit
            // two's-complement form.
            String string = String.format("%010x", Arrays.copyOf(new Object[]{n + hashCode() * 10}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "java.lang.String.format(this, *args)");
            return string;
        }
    }
}
