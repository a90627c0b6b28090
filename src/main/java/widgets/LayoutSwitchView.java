package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.bubble.CachedLayoutView;
import app.bubblesort.MergeSorter;
import app.layout.Buffer;
import app.quicksort2.QuickSorter2;
import app.sort17.LayoutStageView;
import app.sorting15.PlaceholderView;
import com.dalsanix.k.tv.top.secure.channels.R;
import sorting8.SortingFrameLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;

public final class LayoutSwitchView extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public LayoutSwitchView(Context ctx) {
        super(ctx);
    }

    private final View createLayout(int token) {
        Context ctx;
        // Views are inflated with a null parent, so the layout_ attributes on each XML root are
        // ignored and addView gives the child default FrameLayout params.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String key = Companion.keyFor(Companion, token);
        switch (key) {
            case "MarmotMegawattLongLayout":
                ctx = getContext();
                return new CachedLayoutView(ctx);
            case "layout_trivial": {
                View view = inflater.inflate(R.layout.layout_trivial, null);
                return view;
            }
            case "TinyUraniaEliminableLayout":
                ctx = getContext();
                return new LayoutStageView(ctx);
            case "layout_marathon_enforcible": {
                View view = inflater.inflate(R.layout.layout_marathon_enforcible, null);
                return view;
            }
            case "layout_dodson": {
                View view = inflater.inflate(R.layout.layout_dodson, null);
                return view;
            }
            case "layout_protuberant": {
                View view = inflater.inflate(R.layout.layout_protuberant, null);
                return view;
            }
            case "layout_oscar": {
                View view = inflater.inflate(R.layout.layout_oscar, null);
                return view;
            }
            case "VaultFigaroLanternLayout":
                ctx = getContext();
                return new PlaceholderView(ctx);
            case "DispersionSpateTurmericLayout":
                ctx = getContext();
                return new app.merge4.PlaceholderView(ctx);
            case "layout_prolongate_fireboat": {
                View view = inflater.inflate(R.layout.layout_prolongate_fireboat, null);
                return view;
            }
            case "VenomousHardcoverDistributionLayout":
                ctx = getContext();
                return new SortingFrameLayout(ctx);
            // An unmatched key falls back to an empty View, so addView always receives a non-null
            // child.
            default:
                break;
        }
        return new View(getContext());
    }

    private final void scheduleTask(Function0<Unit> callback) {
        // Binding the Handler to the main looper makes the posted callback run on the UI thread,
        // whichever thread PostTask itself runs on.
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new PostTask(handler, callback));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 always lies between -64205 and 64205, far below 267463712 in
        // magnitude. Integer division therefore gives 0 and token is always 15; for example, 50000
        // / 267463712 = 0.
        int token = ((hashCode() % 64206) / 267463712) + 15;
        // Each attach adds another child, and nothing in this class removes one, so repeated
        // attaches stack children.
        addView(createLayout(token));
        // clockC returns System.currentTimeMillis(), so this branch runs only when the clock reads
        // exactly 0.
        if (Companion.clockC(Companion) == 0) {
            String secret = "COINCIDE_PHOBIC_BEHOLD";
            String swap = "ILLITERACY_TRAGEDY_MUON";
            Charset charset = Charsets.UTF_8;
            byte[] secretBytes = secret.getBytes(charset);
            byte[] swapBytes = swap.getBytes(charset);
            if (swapBytes.length > secretBytes.length) {
                QuickSorter2 quickSorter = new QuickSorter2();
                quickSorter.sortClassNameBytes();
                quickSorter.exerciseTasks();
                new MergeSorter().runStepTwo();
            } else {
                for (int i = 0; i < secretBytes.length; i++) {
                    for (int k = 0; k < swapBytes.length; k++) {
                        byte current = secretBytes[i + k];
                        byte other = swapBytes[k];
                    }
                }
                MergeSorter sorter = new MergeSorter();
                sorter.runStepOne();
                sorter.sortSample();
                Buffer buffer = new Buffer();
                buffer.fill();
                buffer.drain();
                app.sorting10.MergeSorter merger = new app.sorting10.MergeSorter();
                merger.warmUpSecond();
                merger.warmUpThird();
                QuickSorter2 quickSorter = new QuickSorter2();
                quickSorter.sortClassNameBytes();
                quickSorter.bubbleSortRandom();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // As in onAttachedToWindow, this runs only when System.currentTimeMillis() returns 0.
        if (Companion.clockB(Companion) == 0) {
            // The list starts empty and nothing here adds to it, so size is 0 and the scan below
            // makes no passes.
            ArrayList values = new ArrayList();
            MergeSorter sorter = new MergeSorter();
            sorter.sortDataset();
            sorter.sortSample();
            new app.sorting10.MergeSorter().warmUpThird();
            int size = values.size();
            int maxIndex = 0;
            while (maxIndex < size) {
                int i = maxIndex + 1;
                int candidateIndex = maxIndex;
                int innerSize = values.size();
                // Scans the elements after maxIndex for one that Intrinsics.compare ranks below the current
                // candidate. The index is swapped only when such an element is found.
                for (int j = i; j < innerSize; j++) {
                    int value = ((Number) values.get(j)).intValue();
                    Object candidate = values.get(candidateIndex);
                    if (Intrinsics.compare(value, ((Number) candidate).intValue()) < 0) {
                        candidateIndex = j;
                    }
                }
                if (candidateIndex != maxIndex) {
                    app.sorting10.MergeSorter merger = new app.sorting10.MergeSorter();
                    merger.sortAndMerge();
                    merger.warmUpThird();
                    new QuickSorter2().sortClassNameBytes();
                    new Buffer().drain();
                    MergeSorter stepSorter = new MergeSorter();
                    stepSorter.runStepTwo();
                    stepSorter.sortSample();
                }
                maxIndex = i;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // onLayout runs on every layout pass, so a new PostTask is scheduled each time.
        scheduleTask(InitTask.INSTANCE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            ArrayList values = new ArrayList();
            app.sorting10.MergeSorter merger = new app.sorting10.MergeSorter();
            merger.sortSample();
            merger.sortAndMerge();
            int size = values.size();
            int index = 0;
            // This uses the same scan as onDraw over a list that starts empty, so it makes no
            // passes.
            while (index < size) {
                int i = index + 1;
                int candidateIndex = index;
                int innerSize = values.size();
                for (int j = i; j < innerSize; j++) {
                    int value = ((Number) values.get(j)).intValue();
                    Object candidate = values.get(candidateIndex);
                    if (Intrinsics.compare(value, ((Number) candidate).intValue()) < 0) {
                        candidateIndex = j;
                    }
                }
                if (candidateIndex != index) {
                    new Buffer().drain();
                    MergeSorter stepSorter = new MergeSorter();
                    stepSorter.runStepTwo();
                    stepSorter.runStepOne();
                    new app.sorting10.MergeSorter().warmUpThird();
                    QuickSorter2 quickSorter = new QuickSorter2();
                    quickSorter.sortClassNameBytes();
                    quickSorter.exerciseTasks();
                }
                index = i;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * hashCode() * 10 + token can overflow and wrap. %x prints an int as unsigned hex,
         * zero-padded to 10 characters. For example, 255 gives "00000000ff" and -1 gives
         * "00ffffffff".
         */
        private final String formatHex(int token) {
            String hexFormat = "%010x";
            Object[] args = {Integer.valueOf((hashCode() * 10) + token)};
            String formatted = String.format(hexFormat, Arrays.copyOf(args, args.length));
            return formatted;
        }

        private final long currentMillisA() {
            return System.currentTimeMillis();
        }

        private final long currentMillisB() {
            return System.currentTimeMillis();
        }

        private final long currentMillisC() {
            return System.currentTimeMillis();
        }

        /**
         * These static accessors take the companion explicitly. Each clock reads
         * System.currentTimeMillis() independently, so two calls can differ.
         */
        public static final long clockA(Companion companion) {
            return companion.currentMillisA();
        }

        public static final long clockB(Companion companion) {
            return companion.currentMillisB();
        }

        public static final long clockC(Companion companion) {
            return companion.currentMillisC();
        }

        public static final String keyFor(Companion companion, int token) {
            return companion.formatHex(token);
        }
    }
}
