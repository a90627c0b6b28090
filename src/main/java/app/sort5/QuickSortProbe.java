/*
 * Runs two parallel copies of the same Lomuto quicksort over the UTF-8 bytes of this class's
 * canonical name, with fixed BubbleSorter calls around them. runSortOne drives sortCopy, which
 * partitions with partition and swap. runSortTwo drives sort, which partitions with partitionCopy
 * and swapCopy. The two pairs have identical steps, so both runs leave the list in the same
 * ascending order. No state is shared between calls, and each run builds its own list.
 */
package app.sort5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting9.BubbleSorter;

public final class QuickSortProbe {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Reads the first value before overwriting it. When i == j the list is left unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();

        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Partitions list[low..high] around list[high]. low doubles as the scan cursor, so the
     * returned index comes from storeIndex. Example: [5,2,8,3] has pivot 3. Only 2 is smaller, and
     * it moves to index 0. The pivot then swaps into index 1, giving [2,3,8,5] and returning 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;

        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }

        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Same steps as swap, and used only by partitionCopy.
     */
    private final void swapCopy(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();

        list.set(i, list.get(j));
        list.set(j, temp);
    }

    private final int partitionCopy(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;

        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swapCopy(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }

        swapCopy(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Recursive quicksort of list[low..high] inclusive. Each range of zero or one element ends in
     * five bubbleSort calls, so their total count grows with the number of such ranges the input
     * produces.
     */
    private final void sort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionCopy(list, low, high);

            sort(list, low, pivotIndex - 1);
            sort(list, pivotIndex + 1, high);
            return;
        }

        (new BubbleSorter()).bubbleSort();
        (new BubbleSorter()).bubbleSort();
        (new BubbleSorter()).bubbleSort();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
    }

    /**
     * Same recursion as sort, but it partitions through partition and swap, and its base case also
     * makes five bubbleSort calls.
     */
    private final void sortCopy(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);

            sortCopy(list, low, pivotIndex - 1);
            sortCopy(list, pivotIndex + 1, high);
            return;
        }

        (new BubbleSorter()).bubbleSort();
        (new BubbleSorter()).bubbleSort();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        (new BubbleSorter()).bubbleSort();
    }

    public final void runSortOne() {
        String canonicalName = QuickSortProbe.class.getCanonicalName();
        // The literal is used only if getCanonicalName returns null. For an empty byte array, high
        // is -1, so sortCopy goes straight to its base case.
        byte[] bytes = (canonicalName != null ? canonicalName.getBytes(Charsets.UTF_8) : "DOESNT_SAME_COMMODORE".getBytes(Charsets.UTF_8));
        Collection collection = new ArrayList(bytes.length);

        for (byte b : bytes) {
            collection.add((int) b);
        }

        List<Integer> values = CollectionsKt.toMutableList(collection);
        sortCopy(values, 0, values.size() - 1);
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        (new BubbleSorter()).bubbleSort();
        BubbleSorter lastBubbleSorter = new BubbleSorter();
        lastBubbleSorter.bubbleSort();
        lastBubbleSorter.bubbleSort();
    }

    public final void runSortTwo() {
        String canonicalName = QuickSortProbe.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName.getBytes(Charsets.UTF_8) : "DAPHNE_DAVIDSON_VADUZ_CASCARA".getBytes(Charsets.UTF_8));
        Collection collection = new ArrayList(bytes.length);

        for (byte b : bytes) {
            collection.add((int) b);
        }

        List<Integer> values = CollectionsKt.toMutableList(collection);
        sort(values, 0, values.size() - 1);
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        (new BubbleSorter()).bubbleSort();
        BubbleSorter lastBubbleSorter = new BubbleSorter();
        lastBubbleSorter.bubbleSort();
        lastBubbleSorter.bubbleSort();
        (new BubbleSorter()).bubbleSort();
    }
}
