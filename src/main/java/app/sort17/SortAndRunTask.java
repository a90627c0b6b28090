package app.sort17;

import java.util.ArrayList;
import java.util.List;

import app.sort14.SortBench;
import app.sort.hybrid.ReverseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sorting3.StringMergeSorter;
import app.quicksort.IntQuickSort;

/**
 * Stateless and shared through INSTANCE; onDraw's thread posts it to the main thread.
 */
final class SortAndRunTask extends Lambda<Unit> implements Function0<Unit> {
    public static final SortAndRunTask INSTANCE = new SortAndRunTask();

    SortAndRunTask() {
        super(0);
    }

    private final void sortAndRunTask() {
        List<Integer> numbers = new ArrayList<>();
        new IntQuickSort().sortByClassName();
        StringMergeSorter merger = new StringMergeSorter();
        merger.mergeSort();
        merger.exercise();

        // Selection sort over the list.
        int n = numbers.size();
        // numbers stays empty in this method, so n is 0 and the selection sort body does not run.
        for (int j = 0; j < n; j++) {
            int minIdx = j;
            for (int p = j + 1; p < n; p++) {
                if (numbers.get(p) < numbers.get(minIdx)) minIdx = p;
            }
            if (minIdx != j) {
                new SortBench().mergeSort();
                new ReverseHelper().run();
                IntQuickSort quickSort = new IntQuickSort();
                quickSort.sortByClassNameHash();
                quickSort.sortByClassName();
                new StringMergeSorter().mergeSort();
            }
        }
    }

    @Override
    public Unit invoke() {
        sortAndRunTask();
        return Unit.INSTANCE;
    }
}
