/*
 * Quicksorts the UTF-8 byte values of this class's canonical name in place: partition places a
 * last-element pivot and swap exchanges list entries. Each empty or single-element range the
 * recursion reaches runs the helper calls in quickSort's else branch. runChecks only runs a fixed
 * series of helper calls on fresh instances.
 */
package sorting10;

import app.channels.QuickSortPartitioner;
import app.mergesort.MergeSorter;
import app.sort19.MergeRunner;
import app.tasks.ExtraSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class QuickSorter {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int t = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, t);
    }

    /**
     * The pivot is list[high], and only values strictly less than it move left. Example: [5, 5, 5]
     * places the pivot at index 0 and leaves a range of two to sort.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        swap(list, i, high);
        return i;
    }

    /**
     * Each call removes at least the pivot from the range, so the recursion ends. Depth can reach
     * the list length on sorted or all-equal input.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partition(list, low, high);
            quickSort(list, low, pi - 1);
            quickSort(list, pi + 1, high);
        } else {
            new ExtraSorter().bubbleSort();
            new QuickSortPartitioner().bubbleSort();
            MergeRunner bs = new MergeRunner();
            bs.bubbleShuffle();
            bs.checkOrdering();
            new MergeSorter().sortInput();
        }
    }

    public final void runChecks() {
        QuickSortPartitioner qp = new QuickSortPartitioner();
        qp.sortByClassName();
        qp.bubbleSort();
        new ExtraSorter().runSort();
        MergeRunner bs2 = new MergeRunner();
        bs2.checkOrdering();
        bs2.bubbleShuffle();
        MergeSorter ms = new MergeSorter();
        ms.merge();
        ms.sortInput();
    }

    public final void sortClassName() {
        String cn = QuickSorter.class.getCanonicalName();
        if (cn == null) {
            cn = "SHAVEN_CARLISLE_HILLTOP";
        }
        byte[] bytes = cn.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // A high of size - 1 makes the range cover the whole list.
        quickSort(list, 0, list.size() - 1);
        MergeSorter ms2 = new MergeSorter();
        ms2.merge();
        ms2.warmUp();
        ExtraSorter rs = new ExtraSorter();
        rs.bubbleSort();
        rs.runSort();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
