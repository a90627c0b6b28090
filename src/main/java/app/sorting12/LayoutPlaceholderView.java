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

import d7.d_2;

import i6.q_2;

import j6.j_2;

import v6.i_2;

import y6.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * FrameLayout that adds one child view when attached. Each attach, measure and layout pass also
 * schedules a task through a Handler on the main looper.
 */
public final class LayoutPlaceholderView extends FrameLayout {
    public static final TimeHelper companion = new TimeHelper();

    public LayoutPlaceholderView(Context context) {
        super(context);
        i_2.e(context, "context");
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
                i_2.d(view, "inflater.inflate(R.layou…t_thou_vladivostok, null)");
                return view;
            case "layout_scarecrow":
                view = inflater.inflate(R.layout.layout_scarecrow, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_scarecrow, null)");
                return view;
            case "layout_snorkel":
                view = inflater.inflate(R.layout.layout_snorkel, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_snorkel, null)");
                return view;
            case "layout_analeptic":
                view = inflater.inflate(R.layout.layout_analeptic, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_analeptic, null)");
                return view;
            case "layout_duel":
                view = inflater.inflate(R.layout.layout_duel, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_duel, null)");
                return view;
            case "layout_davenport_fieldwork":
                view = inflater.inflate(R.layout.layout_davenport_fieldwork, null);
                i_2.d(view, "inflater.inflate(R.layou…avenport_fieldwork, null)");
                return view;
            case "layout_oscar":
                view = inflater.inflate(R.layout.layout_oscar, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_oscar, null)");
                return view;
            case "layout_dartmouth":
                view = inflater.inflate(R.layout.layout_dartmouth, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_dartmouth, null)");
                return view;
            case "layout_haphazard_animism":
                view = inflater.inflate(R.layout.layout_haphazard_animism, null);
                i_2.d(view, "inflater.inflate(R.layou…_haphazard_animism, null)");
                return view;
            case "layout_thyme":
                view = inflater.inflate(R.layout.layout_thyme, null);
                i_2.d(view, "inflater.inflate(R.layout.layout_thyme, null)");
                return view;
            case "layout_canny_loosestrife":
                view = inflater.inflate(R.layout.layout_canny_loosestrife, null);
                i_2.d(view, "inflater.inflate(R.layou…_canny_loosestrife, null)");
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
            i_2.d(format, "java.lang.String.format(this, *args)");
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
        i_2.e(canvas, "canvas");
        super.onDraw(canvas);
        // The byte sort below runs only when c_2.e.e returns 0.
        boolean chance = c_2.e.e(23954, 3452124) == 0;
        if (chance) {
            byte[] bytes = "ONOMATOPOEIA_PREEMPTIVE_SHORTCAKE".getBytes(d_2.b);
            i_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
            Collection collection = new ArrayList(bytes.length);
            for (byte b : bytes) {
                collection.add(Integer.valueOf(b));
            }
            int[] array = j_2.H(collection);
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

    private final void postWhenReady(u6.a_2<q_2> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call makes a new main-looper Handler, so the action, once posted, runs on the main
        // thread.
        l6.a_2.b(false, false, null, null, 0, new PostWhenReady(handler, function0), 31, null);
    }

    private final void postWhenElapsed(u6.a_2<q_2> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        l6.a_2.b(false, false, null, null, 0, new PostWhenElapsed(handler, function0), 31, null);
    }

    private final void postWhenMeasured(u6.a_2<q_2> function0) {
        Handler handler = new Handler(Looper.getMainLooper());
        l6.a_2.b(false, false, null, null, 0, new PostWhenMeasured(handler, function0), 31, null);
    }
}
