package sorting8;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.sort.QuickSortChecker;
import sorting.MergeSorter;
import sorting.PartitionSorter;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Same quicksort as QuickSortDemo, but each leaf of the recursion runs the checker and sorter
 * calls below.
 */
public final class ShuffleSortDemo {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition: last element is the pivot, values strictly below it are swapped forward,
     * and the pivot's final index is returned. Example: [5, 9, 4, 7] gives [5, 4, 7, 9] and
     * returns 2.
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
        swap(arr, i, high);
        return i;
    }

    private final void quickSort(List<Integer> arr, int low, int high) {
        // The recursion excludes the pivot index, so every path ends here with low >= high.
        if (low < high) {
            int pivotIndex = partition(arr, low, high);
            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            // Runs once per empty or single-element range, so these calls repeat many times for
            // one sort.
            QuickSortChecker quickSortChecker = new QuickSortChecker();
            quickSortChecker.sortClassNameBytes();
            quickSortChecker.runLibraries();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.bubbleSort();
            partitionSorter.sortByName();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortSecondRound();
            mergeSorter.sortFirstRound();
        }
    }

    // Default-argument bridge: mask bit 2 selects low = 0, bit 4 selects high = last index
    static void quickSortWithDefaults(ShuffleSortDemo demo, List list, int low, int high, int mask, Object marker) {
        demo.quickSort(list, (mask & 2) != 0 ? 0 : low, (mask & 4) != 0 ? list.size() - 1 : high);
    }

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void runDemo() {
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.exercise();
        partitionSorter.bubbleSort();
        QuickSortChecker quickSortChecker = new QuickSortChecker();
        quickSortChecker.runLibraries();
        quickSortChecker.sortClassNameBytes();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortFirstRound();
        mergeSorter.exercise();
    }

    public final void sortClassNameBytes() {
        // A top-level class always has a canonical name; the fallback is not reached.
        String domainName = ShuffleSortDemo.class.getCanonicalName();
        byte[] domainBytes = (domainName == null ? "DODECAHEDRA_CHOCOLATE_FLUSH" : domainName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(domainBytes, "(this as java.lang.String).getBytes(charset)");
        Collection collection = new ArrayList<>(domainBytes.length);
        for (byte item : domainBytes) {
            collection.add((int) item);
        }
        // Mask 6 forces low = 0 and high = size - 1, overriding the 0, 0 arguments; an empty list
        // makes high -1 and skips partitioning.
        quickSortWithDefaults(this, CollectionsKt.toMutableList(collection), 0, 0, 6, null);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.exercise();
        // These calls run after the sort returns, regardless of how many leaves it visited.
        mergeSorter.shuffleSort();
        new QuickSortChecker().sortClassNameBytes();
        new PartitionSorter().bubbleSort();
        MergeSorter localMerge = new MergeSorter();
        localMerge.sortFirstRound();
        localMerge.sortSecondRound();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
