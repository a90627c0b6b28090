package app.tasks;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.merge4.MergeSorter2;
import app.order.OrderRunner;
import app.sort17.IntQuickSorter;
import app.sorting.bench.QuickSorter;
import app.view.ViewSorter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.Charsets;

/**
 * Загружает XML-лейаут, выполняет проверки и разные алгоритмы сортировки.
 */
public final class LayoutFrame extends FrameLayout {

    /**
     * Holder for static helpers. keyFor, epochMillis and uptimeMillis each forward to a private
     * method on the instance passed in, so a null instance throws NullPointerException.
     */
    public static final class Helpers {
        private Helpers() {}

        /**
         * The marker argument is ignored. This constructor only delegates to the private one,
         * which lets Companion be built.
         */
        public Helpers(DefaultConstructorMarker marker) {
            this();
        }

        public static final String keyFor(Helpers instance, int numeric) {
            return instance.formatKey(numeric);
        }

        public static final long epochMillis(Helpers instance) {
            return instance.readEpochClock();
        }

        public static final long uptimeMillis(Helpers instance) {
            return instance.readUptimeClock();
        }

        /**
         * Formats numeric + 10 * hashCode() as lowercase hex, zero-padded to at least ten
         * characters. The int arithmetic wraps on overflow, and negative sums print as two's
         * complement: 255 gives "00000000ff" and -1 gives "00ffffffff".
         */
        private final String formatKey(int numeric) {
            return String.format(
                "%010x",
                Arrays.copyOf(
                    new Object[]{Integer.valueOf(numeric + 10 * hashCode())},
                    1
                )
            );
        }

        private final long readEpochClock() {
            return System.currentTimeMillis();
        }

        /**
         * Reads the wall clock, exactly like readEpochClock. It is not a time-since-boot reading.
         */
        private final long readUptimeClock() {
            return System.currentTimeMillis();
        }
    }

    /**
     * Shared instance used by every static Helpers call in this file.
     */
    public static final Helpers Companion = new Helpers(null);

    public LayoutFrame(Context context) {
        super(context);
    }

