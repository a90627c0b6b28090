package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.quick2.PartitionSorter;
import app.sorter.SortPipeline;
import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.text.Charsets;

/**
 * Frame that adds one child view when attached and posts background work from its attach and
 * layout callbacks.
 */
public final class LayoutHostView extends FrameLayout {

    /**
     * Shared by every instance. Every ClockHelper read returns the current wall-clock time in
     * milliseconds.
     */
    public static final ClockHelper clock = new ClockHelper();

    public LayoutHostView(Context context) {
        super(context);
    }

    /**
     * Stateless job kept as one shared instance. onLayout hands it to scheduleCounted.
     */
    static final class ListSortJob extends Lambda implements Function0 {
        public static final ListSortJob instance = new ListSortJob();

        ListSortJob() {
            super(0);
        }

        public final void execute() {
            // The list starts empty and nothing adds to it, so the scan loop below runs zero
            // times.
            java.util.ArrayList<Integer> values = new java.util.ArrayList<>();
            SortPipeline pipeline = new SortPipeline();
            pipeline.runQuickSort();
            pipeline.runMergeSort();
            PartitionSorter firstSorter = new PartitionSorter();
            firstSorter.sortByName();
            firstSorter.finish();
            PartitionSorter secondSorter = new PartitionSorter();
            secondSorter.finish();
            secondSorter.sortByName();
            SortPipeline variantPipeline = new SortPipeline();
            variantPipeline.runMergeVariant();
            int next = 0;
            // For each start, the inner scan finds the index of the smallest value at or after it.
            // The list itself is never reordered.
            for (int start = 0; start < values.size(); start = next) {
                int current = start;
                next = start + 1;
                int minIndex = current;
                int probe = next;
                while (probe < values.size()) {
                    if (values.get(probe).intValue() < values.get(minIndex).intValue()) {
                        minIndex = probe;
                    }
                    probe++;
                }
                if (minIndex != current) {
                    SortPipeline quickPipeline = new SortPipeline();
                    quickPipeline.runQuickSort();
                    PartitionSorter thirdSorter = new PartitionSorter();
                    thirdSorter.sortByNameThird();
                    SortPipeline mergePipeline = new SortPipeline();
                    mergePipeline.runMergeSort();
                    PartitionSorter nameSorter = new PartitionSorter();
                    nameSorter.sortByName();
                    nameSorter.finish();
                }
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared instance that onAttachedToWindow passes to scheduleDelayed.
     */
    static final class ListSortTask extends Lambda implements Function0 {
        public static final ListSortTask instance = new ListSortTask();

        ListSortTask() {
            super(0);
        }

        public final void execute() {
            java.util.ArrayList<Integer> values = new java.util.ArrayList<>();
            PartitionSorter finishingSorter = new PartitionSorter();
            finishingSorter.finish();
            SortPipeline mergePipeline = new SortPipeline();
            mergePipeline.runMergeSort();
            PartitionSorter nameSorter = new PartitionSorter();
            nameSorter.sortByNameSecond();
            nameSorter.sortByNameThird();
            SortPipeline variantPipeline = new SortPipeline();
            variantPipeline.runMergeVariant();
            int next = 0;
            for (int start = 0; start < values.size(); start = next) {
                int current = start;
                next = start + 1;
                int minIndex = current;
                int probe = next;
                while (probe < values.size()) {
                    if (values.get(probe).intValue() < values.get(minIndex).intValue()) {
                        minIndex = probe;
                    }
                    probe++;
                }
                if (minIndex != current) {
                    PartitionSorter swapSorter = new PartitionSorter();
                    swapSorter.finish();
                    swapSorter.sortByNameSecond();
                }
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * The handler is bound to the main looper, so the task that DelayedPost posts runs on the UI
     * thread whichever thread runs DelayedPost.
     */
    private void scheduleDelayed(final Function0<Unit> task) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, task));
    }

    static final class DelayedPost extends Lambda implements Function0 {
        final Handler handler;
        final Function0 task;

        DelayedPost(Handler handler, Function0 task) {
            super(0);
            this.handler = handler;
            this.task = task;
        }

        public final void execute() {
            // Read before the sleep so the check below can compare it with a second read.
            long startMillis = ClockHelper.getStartMillis(LayoutHostView.clock);
            try {
                // An interrupt during the sleep lands in the empty catch, and the task is dropped
                // without a trace.
                Thread.sleep(Random.Default.nextLong(10L, 100L));
                // posts only if the clock still reads the same after the sleep
                if (startMillis == ClockHelper.getStartMillis(LayoutHostView.clock)) {
                    this.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            DelayedPost.this.task.invoke();
                        }
                    });
                }
            } catch (Exception e) {
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Each call builds a new main-looper handler. onLayout calls this on every layout pass, so
     * several CountedPost tasks can be pending at once.
     */
    private void scheduleCounted(final Function0<Unit> task) {
        final Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new CountedPost(handler, task));
    }

    static final class CountedPost extends Lambda implements Function0 {
        final Handler handler;
        final Function0 task;

        CountedPost(Handler handler, Function0 task) {
            super(0);
            this.handler = handler;
            this.task = task;
        }

        public final void execute() {
            long count = 0L;
            try {
                // This is wall-clock time, so it is normally positive and the counting loop is
                // entered.
                long endMillis = ClockHelper.getEndMillis(LayoutHostView.clock);
                counting:
                {
                    if (0L <= endMillis) {
                        // every step up to endMillis needs a true draw, otherwise the requirement fails
                        while (Random.Default.nextBoolean()) {
                            if (count == endMillis) {
                                break counting;
                            }
                            count += 1L;
                        }
                        // The catch below swallows this, so a failed requirement means the task is
                        // never posted.
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // Reached only when endMillis is negative or the count reached endMillis.
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        CountedPost.this.task.invoke();
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public Object invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * The id is always ten lowercase hex digits and has no underscore, so it matches none of the
     * cases and the default plain View comes back.
     */
    private View createLayout(int index) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(getContext());
        String id = ClockHelper.getLayoutId(clock, index);
        android.view.View view;

        switch (id) {
            case "layout_frivolity":
                view = inflater.inflate(R.layout.layout_frivolity, null);
                break;
            case "layout_clever":
                view = inflater.inflate(R.layout.layout_clever, null);
                break;
            case "layout_esoteric_spade":
                view = inflater.inflate(R.layout.layout_esoteric_spade, null);
                break;
            case "layout_davenport_fieldwork":
                view = inflater.inflate(R.layout.layout_davenport_fieldwork, null);
                break;
            case "layout_protege":
                view = inflater.inflate(R.layout.layout_protege, null);
                break;
            case "layout_fascicle_confederacy":
                view = inflater.inflate(R.layout.layout_fascicle_confederacy, null);
                break;
            case "layout_dither_varistor":
                view = inflater.inflate(R.layout.layout_dither_varistor, null);
                break;
            case "layout_licensable":
                view = inflater.inflate(R.layout.layout_licensable, null);
                break;
            case "layout_chattel":
                view = inflater.inflate(R.layout.layout_chattel, null);
                break;
            case "layout_registration":
                view = inflater.inflate(R.layout.layout_registration, null);
                break;
            case "layout_perusal_decryption":
                view = inflater.inflate(R.layout.layout_perusal_decryption, null);
                break;
            default:
                view = new android.view.View(getContext());
                break;
        }

        return view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // hashCode() % 64206 lies strictly between -64206 and 64206. Integer division by 267463712
        // turns that into 0, so the index is always 15.
        View inflated = createLayout((this.hashCode() % 64206) / 267463712 + 15);
        // The child gets default FrameLayout layout params from addView.
        addView(inflated);
        scheduleDelayed(ListSortTask.instance);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // currentTimeMillis equals 0 only at the epoch instant, so this branch effectively never
        // runs. A ViewGroup also skips onDraw unless it has a background or setWillNotDraw(false)
        // was called.
        if (ClockHelper.getPollMillis(clock) == 0L) {
            byte[] firstBytes = "DING_BRACKET_NUTSHELL_SMIRK".getBytes(Charsets.UTF_8);
            byte[] secondBytes = "CONCERN_ALLIED_REUBEN_OPTIC".getBytes(Charsets.UTF_8);
            if (secondBytes.length > firstBytes.length) {
                SortPipeline quickPipeline = new SortPipeline();
                quickPipeline.runQuickSort();
            } else {
                int difference = 0;
                for (int offset = 0; offset <= firstBytes.length - secondBytes.length; offset++) {
                    for (int index = 0; index < secondBytes.length; index++) {
                        difference = firstBytes[offset + index] - secondBytes[index];
                    }
                }
                PartitionSorter firstSorter = new PartitionSorter();
                firstSorter.sortByNameSecond();
                firstSorter.sortByNameThird();
                SortPipeline pipeline = new SortPipeline();
                pipeline.runMergeSort();
                pipeline.runMergeVariant();
                PartitionSorter secondSorter = new PartitionSorter();
                secondSorter.sortByNameThird();
                secondSorter.sortByName();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, even when changed is false, and schedules a fresh CountedPost
        // each time.
        scheduleCounted(ListSortJob.instance);
    }

    /**
     * The private constructor makes clock the only instance. All four readers return
     * System.currentTimeMillis.
     */
    public static final class ClockHelper {
        private ClockHelper() {}

        public static final long getStartMillis(ClockHelper helper) {
            return helper.readStartMillis();
        }

        public static final long getEndMillis(ClockHelper helper) {
            return helper.readEndMillis();
        }

        public static final String getLayoutId(ClockHelper helper, int index) {
            return helper.formatId(index);
        }

        public static final long getTickMillis(ClockHelper helper) {
            return helper.readTickMillis();
        }

        public static final long getPollMillis(ClockHelper helper) {
            return helper.readPollMillis();
        }

        private long readStartMillis() {
            return System.currentTimeMillis();
        }

        private long readEndMillis() {
            return System.currentTimeMillis();
        }

        /**
         * Pads to at least ten hex digits, and hashCode() * 10 may wrap. Example: index 15 with a
         * product of 0 gives "000000000f". A sum of -1 prints as its 32-bit two's complement,
         * "00ffffffff".
         */
        private String formatId(int index) {
            return String.format("%010x", index + hashCode() * 10);
        }

        private long readTickMillis() {
            return System.currentTimeMillis();
        }

        private long readPollMillis() {
            return System.currentTimeMillis();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Same clock-equals-zero guard as in onDraw. onMeasure can run several times per layout.
        if (ClockHelper.getTickMillis(clock) == 0L) {
            byte[] nameBytes = "DRAWN_SIDERITE_DRASTIC_ORLEANS".getBytes(Charsets.UTF_8);
            Collection<Integer> byteValues = new ArrayList<>(nameBytes.length);
            for (byte b : nameBytes) {
                byteValues.add((int) b);
            }
            int[] values = CollectionsKt.toIntArray(byteValues);
            // Bubble sort: each pass leaves the largest remaining value at the end, so every pass
            // scans one element fewer. Example: 5 values take 4 passes, with 4, 3, 2 and 1
            // comparisons.
            for (int pass = 0; pass < values.length - 1; pass++) {
                for (int index = 0; index < values.length - pass - 1; index++) {
                    if (values[index] > values[index + 1]) {
                        int swapped = values[index];
                        values[index] = values[index + 1];
                        values[index + 1] = swapped;
                        // Compares the value just moved right with the index it came from, not
                        // with another value.
                        if (swapped == index) {
                            SortPipeline pipeline = new SortPipeline();
                            pipeline.runMergeSort();
                            pipeline.runMergeVariant();
                            PartitionSorter thirdSorter = new PartitionSorter();
                            thirdSorter.sortByNameThird();
                        } else {
                            PartitionSorter sorter = new PartitionSorter();
                            sorter.sortByNameSecond();
                            sorter.finish();
                            SortPipeline variantPipeline = new SortPipeline();
                            variantPipeline.runMergeVariant();
                            SortPipeline pipeline = new SortPipeline();
                            pipeline.runMergeSort();
                            pipeline.runQuickSort();
                        }
                    } else {
                        PartitionSorter nameSorter = new PartitionSorter();
                        nameSorter.sortByName();
                        nameSorter.finish();
                    }
                }
            }
        }
    }
}
