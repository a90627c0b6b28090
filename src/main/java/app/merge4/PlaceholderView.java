/*
 * FrameLayout that inflates a child layout when attached, and at several lifecycle callbacks
 * starts background threads that later post sorter tasks to the main thread. onAttachedToWindow
 * schedules ByteSortTask through ClockWaitTask, onDraw schedules ByteCompareTask through
 * ClockWaitPostTask, and onMeasure schedules ByteSortCheckTask through DelayedPostTask. onLayout
 * runs sorters directly, and only when the clock read is zero. Every scheduling call starts its
 * own thread with a new main-looper Handler. The Companion supplies the clock reads and the text
 * key that selects the layout.
 */
package app.merge4;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.sorter.MergeSorter;
import app.sorting.SortSuite;
import app.widget2.StringSorter;
import kotlin.Unit;
import com.dalsanix.k.tv.top.secure.channels.R;

import java.util.Arrays;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

/**
 * View que, em diferentes momentos do ciclo de vida, agenda rotinas de ordenação
 * em segundo plano.
 */
public final class PlaceholderView extends FrameLayout {
    /**
     * Only the single-argument constructor is declared, so this view is created in code. XML
     * inflation needs a Context plus AttributeSet constructor.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Adiciona o layout escolhido e agenda a ordenação de bytes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // currentLayoutId returns 15, which loadLayout turns into a text key before choosing a
        // layout.
        int layoutId = currentLayoutId();
        // Each attach inflates and adds a new child, so detaching and reattaching the view adds
        // another one.
        addView(loadLayout(layoutId));
        // ByteSortTask reaches the main thread only if ClockWaitTask's random wait loop counts all
        // the way to the clock value.
        postAfterDelay(ByteSortTask.INSTANCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw can run on every frame, and each call starts another background thread.
        postAfterTimer(ByteCompareTask.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // readClockA returns System.currentTimeMillis(), so this returns early whenever the clock
        // reads nonzero.
        long stamp = Companion.readClockA(COMPANION);
        if (stamp != 0) return;

        String shortKey = "IGNOMINY_PARISIAN_MCALLISTER_SEEM";
        String longKey = "SQUEAL_CHARTROOM_MARSHMALLOW_CROQUET";
        byte[] shortBytes = shortKey.getBytes(Charsets.UTF_8);
        byte[] longBytes = longKey.getBytes(Charsets.UTF_8);

        // shortKey is 33 bytes and longKey is 36, so swap is true and the first branch runs.
        boolean swap = longBytes.length > shortBytes.length;
        if (swap) {
            SortSuite sortSuite = new SortSuite();
            sortSuite.mergeSortStrings();
            sortSuite.bubbleSort();
        } else {
            for (int i = 0; i < shortBytes.length; i++) {
                for (int j = 0; j < longBytes.length; j++) {
                    byte current = shortBytes[i + j];
                    byte compare = longBytes[j];
                }
            }

            MergeSorter sorter = new MergeSorter();
            sorter.runMergeSortSecondary();
            sorter.runMergeSortPrimary();

            StringSorter stringSorter = new StringSorter();
            stringSorter.refreshIndex();
            stringSorter.sortStrings();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure passes can repeat, and each one starts its own DelayedPostTask thread.
        postAfterWait(ByteSortCheckTask.INSTANCE);
    }

    private void postAfterDelay(Function0<Unit> action) {
        // The Handler is bound to the main looper, so the posted action runs on the UI thread
        // whichever thread calls post.
        Handler handler = new Handler(Looper.getMainLooper());
        // Kotlin thread(start = true, isDaemon = false, no class loader, no name, priority -1)
        // starts a non-daemon thread at once with default priority.
        ThreadsKt.thread(true, false, null, null, -1, new ClockWaitTask(handler, action));
    }

    private void postAfterTimer(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same thread setup as postAfterDelay, but the body is ClockWaitPostTask.
        ThreadsKt.thread(true, false, null, null, -1, new ClockWaitPostTask(handler, action));
    }

    private void postAfterWait(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same thread setup, with DelayedPostTask, which posts only if the clock is unchanged
        // after a random sleep.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPostTask(handler, action));
    }

    private View loadLayout(int resId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        // The key is the ten-digit hex string from layoutKey. A string switch matches by exact
        // equality, and any key that matches no case falls to default.
        String code = Companion.readClockB(COMPANION, resId);
        switch (code) {
            case "layout_maldive_jealousy":
                // Inflating with a null root drops the layout root's own layout params. addView
                // then gives the child FrameLayout defaults, which are MATCH_PARENT in both
                // dimensions.
                view = inflater.inflate(R.layout.layout_maldive_jealousy, null);
                break;
            case "layout_alumni_western":
                view = inflater.inflate(R.layout.layout_alumni_western, null);
                break;
            case "layout_daly_homework":
                view = inflater.inflate(R.layout.layout_daly_homework, null);
                break;
            case "layout_rage":
                view = inflater.inflate(R.layout.layout_rage, null);
                break;
            case "layout_bivariate_macroprocessor":
                view = inflater.inflate(R.layout.layout_bivariate_macroprocessor, null);
                break;
            case "layout_boatyard":
                view = inflater.inflate(R.layout.layout_boatyard, null);
                break;
            case "layout_crump_slumber":
                view = inflater.inflate(R.layout.layout_crump_slumber, null);
                break;
            case "layout_claudio":
                view = inflater.inflate(R.layout.layout_claudio, null);
                break;
            case "layout_plebeian_knossos":
                view = inflater.inflate(R.layout.layout_plebeian_knossos, null);
                break;
            case "layout_polyphemus_waltz":
                view = inflater.inflate(R.layout.layout_polyphemus_waltz, null);
                break;
            case "layout_ridicule":
                view = inflater.inflate(R.layout.layout_ridicule, null);
                break;

            default:
                // Unmatched keys get a plain, empty View built on the same context.
                view = new View(getContext());
                break;
        }
        return view;
    }

    /**
     * Java's remainder keeps the sign of hashCode, so a negative hash also gives a value between
     * -64205 and 64205, and the quotient is still zero.
     */
    private int currentLayoutId() {
        // O quociente é sempre zero, portanto o resultado é sempre 15.
        return hashCode() % 64206 / 267463712 + 15;
    }

