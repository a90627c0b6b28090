/*
 * Sorts the UTF-8 bytes of this class's canonical name into ascending order with an in-place
 * quicksort, then makes a fixed series of calls on Sorter, KeyMergeSorter and SortSuite objects.
 * sortClassNameBytes builds the byte list and hands it to quickSort. quickSort splits each range
 * with partition, and partition moves elements through swap.
 */
package app.sorting;

import app.merge4.Sorter;
import app.sort18.SortSuite;
import java.util.ArrayList;
import java.util.List;
import sorting4.KeyMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class IntQuickSorter {

    public static final Companion Companion = new Companion();

    /**
     * Recurses on the ranges on either side of the pivot's final slot. A range with low >= high
     * takes the else branch instead of recursing. Examples are a single element, or the empty
     * range left when the pivot lands at an end.
     */
    private void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(values, low, high);
            quickSort(values, low, pivotIndex - 1);
            quickSort(values, pivotIndex + 1, high);
        } else {
            Sorter sorter = new Sorter();
            sorter.sortHalves();
            sorter.sortHalves();
            new KeyMergeSorter().sortFixedKey();
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot. Every smaller value is moved before index i,
     * then the pivot is swapped into slot i, so [low, i) is below the pivot and (i, high] is not.
     * Example: [3, 1, 2] with low 0 and high 2 swaps 1 to the front, then swaps 2 into index 1,
     * giving [1, 2, 3] and returning 1.
     */
    private int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            int current = values.get(j).intValue();
            if (current < pivot) {
                swap(values, i, j);
                i++;
            }
        }
        swap(values, i, high);
        return i;
    }

    /**
     * The left value is read as an int before it is overwritten, so it can still be written into
     * the right slot.
     */
    private void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left).intValue();
        values.set(left, values.get(right));
        values.set(right, Integer.valueOf(temp));
    }

    public void sortClassNameBytes() {
        String className = IntQuickSorter.class.getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, so a fixed fallback name
        // supplies the bytes in that case.
        if (className == null) {
            className = "FURTHERMORE_OBELISK_AVOCATE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so any non-ASCII UTF-8 byte becomes a negative Integer and
            // sorts before every ASCII value.
            values.add(Integer.valueOf(bytes[i]));
        }
        List<Integer> list = CollectionsKt.toMutableList(values);
        // For an empty byte array, high is -1, so quickSort partitions nothing.
        quickSort(list, 0, list.size() - 1);

        KeyMergeSorter keyMergeSorter = new KeyMergeSorter();
        keyMergeSorter.sortFixedKey();
        keyMergeSorter.sortFixedKey();
        new Sorter().sortHalves();
        SortSuite suite = new SortSuite();
        suite.runChainedPass();
        suite.runAltPass();
        Sorter sorter = new Sorter();
        sorter.sortHalves();
        sorter.sortHalves();
    }

    /** Empty companion holder. */
    public static final class Companion {
        private Companion() {}
    }

}
