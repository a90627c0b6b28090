/*
 * FrameLayout that, once attached to a window, adds one child chosen by a string key from
 * TimeSource. On each measure and layout pass it starts a background thread that may post
 * BufferCheck or LayoutSorter back to the main thread. onDraw and onAttachedToWindow also run
 * fixed sequences of sort and task routines behind guard conditions. The shared Companion supplies
 * every clock reading and the key.
 */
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

public final class PlaceholderLayout extends FrameLayout {

    /**
     * Single TimeSource used by every PlaceholderLayout and by DelayedPost and DelayedPostCount;
     * formatKey mixes in this object's hashCode, so keys depend on this one instance.
     */
    public static final TimeSource Companion = new TimeSource(null);

    public PlaceholderLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each call starts a new thread, so the wait never blocks the UI. The Handler is bound to the
     * main looper, so action runs on the UI thread.
     */
    private final void postWhenStable(Function0<Unit> action) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // thread(start = true, isDaemon = false, ...) starts at once as a non-daemon thread with
        // no class loader or name set, and priority -1 leaves the default priority.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, action));
    }

    /**
     * Same as postWhenStable, but the worker is DelayedPostCount, which reads the clock through
     * startMillis; it is called on every layout pass, so each pass starts one more thread.
     */
    private final void postWhenIdle(Function0<Unit> action) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostCount(handler, action));
    }

    /**
     * Maps the key from keyFor to a child view. Most cases inflate a layout resource with a null
     * parent, so the XML root's layout parameters are not applied. Two cases build LayoutHostView
     * or DelayedLayoutView directly, and any other key gives an empty View.
     */
    private final View inflateLayout(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String key = TimeSource.keyFor(Companion, seed);
        switch (key) {
            case "layout_annal_octet":
                View annalOctetView = inflater.inflate(R.layout.layout_annal_octet, null);
                Intrinsics.checkNotNullExpressionValue(annalOctetView, "inflater.inflate(R.layou…layout_annal_octet, null)");
                return annalOctetView;
            case "layout_phenotype_flagellate":
                View phenotypeFlagellateView = inflater.inflate(R.layout.layout_phenotype_flagellate, null);
                Intrinsics.checkNotNullExpressionValue(phenotypeFlagellateView, "inflater.inflate(R.layou…enotype_flagellate, null)");
                return phenotypeFlagellateView;
            case "layout_tennessee_maldive":
                View tennesseeMaldiveView = inflater.inflate(R.layout.layout_tennessee_maldive, null);
                Intrinsics.checkNotNullExpressionValue(tennesseeMaldiveView, "inflater.inflate(R.layou…_tennessee_maldive, null)");
                return tennesseeMaldiveView;
            case "GradateTranspirationLayout":
                return new LayoutHostView(getContext());
            case "PontiacZeroesLayout":
                return new DelayedLayoutView(getContext());
            case "layout_conductor":
                View conductorView = inflater.inflate(R.layout.layout_conductor, null);
                Intrinsics.checkNotNullExpressionValue(conductorView, "inflater.inflate(R.layout.layout_conductor, null)");
                return conductorView;
            case "layout_inasmuch":
                View inasmuchView = inflater.inflate(R.layout.layout_inasmuch, null);
                Intrinsics.checkNotNullExpressionValue(inasmuchView, "inflater.inflate(R.layout.layout_inasmuch, null)");
                return inasmuchView;
            case "layout_blink_sieglinda":
                View blinkSieglindaView = inflater.inflate(R.layout.layout_blink_sieglinda, null);
                Intrinsics.checkNotNullExpressionValue(blinkSieglindaView, "inflater.inflate(R.layou…ut_blink_sieglinda, null)");
                return blinkSieglindaView;
            case "layout_preferring_psychoanalysis":
                View preferringPsychoanalysisView = inflater.inflate(R.layout.layout_preferring_psychoanalysis, null);
                Intrinsics.checkNotNullExpressionValue(preferringPsychoanalysisView, "inflater.inflate(R.layou…ing_psychoanalysis, null)");
                return preferringPsychoanalysisView;
            case "layout_transferor_marx":
                View transferorMarxView = inflater.inflate(R.layout.layout_transferor_marx, null);
                Intrinsics.checkNotNullExpressionValue(transferorMarxView, "inflater.inflate(R.layou…ut_transferor_marx, null)");
                return transferorMarxView;
            case "layout_esophagi_mali":
                View esophagiMaliView = inflater.inflate(R.layout.layout_esophagi_mali, null);
                Intrinsics.checkNotNullExpressionValue(esophagiMaliView, "inflater.inflate(R.layou…yout_esophagi_mali, null)");
                return esophagiMaliView;
            default:
                return new View(getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies between -64205 and 64205, and integer division of any such value
        // by 267463712 truncates to 0, so the seed passed is always 15.
        addView(inflateLayout((hashCode() % 64206) / 267463712 + 15));
        // Kotlin's nextInt(from, until) returns values from 23954 up to 3452123, excluding the
        // upper bound.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] bytes = "STYLI_HUMMINGBIRD_RECESS_TUCKER".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            // Widens each UTF-8 byte to an int, keeping its sign, before copying into an int
            // array.
            ArrayList arrayList = new ArrayList(bytes.length);
            for (byte b : bytes) {
                arrayList.add((int) b);
            }
            int[] intArray = CollectionsKt.toIntArray(arrayList);
            // Bubble sort: each outer pass i carries the largest remaining value to index length -
            // 1 - i, which is why the inner bound shrinks by one per pass.
            for (int i = 0; i < intArray.length - 1; i++) {
                for (int j = 0; j < (intArray.length - i) - 1; j++) {
                    if (intArray[j] > intArray[j + 1]) {
                        int temp = intArray[j];
                        intArray[j] = intArray[j + 1];
                        intArray[j + 1] = temp;
                        // After the swap, temp holds the larger value, now at j + 1; it is
                        // compared with the index j, not with another element.
                        if (temp == j) {
                            QuickSortAlt quickSortAlt = new QuickSortAlt();
                            quickSortAlt.run();
                            TaskC taskC = new TaskC();
                            taskC.prepare();
                            taskC.execute();
                            QuickSortDemo quickSortDemo = new QuickSortDemo();
                            quickSortDemo.bubbleSort();
                            quickSortDemo.runQuickSort();
                        } else {
                            QuickSortDemo quickSortDemo = new QuickSortDemo();
                            quickSortDemo.runQuickSort();
                        }
                    } else {
                        // Reached when the pair is already in order or equal, so no swap happens.
                        QuickSortDemo quickSortDemo = new QuickSortDemo();
                        quickSortDemo.bubbleSort();
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.sortCanonicalName();
                        TaskC taskC = new TaskC();
                        taskC.finish();
                        taskC.prepare();
                    }
                }
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // currentMillis reads System.currentTimeMillis, so the block depends on the wall clock
        // reading exactly zero at draw time.
        if (TimeSource.currentMillis(Companion) == 0L) {
            ArrayList arrayList = new ArrayList();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortPairs();
            hybridSorter.sortCanonicalName();
            new QuickSortAlt().run();
            new TaskC().execute();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.runQuickSortAlt();
            quickSortDemo.runQuickSort();

            // Same selection-style scan as in LayoutSorter: for each i it finds the smallest later
            // value and runs the inner routines only when that minimum is not already at i; the
            // list is empty, so no pass runs.
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                int minIndex = i;
                for (int j = i + 1; j < size; j++) {
                    if (Intrinsics.compare(((Number) arrayList.get(j)).intValue(), ((Number) arrayList.get(minIndex)).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                if (minIndex != i) {
                    QuickSortDemo innerDemo = new QuickSortDemo();
                    innerDemo.bubbleSort();
                    innerDemo.runQuickSort();
                    HybridSorter innerSorter = new HybridSorter();
                    innerSorter.sortCanonicalName();
                    innerSorter.sortStringList();
                    TaskC taskC = new TaskC();
                    taskC.execute();
                    taskC.prepare();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout pass, whether or not changed is true, starts a new thread through
        // postWhenIdle, after super has placed the children.
        super.onLayout(changed, left, top, right, bottom);
        postWhenIdle(LayoutSorter.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure records the measured size before postWhenStable starts its thread;
        // measuring may happen several times per frame, each time starting another thread.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        postWhenStable(BufferCheck.INSTANCE);
    }

    /**
     * Helper behind Companion: startMillis, endMillis and currentMillis each return
     * System.currentTimeMillis through their own private method, and keyFor builds the child-view
     * key; the static forms take the instance as an explicit argument.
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
            // The arithmetic is int, so hashCode() * 10 plus seed can wrap on overflow, and %x
            // prints negatives as their unsigned 32-bit pattern; for example, seed 15 with
            // hashCode 2 gives 35, printed as 0000000023.
            Object[] args = Arrays.copyOf(new Object[]{Integer.valueOf(seed + hashCode() * 10)}, 1);
            String key = String.format("%010x", args);
            Intrinsics.checkNotNullExpressionValue(key, "java.lang.String.format(this, *args)");
            return key;
        }
    }
}
