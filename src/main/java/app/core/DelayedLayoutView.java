package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import app.layout.Buffer;
import app.sort10.BubbleSorter;
import app.sort19.PhraseSorter;
import app.sort6.ByteSorter;
import app.sort7.TaskRunner;
import app.sorter.MergeSortDemo;
import app.sorting10.MergeSorter;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;

/**
 * Adds one child and schedules ByteCompareTask on attach. Measure, draw and layout each
 * bubble-sort fixed bytes after a guard.
 */
public final class DelayedLayoutView extends FrameLayout {
    public static final Companion Companion = new Companion();

    public DelayedLayoutView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The handler is bound to the main looper, so anything DelayedPostTask posts runs on the UI
     * thread, whatever thread runs the task.
     */
    private final void postAfterDelay(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1,
                new DelayedPostTask(handler, action));
    }

    /**
     * formatId output is matched against layout names. formatHex produces only hex digits, so no
     * case matches and the default plain View is returned.
     */
    private final View createLayout(int idBase) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (Companion.formatId(Companion, idBase)) {
            case "layout_jacob_farad": {
                View v = inflater.inflate(R.layout.layout_jacob_farad, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…layout_jacob_farad, null)");
                return v;
            }
            case "layout_canny_loosestrife": {
                View v = inflater.inflate(R.layout.layout_canny_loosestrife, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…_canny_loosestrife, null)");
                return v;
            }
            case "layout_competitive": {
                View v = inflater.inflate(R.layout.layout_competitive, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…layout_competitive, null)");
                return v;
            }
            case "layout_vacant_frill": {
                View v = inflater.inflate(R.layout.layout_vacant_frill, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…ayout_vacant_frill, null)");
                return v;
            }
            case "layout_bankruptcy_dunlap": {
                View v = inflater.inflate(R.layout.layout_bankruptcy_dunlap, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…_bankruptcy_dunlap, null)");
                return v;
            }
            case "layout_afield_allay": {
                View v = inflater.inflate(R.layout.layout_afield_allay, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…ayout_afield_allay, null)");
                return v;
            }
            case "layout_sedan_thirteen": {
                View v = inflater.inflate(R.layout.layout_sedan_thirteen, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…out_sedan_thirteen, null)");
                return v;
            }
            case "layout_ternary_polygyny": {
                View v = inflater.inflate(R.layout.layout_ternary_polygyny, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…t_ternary_polygyny, null)");
                return v;
            }
            case "layout_cambrian": {
                View v = inflater.inflate(R.layout.layout_cambrian, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layout.layout_cambrian, null)");
                return v;
            }
            case "layout_genetic_counselor": {
                View v = inflater.inflate(R.layout.layout_genetic_counselor, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou…_genetic_counselor, null)");
                return v;
            }
            case "layout_rage": {
                View v = inflater.inflate(R.layout.layout_rage, null);
                Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layout.layout_rage, null)");
                return v;
            }
            default: {
                return new View(getContext());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 stays within ±64205, and dividing that by 267463712 always gives 0,
        // so the id passed is always 15.
        addView(createLayout(hashCode() % 64206 / 267463712 + 15));
        // Scheduled after the child is added, on every attach, so a repeated attach schedules
        // again.
        postAfterDelay(ByteCompareTask.INSTANCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ViewGroups skip onDraw unless they have a background or setWillNotDraw(false) is called,
        // and nothing here calls it.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Only a zero result from this check lets the sort below run.
        if (Random.Default.nextInt(23954, 3452124) != 0) return;
        byte[] bytes = "LIFE_CRABMEAT_APHRODISIAC_AESTHETIC"
                .getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
        for (byte b : bytes) {
            ints.add((int) b);
        }
        // For n bytes the passes make n(n-1)/2 comparisons, so 10 bytes give 45, and each
        // comparison runs one branch of side calls. An empty or one-byte array skips the loops.
        int[] a = CollectionsKt.toIntArray(ints);
        for (int i = 0; i < a.length - 1; i++) {
            // After pass i the last i + 1 slots hold their final values, which is why the inner
            // bound shrinks.
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    MergeSorter2 merge;
                    // compares the moved value with its old index
                    if (t == j) {
                        new Buffer().close();
                        merge = new MergeSorter2();
                    } else {
                        PhraseSorter phrases = new PhraseSorter();
                        phrases.sortPhrasesSecond();
                        phrases.sortPhrasesFirst();
                        new MergeSorter().warmUpThird();
                        new BubbleSorter().bubbleSortRandom();
                        merge = new MergeSorter2();
                        merge.sortDescending();
                    }
                    // Runs after either branch, and both branches leave merge holding a new
                    // MergeSorter2.
                    merge.sortAscending();
                } else {
                    {
                        {
                            // Taken when the pair is already in order, including equal bytes.
                            MergeSorter merge = new MergeSorter();
                            merge.sortAndMerge();
                            merge.warmUpFirst();
                        }
                        {
                            new TaskRunner().runAll();
                        }
                    }
                    PhraseSorter phrases = new PhraseSorter();
                    phrases.sortPhrasesFirst();
                    phrases.sortPhrasesSecond();
                    new ByteSorter().sortClassNameBytes();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // readClockA returns System.currentTimeMillis(), so the rest runs only when the clock
        // reads exactly 0. Any other time returns here.
        if (Companion.readClockA(Companion) != 0L) return;
        {
            {
                {
                    {
                        {
                            byte[] bytes = "NINEBARK_SHIFTY_POLARIMETER"
                                    .getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
                            for (byte textByte : bytes) {
                                ints.add((int) textByte);
                            }
                            int[] a = CollectionsKt.toIntArray(ints);
                            // Same bubble sort as onDraw, with different calls in each branch.
                            for (int i = 0; i < a.length - 1; i++) {
                                for (int j = 0; j < a.length - i - 1; j++) {
                                    if (a[j] > a[j + 1]) {
                                        int moved = a[j];
                                        a[j] = a[j + 1];
                                        a[j + 1] = moved;
                                        // compares the moved value with its old index
                                        if (moved == j) {
                                            {
                                                {
                                                    {
                                                        MergeSorter2 merge = new MergeSorter2();
                                                        merge.sortAscending();
                                                        merge.sortDescending();
                                                    }
                                                    {
                                                        BubbleSorter bubble = new BubbleSorter();
                                                        bubble.bubbleSortRandom();
                                                        bubble.bubbleSortRandom();
                                                    }
                                                    PhraseSorter phrases = new PhraseSorter();
                                                    phrases.sortPhrasesFirst();
                                                    phrases.sortPhrasesSecond();
                                                }
                                            }
                                        } else {
                                            {
                                                {
                                                    {
                                                        MergeSorter2 merge = new MergeSorter2();
                                                        merge.sortDescending();
                                                        merge.sortAscending();
                                                    }
                                                    PhraseSorter phrases = new PhraseSorter();
                                                    phrases.sortPhrasesSecond();
                                                    phrases.sortPhrasesFirst();
                                                }
                                            }
                                        }
                                    } else {
                                        {
                                            {
                                                {
                                                    new BubbleSorter().bubbleSortRandom();
                                                }
                                                {
                                                    MergeSorter2 merge = new MergeSorter2();
                                                    merge.sortDescending();
                                                    merge.sortAscending();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure stores the measured size, which Android requires before onMeasure
        // returns, so the early return must stay after this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Same guard as onDraw: a nonzero result skips the sort.
        if (Random.Default.nextInt(23954, 3452124) != 0) return;
        byte[] bytes = "LEONID_BANGOR_DEBONAIR_BLESS".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.List<Integer> ints = new java.util.ArrayList<>(bytes.length);
        for (byte b : bytes) {
            ints.add((int) b);
        }
        int[] a = CollectionsKt.toIntArray(ints);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - i - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    // compares the moved value with its old index
                    if (t == j) {
                        new MergeSortDemo().mergeHalves();
                        ByteSorter byteSorter = new ByteSorter();
                        byteSorter.sortClassNameBytes();
                        byteSorter.sortClassNameBytes();
                        new MergeSorter2().sortAscending();
                    } else {
                        {
                            {
                                Buffer buffer = new Buffer();
                                buffer.open();
                                buffer.close();
                                new MergeSorter().warmUpSecond();
                            }
                            {
                                ByteSorter first = new ByteSorter();
                                first.sortClassNameBytes();
                                first.sortClassNameBytes();
                                MergeSortDemo second = new MergeSortDemo();
                                second.mergeHalves();
                                second.bubbleSort();
                            }
                        }
                    }
                } else {
                    {
                        {
                            {
                                {
                                    PhraseSorter phrases = new PhraseSorter();
                                    phrases.sortPhrasesFirst();
                                    phrases.sortPhrasesSecond();
                                }
                                {
                                    new TaskRunner().runAll();
                                }
                                {
                                    new MergeSorter().sortAndMerge();
                                }
                                new MergeSortDemo().mergeHalves();
                            }
                        }
                    }
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Static bridge that lets the outer class reach the private formatHex.
         */
        public static final String formatId(Companion companion, int value) {
            return companion.formatHex(value);
        }

        public static final long readClockA(Companion companion) {
            return companion.clockMillisA();
        }

        public static final long readClockB(Companion companion) {
            return companion.clockMillisB();
        }

        private final String formatHex(int value) {
            // value + hashCode() * 10 wraps on int overflow, and negatives print as two's
            // complement. For example, -1 gives "00ffffffff" and 15 gives "000000000f". The
            // companion's hashCode feeds in, so the result can differ between runs.
            String formatted = String.format("%010x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(value + hashCode() * 10)}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(this, *args)");
            return formatted;
        }

        /**
         * Both clock methods read System.currentTimeMillis(). onLayout uses A and DelayedPostTask
         * uses B.
         */
        private final long clockMillisA() {
            return System.currentTimeMillis();
        }

        private final long clockMillisB() {
            return System.currentTimeMillis();
        }
    }
}
