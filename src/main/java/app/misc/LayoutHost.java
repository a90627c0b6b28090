package app.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.text.Charsets;
import app.sort6.TaskChain;
import app.quick2.QuickSortHelper;
import app.quicksort2.QuickSorter3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import app.sort.quick.MergeSortVerifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A FrameLayout that adds an inflated child on every attach. Its draw, layout and measure
 * callbacks start extra sorter work.
 */
public final class LayoutHost extends FrameLayout {

    public static final Companion Companion = new Companion(null);

    public LayoutHost(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // The key is a hex string, so a plain view is the usual result
    private final View inflateChild(int index) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View inflate;
        String format = Companion.formatHexFor(Companion, index);
        switch (format) {
            case "layout_gamecock_ignition":
                // With a null parent, the root element's layout attributes are not turned into
                // LayoutParams, so addView applies the FrameLayout defaults.
                inflate = inflater.inflate(R.layout.layout_gamecock_ignition, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026_gamecock_ignition, null)");
                return inflate;
            case "layout_brontosaurus":
                inflate = inflater.inflate(R.layout.layout_brontosaurus, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ayout_brontosaurus, null)");
                return inflate;
            case "layout_cacophony_ammo":
                inflate = inflater.inflate(R.layout.layout_cacophony_ammo, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026out_cacophony_ammo, null)");
                return inflate;
            case "layout_torque":
                inflate = inflater.inflate(R.layout.layout_torque, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.layout_torque, null)");
                return inflate;
            case "layout_chairlady":
                inflate = inflater.inflate(R.layout.layout_chairlady, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.layout_chairlady, null)");
                return inflate;
            default:
                break;
        }
        // Keys that match no case fall back to an empty View built on the same context.
        inflate = new View(getContext());
        return inflate;
    }

    /**
     * The block goes to a new thread together with a Handler on the main looper, so anything
     * DelayedPost posts runs on the UI thread.
     */
    private final void runInBackground(Function0<Unit> block) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, block));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The remainder is always smaller in magnitude than 64206, which is below 267463712. The
        // integer division therefore gives 0 and the index is always 15. Each attach adds another
        // child without removing earlier ones.
        addView(inflateChild(hashCode() % 64206 / 267463712 + 15));
        // This runs only when the wall clock reads exactly 0 milliseconds.
        if (Companion.currentTimeBFor(Companion) == 0L) {
            byte[] bytes = "MIDTERM_BEACH_CROSSLINK_STYLITES".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            Collection<Integer> byteValues = new ArrayList<>(bytes.length);
            for (byte b : bytes) {
                byteValues.add((int) b);
            }
            int[] values = CollectionsKt.toIntArray(byteValues);
            // Bubble sort over the byte values
            int last = values.length - 1;
            for (int pass = 0; pass < last; pass++) {
                int end = values.length - pass - 1;
                int next;
                for (int j = 0; j < end; j = next) {
                    int current = values[j];
                    next = j + 1;
                    MergeSortVerifier verifier;
                    if (current > values[next]) {
                        int temp = values[j];
                        values[j] = values[next];
                        values[next] = temp;
                        // This compares a swapped byte value with the loop index. When they are
                        // equal, the chain runs and continue skips checkMerge for this step.
                        if (temp == j) {
                            new MergeSortVerifier().runMergePass();
                            TaskChain chain = new TaskChain();
                            chain.stepThree();
                            chain.stepTwo();
                            QuickSorter3 sorter = new QuickSorter3();
                            sorter.sortClassNameBytes();
                            sorter.sortClassNameBytes();
                            continue;
                        }
                        verifier = new MergeSortVerifier();
                    } else {
                        QuickSortHelper helper = new QuickSortHelper();
                        helper.sortByReflectedName();
                        helper.sortByReflectedName();
                        verifier = new MergeSortVerifier();
                        verifier.runMergeSort();
                    }
                    verifier.checkMerge();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // This runs only when the Random.Default draw returns 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            List values = new ArrayList();
            new QuickSortHelper().sortByReflectedName();
            QuickSorter3 sorter = new QuickSorter3();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
            TaskChain chain = new TaskChain();
            chain.stepThree();
            chain.stepTwo();
            new MergeSortVerifier().verifyMergeSort();
            // values is created empty here, so the selection loop runs zero times unless the list
            // is filled first.
            int length = values.size();
            for (int i = 0; i < length; i++) {
                int start = i;
                int minIndex = start;
                int size = values.size();
                for (int j = start + 1; j < size; j++) {
                    if (Intrinsics.compare(((Number) values.get(j)).intValue(), ((Number) values.get(minIndex)).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                if (minIndex != start) {
                    TaskChain chain2 = new TaskChain();
                    chain2.stepOne();
                    chain2.stepTwo();
                    new MergeSortVerifier().runMergeSort();
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The long clock reading is widened and compared with 0, so this block also needs the
        // clock to read exactly zero.
        if (Companion.currentTimeAFor(Companion) == 0) {
            List values = new ArrayList();
            new MergeSortVerifier().checkMerge();
            new QuickSortHelper().sortByReflectedName();
            new TaskChain().stepOne();
            int length = values.size();
            for (int i = 0; i < length; i++) {
                int start = i;
                int minIndex = start;
                int size = values.size();
                for (int j = start + 1; j < size; j++) {
                    if (Intrinsics.compare(((Number) values.get(j)).intValue(), ((Number) values.get(minIndex)).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                if (minIndex != start) {
                    QuickSortHelper helper = new QuickSortHelper();
                    helper.sortByReflectedName();
                    helper.sortByReflectedName();
                    QuickSorter3 sorter = new QuickSorter3();
                    sorter.sortClassNameBytes();
                    sorter.sortClassNameBytes();
                    new TaskChain().stepThree();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure can run many times per layout, and each pass starts another thread through
        // runInBackground.
        runInBackground(ByteLengthCheck.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final String formatHexFor(Companion companion, int value) {
            return companion.formatHex(value);
        }

        public static final long currentTimeAFor(Companion companion) {
            return companion.currentTimeA();
        }

        public static final long currentTimeBFor(Companion companion) {
            return companion.currentTimeB();
        }

        public static final long currentTimeCFor(Companion companion) {
            return companion.currentTimeC();
        }

        private final String formatHex(int value) {
            // The value is zero-padded to ten hex digits. hashCode() * 10 may overflow and wrap,
            // and a negative int prints in its eight-digit two's-complement form. Example:
            // hashCode 1 and value 15 give 25, formatted as "0000000019".
            String format = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(hashCode() * 10 + value)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }

        private final long currentTimeA() {
            return System.currentTimeMillis();
        }

        private final long currentTimeB() {
            return System.currentTimeMillis();
        }

        private final long currentTimeC() {
            return System.currentTimeMillis();
        }
    }
}
