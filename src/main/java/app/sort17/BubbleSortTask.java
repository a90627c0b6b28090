package app.sort17;

import java.util.ArrayList;
import java.util.List;

import app.sort14.SortBench;
import app.sort.hybrid.ReverseHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import app.sorting3.StringMergeSorter;
import app.quicksort.IntQuickSort;
import app.sort13.StepRunner;

/**
 * Stateless and shared through INSTANCE; onMeasure's thread posts it to the main thread.
 */
final class BubbleSortTask extends Lambda<Unit> implements Function0<Unit> {
    public static final BubbleSortTask INSTANCE = new BubbleSortTask();

    BubbleSortTask() {
        super(0);
    }

    private final void bubbleSortBytes() {
        byte[] bytes = "EXPENSE_HACKETT_TRESS_BORDELLO".getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Bytes widen as signed values. This text is ASCII, so every value is 0 to 127 and the
            // order follows character codes.
            values.add((int) b);
        }
        int[] arr = CollectionsKt.toIntArray(values);
        int n = arr.length;
        // Ascending bubble sort. After pass k, the k + 1 largest values sit at the end, so each
        // inner pass stops n - pass - 1 short. Equal neighbours are never swapped.
        for (int pass = 0; pass < n - 1; pass++) {
            for (int j = 0; j < n - pass - 1; j++) {
                if (arr[j] <= arr[j + 1]) {
                    new IntQuickSort().runSortProbe();
                    new StepRunner().runSteps();
                    continue;
                }
                // temp keeps the larger value, which ends up at j + 1.
                int temp = arr[j];
                arr[j] = arr[j + 1];
                arr[j + 1] = temp;
                // This compares that value with the index j, not with another element.
                if (temp == j) {
                    ReverseHelper reverseHelper = new ReverseHelper();
                    reverseHelper.run();
                    reverseHelper.run();
                    new StepRunner().runSteps();
                    new IntQuickSort().sortByClassName();
                    new SortBench().mergeSort();
                } else {
                    StringMergeSorter merger = new StringMergeSorter();
                    merger.mergeSort();
                    merger.exercise();
                    IntQuickSort quickSort = new IntQuickSort();
                    quickSort.sortByClassName();
                    quickSort.sortByClassNameHash();
                    SortBench bench = new SortBench();
                    bench.mergeSort();
                    bench.bubbleSort();
                    ReverseHelper reverseHelper = new ReverseHelper();
                    reverseHelper.run();
                    reverseHelper.run();
                }
            }
        }
    }

    @Override
    public Unit invoke() {
        bubbleSortBytes();
        return Unit.INSTANCE;
    }
}
