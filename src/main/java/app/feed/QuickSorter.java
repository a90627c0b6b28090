/*
 * Builds a list of the UTF-8 byte values of this class's canonical name, sorts it in place with a
 * recursive Lomuto quicksort, then runs methods on sorter objects from other packages. Every base
 * case of the recursion, an empty or one-element range, also calls BubbleSorter2,
 * sorting3.QuickSorter and start.MergeSorter, so those calls run once per leaf.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter {

    public static final QuickSorterCompanion companion = new QuickSorterCompanion(null);

    /**
     * The pivot is arr[high]; i marks where the next smaller value goes, so after the loop
     * everything left of i is below the pivot, and the final swap puts the pivot at i.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);

        int i = low;

        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swap(arr, i, j);
                i += 1;
            }
        }

        swap(arr, i, high);

        return i;
    }

    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pIndex = partition(arr, low, high);
            quickSort(arr, low, pIndex - 1);
            quickSort(arr, pIndex + 1, high);
        }
        else {
            (new app.merge5.BubbleSorter2()).swapPass();

            app.sorting3.QuickSorter quickSorter =
                    new app.sorting3.QuickSorter();

            quickSorter.sortClassName();
            quickSorter.sortClassName();

            (new app.start.MergeSorter()) 
                .bubbleSort();
        }
    }

    public void run() {

        String lexeme = QuickSorter.class.getCanonicalName();

        if (lexeme == null) {
            lexeme = "SHOOT_CUMBERSOME_FORMIDABLE_PRIESTESS";
        }

        byte[] bytes = lexeme.getBytes(Charsets.UTF_8);

        List<Integer> arr = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            arr.add((int) b);
        }

        arr = CollectionsKt.toMutableList(arr);

        // Bounds are inclusive; an empty list gives (0, -1), which goes to the base case at once.
        quickSort(arr, 0, arr.size()-1);

        (new app.merge5.BubbleSorter2()) 
                .bubbleSort();

        app.start.MergeSorter mergeSorter = 
                new app.start.MergeSorter();

        mergeSorter.runPlan();
        mergeSorter.bubbleSort();

        (new app.layout.PartitionSortDriver()) 
                .runProbe();
    }

    public static final class QuickSorterCompanion {

        private QuickSorterCompanion() {}

        public QuickSorterCompanion(DefaultConstructorMarker s) { this(); }
    }
}
