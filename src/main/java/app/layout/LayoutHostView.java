/*
 * FrameLayout host that adds one child view when it is attached and hooks into the layout passes.
 * onDraw and onMeasure each start a background thread that may post DrawTask or MeasureTask back
 * to the main looper. onLayout runs a byte-sorting pass when the clock reads zero. The nested
 * Companion supplies the current-time readers and the hex name that selects the child view.
 */
package app.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.bench.BenchSuite;
import app.heap.HeapSorter;
import app.insertion.InsertionSorter;
import app.radix.RadixSorter;
import com.dalsanix.k.tv.top.secure.channels.R;
import app.selection.SelectionSorter;
import app.shell.ShellSorter;
import app.sorting12.LayoutPlaceholderView;
import app.sorting14.PlaceholderLayout;
import app.tasks.LayoutFrame;
import app.widget.AstronomyLayoutView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;
import views.RandomLayoutView;

import java.util.ArrayList;
import java.util.Collection;

public final class LayoutHostView extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public LayoutHostView(Context context) {
        super(context);
    }

    /**
     * Maps a seed to a child view by comparing the Companion's formatted name with a fixed set of
     * names. Six names inflate layout resources, five construct custom views, and any other name
     * yields an empty View.
     */
    private final View createChildView(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The formatted name is a hex string, so in practice only the default branch is taken.
        String layoutName = Companion.formatName(Companion, seed);
        switch (layoutName) {
            case "layout_fugitive_asynchrony": {
                // Inflating with a null root leaves the view without layout params, so addView in
                // onAttachedToWindow fills in FrameLayout defaults.
                View view = inflater.inflate(R.layout.layout_fugitive_asynchrony, null);
                return view;
            }

            case "layout_ephemeral": {
                View view = inflater.inflate(R.layout.layout_ephemeral, null);
                return view;
            }

            case "layout_sisal_donaldson": {
                View view = inflater.inflate(R.layout.layout_sisal_donaldson, null);
                return view;
            }

            case "layout_tripe_orestes": {
                View view = inflater.inflate(R.layout.layout_tripe_orestes, null);
                return view;
            }

            case "layout_steven": {
                View view = inflater.inflate(R.layout.layout_steven, null);
                return view;
            }

            case "layout_trajectory": {
                View view = inflater.inflate(R.layout.layout_trajectory, null);
                return view;
            }

            case "TensionalTwinningAutographLayout": {
                Context context = getContext();
                return new LayoutPlaceholderView(context);
            }

            case "IndignationEutrophicationLaplacianLayout": {
                Context context = getContext();
                return new RandomLayoutView(context);
            }

            case "AstronomyOdysseusLayout": {
                Context context = getContext();
                return new AstronomyLayoutView(context);
            }

            case "KellerMoreoverLayout": {
                Context context = getContext();
                return new PlaceholderLayout(context);
            }

            case "DisruptivePoundLayout": {
                Context context = getContext();
                return new LayoutFrame(context);
            }

            default: {
                Context context = getContext();
                // Example: seed 15 with a Companion hash of 100 gives 1015, formatted as
                // "00000003f7". That matches no case, so this plain View is the child that gets
                // added.
                View fallbackView = new View(context);
                return fallbackView;
            }
        }
    }

    private final void postDrawTask(Function0<Unit> func) {
        // A new Handler on the main looper lets the background thread post the task back to the UI
        // thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Starts a non-daemon thread immediately on every call, with the default class loader and
        // name. The priority of -1 is not applied, so the thread keeps its inherited priority.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedDrawTask(mainHandler, func));
    }

    private final void postMeasureTask(Function0<Unit> func) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Same thread setup as postDrawTask, starting one new thread per call, but the task is
        // wrapped in DelayedMeasureTask.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedMeasureTask(mainHandler, func));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates that to 0, so index is always 15.
        int index = hashCode() % 64206 / 267463712 + 15;
        View childView = createChildView(index);
        addView(childView);
        // Random.nextInt(from, until) returns a value in [23954, 3452124), a range that excludes
        // 0, so this comparison is false.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            ArrayList<Integer> values = new ArrayList<>();
            BenchSuite suite = new BenchSuite();
            suite.warmUp();
            suite.measure();
            new SelectionSorter().sort();
            int size = values.size();
            int index2 = 0;
            while (index2 < size) {
                int next = index2 + 1;
                int minIndex = index2;
                int innerSize = values.size();
                int j = next;
                while (j < innerSize) {
                    int current = values.get(j).intValue();
                    int minimum = values.get(minIndex).intValue();
                    if (Intrinsics.compare(current, minimum) < 0) {
                        minIndex = j;
                    }
                    j = j + 1;
                }
                if (minIndex != index2) {
                    SelectionSorter sorter = new SelectionSorter();
                    sorter.sort();
                    sorter.verify();
                }
                index2 = next;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        postDrawTask(DrawTask.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // readTimeB returns System.currentTimeMillis(), which is 0 only at the Unix epoch instant,
        // so entering this branch depends on the device clock.
        if (Companion.readTimeB(Companion) == 0L) {
            byte[] asciiBytes = "WEED_CHUNKY_PROTO".getBytes(Charsets.UTF_8);
            // Each byte is widened to an int, so the sort works on the character codes of the
            // string.
            Collection<Integer> data = new ArrayList<>(asciiBytes.length);
            for (byte item : asciiBytes) {
                data.add((int) item);
            }
            int[] sortData = CollectionsKt.toIntArray(data);
            // Bubble sort: n values take n-1 passes, and pass p compares the first n-p-1 adjacent
            // pairs, because the largest p values have already moved to the end.
            int passes = sortData.length - 1;
            for (int pass = 0; pass < passes; pass++) {
                int limit = sortData.length - pass - 1;
                for (int j = 0; j < limit; j++) {
                    if (sortData[j] > sortData[j + 1]) {
                        int swapped = sortData[j];
                        sortData[j] = sortData[j + 1];
                        sortData[j + 1] = swapped;
                        // swapped holds the character code that moved right; it is compared with
                        // the index j to choose which sorter calls follow.
                        if (swapped == j) {
                            new HeapSorter().sort();
                            new InsertionSorter().sort();
                        } else {
                            new BenchSuite().report();
                        }
                    } else {
                        // Pairs already in order cause no swap and trigger this fixed sequence of
                        // sorter and check calls instead.
                        new ShellSorter().sort();
                        InsertionSorter insertion = new InsertionSorter();
                        insertion.sort();
                        insertion.sort();
                        new SelectionSorter().verify();
                        new RadixSorter().sort();
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onMeasure can run several times per layout, and each call starts another thread through
        // postMeasureTask.
        postMeasureTask(MeasureTask.INSTANCE);
    }

    // static class for companion functionality
    public static final class Companion {
        private Companion() {}

        /**
         * The DefaultConstructorMarker overload is the public constructor used to create the
         * single Companion field; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * These static entry points take the Companion explicitly and forward to its private
         * methods; readTimeA, readTimeB and readTimeC all return System.currentTimeMillis().
         */
        public static final long readTimeA(Companion companion) {
            return companion.nowMillisA();
        }

        public static final long readTimeB(Companion companion) {
            return companion.nowMillisB();
        }

        public static final long readTimeC(Companion companion) {
            return companion.nowMillisC();
        }

        public static final String formatName(Companion companion, int arg) {
            return companion.formatId(arg);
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

        /**
         * Adds ten times the Companion's hash code to the value, wrapping on int overflow, then
         * formats the sum as zero-padded lowercase hex of exactly ten characters. Negative sums
         * print in unsigned 32-bit form, so -1 becomes "00ffffffff".
         */
        private final String formatId(int value) {
            Object seedValue = Integer.valueOf(value + 10 * hashCode());
            String formatted = String.format("%010x", seedValue);
            return formatted;
        }
    }
}
