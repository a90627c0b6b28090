/*
 * A FrameLayout that, once attached to a window, inflates one child view chosen by a string token
 * and adds it. Its draw, layout and measure passes each run a guarded block of sorting-helper
 * calls. The token comes from the companion's formatSlot, which renders a number as at least ten
 * hex digits. inflateByKey maps a matching layout name to its resource and otherwise falls back to
 * an empty View. The companion's clock readers gate the attach and measure blocks, and a random
 * draw gates the draw and layout blocks.
 */
package app.sorting11;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.core.MergeSorter2;
import app.sorting.QuickSortChecker;
import app.sorting3.ShuffledListMerger;
import app.sorting6.MergeSorter;
import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import sorting.swap.SwapSorter;
import sorting4.ByteQuickSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ViewHost extends FrameLayout {
    /**
     * The companion has no fields. formatHex uses the companion's own hashCode, so a given token
     * depends on that object and the slot.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridges to the private companion methods. getStartMillis and getEndMillis both
         * return System.currentTimeMillis, the wall-clock time in milliseconds since the epoch.
         */
        public static final long getStartMillis(Companion companion) {
            return companion.readClock();
        }

        public static final String formatSlot(Companion companion, int slot) {
            return companion.formatHex(slot);
        }

        public static final long getEndMillis(Companion companion) {
            return companion.readTick();
        }

        private final long readClock() {
            return System.currentTimeMillis();
        }

        // Zero-padded hex of the slot offset by this object's hash code
        private final String formatHex(int x) {
            // Integer.valueOf boxes hashCode() * 10, and "+ x" then unboxes and adds in int
            // arithmetic, which wraps on overflow. %010x prints the int as lowercase hex padded
            // with zeros to ten characters, and a negative sum prints as its eight-digit
            // two's-complement form padded to ten. Example: hash 1 and x 15 give 25, printed as
            // 0000000019.
            String format = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(hashCode() * 10) + x}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }

        private final long readTick() {
            return System.currentTimeMillis();
        }
    }

    public ViewHost(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Each case inflates the layout resource of the same name with no parent, so layout attributes
     * on the XML root are not turned into layout params and addView gives the child FrameLayout's
     * defaults. The token from formatSlot holds only hex digits, so when it matches none of these
     * names, view stays null and a new empty View is returned. The method never returns null.
     */
    private final View inflateByKey(int slot) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String token = Companion.formatSlot(Companion, slot);
        View view = null;
        switch (token) {
            case "layout_bilinear":
                view = inflater.inflate(R.layout.layout_bilinear, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_bilinear, null)");
                break;
            case "layout_jugate":
                view = inflater.inflate(R.layout.layout_jugate, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_jugate, null)");
                break;
            case "layout_innkeeper_financial":
                view = inflater.inflate(R.layout.layout_innkeeper_financial, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026nnkeeper_financial, null)");
                break;
            case "layout_anatomic":
                view = inflater.inflate(R.layout.layout_anatomic, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_anatomic, null)");
                break;
            case "layout_synthetic_lent":
                view = inflater.inflate(R.layout.layout_synthetic_lent, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026out_synthetic_lent, null)");
                break;
            case "layout_homicide":
                view = inflater.inflate(R.layout.layout_homicide, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_homicide, null)");
                break;
            case "layout_pinnacle":
                view = inflater.inflate(R.layout.layout_pinnacle, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_pinnacle, null)");
                break;
            case "layout_summation":
                view = inflater.inflate(R.layout.layout_summation, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_summation, null)");
                break;
            case "layout_marathon_enforcible":
                view = inflater.inflate(R.layout.layout_marathon_enforcible, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026arathon_enforcible, null)");
                break;
            case "layout_genetic_counselor":
                view = inflater.inflate(R.layout.layout_genetic_counselor, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026_genetic_counselor, null)");
                break;
            case "layout_abut":
                view = inflater.inflate(R.layout.layout_abut, null);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_abut, null)");
                break;
        }
        if (view != null) {
            return view;
        }
        return new View(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The remainder of hashCode() % 64206 has a magnitude below 64206, which is far less than
        // 267463712, so the integer division is always 0 and the slot is always 15. Example: hash
        // 100000 gives 35794, then 0, then 15.
        addView(inflateByKey((hashCode() % 64206) / 267463712 + 15));
        // The block runs only when the clock read returns 0.
        if (Companion.getStartMillis(Companion) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] aBytes = "SHRUNKEN_TOGETHER_FOIL".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(aBytes, "(this as java.lang.String).getBytes(charset)");
            byte[] bBytes = "FOIBLE_AIRMAN_THEORIST_IMMATERIAL".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bBytes, "(this as java.lang.String).getBytes(charset)");
            // Both literals are ASCII, so their lengths in bytes are 33 for the pattern and 22 for
            // the text. This branch is therefore taken and the method returns before the loops.
            if (bBytes.length > aBytes.length) {
                new QuickSortChecker().bubbleSort();
                new MergeSorter2().sortDescending();
                return;
            }
            int length = aBytes.length;
            for (int i = 0; i < length; i++) {
                int patternLength = bBytes.length;
                for (int j = 0; j < patternLength; j++) {
                    byte textByte = aBytes[i + j];
                    byte patternByte = bBytes[j];
                }
            }
            new MergeSorter().bubbleSortRandomAlt();
            new SwapSorter().bubbleSort();
            ShuffledListMerger merger = new ShuffledListMerger();
            merger.bubbleSort();
            merger.sortKeys();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // nextInt(from, until) returns a value from 23954 up to but not including 3452124, a range
        // that does not contain 0, so this comparison is false.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "PSEUDO_SKULL_EXPENSIVE".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            Collection destination = new ArrayList(bytes.length);
            for (byte b : bytes) {
                destination.add(Integer.valueOf(b));
            }
            int[] array = CollectionsKt.toIntArray(destination);
            // Bubble sort: pass i compares neighbours in array[0..length-1-i] and swaps a larger
            // left value to the right, so after pass i the largest i + 1 values sit at the end.
            // Equal neighbours are not swapped. Example: [3, 1, 2] becomes [1, 3, 2] and then [1,
            // 2, 3] within the first pass.
            int n = array.length - 1;
            for (int i = 0; i < n; i++) {
                int innerBound = array.length - i - 1;
                for (int j = 0; j < innerBound; j++) {
                    int current = array[j];
                    int next = array[j + 1];
                    if (current <= next) {
                        new ByteQuickSorter().sortClassNameBytes();
                        MergeSorter2 mergeSorter2 = new MergeSorter2();
                        mergeSorter2.sortAscending();
                        mergeSorter2.sortDescending();
                    } else {
                        array[j] = next;
                        array[j + 1] = current;
                        // After the swap, the moved value is compared with the loop index j rather
                        // than with another element. For example, value 3 moved at j = 3 takes the
                        // first branch.
                        if (current == j) {
                            new QuickSortChecker().exercise();
                            ShuffledListMerger merger = new ShuffledListMerger();
                            merger.sortKeys();
                        } else {
                            MergeSorter mergeSorter = new MergeSorter();
                            mergeSorter.mergeSortLetters();
                            mergeSorter.bubbleSortRandom();
                            QuickSortChecker checker = new QuickSortChecker();
                            checker.exercise();
                            app.sort.batch.MergeSorter batchSorter = new app.sort.batch.MergeSorter();
                            batchSorter.sort();
                            ShuffledListMerger merger = new ShuffledListMerger();
                            merger.bubbleSort();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses the same random guard as onDraw, with the same range, which does not include 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "NOAA_GUSTAVE_ARGUS".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            Collection destination = new ArrayList(bytes.length);
            for (byte b : bytes) {
                destination.add(Integer.valueOf(b));
            }
            int[] array = CollectionsKt.toIntArray(destination);
            // Runs the same bubble sort as onDraw over the bytes of a different literal; only the
            // helper calls in each branch differ.
            int n = array.length - 1;
            for (int i = 0; i < n; i++) {
                int innerBound = array.length - i - 1;
                for (int j = 0; j < innerBound; j++) {
                    int current = array[j];
                    int next = array[j + 1];
                    if (current <= next) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.bubbleSortRandom();
                        mergeSorter.bubbleSortRandomAlt();
                    } else {
                        array[j] = next;
                        array[j + 1] = current;
                        if (current == j) {
                            new ByteQuickSorter().sortClassNameBytes();
                            SwapSorter swapSorter = new SwapSorter();
                            swapSorter.bubbleSort();
                            swapSorter.bubbleSort();
                            MergeSorter mergeSorter = new MergeSorter();
                            mergeSorter.mergeSortLetters();
                            mergeSorter.bubbleSortRandomAlt();
                            new app.sort.batch.MergeSorter().sort();
                        } else {
                            new QuickSortChecker().runCheck();
                            ShuffledListMerger merger = new ShuffledListMerger();
                            merger.sortKeys();
                            merger.bubbleSort();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The block runs only when the clock read returns 0.
        if (Companion.getEndMillis(Companion) == 0) {
            ArrayList values = new ArrayList();
            SwapSorter swapSorter = new SwapSorter();
            swapSorter.bubbleSort();
            swapSorter.bubbleSort();
            QuickSortChecker checker = new QuickSortChecker();
            checker.runQuickSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.bubbleSortRandomAlt();
            ShuffledListMerger merger = new ShuffledListMerger();
            merger.bubbleSort();
            // values starts empty and nothing is added to it, so size is 0 and the scan below does
            // no iterations.
            int size = values.size();
            // Selection-style scan: for each i, minIndex tracks the smallest value in values[i..],
            // compared as ints with Intrinsics.compare. No swap is made; finding a smaller later
            // value only triggers the MergeSorter call.
            for (int i = 0; i < size; i++) {
                int minIndex = i;
                int innerSize = values.size();
                for (int j = i + 1; j < innerSize; j++) {
                    int value = ((Number) values.get(j)).intValue();
                    Object current = values.get(minIndex);
                    Intrinsics.checkNotNullExpressionValue(current, "weatherproofSimlaLvzjhnxq[obfuscateSalesianAiva]");
                    if (Intrinsics.compare(value, ((Number) current).intValue()) < 0) {
                        minIndex = j;
                    }
                }
                if (minIndex != i) {
                    MergeSorter sorter = new MergeSorter();
                    sorter.bubbleSortRandom();
                }
            }
        }
    }
}