    /**
     * Single Companion instance passed to each static readClock helper.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Fornece marcas de tempo e a chave textual usada para escolher o layout.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored. It only gives this public constructor a signature
         * distinct from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The static readClock helpers take the Companion explicitly and forward to its private
         * methods.
         */
        public static long readClockA(Companion companion) {
            return companion.clockA();
        }

        public static String readClockB(Companion companion, int resId) {
            return companion.layoutKey(resId);
        }

        public static long readClockC(Companion companion) {
            return companion.clockC();
        }

        public static long readClockD(Companion companion) {
            return companion.clockD();
        }

        public static long readClockE(Companion companion) {
            return companion.clockE();
        }

        private long clockA() {
            return System.currentTimeMillis();
        }

        private String layoutKey(int resId) {
            String pattern = "%010x";
            // hashCode() * 10 can overflow and wrap. For example, resId 15 and hashCode 1 give
            // base 25, which formats as "0000000019". A negative base prints as eight
            // two's-complement hex digits, zero-padded to ten.
            int base = resId + hashCode() * 10;
            // Arrays.copyOf builds the one-element varargs array that String.format expects.
            String text = String.format(pattern, Arrays.copyOf(new Object[]{Integer.valueOf(base)}, 1));
            return text;
        }

        /**
         * clockA, clockC, clockD and clockE all return System.currentTimeMillis().
         */
        private long clockC() {
            return System.currentTimeMillis();
        }

        private long clockD() {
            return System.currentTimeMillis();
        }

        private long clockE() {
            return System.currentTimeMillis();
        }
    }
}
