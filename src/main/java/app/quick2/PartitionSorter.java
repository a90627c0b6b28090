/*
 * Holds three copies of a recursive Lomuto quicksort that differ only in the calls made at each
 * base case. Three public methods each turn the UTF-8 bytes of this class's canonical name into
 * ints and sort them in place with one copy: sortByName with quickSort, sortByNameSecond with
 * quickSortSecond, and sortByNameThird with quickSortThird. Each then makes fixed calls into
 * StepRunner, SortRunner and MergeSorter2, and finish() only calls those helpers. No fields hold
 * state.
 */
package app.quick2;

import app.sort13.MergeSorter2;
import app.sort13.StepRunner;
import app.sort4.SortRunner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public final class PartitionSorter {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Values strictly below arr[high] move to the front and the pivot lands at the returned index,
     * so values equal to the pivot end up to its right. For [4, 2, 4] the pivot is 4, the first 4
     * stays, 2 swaps to index 0, giving [2, 4, 4] and i = 1.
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

    /**
     * Sorts the inclusive range [low, high]; each empty or one-element range reaches the else
     * branch, so the MergeSorter2 calls run once per leaf of the recursion, a count that depends
     * on the input order.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = this.partition(arr, low, high);
            this.quickSort(arr, low, pi - 1);
            this.quickSort(arr, pi + 1, high);
         } else {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sortHalves();
            sorter.runSteps();
        }
    }

    /**
     * Needs a list that supports set; a null element would throw NullPointerException on unboxing.
     */
    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Same algorithm as quickSort; only the base case differs, running StepRunner.run twice and
     * then MergeSorter2.runSteps.
     */
    private final void quickSortSecond(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = this.partitionSecond(arr, low, high);
            this.quickSortSecond(arr, low, pi - 1);
            this.quickSortSecond(arr, pi + 1, high);
         } else {
            StepRunner stepRunner = new StepRunner();
            stepRunner.run();
            stepRunner.run();
            (new MergeSorter2()).runSteps();
        }
    }

    /**
     * Same partition rule as partition, routed through swapSecond.
     */
    private final int partitionSecond(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swapSecond(arr, i, j);
                ++i;
            }
        }

        this.swapSecond(arr, i, high);
        return i;
    }

    private final void swapSecond(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Same algorithm again; its base case makes five calls across StepRunner, SortRunner and
     * MergeSorter2.
     */
    private final void quickSortThird(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = this.partitionThird(arr, low, high);
            this.quickSortThird(arr, low, pi - 1);
            this.quickSortThird(arr, pi + 1, high);
         } else {
            (new StepRunner()).run();
            SortRunner sortRunner = new SortRunner();
            sortRunner.run();
            sortRunner.run();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.runSteps();
            sorter.sortHalves();
        }
    }

    private final int partitionThird(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swapThird(arr, i, j);
                ++i;
            }
        }

        this.swapThird(arr, i, high);
        return i;
    }

    private final void swapThird(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Builds the int list from the canonical name and sorts it in place with quickSort, then makes
     * fixed helper calls; the sorted list stays local.
     */
    public final void sortByName() {
        String name = PartitionSorter.class.getCanonicalName();
        if (name == null) {
            name = "INCANTATION_NEOCLASSIC_LIMP_SEDGE";
        }

        // Sort the bytes of the class name as integers
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection codes = new ArrayList(bytes.length);
        int index = 0;

        for(int length = bytes.length; index < length; ++index) {
            byte value = bytes[index];
            // Signed bytes widen to ints, so a byte at or above 0x80 would become negative; this
            // ASCII name gives only values 0 to 127.
            codes.add((int) value);
        }

        List values = CollectionsKt.toMutableList(codes);
        // An empty list would pass high = -1, which quickSort treats as a base case.
        this.quickSort(values, 0, values.size() - 1);
        StepRunner stepRunner = new StepRunner();
        stepRunner.run();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        MergeSorter2 sorter = new MergeSorter2();
        sorter.sortHalves();
        sorter.bubbleSort();
        (new StepRunner()).run();
    }

    /**
     * Same conversion as sortByName, but sorted with quickSortThird and followed by three calls.
     */
    public final void sortByNameThird() {
        String name = PartitionSorter.class.getCanonicalName();
        if (name == null) {
            name = "BUCKETFUL_SWANSON_DUPE_ENDOGENOUS";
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
        this.quickSortThird(values, 0, values.size() - 1);
        (new StepRunner()).run();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
    }

    /**
     * Same conversion again, sorted with quickSortSecond and followed by a single SortRunner call.
     */
    public final void sortByNameSecond() {
        String name = PartitionSorter.class.getCanonicalName();
        if (name == null) {
            name = "SCAFFOLD_MASTODON_INADMISSIBLE";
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
        this.quickSortSecond(values, 0, values.size() - 1);
        (new SortRunner()).run();
    }

    /**
     * Three fixed helper calls; nothing is sorted here.
     */
    public final void finish() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        (new MergeSorter2()).sortHalves();
    }
}
