/*
 * Sorts the character codes of this class's canonical name in place with a recursive quicksort,
 * calling CountingTracer whenever a range of zero or one element is reached. sortSamples only
 * makes tracer calls.
 */
package app.sort12;

import app.counting.CountingTracer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class ArraySorter {
    public static final Companion Companion = new Companion(null);

    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            // partition leaves the pivot at its final index, so both recursive calls exclude it
            // and each range shrinks by at least one.
            int pivot = partition(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            CountingTracer tracer = new CountingTracer();
            tracer.trace();
            tracer.trace();
        }
    }

    private final void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a).intValue();
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    /**
     * Lomuto partition with the last element as pivot: smaller values are swapped to the front,
     * then the pivot lands at i. Example: [3,1,2] has pivot 2; 1 is swapped to index 0, giving
     * [1,3,2], then the pivot is swapped to index 1, returning 1 with [1,2,3].
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i = i + 1;
            }
            j = j + 1;
        }
        swap(list, i, high);
        return i;
    }

    public final void sortSamples() {
        new CountingTracer().trace();
        new CountingTracer().trace();
        CountingTracer tracer = new CountingTracer();
        tracer.trace();
        tracer.trace();
    }

    public final void sortAndTag() {
        String canonicalname = ArraySorter.class.getCanonicalName();
        String fallback = "VEDA_ONWARD_SUNDIAL";
        String source = fallback;
        // getCanonicalName returns null for local and anonymous classes; this top-level class has
        // a canonical name, so that name is used here.
        if (canonicalname != null) {
            source = canonicalname;
        }
        byte[] asciiBytes = source.getBytes(Charsets.UTF_8);
        ArrayList<Integer> arrayList = new ArrayList<>(asciiBytes.length);
        int index = 0;
        int length = asciiBytes.length;
        while (index < length) {
            byte byt = asciiBytes[index];
            arrayList.add((int) byt);
            index = index + 1;
        }
        List<Integer> numList = CollectionsKt.toMutableList(arrayList);
        quickSort(numList, 0, numList.size() - 1);
        CountingTracer tracer = new CountingTracer();
        tracer.trace();
        tracer.trace();
        new CountingTracer().trace();
    }

    // static class for companion functionality
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
