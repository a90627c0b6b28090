package app.sorting12;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.bubble.QuickSorter;
import app.feed.QuickSortRunner;
import app.sort7.HybridSorter;
import app.sorting9.SortStep;

import com.dalsanix.k.tv.top.secure.channels.R;

import kotlin.text.Charsets;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * FrameLayout that adds one child view when attached. Each attach, measure and layout pass also
 * schedules a task through a Handler on the main looper.
 */
public final class LayoutPlaceholderView extends FrameLayout {
    public static final TimeHelper companion = new TimeHelper();

    public LayoutPlaceholderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Maps an int key to a layout through its hex string. Any key without a matching case yields
     * an empty View, never null.
     */
    private final View inflateLayoutFor(int key) {
        View view;
        // Inflating with a null root drops the layout_ attributes of each layout's root, so
        // addView gives the child default FrameLayout params.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String layoutId = companion.formatLayoutId(key);
        switch (layoutId) {
            case "layout_thou_vladivostok":
                view = inflater.inflate(R.layout.layout_thou_vladivostok, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…t_thou_vladivostok, null)");
                return view;
            case "layout_scarecrow":
                view = inflater.inflate(R.layout.layout_scarecrow, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_scarecrow, null)");
                return view;
            case "layout_snorkel":
                view = inflater.inflate(R.layout.layout_snorkel, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_snorkel, null)");
                return view;
            case "layout_analeptic":
                view = inflater.inflate(R.layout.layout_analeptic, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_analeptic, null)");
                return view;
            case "layout_duel":
                view = inflater.inflate(R.layout.layout_duel, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_duel, null)");
                return view;
            case "layout_davenport_fieldwork":
                view = inflater.inflate(R.layout.layout_davenport_fieldwork, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…avenport_fieldwork, null)");
                return view;
            case "layout_oscar":
                view = inflater.inflate(R.layout.layout_oscar, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_oscar, null)");
                return view;
            case "layout_dartmouth":
                view = inflater.inflate(R.layout.layout_dartmouth, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_dartmouth, null)");
                return view;
            case "layout_haphazard_animism":
                view = inflater.inflate(R.layout.layout_haphazard_animism, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_haphazard_animism, null)");
                return view;
            case "layout_thyme":
                view = inflater.inflate(R.layout.layout_thyme, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_thyme, null)");
                return view;
            case "layout_canny_loosestrife":
                view = inflater.inflate(R.layout.layout_canny_loosestrife, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_canny_loosestrife, null)");
                return view;
            default:
                return new View(getContext());
        }
    }

    /**
     * Used only through the single companion instance. All three clock readers return
     * System.currentTimeMillis().
     */
    public static final class TimeHelper {
        private TimeHelper() {
        }

        public static final long readCurrentMillis(TimeHelper helper) {
            return helper.currentMillis();
        }

        public static final long readWallMillis(TimeHelper helper) {
            return helper.wallClockMillis();
        }

        public static final long readSystemMillis(TimeHelper helper) {
            return helper.systemMillis();
        }

        // Formats the key as a zero-padded ten-digit hex string.
        private final String formatLayoutId(int base) {
            // base + hashCode() * 10 wraps on int overflow. Example: base 15 with hashCode 2 gives
            // 35, formatted "0000000023". A negative sum prints as eight two's-complement hex
            // digits, padded to ten.
            String format = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(base + (hashCode() * 10))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }

        private final long systemMillis() {
            return System.currentTimeMillis();
        }

        private final long currentMillis() {
            return System.currentTimeMillis();
        }

        private final long wallClockMillis() {
            return System.currentTimeMillis();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Each attach adds another child and nothing here removes earlier ones, so re-attaching
        // stacks children.
        super.onAttachedToWindow();
        // hashCode() % 64206 stays within plus or minus 64205, far below 267463712. Integer
        // division therefore gives 0, and the key is always 15.
        addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15));
        postWhenElapsed(BytesCheckTask.instance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The byte sort below runs only when Random.Default.nextInt returns 0.
        boolean chance = Random.Default.nextInt(23954, 3452124) == 0;
        if (chance) {
            byte[] bytes = "ONOMATOPOEIA_PREEMPTIVE_SHORTCAKE".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            Collection collection = new ArrayList(bytes.length);
            for (byte b : bytes) {
                collection.add(Integer.valueOf(b));
            }
            int[] array = CollectionsKt.toIntArray(collection);
            // Bubble sort: pass nn compares only the first array.length - nn values, since each
            // pass moves the largest remaining value to the end. A 33-byte array takes 32 passes.
            int len = array.length - 1;
            int nn = 0;
            while (nn < len) {
                int j = 0;
                for (int len2 = array.length - nn; j < len2 - 1; len2 = len2) {
                    if (array[j] > array[j + 1]) {
                        int temp = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = temp;
                        // Compares the value just moved right with the index j, not with another
                        // element.
                        if (temp == j) {
                            new QuickSorter().sortClassNameBytes();
                            new HybridSorter().sortStrings();
                        } else {
                            new QuickSortRunner().runSort();
                            new HybridSorter().sortStrings();
                            new SortStep().runStep();
                        }
                    } else {
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.sortOwnName();
                        hybridSorter.runSequence();
                    }
                    j++;
                }
                nn++;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onLayout and onMeasure can run many times, and each call schedules a fresh task.
        postWhenReady(SelectionSortTask.instance);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        postWhenMeasured(BubbleSortTask.instance);
    }

    private final void postWhenReady(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call makes a new main-looper Handler, so the action, once posted, runs on the main
        // thread.
        ThreadsKt.thread(true, false, null, null, -1, new PostWhenReady(handler, function0));
    }

    private final void postWhenElapsed(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new PostWhenElapsed(handler, function0));
    }

    private final void postWhenMeasured(Function0<Unit> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new PostWhenMeasured(handler, function0));
    }
}
