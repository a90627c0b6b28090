/*
 * Quicksorts, in place, a list of Integers built from the UTF-8 bytes of this class's canonical
 * name, then calls SortUtils and SortHelper methods in a fixed order. sortRange, partitionRange
 * and swap work on the one list that runSort creates, with each call narrowing an inclusive lo..hi
 * range. Ranges of zero or one element run extra SortUtils calls.
 */
package app.sort18;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import app.sort9.SortUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PartitionSorter {
    public static final Companion Companion = new Companion(null);

    public final void runSort() {
        String className = PartitionSorter.class.getCanonicalName();
        // Used only when getCanonicalName returns null, which happens for local or anonymous
        // classes.
        if (className == null) {
            className = "MAHARAJA_STABLEMAN_SUPERNATANT";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // For an empty list hi is -1 and only the leaf calls run.
        sortRange(data, 0, data.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.bubbleSortBytesAlt();
        sortUtils.bubbleSortBytes();
        SortHelper helper = new SortHelper();
        helper.mergeSortStrings();
        helper.sortCanonicalBytesReversed();
        // A second, separate helper runs the same two methods in the opposite order.
        SortHelper secondHelper = new SortHelper();
        secondHelper.sortCanonicalBytesReversed();
        secondHelper.mergeSortStrings();
    }

    private final void sortRange(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionRange(list, lo, hi);
            sortRange(list, lo, p - 1);
            sortRange(list, p + 1, hi);
            return;
        }
        // Runs at every leaf of the recursion, not once per sort.
        SortUtils sortUtils = new SortUtils();
        sortUtils.bubbleSortBytes();
        sortUtils.sortEntries();
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    private final int partitionRange(List<Integer> list, int lo, int hi) {
        // Lomuto scheme: the last element is the pivot, and i marks where the next smaller value
        // goes. Example: [5, 2, 8, 4] with pivot 4 moves 2 to index 0, then swaps 4 into index 1
        // and returns 1.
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

    public PartitionSorter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
