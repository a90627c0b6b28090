package app.sort17;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort.bubble.TaskBatch;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.sort11.SortPrimer;

public final class QuickSortHelper {
    public static final Companion Companion = new Companion();

    public void runSortDemo() {
        // getCanonicalName returns null only for local, anonymous or hidden classes; the fallback
        // string covers that case.
        String className = QuickSortHelper.class.getCanonicalName();
        if (className == null) className = "MONITOR_EXPLORATORY_METHACRYLATE";
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(values);
        // An empty list gives high = -1, which goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        new SortPrimer().flush();
        new TaskBatch().runSecondTasks();
        TaskBatch batch = new TaskBatch();
        batch.runFirstTasks();
        batch.runThirdTasks();
        new SortPrimer().prime();
    }

    /**
     * Recursion depth grows with the range, so already sorted input recurses n levels deep.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int partitionIndex = partition(arr, low, high);
            quickSort(arr, low, partitionIndex - 1);
            quickSort(arr, partitionIndex + 1, high);
        } else {
            // Base case for ranges of zero or one element.
            SortPrimer primer = new SortPrimer();
            primer.flush();
            primer.prime();
            TaskBatch batch = new TaskBatch();
            batch.runThirdTasks();
            batch.runFirstTasks();
            new TaskBatch().runThirdTasks();
            SortPrimer otherPrimer = new SortPrimer();
            otherPrimer.prime();
            otherPrimer.flush();
        }
    }

    /**
     * Lomuto partition with the last element as pivot: strictly smaller values move to the front,
     * and equal ones stay right of the pivot. For [3, 1, 2], 1 swaps to index 0, then the pivot
     * moves to index 1, giving [1, 2, 3] and returning 1.
     */
    private int partition(List<Integer> arr, int low, int high) {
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

    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * The private constructor means the Companion field holds the only instance.
     */
    public static final class Companion {
        private Companion() {
            /* do nothing */
        }
    }
}
