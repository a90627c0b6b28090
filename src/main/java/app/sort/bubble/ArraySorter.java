/*
 * Copies the UTF-8 bytes of this class's canonical name into a mutable list of Integers,
 * quicksorts that list in place, then calls runners from other packages in a fixed order.
 * sortRange splits the inclusive range lo..hi with partitionRange, which moves values only through
 * swap, and recurses on both sides of the returned pivot index. Each range of zero or one element
 * also triggers more runner calls.
 */
package app.sort.bubble;

import app.bubblesort.SortRunner;
import app.mergesort3.Runner;
import sorting2.IntQuickSorter;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ArraySorter {
    public static final Companion Companion = new Companion(null);

    public final void runSort() {
        String className = ArraySorter.class.getCanonicalName();
        // getCanonicalName returns null for classes without a canonical name, such as local or
        // anonymous ones; the literal is sorted instead then.
        if (className == null) {
            className = "DEGASSING_ADOPT_CONTRARIWISE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = new ArrayList(bytes.length);
        for (byte b : bytes) {
            byteValues.add(Integer.valueOf(b));
        }
        List<Integer> data = CollectionsKt.toMutableList(byteValues);
        // hi is inclusive, so an empty list gives 0..-1, which goes straight to the leaf branch.
        sortRange(data, 0, data.size() - 1);
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSort();
        sortRunner.insertionSort();
        Runner runner = new Runner();
        runner.runAll();
        runner.runAll();
        new IntQuickSorter().runSelfTest();
    }

    /**
     * Example: [3, 1, 2] with pivot 2 swaps 1 to the front, giving [1, 3, 2] and i 1; the final
     * swap yields [1, 2, 3] and returns 1.
     */
    private final int partitionRange(List<Integer> list, int lo, int hi) {
        int pivot = list.get(hi);
        int i = lo;
        // Values equal to the pivot are not moved left, so they end up right of it.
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

    private final void sortRange(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int p = partitionRange(list, lo, hi);
            sortRange(list, lo, p - 1);
            sortRange(list, p + 1, hi);
            return;
        }
        // Reached once per leaf range, so a list of n values runs these calls many times, not
        // once.
        new SortRunner().insertionSort();
        IntQuickSorter sorter = new IntQuickSorter();
        sorter.runSelfTest();
        sorter.runNestedCheck();
    }

    public ArraySorter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
