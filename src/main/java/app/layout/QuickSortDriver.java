/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort and runs
 * fixed sequences of calls on QuickSorter, QuickSortLomuto, ListSorter, ProbeSorter and
 * SegmentSorter objects. runProbe and runMergeProbe make only such calls. runSortBytesProbe first
 * sorts the name bytes, whose result stays local, and then makes its calls.
 */
package app.layout;

import app.quicksort.QuickSortLomuto;

import app.sort3.QuickSorter;

import app.sort6.ProbeSorter;

import app.widget2.ListSorter;

import app.widget2.SegmentSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

public final class QuickSortDriver {
    public static final Companion Companion = new Companion();

    public void runProbe() {
        QuickSorter classNameSorter = new QuickSorter();
        classNameSorter.sortClassName();
        classNameSorter.sortPreachy();
        QuickSortLomuto lomutoSorter = new QuickSortLomuto();
        lomutoSorter.sortByClassName();
        lomutoSorter.sortByClassName();
    }

    /**
     * Recurses on both sides of the pivot. When a range has fewer than two elements, it runs the
     * ListSorter and ProbeSorter calls instead, so these run once per leaf range, including empty
     * ones.
     */
    private void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partitionRange(list, low, high);
            quickSortRange(list, low, pi - 1);
            quickSortRange(list, pi + 1, high);
        } else {
            ListSorter listSorter = new ListSorter();
            listSorter.bubbleSortInts();
            listSorter.sortStrings();
            ProbeSorter probeSorter = new ProbeSorter();
            probeSorter.sortProbe();
            probeSorter.sortProbe();
        }
    }

    /**
     * Returns the pivot's final index. Trace [5, 9, 7] with pivot 7: 5 stays at index 0 and i
     * becomes 1, while 9 is not less than 7. The pivot then swaps into index 1, giving [5, 7, 9]
     * and a return value of 1.
     */
    private int partitionRange(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swapRange(list, i, j);
                i++;
            }
        }

        swapRange(list, i, high);
        return i;
    }

    private void swapRange(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    public void runSortBytesProbe() {
        // Falls back to a fixed text when the class has no canonical name
        String name = QuickSortDriver.class.getCanonicalName();
        if (name == null) name = "MERCHANDISE_DACHSHUND_NOVAE";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Integer> array = new ArrayList(bytes.length);
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        // An empty byte list makes high = -1, which the low < high check turns into a single leaf
        // call.
        quickSortRange(list, 0, list.size() - 1);

        ProbeSorter probeSorter = new ProbeSorter();
        probeSorter.sortProbe();
        probeSorter.sortProbe();
        new QuickSortLomuto().sortByClassName();
        SegmentSorter segmentSorter = new SegmentSorter();
        segmentSorter.sortSegments();
        segmentSorter.sortSegments();
    }

    public void runMergeProbe() {
        SegmentSorter segmentSorter = new SegmentSorter();
        segmentSorter.sortSegments();
        segmentSorter.sortSegments();
        QuickSortLomuto lomutoSorter = new QuickSortLomuto();
        lomutoSorter.sortByClassName();
        lomutoSorter.sortByClassName();
        new ProbeSorter().sortProbe();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
