package app.sort17;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import app.sort14.SortBench;
import app.sort.hybrid.ReverseHelper;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.Charsets;
import app.sorting3.StringMergeSorter;
import app.quicksort.IntQuickSort;
import app.sort13.StepRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom FrameLayout that inflates one of several layout resources and adds
 * it as a child view, and runs sort work in the background while measuring
 * and drawing.
 */
public final class LayoutStageView extends FrameLayout {

    /**
     * Only the Context constructor exists, so this view is built from code; inflating it from XML
     * needs the (Context, AttributeSet) constructor.
     */
    public LayoutStageView(Context context) {
        super(context);
    }

    /**
     * Time and id helpers shared by the view and its background tasks.
     */
    public static final class Clock {
        private Clock() {
        }

        /**
         * startMillis, currentMillis and frameMillis all read System.currentTimeMillis() afresh,
         * with no stored start time, so two calls can return different values.
         */
        final long startMillis() {
            return System.currentTimeMillis();
        }
        final long currentMillis() {
            return System.currentTimeMillis();
        }
        /**
         * Formats id + hashCode() * 10 as lowercase hex padded to 10 characters. The sum wraps on
         * int overflow, and a negative result prints as 8 two's-complement digits. With a hashCode
         * of 0, id 15 gives "000000000f".
         */
        final String formatId(int id) {
            return String.format("%010x", id + hashCode() * 10);
        }
        final long frameMillis() {
            return System.currentTimeMillis();
        }
    }

    /**
     * Single shared instance, which the background tasks read as LayoutStageView.clock.
     */
    public static final Clock clock = new Clock();

    // The id is looked up by its zero-padded hex form; anything unmatched gets an empty View.
    private View inflateLayout(int id) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (clock.formatId(id)) {
            case "layout_perth":
                return inflater.inflate(R.layout.layout_perth, null);
            case "layout_moonlit":
                return inflater.inflate(R.layout.layout_moonlit, null);
            case "layout_bavaria_warehouseman":
                return inflater.inflate(R.layout.layout_bavaria_warehouseman, null);
            case "layout_jackknife_syntheses":
                return inflater.inflate(R.layout.layout_jackknife_syntheses, null);
            case "layout_hippocratic_mutter":
                return inflater.inflate(R.layout.layout_hippocratic_mutter, null);
            case "layout_accordion_backplane":
                return inflater.inflate(R.layout.layout_accordion_backplane, null);
            case "layout_suite_singleton":
                return inflater.inflate(R.layout.layout_suite_singleton, null);
            case "layout_alumni_western":
                return inflater.inflate(R.layout.layout_alumni_western, null);
            case "layout_integrate":
                return inflater.inflate(R.layout.layout_integrate, null);
            case "layout_careworn":
                return inflater.inflate(R.layout.layout_careworn, null);
            case "layout_phloem_herald":
                return inflater.inflate(R.layout.layout_phloem_herald, null);
        }
        return new View(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // hashCode() % 64206 stays within ±64205, so integer division by 267463712 truncates to 0
        // and layout is always 15; for example, 50000 / 267463712 = 0.
        int layout = hashCode() % 64206 / 267463712 + 15;
        // This runs on every attach and nothing here removes children, so re-attaching adds
        // another child. The null inflate parent leaves layout params to addView's defaults.
        addView(inflateLayout(layout));

        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] haystack = "POTSHERD_HONORARIUM_WATERS_GATEKEEP".getBytes(Charsets.UTF_8);
            byte[] needle = "CHESAPEAKE_DENTAL_SEGREGANT".getBytes(Charsets.UTF_8);
            if (needle.length > haystack.length) {
                IntQuickSort quickSort = new IntQuickSort();
                quickSort.runSortProbe();
                quickSort.sortByClassName();
            } else {
                for (int i = 0; i <= haystack.length - needle.length; i++) {
                    for (int j = 0; j < needle.length; j++) {
                        byte hay = haystack[i + j];
                        byte pin = needle[j];
                    }
                }
                SortBench bench = new SortBench();
                bench.bubbleSort();
                bench.mergeSort();
                new StringMergeSorter().mergeSort();
                StepRunner stepRunner = new StepRunner();
                stepRunner.bubbleSort();
                stepRunner.runSteps();
                ReverseHelper reverseHelper = new ReverseHelper();
                reverseHelper.run();
                reverseHelper.run();
            }
        }
    }

    /**
     * Each call starts a new non-daemon thread with the default class loader and name, and
     * priority -1 keeps the default priority. The main-looper Handler makes the action run on the
     * UI thread.
     */
    private void runDelayedPost(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new WaitThenPost(handler, action));
    }

    /**
     * Same thread setup as runDelayedPost, but the post is decided by SleepThenPost's sleep and
     * clock check.
     */
    private void runRandomDelayedPost(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new SleepThenPost(handler, action));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw can run every frame, and each run starts another thread.
        runDelayedPost(SortAndRunTask.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring can happen several times per layout pass, and each pass starts another thread.
        runRandomDelayedPost(BubbleSortTask.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // startMillis reads the wall clock, so this block runs only when that reading is exactly
        // 0.
        if (clock.startMillis() == 0L) {
            List<Integer> nums = new ArrayList<>();
            IntQuickSort quickSort = new IntQuickSort();
            quickSort.runSortProbe();
            quickSort.sortByClassName();
            new SortBench().bubbleSort();
            new ReverseHelper().run();
            new StringMergeSorter().mergeSort();

            // Selection sort over the list.
            int size = nums.size();
            // nums stays empty in this method, so size is 0 and neither loop body runs.
            for (int i = 0; i < size; i++) {
                int minIdx = i;
                for (int j = i + 1; j < size; j++) {
                    if (nums.get(j) < nums.get(minIdx)) {
                        minIdx = j;
                    }
                }
                if (minIdx != i) {
                    StepRunner stepRunner = new StepRunner();
                    stepRunner.bubbleSort();
                    stepRunner.runSteps();
                }
            }
        }
    }
}
