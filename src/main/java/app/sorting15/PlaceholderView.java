/*
 * A FrameLayout that, when attached, adds one child view chosen by looking up a formatted id among
 * a set of layout names. On each layout pass and draw it starts a background thread whose poster
 * may run a ByteCheck callback on the main thread. The Companion formats the id and supplies the
 * clock readings that SleepPoster and CountdownPoster use. onLayout pairs postAfterSleep with
 * ByteCheckTwo, and onDraw pairs postAfterWait with ByteCheckOne. onAttachedToWindow and onMeasure
 * each also hold a block gated by a random draw that calls RouteRunner and BatchRunner.
 */
package app.sorting15;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.text.Charsets;
import app.widget2.RouteRunner;
import kotlin.Unit;
import app.widget2.BatchRunner;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class PlaceholderView extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Static entry points taking the Companion explicitly; each forwards to the matching
         * private member.
         */
        public static final String formatId(Companion companion, int baseId) {
            return companion.buildId(baseId);
        }

        public static final long getCurrentTime(Companion companion) {
            return companion.currentMillis();
        }

        public static final long getTimestamp(Companion companion) {
            return companion.timestampMillis();
        }

        private final String buildId(int baseId) {
            // Formats baseId plus ten times the Companion's hashCode as lowercase hex padded with
            // zeros to ten characters; the int sum can wrap, and a negative value prints as its
            // eight-digit two's-complement form, still padded to ten.
            String formatted = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(baseId + hashCode() * 10)}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
            return formatted;
        }

        /**
         * currentMillis and timestampMillis both return System.currentTimeMillis; SleepPoster
         * compares two readings of the first, and CountdownPoster uses the second as a loop limit.
         */
        private final long currentMillis() {
            return System.currentTimeMillis();
        }

        private final long timestampMillis() {
            return System.currentTimeMillis();
        }
    }

    public PlaceholderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Inflates the layout whose name matches the formatted id, or an empty view otherwise.
    private final View inflateLayout(int baseId) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // formatId returns only hex digits, while every case label below contains underscores, so
        // the switch falls to the default and a plain View is returned.
        String strFormatId = Companion.formatId(Companion, baseId);
        View viewInflate;
        switch (strFormatId) {
            case "layout_rockies_anacreon":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_rockies_anacreon, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026t_rockies_anacreon, null)");
                return viewInflate;
            case "layout_instance_partner":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_instance_partner, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026t_instance_partner, null)");
                return viewInflate;
            case "layout_gramophone":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_gramophone, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_gramophone, null)");
                return viewInflate;
            case "layout_brontosaurus":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_brontosaurus, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026ayout_brontosaurus, null)");
                return viewInflate;
            case "layout_vermouth":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_vermouth, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_vermouth, null)");
                return viewInflate;
            case "layout_appear":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_appear, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_appear, null)");
                return viewInflate;
            case "layout_gadfly":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_gadfly, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_gadfly, null)");
                return viewInflate;
            case "layout_tidewater":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_tidewater, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_tidewater, null)");
                return viewInflate;
            case "layout_bibliography":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_bibliography, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026ayout_bibliography, null)");
                return viewInflate;
            case "layout_wert":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_wert, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layout.layout_wert, null)");
                return viewInflate;
            case "layout_aspect_crop":
                viewInflate = layoutInflaterFrom.inflate(R.layout.layout_aspect_crop, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026layout_aspect_crop, null)");
                return viewInflate;
            default:
                break;
        }
        // A bare View on the same context, with no layout and no children.
        viewInflate = new View(getContext());
        return viewInflate;
    }

    private final void postAfterSleep(Function0<Unit> action) {
        // A Handler on the main looper makes the posted callback run on the UI thread, not the
        // worker thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Starts a new non-daemon thread right away with no name or class loader; a priority of -1
        // leaves the priority unset. One thread is created per call.
        ThreadsKt.thread(true, false, null, null, -1, new SleepPoster(handler, action));
    }

    private final void postAfterWait(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same thread setup as postAfterSleep, but CountdownPoster decides by random draws whether
        // to post the action.
        ThreadsKt.thread(true, false, null, null, -1, new CountdownPoster(handler, action));
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 truncates it to 0 and baseId is 15 on every attach.
        addView(inflateLayout(hashCode() % 64206 / 267463712 + 15));
        // nextInt returns a value from 23954 up to 3452123, so this comparison with 0 is false and
        // the block is skipped.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "SERVICE_ENDEMIC_SNOWFALL_DENMARK".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] patternBytes = "OBSTETRICIAN_COURTYARD_GLYCOL".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
            // The text is 32 ASCII bytes and the pattern 29, so these constants skip the early
            // return.
            if (patternBytes.length > bytes.length) {
                new RouteRunner().runSequence();
                new BatchRunner().runBatch();
                new BatchRunner().runBatch();
                return;
            }
            int length = bytes.length;
            // The bound i <= 32 - 29 gives four start positions, 0 to 3, and keeps i + j inside
            // the text.
            for (int i = 0; i <= length - patternBytes.length; i++) {
                int patternLength = patternBytes.length;
                for (int j = 0; j < patternLength; j++) {
                    byte textByte = bytes[i + j];
                    byte patternByte = patternBytes[j];
                }
            }
            BatchRunner batchRunner = new BatchRunner();
            batchRunner.runBatch();
            batchRunner.runBatch();
            RouteRunner routeRunner = new RouteRunner();
            routeRunner.runSequence();
            routeRunner.runSequence();
        }
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Each draw pass starts a new worker thread through postAfterWait.
        postAfterWait(ByteCheckOne.INSTANCE);
    }

    @Override // android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass starts a new worker thread that sleeps and may post ByteCheckTwo to the
        // main thread.
        postAfterSleep(ByteCheckTwo.INSTANCE);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // As in onAttachedToWindow, the drawn value is at least 23954, so the block is skipped.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            // The list stays empty, so size is 0 and the selection loop below runs no iterations.
            ArrayList<Integer> list = new ArrayList<>();
            BatchRunner batchRunner = new BatchRunner();
            batchRunner.runBatch();
            batchRunner.runBatch();
            new RouteRunner().runSequence();
            new BatchRunner().runBatch();
            new RouteRunner().runSequence();
            // Selection pass: find the smallest remaining element for each position.
            int size = list.size();
            int next;
            for (int i = 0; i < size; i = next) {
                next = i + 1;
                int scanEnd = list.size();
                int minIndex = i;
                for (int j = next; j < scanEnd; j++) {
                    int value = list.get(j).intValue();
                    Integer current = list.get(minIndex);
                    Intrinsics.checkNotNullExpressionValue(current, "inceptionPlaintiffDevote\u2026rationDiamagnetismMrdrak]");
                    if (Intrinsics.compare(value, current.intValue()) < 0) {
                        minIndex = j;
                    }
                }
                // minIndex differs from i only when a strictly smaller value was found later; the
                // body runs RouteRunner and BatchRunner calls in place of a swap.
                if (minIndex != i) {
                    BatchRunner batchRunner2 = new BatchRunner();
                    batchRunner2.runBatch();
                    batchRunner2.runBatch();
                    RouteRunner routeRunner = new RouteRunner();
                    routeRunner.runSequence();
                    routeRunner.runSequence();
                    RouteRunner routeRunner2 = new RouteRunner();
                    routeRunner2.runSequence();
                    routeRunner2.runSequence();
                    new BatchRunner().runBatch();
                }
            }
        }
    }
}
