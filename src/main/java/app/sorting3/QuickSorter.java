package app.sorting3;

import app.core.StartupRunner;
import app.widget2.ArrayTracer;
import app.widget2.PipelineRunner;
import app.widget2.TaskRunner;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each sort method works on a local list built from the bytes. That list is never returned or
 * stored, so only the side calls have lasting effect.
 */
public final class QuickSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Swaps through an int copy. Both indices must be in range, and i == j leaves the list
     * unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Sorts list[low..high] inclusive in place. Every range with low >= high runs the side calls below
     * instead of recursing, so they run once per leaf, and once for an empty list (range 0..-1).
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
        } else {
            PipelineRunner pipelineRunner = new PipelineRunner();
            pipelineRunner.runPipeline();
            pipelineRunner.runReset();
            new TaskRunner().runTask();
            StartupRunner startupRunner = new StartupRunner();
            startupRunner.runStartup();
            startupRunner.runStartup();
        }
    }

    /**
     * The last element is the pivot, and strictly smaller values move in front of storeIndex. Example [3,
     * 1, 2]: pivot 2, the 1 moves to index 0, the pivot lands at 1, giving [1, 2, 3] and returning
     * 1.
     */
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    // Sorts the bytes of this class's canonical name (or a fallback text).
    public final void sortClassName() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        // getCanonicalName is non-null for a top-level class, so this fallback applies only if the
        // class becomes local or anonymous.
        if (canonicalName == null) {
            canonicalName = "CATCH_HANSEL_ROCHESTER_TUBERCULOSIS";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list = CollectionsKt.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);
        new StartupRunner().runStartup();
        new ArrayTracer().trace();
        new TaskRunner().runTask();
    }
}
