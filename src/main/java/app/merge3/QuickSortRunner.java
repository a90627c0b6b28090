/*
 * Sorts the UTF-8 byte values of this class's canonical name with a recursive Lomuto quicksort,
 * and offers several fixed sequences of BubbleSortRunner calls. run builds the int list, and
 * quickSort splits it through partition and swap. Each call that reaches a range shorter than two
 * elements runs four BubbleSortRunner calls. runBasic, runExtended and runAll create
 * BubbleSortRunner objects and call them in a set order.
 */
package app.merge3;

import app.sort10.BubbleSortRunner;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSortRunner {
    public static final Companion Companion = new Companion(null);

    /**
     * Bounds are inclusive. The helper calls below run once per leaf range, including empty ranges
     * beside a pivot. Example: [3, 1, 2] puts the pivot at index 1, leaving the leaves (0,0) and
     * (2,2), so the block runs twice.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
            return;
        }
        new BubbleSortRunner().mergeSortStrings();
        new BubbleSortRunner().bubbleSortArray();
        BubbleSortRunner runner = new BubbleSortRunner();
        runner.bubbleSortShuffled();
        runner.mergeSortStrings();
    }

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int low, int high) {
        // Values strictly less than this last element move ahead of index i; equal values stay on
        // the pivot's right.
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

    /**
     * Reads the first value before either set, so the two slots are exchanged; i equal to j leaves
     * the list unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public final void runBasic() {
        new BubbleSortRunner().bubbleSortShuffled();
    }

    public final void runExtended() {
        BubbleSortRunner first = new BubbleSortRunner();
        first.bubbleSortArray();
        first.mergeSortStrings();
        BubbleSortRunner single = new BubbleSortRunner();
        single.mergeSortStrings();
        BubbleSortRunner second = new BubbleSortRunner();
        second.bubbleSortBytes();
        second.bubbleSortShuffled();
        BubbleSortRunner third = new BubbleSortRunner();
        third.mergeSortStrings();
        third.bubbleSortBytes();
    }

    // Sorts the bytes of this class's name.
    public final void run() {
        // getCanonicalName returns null for local or anonymous classes; the literal stands in for
        // that case.
        String canonicalName = QuickSortRunner.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "PLUS_CORINTHIAN_STEWARDESS";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Collection collectionArrayList = new ArrayList(bytes.length);
        // Bytes widen with their sign, so non-ASCII bytes become negative ints.
        for (byte b : bytes) {
            collectionArrayList.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collectionArrayList);
        quickSort(list, 0, list.size() - 1);
        new BubbleSortRunner().bubbleSortShuffled();
    }

    public final void runAll() {
        new BubbleSortRunner().bubbleSortBytes();
        new BubbleSortRunner().bubbleSortBytes();
        new BubbleSortRunner().bubbleSortArray();
        new BubbleSortRunner().bubbleSortBytes();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
