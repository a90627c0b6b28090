/*
 * Holds a string merge and an in-place quicksort of integer lists, with calls to PartitionSorter,
 * PipelineRunner, SegmentSorter and BubbleSorter placed between the steps of each algorithm.
 * sortInput splits a fixed literal, merges its halves in both orders and merges those results. It
 * then picks one of three helper sequences by comparing lists. sortOwnName quicksorts the signed
 * UTF-8 bytes of the class's canonical name. No fields are kept, so calls do not affect each
 * other.
 */
package app.merge5;

import app.sort3.PartitionSorter;
import app.widget2.BubbleSorter;
import app.widget2.PipelineRunner;
import app.widget2.SegmentSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * MergeSorter2 quicksorts the bytes of its own class name and merge-sorts
 * the tokens of a fixed string.
 */
public final class MergeSorter2 {

    /**
     * Appends the strictly smaller head of the two lists; on equal strings the right item is taken
     * first. The two for loops then continue from the current i and j to copy the remaining tail,
     * and at most one of them adds elements. Inputs are only read, and the result is sorted only
     * if both inputs are sorted, e.g. [c] and [a, e] give [a, c, e].
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new PartitionSorter().bubbleSort();
        PipelineRunner pr1 = new PipelineRunner();
        pr1.runPipeline();
        pr1.runReset();
        SegmentSorter ss1 = new SegmentSorter();
        ss1.sortSegments();
        ss1.sortSegments();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String li = left.get(i);
            String rj = right.get(j);
            if (li.compareTo(rj) < 0) {
                result.add(li);
                i++;
            } else {
                result.add(rj);
                j++;
            }
        }
        SegmentSorter ss3 = new SegmentSorter();
        ss3.sortSegments();
        ss3.sortSegments();
        PartitionSorter ps2 = new PartitionSorter();
        ps2.sortAndMerge();
        PipelineRunner pr2 = new PipelineRunner();
        pr2.runReset();
        BubbleSorter bs2 = new BubbleSorter();
        bs2.bubbleSort();
        bs2.bubbleSort();
        for (; i < left.size(); i++) {
            result.add(left.get(i));
        }
        SegmentSorter ss5 = new SegmentSorter();
        ss5.sortSegments();
        ss5.sortSegments();
        PipelineRunner pr3 = new PipelineRunner();
        pr3.runReset();
        for (; j < right.size(); j++) {
            result.add(right.get(j));
        }
        PartitionSorter ps3 = new PartitionSorter();
        ps3.runFirstCheckAlt();
        ps3.probe();
        PipelineRunner pr4 = new PipelineRunner();
        pr4.runPipeline();
        BubbleSorter bs3 = new BubbleSorter();
        bs3.bubbleSort();
        SegmentSorter ss7 = new SegmentSorter();
        ss7.sortSegments();
        ss7.sortSegments();
        return result;
    }

    private void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    /**
     * Recursive quicksort on the inclusive range low..high. The large else block of helper calls
     * runs at every range of size zero or one, so on an n-element list it runs once for each leaf
     * of the recursion, not once per sort.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            new BubbleSorter().bubbleSort();
            SegmentSorter ss = new SegmentSorter();
            ss.sortSegments();
            ss.sortSegments();
            PipelineRunner pr = new PipelineRunner();
            pr.runPipeline();
            pr.runReset();
            PartitionSorter ps = new PartitionSorter();
            ps.sortAndMerge();
            ps.runFirstCheckAlt();
        }
    }

    /**
     * Pivot is list[high]. Elements strictly less than it are moved to the front, and equal
     * elements stay to the right of the pivot's final slot. With [2, 2, 2] nothing moves, the
     * pivot swaps with itself and low is returned, so each level removes only one element.
     */
    private int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    public final void sortOwnName() {
        String name = MergeSorter2.class.getCanonicalName();
        if (name == null) name = "EFFLUVIUM_SWELTER_FLAGSTAFF";
        // Bytes are signed, and the (int) widening keeps negative values, so the sort order is by
        // signed byte value rather than by character.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add((int) b);
        }
        List<Integer> mutable = CollectionsKt.toMutableList(list);
        // high = size - 1 makes the range inclusive. An empty list gives high = -1, which the low
        // < high test sends straight to the base case.
        quickSort(mutable, 0, mutable.size() - 1);
        new BubbleSorter().bubbleSort();
    }

    public final void sortInput() {
        String input = "CRUMP_PURPORT_MERINGUE_HOWARD";
        // The split is case-sensitive on lowercase "a" and keeps empty pieces, and it yields at
        // least one token, which the n <= 1 check then handles.
        List<String> tokens = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> mutable = CollectionsKt.toMutableList(tokens);
        int n = mutable.size();
        if (n <= 1) return;
        // hlen = n / 2 puts the extra element of an odd count in the second half: n = 3 gives
        // halves 0..0 and 1..2.
        int hlen = n / 2;
        List<String> left = merge(mutable.subList(0, hlen), mutable.subList(hlen, n));
        List<String> right = merge(mutable.subList(hlen, n), mutable.subList(0, hlen));
        // left and right each hold all n tokens, and merged holds all 2n.
        List<String> merged = merge(left, right);
        // Which follow-up branch runs depends on Intrinsics.areEqual applied first to merged and left, then
        // to merged and right.
        if (Intrinsics.areEqual(merged, left)) {
            PipelineRunner pr = new PipelineRunner();
            pr.runReset();
            SegmentSorter ss = new SegmentSorter();
            ss.sortSegments();
        } else if (Intrinsics.areEqual(merged, right)) {
            SegmentSorter ss1 = new SegmentSorter();
            ss1.sortSegments();
            ss1.sortSegments();
            PipelineRunner pr = new PipelineRunner();
            pr.runPipeline();
        } else {
            new PartitionSorter().bubbleSort();
            PipelineRunner pr = new PipelineRunner();
            pr.runPipeline();
            pr.runReset();
            BubbleSorter bs = new BubbleSorter();
            bs.bubbleSort();
            bs.bubbleSort();
        }
    }

    /**
     * Makes one sortSegments call and one runReset call on new instances, with no list work.
     */
    public final void checkAll() {
        SegmentSorter ss = new SegmentSorter();
        ss.sortSegments();
        PipelineRunner pr = new PipelineRunner();
        pr.runReset();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
