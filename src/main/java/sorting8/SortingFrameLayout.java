package sorting8;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.concurrent.ThreadsKt;
import app.core.SplitMergeSorter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.quicksort3.QuickSorter;
import kotlin.random.Random;
import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Each layout callback starts a pass task through a measure task; onAttachedToWindow also adds one
 * child view.
 */
public final class SortingFrameLayout extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    public SortingFrameLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The Handler is bound to the main looper, so block only ever runs on the main thread, posted
     * from MeasureFirstTask.
     */
    private final void postMeasureA(Function0<Unit> block) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new MeasureFirstTask(handler, block));
    }

    private final void postMeasureB(Function0<Unit> block) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new MeasureSecondTask(handler, block));
    }

    /**
     * Inflates with a null parent, so the XML root's layout params are not applied to the returned
     * view.
     */
    private final View createLayoutForHash(int seed) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String layoutName = Companion.hashToString(Companion, seed);

        // hashToString returns ten lowercase hex digits, so a label must equal that string exactly
        // to be inflated.
        switch (layoutName) {
            case "layout_base":
                View baseView = inflater.inflate(R.layout.layout_base, null);
                Intrinsics.checkNotNullExpressionValue(baseView, "inflater.inflate(R.layout.layout_base, null)");
                return baseView;
            case "layout_viewpoint":
                View viewpointView = inflater.inflate(R.layout.layout_viewpoint, null);
                Intrinsics.checkNotNullExpressionValue(viewpointView, "inflater.inflate(R.layout.layout_viewpoint, null)");
                return viewpointView;
            case "layout_fall":
                View fallView = inflater.inflate(R.layout.layout_fall, null);
                Intrinsics.checkNotNullExpressionValue(fallView, "inflater.inflate(R.layout.layout_fall, null)");
                return fallView;
            case "layout_afterbirth_soffit":
                View afterbirthSoffitView = inflater.inflate(R.layout.layout_afterbirth_soffit, null);
                Intrinsics.checkNotNullExpressionValue(afterbirthSoffitView, "inflater.inflate(R.layou…_afterbirth_soffit, null)");
                return afterbirthSoffitView;
            case "layout_shoot_demoniac":
                View shootDemoniacView = inflater.inflate(R.layout.layout_shoot_demoniac, null);
                Intrinsics.checkNotNullExpressionValue(shootDemoniacView, "inflater.inflate(R.layou…out_shoot_demoniac, null)");
                return shootDemoniacView;
            case "layout_official_marigold":
                View officialMarigoldView = inflater.inflate(R.layout.layout_official_marigold, null);
                Intrinsics.checkNotNullExpressionValue(officialMarigoldView, "inflater.inflate(R.layou…_official_marigold, null)");
                return officialMarigoldView;
            case "layout_rankle_hogan":
                View rankleHoganView = inflater.inflate(R.layout.layout_rankle_hogan, null);
                Intrinsics.checkNotNullExpressionValue(rankleHoganView, "inflater.inflate(R.layou…ayout_rankle_hogan, null)");
                return rankleHoganView;
            case "layout_hemming":
                View hemmingView = inflater.inflate(R.layout.layout_hemming, null);
                Intrinsics.checkNotNullExpressionValue(hemmingView, "inflater.inflate(R.layout.layout_hemming, null)");
                return hemmingView;
            case "layout_ravage":
                View ravageView = inflater.inflate(R.layout.layout_ravage, null);
                Intrinsics.checkNotNullExpressionValue(ravageView, "inflater.inflate(R.layout.layout_ravage, null)");
                return ravageView;
            case "layout_jacksonian_hopkinsian":
                View jacksonianHopkinsianView = inflater.inflate(R.layout.layout_jacksonian_hopkinsian, null);
                Intrinsics.checkNotNullExpressionValue(jacksonianHopkinsianView, "inflater.inflate(R.layou…ksonian_hopkinsian, null)");
                return jacksonianHopkinsianView;
            case "layout_grunt":
                View gruntView = inflater.inflate(R.layout.layout_grunt, null);
                Intrinsics.checkNotNullExpressionValue(gruntView, "inflater.inflate(R.layout.layout_grunt, null)");
                return gruntView;
            default:
                break;
        }
        // Any unmatched string yields an empty View with no content.
        View emptyView = new View(getContext());
        return emptyView;
    }

    private final void postMeasureC(Function0<Unit> block) {
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadsKt.thread(true, false, null, null, -1, new MeasureThirdTask(handler, block));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 is always 0 and createLayoutForHash always receives 15.
        int hashOffset = hashCode() % 64206 / 267463712;
        // Each attach adds another child; children from earlier attaches are not removed here.
        addView(createLayoutForHash(hashOffset + 15));
        // One task is started per attach.
        postMeasureC(SortPassOneTask.INSTANCE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Runs on every draw pass, so a new task is started per frame drawn.
        postMeasureA(SortPassTwoTask.INSTANCE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] rawBytes = "ISOMORPH_DESOLATE_SALAMANDER_ZEALOT".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(rawBytes, "(this as java.lang.String).getBytes(charset)");
            byte[] extraBytes = "STUBBORN_AIRPLANE_HAWKINS".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(extraBytes, "(this as java.lang.String).getBytes(charset)");

            // Both strings are ASCII, so their UTF-8 lengths are 35 and 25 and the else branch is
            // the one taken.
            if (extraBytes.length > rawBytes.length) {
                new SplitMergeSorter().mergeSort();
            } else {
                int rawLength = rawBytes.length;
                for (int i = 0; i <= rawLength - extraBytes.length; ++i) {
                    int length = extraBytes.length;
                    for (int j = 0; j < length; ++j) {
                        byte textByte = rawBytes[i + j];
                        byte patternByte = extraBytes[j];
                    }
                }
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.sortCanonicalName();
                quickSorter.checkOrder();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // onMeasure can run several times per layout pass, and each call starts a separate task.
        postMeasureB(SortPassThreeTask.INSTANCE);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * elapsedA, elapsedB and elapsedC all return wall-clock milliseconds, used by the measure
         * tasks as their count target.
         */
        public static final long elapsedA(Companion companion) {
            return companion.currentTimeA();
        }

        public static final long elapsedB(Companion companion) {
            return companion.currentTimeB();
        }

        public static final long elapsedC(Companion companion) {
            return companion.currentTimeC();
        }

        public static final String hashToString(Companion companion, int value) {
            return companion.formatHash(value);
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

        /**
         * Formats value + hashCode() * 10 as hex padded to ten digits; overflow wraps, and
         * negatives print as eight two's-complement digits with two leading zeros. Example: value
         * 15 with hashCode 1 gives "0000000019". hashCode is the Companion's, not the view's.
         */
        private final String formatHash(int value) {
            String format = String.format("%010x", Arrays.copyOf(new Object[] {
                    Integer.valueOf(value + hashCode() * 10)
            }, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
    }
}
