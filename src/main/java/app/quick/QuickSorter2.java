/*
 * Converts the UTF-8 bytes of this class's canonical name to ints, sorts them in place with a
 * recursive Lomuto quicksort, then makes fixed calls into MergeSortRunner and
 * app.sort10.MergeSorter. The quicksort's base case calls sortThirdPass once for every empty or
 * single-element range.
 */
package app.quick;

import app.misc.MergeSortRunner;
import app.sort10.MergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class QuickSorter2 {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The MergeSorter used in the base case is app.sort10.MergeSorter by import, not the app.quick
     * class of the same name.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = this.partition(arr, low, high);
            this.quickSort(arr, low, pi - 1);
            this.quickSort(arr, pi + 1, high);
         } else {
            (new MergeSorter()).sortThirdPass();
        }
    }

    /**
     * For [5, 9, 7] the pivot is 7: 5 stays in front, 9 does not move, and the final swap gives
     * [5, 7, 9] and returns 1.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swap(arr, i, j);
                ++i;
            }
        }

        this.swap(arr, i, high);
        return i;
    }

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortClassNameBytes() {
        String name = QuickSorter2.class.getCanonicalName();
        // Only local or anonymous classes have a null canonical name, so this top-level class
        // always supplies its real name here.
        if (name == null) {
            name = "DOSTOEVSKY_URANIUM_HECKMAN";
        }

        // Sort the bytes of the class name as integers
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection codes = new ArrayList(bytes.length);
        int index = 0;

        for(int length = bytes.length; index < length; ++index) {
            byte value = bytes[index];
            codes.add((int) value);
        }

        List values = CollectionsKt.toMutableList(codes);
        this.quickSort(values, 0, values.size() - 1);
        MergeSortRunner runner = new MergeSortRunner();
        runner.mergeSort();
        runner.bubbleSort();
        (new MergeSorter()).sortSecondPass();
        (new MergeSorter()).sortSecondPass();
        MergeSortRunner secondRunner = new MergeSortRunner();
        secondRunner.mergeSort();
        secondRunner.bubbleSort();
    }
}
