/*
 * A FrameLayout that adds a child view when it is attached to a window. It then starts a
 * background thread on every measure, layout and draw pass. Each thread may post a singleton task
 * back to the main looper. The nested companion supplies four separate clock reads and a
 * hex-formatting helper. The scheduling tasks use those clock reads to decide whether to post. The
 * view holds no per-instance state of its own beyond what FrameLayout keeps.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import app.merge5.HybridSorter;
import app.sort.bubble.BubbleSorter;
import app.sort14.HybridSorter2;
import app.sorting4.BubbleSortChecker;
import app.tasks.WordTaskRunner;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CachedLayoutView extends FrameLayout {
    /**
     * Single shared companion. The scheduling tasks in this package read the clock through it, and
     * createLayout formats its layout name through it.
     */
    public static final ViewCompanion companion = new ViewCompanion(null);

    public CachedLayoutView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Maps the formatted name for seed to a layout resource. Each view is inflated with a null
     * parent, so it is not attached until the caller adds it. Any name not listed falls to a new
     * blank View on the same context. The result is never null.
     */
    private final View createLayout(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String layoutName = ViewCompanion.formatHexFor(companion, seed);
        switch (layoutName) {
            case "layout_arequipa_level": {
                View view = inflater.inflate(R.layout.layout_arequipa_level, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026out_arequipa_level, null)");
                return view;
            }
            case "layout_demarcate_fantasia": {
                View view = inflater.inflate(R.layout.layout_demarcate_fantasia, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026demarcate_fantasia, null)");
                return view;
            }
            case "layout_chanson": {
                View view = inflater.inflate(R.layout.layout_chanson, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_chanson, null)");
                return view;
            }
            case "layout_wert": {
                View view = inflater.inflate(R.layout.layout_wert, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_wert, null)");
                return view;
            }
            case "layout_blew_dewitt": {
                View view = inflater.inflate(R.layout.layout_blew_dewitt, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_blew_dewitt, null)");
                return view;
            }
            case "layout_synonym": {
                View view = inflater.inflate(R.layout.layout_synonym, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_synonym, null)");
                return view;
            }
            case "layout_raoul_even": {
                View view = inflater.inflate(R.layout.layout_raoul_even, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_raoul_even, null)");
                return view;
            }
            case "layout_ethereal_cube": {
                View view = inflater.inflate(R.layout.layout_ethereal_cube, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026yout_ethereal_cube, null)");
                return view;
            }
            case "layout_vantage": {
                View view = inflater.inflate(R.layout.layout_vantage, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_vantage, null)");
                return view;
            }
            case "layout_airman": {
                View view = inflater.inflate(R.layout.layout_airman, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_airman, null)");
                return view;
            }
            case "layout_billionth": {
                View view = inflater.inflate(R.layout.layout_billionth, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_billionth, null)");
                return view;
            }
            default: {
                return new View(getContext());
            }
        }
    }

    /**
     * Each schedule method makes a new main-looper Handler and starts a new non-daemon thread with
     * default priority. The task decides on that thread whether to post action back. Nothing here
     * tracks or cancels earlier threads, so repeated passes start more of them.
     */
    private final void scheduleMeasure(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostTask(handler, action));
    }

    private final void scheduleDraw(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new CounterPostTask(handler, action));
    }

    private final void scheduleLayout(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostTimerTask(handler, action));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 always lies strictly between -64206 and 64206. Dividing by 267463712
        // therefore truncates to 0, and the seed is always 15. The child is added before the clock
        // check, so it is attached even when the method returns early.
        View layout = this.createLayout(15 + this.hashCode() % 64206 / 267463712);
        this.addView(layout);
        List indices = new ArrayList();
        // Returns here unless the clock read through sampleC is exactly 0 ms.
        if(ViewCompanion.sampleC(companion) != 0L) {
            return;
        }
        new BubbleSorter().sortEntries();
        new HybridSorter().sortInputB();
        // Selection pass: looks for the smallest remaining element at each position.
        int size = indices.size();
        int i = 0;
        while(i < size) {
            int next = i + 1;
            int innerSize = indices.size();
            int minIndex = i;
            int j = next;
            while(j < innerSize) {
                int current = ((Number) indices.get(j)).intValue();
                Object candidate = indices.get(minIndex);
                Intrinsics.checkNotNullExpressionValue(candidate, "whoaDeliverXkwaavh[actinideIrruptionNsyj]");
                int candidateValue = ((Number) candidate).intValue();
                if(Intrinsics.compare(current, candidateValue) < 0) {
                    minIndex = j;
                }
                ++j;
            }
            // A smaller element found ahead of i only triggers the calls below. No swap is made,
            // so indices stays in its order.
            if(minIndex != i) {
                HybridSorter hybrid = new HybridSorter();
                hybrid.probe();
                hybrid.sortOwnName();
                new BubbleSortChecker().bubbleSort();
                new WordTaskRunner().runWordTasks();
                new HybridSorter2().sortClassNameBytes();
            }

            i = next;
        }
    }

    /**
     * The base draw runs first, then a background check starts that may later post
     * ByteMismatchTask.INSTANCE to the main thread.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.scheduleDraw(ByteMismatchTask.INSTANCE);
    }

    /**
     * A new scheduling thread starts on every layout pass, whether or not changed is true.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.scheduleLayout(ByteCompareTask.INSTANCE);
    }

    /**
     * The measured size is set by super before the background check for SortProbeTask.INSTANCE is
     * started.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.scheduleMeasure(SortProbeTask.INSTANCE);
    }

    /**
     * Static sampleA to sampleD and formatHexFor forward to private instance methods, so callers
     * outside reach them through the shared companion. Each sample method is a separate
     * System.currentTimeMillis read. Callers compare two reads of the same one to see whether the
     * clock moved.
     */
    public static final class ViewCompanion {
        private ViewCompanion() {
        }

        public ViewCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final long sampleA(ViewCompanion companion) {
            return companion.nowMillisA();
        }

        public static final long sampleB(ViewCompanion companion) {
            return companion.nowMillisB();
        }

        public static final long sampleC(ViewCompanion companion) {
            return companion.nowMillisC();
        }

        public static final long sampleD(ViewCompanion companion) {
            return companion.nowMillisD();
        }

        public static final String formatHexFor(ViewCompanion companion, int seed) {
            return companion.formatHex(seed);
        }

        private final long nowMillisA() {
            return System.currentTimeMillis();
        }

        private final long nowMillisB() {
            return System.currentTimeMillis();
        }

        private final long nowMillisC() {
            return System.currentTimeMillis();
        }

        private final long nowMillisD() {
            return System.currentTimeMillis();
        }

        private final String formatHex(int seed) {
            // %010x prints the int as lowercase hex, zero-padded to 10 characters. For example,
            // 255 gives 00000000ff. A negative value prints its two's-complement digits. The
            // product uses the companion's hashCode, not the view's, and may wrap on int overflow.
            String formatted = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(this.hashCode() * 10 + seed)}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
            return formatted;
        }
    }

}
