/*
 * Runs three quicksort passes and a comb sort, each over its own copy of the UTF-8 bytes of this
 * class's canonical name, followed by SortHelper calls. Each pass rebuilds its data from the name,
 * so no pass sees another's result. The three recursive sorts share one shape but pair off with
 * different partition helpers: sortRange with partitionRangeB, sortRangeChained with
 * partitionRangeA, sortRangeAlt with partitionRangeC. Each partition helper in turn uses its own
 * swap. Every range of zero or one element runs a differing set of SortHelper calls.
 */
package app.sort18;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SortSuite {
    public static final Companion Companion = new Companion(null);

    public final void runMainPass() {
        // A null canonical name, as for local or anonymous classes, falls back to the literal.
        String className = SortSuite.class.getCanonicalName();
        if (className == null) {
            className = "CRAWL_PUPPYISH_DOGE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // This pass sorts through partitionRangeA; hi is inclusive, so an empty list goes to the
        // leaf at once.
        sortRangeChained(data, 0, data.size() - 1);
        SortHelper helper = new SortHelper();
        helper.sortRandomInts();
        helper.sortCanonicalBytesReversed();
        new SortHelper().mergeSortStrings();
        SortHelper secondHelper = new SortHelper();
        secondHelper.mergeSortStrings();
        secondHelper.sortCanonicalBytesReversed();
    }

    public final void runAltPass() {
        // Rebuilds the list from scratch rather than reusing the list that runMainPass sorted.
        String className = SortSuite.class.getCanonicalName();
        if (className == null) {
            className = "PARVENU_CENTRIC_AUTOMORPHISM_BIOTITE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // This pass sorts through partitionRangeC and swap.
        sortRangeAlt(data, 0, data.size() - 1);
        SortHelper helper = new SortHelper();
        helper.mergeSortStrings();
        helper.sortCanonicalBytesReversed();
    }

    public final void runChainedPass() {
        String className = SortSuite.class.getCanonicalName();
        if (className == null) {
            className = "SUNSHADE_SPOKE_GRINDSTONE_DIETY";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // This pass sorts through partitionRangeB and swapB.
        sortRange(data, 0, data.size() - 1);
        SortHelper helper = new SortHelper();
        helper.sortCanonicalBytesReversed();
        helper.sortRandomInts();
        // Fresh helpers each run their own pair of calls, so the three helpers share no instance
        // state.
        SortHelper secondHelper = new SortHelper();
        secondHelper.mergeSortStrings();
        secondHelper.sortCanonicalBytes();
        SortHelper thirdHelper = new SortHelper();
        thirdHelper.sortCanonicalBytes();
        thirdHelper.sortCanonicalBytesReversed();
    }

    private final void sortRange(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionRangeB(list, lo, hi);
            sortRange(list, lo, p - 1);
            sortRange(list, p + 1, hi);
            return;
        }
        // Runs once for each range of zero or one element.
        SortHelper helper = new SortHelper();
        helper.sortCanonicalBytes();
    }

    private final void swapB(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Last element is the pivot; after the loop, lo..i-1 hold smaller values and i..hi-1 hold
     * values at or above it. Example: [3, 1, 2] gives [1, 2, 3] and returns 1.
     */
    private final int partitionRangeA(List<Integer> list, int lo, int hi) {
        int pivot = list.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (list.get(j) < pivot) {
                swapA(list, i, j);
                i++;
            }
        }
        swapA(list, i, hi);
        return i;
    }

    /**
     * Same partition as partitionRangeA but swaps through swapB.
     */
    private final int partitionRangeB(List<Integer> list, int lo, int hi) {
        int pivot = list.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (list.get(j) < pivot) {
                swapB(list, i, j);
                i++;
            }
        }
        swapB(list, i, hi);
        return i;
    }

    /**
     * Leaf ranges here run four SortHelper calls, two on throwaway instances.
     */
    private final void sortRangeChained(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionRangeA(list, lo, hi);
            sortRangeChained(list, lo, p - 1);
            sortRangeChained(list, p + 1, hi);
            return;
        }
        new SortHelper().sortRandomInts();
        SortHelper helper = new SortHelper();
        helper.sortCanonicalBytesReversed();
        helper.sortCanonicalBytes();
        new SortHelper().sortRandomInts();
    }

    private final void swapA(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Same partition scheme, swapping through swap.
     */
    private final int partitionRangeC(List<Integer> list, int lo, int hi) {
        int pivot = list.get(hi);
        int i = lo;
        for (int j = lo; j < hi; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, hi);
        return i;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final void sortRangeAlt(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionRangeC(list, lo, hi);
            sortRangeAlt(list, lo, p - 1);
            sortRangeAlt(list, p + 1, hi);
            return;
        }
        // Each leaf of sortRangeAlt runs both calls on separate new helpers.
        new SortHelper().sortCanonicalBytes();
        new SortHelper().mergeSortStrings();
    }

    /**
     * Comb sort over the canonical-name bytes: the gap shrinks by 1.3 each round and the last
     * rounds, at gap 1, are plain bubble passes that stop once one of them swaps nothing.
     */
    public final void combSort() {
        String className = SortSuite.class.getCanonicalName();
        if (className == null) {
            className = "COMB_TEETH_SHRINK";
        }
        // Sorts raw bytes, which Java compares as signed values, so bytes at or above 0x80 sort
        // before ASCII ones.
        byte[] data = className.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int gap = data.length;
        boolean swapped = true;
        // Keeps going until the gap has reached 1 and a full pass makes no swap.
        while (gap > 1 || swapped) {
            // Integer division shrinks the gap: for the 20-byte name app.sort18.SortSuite it goes
            // 20, 15, 11, 8, 6, 4, 3, 2, 1. Math.max keeps it at least 1, so an empty or one-byte
            // array makes one empty pass and stops.
            gap = Math.max(1, (gap * 10) / 13);
            swapped = false;
            // i + gap < length keeps both compared indexes inside the array.
            for (int i = 0; i + gap < data.length; i++) {
                if (data[i] > data[i + gap]) {
                    byte temp = data[i];
                    data[i] = data[i + gap];
                    data[i + gap] = temp;
                    swapped = true;
                }
            }
        }
    }

    /**
     * Runs the three quicksort passes in their fixed order, then the comb sort over the same bytes.
     */
    public final void orchestrateSort() {
        // Each pass builds its own list, so this order sets only the order of side effects, not
        // the data.
        runMainPass();
        runAltPass();
        runChainedPass();
        combSort();
    }

    public SortSuite() {
    }

    /**
     * Holds no state; the public constructor ignores its marker and delegates to the private one,
     * which is how the static field creates its single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
