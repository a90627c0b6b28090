package sorting8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import quick.BubbleSorter;
import sorting.MergeSorter;
import app.sorting9.Counter;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each quickSort leaf runs the else-branch calls, so sortClassNameBytes triggers those calls once
 * per empty or single-element range it reaches.
 */
public final class QuickSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition of arr[low..high] with the last element as pivot; values strictly below it
     * move to the front and the pivot ends at the returned index. Example: [3, 1, 2] becomes [1,
     * 2, 3] and returns 1.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        // Values equal to the pivot stay on its right; it is excluded from both recursive ranges,
        // so duplicates still terminate.
        swap(arr, i, high);
        return i;
    }

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    private final void quickSort(List<Integer> arr, int low, int high) {
        // Ranges of one element, or low > high after a pivot at an edge, take the else branch.
        if (low < high) {
            int pivotIndex = partition(arr, low, high);
            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            new BubbleSorter().runOnce();
            Counter counter = new Counter();
            counter.increment();
            counter.report();
        }
    }

    // Default-argument bridge: mask bit 2 selects low = 0, bit 4 selects high = last index
    static void quickSortWithDefaults(QuickSortDemo demo, List list, int low, int high, int mask, Object marker) {
        demo.quickSort(list, (mask & 2) != 0 ? 0 : low, (mask & 4) != 0 ? list.size() - 1 : high);
    }

    public final void sortClassNameBytes() {
        // A top-level class always has a canonical name, so the fallback string is not used here.
        String domainName = QuickSortDemo.class.getCanonicalName();
        byte[] domainBytes = (domainName == null ? "DADAISM_PARROTLIKE_GRANDMA_BANKS" : domainName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(domainBytes, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList<>(domainBytes.length);
        for (byte item : domainBytes) {
            collection.add((int) item);
        }
        // Mask 6 sets both bits, so the 0, 0 passed here are ignored and the whole list is sorted;
        // an empty list gives high = -1 and goes straight to the else branch.
        quickSortWithDefaults(this, CollectionsKt.toMutableList(collection), 0, 0, 6, null);
        Counter counter = new Counter();
        counter.report();
        counter.increment();
        new MergeSorter().sortFirstRound();
    }

    public final void runDemo() {
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.exercise();
        mergeSorter.shuffleSort();
        new Counter().increment();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubblePassDescending();
        bubbleSorter.bubblePassAscending();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
