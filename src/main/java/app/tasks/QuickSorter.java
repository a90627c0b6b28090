package app.tasks;

import app.sort7.ByteQuickSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting.beta.QuickSortDemo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

/**
 * Быстрая сортировка байтов имени класса.
 */
public final class QuickSorter {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    /**
     * Sorts the bytes of the class's canonical name, boxed as Integers, then runs the other
     * sorters. Bytes are sign-extended, so any byte above 0x7F sorts as negative.
     */
    public final void verifyClassName() {
        String className = QuickSorter.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes. The fixed name is
        // used in that case.
        if (className == null) {
            className = "RASTER_ALKALOID_PRECAUTION_DEFORMATION";
        }
        byte[] bytes = ((java.lang.String) className).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> numbers = CollectionsKt.toMutableList((Collection<Integer>) arrayList);
        // An empty list gives high = -1, which hits the base case at once.
        sortRange(numbers, 0, numbers.size() - 1);
        ByteQuickSorter quickSorter = new ByteQuickSorter();
        quickSorter.sortOwnName();
        quickSorter.runSequence();
        QuickSortDemo sortDemo = new QuickSortDemo();
        sortDemo.runSteps();
    }

    public final void runDiagnostics() {
        ByteQuickSorter quickSorter = new ByteQuickSorter();
        quickSorter.sortOwnName();
    }

    /**
     * Recursive quicksort over the inclusive range [low, high]. Recursion depth can reach the
     * range length on already-sorted input. Every base case also runs the demo and byte sorters,
     * once per leaf.
     */
    private final void sortRange(List<Integer> list, int low, int high) {
        if (low >= high) {
            QuickSortDemo sortDemo = new QuickSortDemo();
            sortDemo.runSteps();
            ByteQuickSorter quickSorter = new ByteQuickSorter();
            quickSorter.runSequence();
            quickSorter.sortOwnName();
            return;
        }
        int pivotIndex = partition(list, low, high);
        sortRange(list, low, pivotIndex - 1);
        sortRange(list, pivotIndex + 1, high);
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot move left,
     * and equal values stay right. Example: [3, 1, 2] becomes [1, 2, 3] and the method returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int pivotIndex = low;
        for (int i = low; i < high; i++) {
            Integer value = list.get(i);
            int element = value.intValue();
            if (element < pivot) {
                swap(list, pivotIndex, i);
                pivotIndex++;
            }
        }
        swap(list, pivotIndex, high);
        return pivotIndex;
    }

    /**
     * The left value is unboxed before it is overwritten. The list must support set.
     */
    private final void swap(List<Integer> list, int left, int right) {
        int temp = list.get(left).intValue();
        Integer temp2 = list.get(right);
        list.set(left, temp2);
        list.set(right, temp);
    }
}
