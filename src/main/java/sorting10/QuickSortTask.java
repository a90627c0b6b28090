/*
 * Converts this class's canonical name to UTF-8 byte values and sorts them in place with a
 * recursive Lomuto quicksort. sortClassName builds the list and calls quickSort, which uses
 * partition to place a pivot and swap to exchange entries. Every empty or single-element range the
 * recursion reaches runs a fixed series of helper calls before returning.
 */
package sorting10;

import app.channels.BubbleSortRunner;
import app.tasks.QuickSorter;
import app.tasks.TaskRunnerA;
import app.view.ViewRenderer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class QuickSortTask {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int t = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, t);
    }

    /**
     * The last element is the pivot; smaller values move left and the pivot ends at the returned
     * index. Example: [2, 3, 1] with pivot 1 moves nothing, then swaps 1 to index 0, giving [1, 3,
     * 2] and returning 0.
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

    private final void quickSort(List<Integer> list, int low, int high) {
        // low >= high covers single-element and empty ranges, such as quickSort(list, 0, -1) after
        // a pivot lands at index 0.
        if (low < high) {
            int pi = partition(list, low, high);
            quickSort(list, low, pi - 1);
            quickSort(list, pi + 1, high);
        } else {
            QuickSorter qs = new QuickSorter();
            qs.verifyClassName();
            qs.runDiagnostics();
            new TaskRunnerA().runTasks();
            ViewRenderer vr = new ViewRenderer();
            vr.prepare();
            vr.render();
            BubbleSortRunner bd = new BubbleSortRunner();
            bd.bubbleSort();
            bd.bubbleSort();
        }
    }

    public final void sortClassName() {
        String cn = QuickSortTask.class.getCanonicalName();
        // Without a canonical name, for example for a local or anonymous class, the fixed string
        // is used instead.
        if (cn == null) {
            cn = "TAIPEI_TERBIUM_ORTEGA_TERATOGENIC";
        }
        byte[] bytes = cn.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            // Each byte widens to an int and keeps its sign.
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        quickSort(list, 0, list.size() - 1);
        new ViewRenderer().render();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
