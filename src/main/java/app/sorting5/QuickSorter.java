/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort and then
 * calls SortChecker's sortTestAlt and sortTest on several instances. runSortSteps makes only
 * SortChecker calls. Each leaf range of the recursion also runs SortChecker calls, so their count
 * depends on how the bytes partition. The sorted list stays local.
 */
package app.sorting5;

import app.sorting7.SortChecker;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class QuickSorter {
    public static final Companion Companion = new Companion();

    public void sortClassNameBytes() {
        // Falls back to a fixed text when the class has no canonical name
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) name = "BLOTCH_CARLTON_INTERFEROMETER";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        // Widening keeps each byte's sign, so bytes above 0x7F become negative and sort before
        // ASCII bytes.
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        quickSortRange(list, 0, list.size() - 1);

        SortChecker checker = new SortChecker();
        checker.sortTestAlt();
        checker.sortTest();
        SortChecker secondChecker = new SortChecker();
        secondChecker.sortTestAlt();
        secondChecker.sortTest();
        new SortChecker().sortTest();
        SortChecker thirdChecker = new SortChecker();
        thirdChecker.sortTestAlt();
        thirdChecker.sortTest();
    }

    /**
     * Ranges with low >= high take the else branch, including the range 0..-1 that an empty name
     * would give.
     */
    private void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partitionRange(list, low, high);
            quickSortRange(list, low, pi - 1);
            quickSortRange(list, pi + 1, high);
        } else {
            SortChecker checker = new SortChecker();
            checker.sortTestAlt();
            checker.sortTest();
            new SortChecker().sortTestAlt();
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Trace [4, 2, 6, 3]: the pivot is 3, so only
     * 2 moves, to index 0. The pivot then swaps into index 1, giving [2, 3, 6, 4], and the method
     * returns 1.
     */
    private int partitionRange(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swapElements(list, i, j);
                i++;
            }
        }

        swapElements(list, i, high);
        return i;
    }

    private void swapElements(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public void runSortSteps() {
        SortChecker checker = new SortChecker();
        checker.sortTest();
        checker.sortTestAlt();
        new SortChecker().sortTestAlt();
        new SortChecker().sortTest();
        SortChecker secondChecker = new SortChecker();
        secondChecker.sortTest();
        secondChecker.sortTestAlt();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