    /**
     * Picks a layout whose case string equals the key exactly. A key that matches no case yields
     * an empty plain View. Inflating with a null root drops the XML root's layout_ attributes, so
     * addView gives the view this FrameLayout's default params.
     */
    private final View inflateLayout(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (Helpers.keyFor(Companion, seed)) {
            case "layout_clark":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__c_l_a_r_k, null);
            case "layout_agreed":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__a_g_r_e_e_d, null);
            case "layout_pistole":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__p_i_s_t_o_l_e, null);
            case "layout_intention":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__i_n_t_e_n_t_i_o_n, null);
            case "layout_classification_cardigan":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__c_l_a_s_s_i_f_i_c_a_t_i_o_n__c_a_r_d_i_g_a_n, null);
            case "layout_immature":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__i_m_m_a_t_u_r_e, null);
            case "layout_knelt":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__k_n_e_l_t, null);
            case "layout_dossier_pinhole":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__d_o_s_s_i_e_r__p_i_n_h_o_l_e, null);
            case "layout_raise_jawbreak":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__r_a_i_s_e__j_a_w_b_r_e_a_k, null);
            case "layout_hilly_devote":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__h_i_l_l_y__d_e_v_o_t_e, null);
            case "layout_avon":
                return inflater.inflate(R.layout.layout__l_a_y_o_u_t__a_v_o_n, null);
            default:
                return new View(getContext());
        }
    }

    /**
     * Wraps the task in a MainThreadTask that holds a Handler on the main looper, so task.invoke() runs
     * on the UI thread once posted. A new Handler is created on every call.
     */
    private final void postToMainThread(Function0<Unit> task) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new MainThreadTask(mainHandler, task));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies strictly between -64206 and 64206. That is far smaller in
        // magnitude than 267463712, so the division always gives 0 and layoutId is always 15.
        int layoutId = 15 + (hashCode() % 64206 / 267463712);
        // A new child is added on every attach, so a view that is detached and reattached keeps
        // its earlier children as well.
        addView(inflateLayout(layoutId));

        // The rest of this method runs only when this call returns 0.
        if (Random.Default.nextInt(23954, 3452124) != 0) {
            return;
        }

        // The scan below is a selection-sort pass over cleared. With cleared empty, as created
        // here, it makes no iterations.
        ArrayList<Integer> cleared = new ArrayList<>();
        QuickSorter classNameSorter = new QuickSorter();
        classNameSorter.sortClassName();
        classNameSorter.bubbleSort();
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.sortWords();
        mergeSorter.sortWordsMerged();
        app.quicksort5.QuickSorter quickSorter = new app.quicksort5.QuickSorter();
        quickSorter.sortAll();
        quickSorter.sortPairs();
        IntQuickSorter seedSorter = new IntQuickSorter();
        seedSorter.sortOwnNameBytes();
        seedSorter.sortOwnNameBytes();

        // For each i, needle ends at the smallest value from i onward, taking the first one on
        // ties because compare must be below 0. The block runs only when that index is not i. No
        // swap is made, so the list keeps its order.
        int limit = cleared.size();
        for (int i = 0; i < limit; i++) {
            int needle = i;
            int count = cleared.size();
            for (int j = i + 1; j < count; j++) {
                int candidate = cleared.get(j);
                int current = cleared.get(needle);
                if (Integer.compare(candidate, current) < 0) {
                    needle = j;
                }
            }
            if (needle != i) {
                ViewSorter viewSorter = new ViewSorter();
                viewSorter.runViews();
                OrderRunner orderRunner = new OrderRunner();
                orderRunner.runSecond();
                app.quicksort5.QuickSorter fallbackSorter = new app.quicksort5.QuickSorter();
                fallbackSorter.sortInPlace();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The remainder runs only when the clock reads exactly 0.
        if (Helpers.uptimeMillis(Companion) != 0L) {
            return;
        }

        Charset charset = Charsets.UTF_8;
        byte[] primary = "EEOC_BONA_VLADIVOSTOK".getBytes(charset);
        byte[] secondary = "REBELLION_CREDULITY_OPPRESSOR_RIFLE".getBytes(charset);

        // With one fixed-width unit per character, secondary (35 characters) is longer than
        // primary (21), so this branch runs and returns.
        if (secondary.length > primary.length) {
            OrderRunner orderRunner = new OrderRunner();
            orderRunner.runFirst();
            IntQuickSorter sorter = new IntQuickSorter();
            sorter.sortOwnNameBytes();
            return;
        }

        int outer = 0;
        int outerCount = primary.length;
        while (outer < outerCount) {
            int inner = 0;
            int innerCount = secondary.length;
            while (inner < innerCount) {
                byte outerValue = primary[outer + inner];
                byte innerValue = secondary[inner];
                inner++;
            }
            outer++;
        }

        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.bubbleSort();
        mergeSorter.sortWords();
        QuickSorter hybridSorter = new QuickSorter();
        hybridSorter.bubbleSort();
        ViewSorter viewSorter = new ViewSorter();
        viewSorter.runViews();
        viewSorter.runViewsAlt();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // LayoutTask is posted on every layout pass, including passes where changed is false.
        postToMainThread(LayoutTask.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Same guard as in onAttachedToWindow: the rest runs only on a 0 result.
        if (Random.Default.nextInt(23954, 3452124) != 0) {
            return;
        }

        ArrayList<Integer> cleared = new ArrayList<>();
        IntQuickSorter sorter = new IntQuickSorter();
        sorter.sortOwnNameBytes();
        sorter.sortOwnNameBytes();
        OrderRunner orderRunner = new OrderRunner();
        orderRunner.runSecond();

        // Same selection scan as in onAttachedToWindow. cleared is empty here too, so the loop
        // makes no iterations.
        int limit = cleared.size();
        for (int i = 0; i < limit; i++) {
            int needle = i;
            int count = cleared.size();
            for (int j = i + 1; j < count; j++) {
                int candidate = cleared.get(j);
                int current = cleared.get(needle);
                if (Integer.compare(candidate, current) < 0) {
                    needle = j;
                }
            }
            if (needle != i) {
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.bubbleSort();
                quickSorter.sortClassName();
                app.quicksort5.QuickSorter fallbackSorter = new app.quicksort5.QuickSorter();
                fallbackSorter.sortRandomized();
                IntQuickSorter retrySorter = new IntQuickSorter();
                retrySorter.sortOwnNameBytes();
                retrySorter.sortOwnNameBytes();
                OrderRunner finisher = new OrderRunner();
                finisher.runThird();
            }
        }
    }

    /**
     * When invoked through invoke(), runs runCheck and posts the wrapped task to handler only if the
     * check loop exits normally.
     */
    private static final class MainThreadTask extends Lambda implements Function0 {
        final Handler handler;
        final Function0 task;

        MainThreadTask(Handler handler, Function0 task) {
            super(0);
            this.handler = handler;
            this.task = task;
        }

        /**
         * Counts start from 0 up to end, the current wall-clock millis, and calls Random.Default.nextBoolean()
         * before every step. A false result throws, and the catch below swallows it, so the
         * wrapped task is then never posted. A negative end skips the loop.
         */
        public final void runCheck() {
            try {
                long start = 0L;
                long end = Helpers.epochMillis(Companion);
                while (0L <= end) {
                    if (Random.Default.nextBoolean()) {
                        if (start != end) {
                            start++;
                            continue;
                        }
                        break;
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The result of task.invoke() is discarded. Any exception thrown while posting is also
                // swallowed by the catch.
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadTask.this.task.invoke();
                    }
                });
            } catch (Exception ignored) {
            }
        }

        @Override
        public Object invoke() {
            runCheck();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless singleton posted from onLayout. Every post reuses INSTANCE.
     */
    private static final class LayoutTask extends Lambda implements Function0 {
        static final LayoutTask INSTANCE = new LayoutTask();

        LayoutTask() {
            super(0);
        }

        public final void runBody() {
            Charset charset = Charsets.UTF_8;
            byte[] primary = "ENTAIL_CORK_BEHAVIORAL".getBytes(charset);
            byte[] secondary = "BURUNDI_STARTLE_PROBOSCES_RATA".getBytes(charset);

            // With one fixed-width unit per character, secondary (30 characters) is longer than
            // primary (22), so this branch runs and returns.
            if (secondary.length > primary.length) {
                ViewSorter viewSorter = new ViewSorter();
                viewSorter.runViews();
                IntQuickSorter sorter = new IntQuickSorter();
                sorter.sortOwnNameBytes();
                return;
            }

            int outer = 0;
            int outerCount = primary.length;
            while (outer < outerCount) {
                int inner = 0;
                int innerCount = secondary.length;
                while (inner < innerCount) {
                    byte outerValue = primary[outer + inner];
                    byte innerValue = secondary[inner];
                    inner++;
                }
                outer++;
            }

            ViewSorter viewSorter = new ViewSorter();
            viewSorter.runViews();
            app.quicksort5.QuickSorter quickSorter = new app.quicksort5.QuickSorter();
            quickSorter.sortPairs();
            quickSorter.sortRandomized();
            QuickSorter hybridSorter = new QuickSorter();
            hybridSorter.bubbleSort();
            hybridSorter.sortClassName();
        }

        @Override
        public Object invoke() {
            runBody();
            return Unit.INSTANCE;
        }
    }
}
