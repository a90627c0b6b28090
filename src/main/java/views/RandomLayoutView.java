/*
 * A FrameLayout that picks a child layout when attached and runs byte-sorting loops from its
 * attach, draw, layout and measure callbacks. onAttachedToWindow derives an index from the view's
 * hash. createLayout turns that index, through the nested ViewUtils, into a ten-digit hex key and
 * inflates the layout of a matching case, or makes a plain View otherwise; the result is added as
 * a child. onAttachedToWindow and onDraw enter their loops when a random draw equals zero,
 * onLayout and onMeasure when the clock reads zero. Inside each loop, every comparison calls a mix
 * of sorting helpers. All views share one ViewUtils instance, helper.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

import app.misc.StringOps;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.random.Random;

import kotlin.text.Charsets;

import sorting9.StringMergeSorter;

import app.sorting15.BubbleSorter;

import app.merge3.IntSortTask;

import app.sort.ints.ListMergeCheck;

import sorting.beta.BubbleSortDemo;

import app.channels.BubbleSortRunner;

public final class RandomLayoutView extends FrameLayout {

    /**
     * One instance shared by every RandomLayoutView; since formatHex mixes in its hashCode, every
     * view's key for a given index uses the same offset within one process.
     */
    public static final ViewUtils helper = new ViewUtils(null);

    public static final class ViewUtils {

        private ViewUtils() {
        }

        public ViewUtils(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads wall-clock milliseconds since the epoch through System.currentTimeMillis, the same
         * source as readClockMillis.
         */
        private final long readSystemMillis() {
            return System.currentTimeMillis();
        }

        private final long readClockMillis() {
            return System.currentTimeMillis();
        }

        // Zero-padded ten digit hex of the index offset by this object's hash
        private final String formatHex(int startIndex) {
            // Any overflow of hashCode() * 10 wraps. A negative sum prints as unsigned
            // two's-complement hex, so the result contains only hex digits. Example: hashCode 1
            // and index 15 give 25, formatted as 0000000019.
            return String.format("%010x", startIndex + hashCode() * 10);
        }

        /**
         * Static accessor that takes the instance explicitly; used by onMeasure for its zero-time
         * check.
         */
        public static final long getStartMillis(ViewUtils utils) {
            return utils.readClockMillis();
        }

        /**
         * Static accessor used by onLayout; it reads the same clock as getStartMillis.
         */
        public static final long getEndMillis(ViewUtils utils) {
            return utils.readSystemMillis();
        }

        public static final String formatHexId(ViewUtils utils, int index) {
            return utils.formatHex(index);
        }
    }

    public RandomLayoutView(Context context) {
        super(context);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int hashCode = this.hashCode();
        // The remainder's magnitude is at most 64205, well below 267463712, so the division is
        // always 0 and index is 15. For example, hash 123456 gives remainder 59250, then 0, then
        // 15.
        int index = ((hashCode % 64206) / 267463712) + 15;
        View view = createLayout(index);
        // onAttachedToWindow runs on every attach, and nothing here removes a child added earlier.
        // With no params given, FrameLayout's default layout params apply.
        addView(view);

        // Kotlin's nextInt(from, until) returns a value in [from, until), here from 23954 up to
        // 3452123.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] input = "STORYBOARD_DISCUSSION_ALPS_EXCISE".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(input, "(this as java.lang.String).getBytes(charset)");
            Collection collection = new ArrayList(input.length);
            for (byte b : input) {
                collection.add(Integer.valueOf(b));
            }
            // Copies the fixed text's UTF-8 bytes into an int array for the in-place sort.
            int[] codes = CollectionsKt.toIntArray(collection);
            // Bubble sort over the string's bytes
            for (int i = 0; i < codes.length - 1; i++) {
                // After pass i the i largest values sit at the end, so the inner loop stops before
                // them. For length 4, pass 0 compares j = 0..2, pass 1 j = 0..1, and pass 2 only j
                // = 0.
                for (int j = 0; j < codes.length - i - 1; j++) {
                    if (codes[j] > codes[j + 1]) {
                        int temp = codes[j];
                        codes[j] = codes[j + 1];
                        codes[j + 1] = temp;
                        // temp holds the larger value just moved to j + 1, and it is compared with
                        // the index j, not with a neighbouring value.
                        if (temp == j) {
                            (new BubbleSorter()).bubbleSortRandom();
                        } else {
                            ListMergeCheck mergeCheck = new ListMergeCheck();
                            mergeCheck.runSortCheck();
                            mergeCheck.probeSort();
                            new StringOps().runPrimary();
                            StringMergeSorter mergeSorter = new StringMergeSorter();
                            mergeSorter.sortSplitWords();
                            mergeSorter.sortSplitWords();
                            new BubbleSortRunner().bubbleSort();
                        }
                    } else {
                        // Runs whenever the pair is already in order, including when both values
                        // are equal.
                        new StringOps().runSecondary();
                        IntSortTask sortTask = new IntSortTask();
                        sortTask.bubbleSort();
                        sortTask.bubbleSortAlt();
                        (new BubbleSorter()).bubbleSortCopy();
                    }
                }
            }
        }
    }

    protected void onDraw(Canvas canvas) {
        // Throws at once if canvas is null, before super.onDraw sees it.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Uses the same bounds as onAttachedToWindow, with its own fixed text and helper calls.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            byte[] input = "PRESCRIPTION_HOMICIDE_CONSTERNATE_ATLANTES".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(input, "(this as java.lang.String).getBytes(charset)");
            Collection collection = new ArrayList(input.length);
            for (byte b : input) {
                collection.add(Integer.valueOf(b));
            }
            int[] codes = CollectionsKt.toIntArray(collection);
            // Bubble sort over the string's bytes
            for (int i = 0; i < codes.length - 1; i++) {
                for (int j = 0; j < codes.length - i - 1; j++) {
                    if (codes[j] > codes[j + 1]) {
                        int temp = codes[j];
                        codes[j] = codes[j + 1];
                        codes[j + 1] = temp;
                        // Like onAttachedToWindow, this compares the moved value with the loop
                        // index, choosing which helpers run after the swap.
                        if (temp == j) {
                            IntSortTask sortTask = new IntSortTask();
                            sortTask.bubbleSortAlt();
                            sortTask.bubbleSort();
                        } else {
                            new ListMergeCheck().runSortCheck();
                            (new BubbleSorter()).bubbleSortRandom();
                            StringOps stringOps = new StringOps();
                            stringOps.runPrimary();
                            stringOps.runSecondary();
                            new IntSortTask().runExtras();
                        }
                    } else {
                        StringMergeSorter mergeSorter = new StringMergeSorter();
                        mergeSorter.sortSplitWords();
                        mergeSorter.sortSplitWords();
                        new BubbleSortDemo().bubbleSort();
                        new StringOps().runPrimary();
                        new BubbleSortRunner().bubbleSort();
                    }
                }
            }
        }
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reads the current wall-clock time and enters the block only when it equals 0.
        if (ViewUtils.getEndMillis(helper) == 0) {
            ArrayList<Integer> boomSort = new ArrayList<Integer>();
            IntSortTask sortTask = new IntSortTask();
            sortTask.bubbleSort();
            sortTask.sortClassNameBytes();
            // Selection sort over the list
            int minIndexRunner = 0;
            // This pass only compares: it finds the smallest index of the tail but swaps nothing,
            // so boomSort's order is unchanged.
            for (int i = 0; i < boomSort.size(); i++) {
                minIndexRunner = i;
                for (int j = i + 1; j < boomSort.size(); j++) {
                    // Intrinsics.compare on two ints returns a negative number when the first is
                    // smaller, making this a strict minimum that keeps the earliest of equal
                    // values.
                    if (Intrinsics.compare(boomSort.get(j), boomSort.get(minIndexRunner)) < 0) {
                        minIndexRunner = j;
                    }
                }
                // When the minimum is not already at i, this runs the helper calls in place of a
                // swap.
                if (minIndexRunner != i) {
                    new IntSortTask().bubbleSort();
                    BubbleSorter sorter = new BubbleSorter();
                    sorter.bubbleSortRandom();
                    sorter.bubbleSortCopy();
                    new StringMergeSorter().sortSplitWords();
                    new StringOps().runPrimary();
                }
            }

        }
    }

    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Reads the clock through getStartMillis and enters the block only when it returns 0.
        if (ViewUtils.getStartMillis(helper) == 0) {
            byte[] input = "SEYMOUR_PROVISION_LAYETTE_PERCEPTION".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(input, "(this as java.lang.String).getBytes(charset)");
            Collection collection = new ArrayList(input.length);
            for (byte b : input) {
                collection.add(Integer.valueOf(b));
            }
            int[] codes = CollectionsKt.toIntArray(collection);
            // Bubble sort over the string's bytes
            for (int i = 0; i < codes.length - 1; i++) {
                for (int j = 0; j < codes.length - i - 1; j++) {
                    // Each pair out of order is swapped; the branches then choose which sorting
                    // helpers to call.
                    if (codes[j] > codes[j + 1]) {
                        int temp = codes[j];
                        codes[j] = codes[j + 1];
                        codes[j + 1] = temp;
                        if (temp == j) {
                            BubbleSortRunner runner = new BubbleSortRunner();
                            runner.bubbleSort();
                            runner.bubbleSort();
                            new BubbleSortDemo().bubbleSort();
                        } else {
                            BubbleSorter sorter = new BubbleSorter();
                            sorter.bubbleSortCopy();
                            sorter.bubbleSortRandom();
                        }
                    } else {
                        (new BubbleSorter()).bubbleSortCopy();
                        StringMergeSorter mergeSorter = new StringMergeSorter();
                        mergeSorter.sortSplitWords();
                        mergeSorter.sortSplitWords();
                        BubbleSortDemo demo = new BubbleSortDemo();
                        demo.bubbleSort();
                        demo.bubbleSort();
                    }
                }
            }
        }
    }

    /**
     * Builds its String key through formatHexId; the switch matches a key by its hashCode, then
     * equals. Each case inflates with a null root, so the root LayoutParams in the layout XML are
     * not applied. The not-null check throws if inflate returns null.
     */
    private final View createLayout(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        switch (ViewUtils.formatHexId(helper, layoutId)) {
            case "layout_drag_pickup":
                view = inflater.inflate(R.layout.layout_drag_pickup, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_drag_pickup, null)");
                return view;
            case "layout_afoot":
                view = inflater.inflate(R.layout.layout_afoot, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_afoot, null)");
                return view;
            case "layout_fetus":
                view = inflater.inflate(R.layout.layout_fetus, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_fetus, null)");
                return view;
            case "layout_spontaneous_redemption":
                view = inflater.inflate(R.layout.layout_spontaneous_redemption, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026taneous_redemption, null)");
                return view;
            case "layout_prom_grimes":
                view = inflater.inflate(R.layout.layout_prom_grimes, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_prom_grimes, null)");
                return view;
            case "layout_waals_counterrevolution":
                view = inflater.inflate(R.layout.layout_waals_counterrevolution, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026_counterrevolution, null)");
                return view;
            case "layout_senate":
                view = inflater.inflate(R.layout.layout_senate, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_senate, null)");
                return view;
            case "layout_abel_leach":
                view = inflater.inflate(R.layout.layout_abel_leach, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_abel_leach, null)");
                return view;
            case "layout_niamey_pointwise":
                view = inflater.inflate(R.layout.layout_niamey_pointwise, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_niamey_pointwise, null)");
                return view;
            case "layout_liar":
                view = inflater.inflate(R.layout.layout_liar, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_liar, null)");
                return view;
            case "layout_want":
                view = inflater.inflate(R.layout.layout_want, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_want, null)");
                return view;
        }

        // Any key not among the cases falls through to an empty View that uses the same context.
        view = new View(getContext());
        return view;
    }

}
