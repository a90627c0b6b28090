/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort, then
 * calls sorters from other packages in a fixed order. Every recursion leaf in quickSort runs a
 * fixed sequence of calls on ByteSeededQuickSorter, MixedSorter and QuickSortNameRunner, so longer
 * lists make more of those calls. verifyQuickSort sorts nothing itself and only calls
 * BubbleSortSuite and ByteSeededQuickSorter.
 */
package sorting5;

import app.sorting6.ByteSeededQuickSorter;
import app.widget.QuickSortNameRunner;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting9.BubbleSortSuite;
import sorting9.MixedSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickSortCheck {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Sorts ascending between the inclusive indexes low and high. A range of zero or one element
     * ends the recursion in the else branch.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int partition = this.partition(arr, low, high);
            this.quickSort(arr, low, partition - 1);
            this.quickSort(arr, partition + 1, high);
        } else {
            ByteSeededQuickSorter byteSorter = new ByteSeededQuickSorter();
            byteSorter.sortClassNameBytes();
            byteSorter.sortClassNameBytes();
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.sortSplitWordsAlt();
            mixedSorter.sortClassNameBytes();
            QuickSortNameRunner runner = new QuickSortNameRunner();
            runner.bubbleSort();
            runner.sortByClassName();
        }
    }

    private final int partition(List<Integer> arr, int low, int high) {
        // The last element is the pivot. Values strictly smaller are swapped forward to store,
        // which ends as the pivot's final index, and values equal to the pivot stay on its right.
        int pivot = arr.get(high);
        int store = low;

        for(int k = low; k < high; ++k) {
            if (arr.get(k) < pivot) {
                this.swap(arr, store++, k);
            }
        }

        this.swap(arr, store, high);
        return store;
    }

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortClassNameBytes() {
        String name = QuickSortCheck.class.getCanonicalName();
        // The fallback name is used only when getCanonicalName returns null.
        if(name == null) {name = "PATERSON_HELMHOLTZ_AIRMAIL";}

        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        int count = bytes.length;

        for(int index = 0; index < count; ++index) {
            // The signed byte widens to int, so non-ASCII UTF-8 bytes become negative and sort
            // before all ASCII codes.
            int it = bytes[index];
            codes.add(it);
        }

        List<Integer> arr = CollectionsKt.toMutableList(codes);
        // An empty list passes high = -1 and goes straight to the else branch.
        this.quickSort(arr, 0, arr.size() - 1);
        (new QuickSortNameRunner()).sortByClassName();
        (new MixedSorter()).sortSplitWords();
        (new ByteSeededQuickSorter()).sortClassNameBytes();
        BubbleSortSuite suite = new BubbleSortSuite();
        suite.runMergeSort();
        suite.bubbleSort();
    }

    public final void verifyQuickSort() {
        (new BubbleSortSuite()).runHelperCalls();
        // Both calls go to the same instance.
        ByteSeededQuickSorter byteSorter = new ByteSeededQuickSorter();
        byteSorter.sortClassNameBytes();
        byteSorter.sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this constructor, which then delegates to the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
