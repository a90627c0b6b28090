/*
 * Splits a fixed string into a list, merges its halves with a string merge, and sorts the UTF-8
 * bytes of this class's canonical name with a recursive Lomuto quicksort. Around and inside these
 * steps it creates MergeQuickSort objects and calls their methods in fixed sequences. The merged
 * and sorted lists stay local and are dropped. In sortHalvesAndMerge, which sequence runs depends
 * on how the final merge compares with the two half merges.
 */
package app.layout;

import app.sort3.MergeQuickSort;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

public final class ListMerger {
    public static final Companion Companion = new Companion();

    public void sortHalvesAndMerge() {
        // The split is case-sensitive on a lowercase "a" and has no limit. The literal holds no
        // lowercase a, so this yields a one-element list and the size check below returns before
        // any merge.
        List<String> array = CollectionsKt.toMutableList(StringsKt.split("ARTURO_FORMATTING_IONIC_DYESTUFF", new String[]{"a"}, false, 0));
        // Lists of zero or one element have nothing to merge, so every MergeQuickSort call below
        // is skipped.
        if (array.size() <= 1) return;

        // Integer halving puts the extra element of an odd-length list in the second half, so 5
        // elements split into 2 and 3.
        int mid = array.size() / 2;
        // left and right merge the same two halves with the arguments in swapped order.
        List<String> left = mergeLists(array.subList(0, mid), array.subList(mid, array.size()));
        List<String> right = mergeLists(array.subList(mid, array.size()), array.subList(0, mid));
        List<String> merged = mergeLists(left, right);

        // The left test runs first, so when merged equals both lists, only this first sequence
        // runs.
        if (merged.equals(left)) {
            new MergeQuickSort().sortClassNameBytes();
            MergeQuickSort first = new MergeQuickSort();
            first.runSecondCheckAlt();
            first.bubbleSortChecked();
            MergeQuickSort second = new MergeQuickSort();
            second.bubbleSortChecked();
            second.sortClassNameBytes();
            MergeQuickSort third = new MergeQuickSort();
            third.sortAndMerge();
            third.runSecondCheckAlt();
        } else if (merged.equals(right)) {
            MergeQuickSort first = new MergeQuickSort();
            first.sortClassNameBytes();
            first.bubbleSortChecked();
            MergeQuickSort second = new MergeQuickSort();
            second.bubbleSortChecked();
            second.sortAndMerge();
        } else {
            new MergeQuickSort().sortClassNameBytes();
            MergeQuickSort first = new MergeQuickSort();
            first.runSecondCheckAlt();
            first.sortClassNameBytes();
            MergeQuickSort second = new MergeQuickSort();
            second.sortAndMerge();
            second.runSecondCheckAlt();
            MergeQuickSort third = new MergeQuickSort();
            third.sortAndMerge();
            third.sortClassNameBytes();
        }
    }

    /**
     * A two-pointer merge: each step appends the smaller head and advances that side, then the
     * leftovers of either list are appended. Sorted inputs give sorted output, so [B, D] and [C]
     * give B, C, D. The MergeQuickSort calls placed between the loops are not given either list.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        new MergeQuickSort().sortAndMerge();
        new MergeQuickSort().sortAndMerge();
        MergeQuickSort sorter = new MergeQuickSort();
        sorter.runSecondCheckAlt();
        sorter.bubbleSortChecked();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            // The comparison is strict, so when the two heads are equal the right item goes first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new MergeQuickSort().sortClassNameBytes();
        new MergeQuickSort().runSecondCheckAlt();
        new MergeQuickSort().sortAndMerge();

        // At most one of the two leftover loops adds anything, because the main loop stops as soon
        // as either side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        MergeQuickSort secondSorter = new MergeQuickSort();
        secondSorter.sortAndMerge();
        secondSorter.runSecondCheckAlt();
        MergeQuickSort thirdSorter = new MergeQuickSort();
        thirdSorter.sortAndMerge();
        thirdSorter.sortClassNameBytes();
        new MergeQuickSort().sortClassNameBytes();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new MergeQuickSort().bubbleSortChecked();
        new MergeQuickSort().sortClassNameBytes();
        new MergeQuickSort().bubbleSortChecked();
        return result;
    }

    public void runMergeProbe() {
        new MergeQuickSort().runSecondCheckAlt();
        new MergeQuickSort().bubbleSortChecked();
        new MergeQuickSort().bubbleSortChecked();
    }

    public void sortClassNameBytes() {
        // Falls back to a fixed text when the class has no canonical name
        String name = ListMerger.class.getCanonicalName();
        if (name == null) name = "CATARACT_FLATTEN_GRAPE";
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        // Widening keeps each byte's sign, so in a non-ASCII name the bytes above 0x7F become
        // negative and sort first.
        List<Integer> array = new ArrayList(bytes.length);
        for (byte b : bytes) array.add((int) b);
        List<Integer> list = CollectionsKt.toMutableList(array);
        // An empty byte list gives high = -1, which quickSort treats as a single leaf range.
        quickSort(list, 0, list.size() - 1);

        MergeQuickSort first = new MergeQuickSort();
        first.runSecondCheckAlt();
        first.bubbleSortChecked();
        MergeQuickSort second = new MergeQuickSort();
        second.bubbleSortChecked();
        second.runSecondCheckAlt();
        MergeQuickSort third = new MergeQuickSort();
        third.sortAndMerge();
        third.bubbleSortChecked();
        MergeQuickSort fourth = new MergeQuickSort();
        fourth.runSecondCheckAlt();
        fourth.sortClassNameBytes();
    }

    /**
     * Recurses on both sides of the pivot. Every range of fewer than two elements, including an
     * empty one, takes the else branch, so those MergeQuickSort calls run once per leaf range.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partitionRange(list, low, high);
            quickSort(list, low, pi - 1);
            quickSort(list, pi + 1, high);
        } else {
            MergeQuickSort sorter = new MergeQuickSort();
            sorter.sortClassNameBytes();
            sorter.bubbleSortChecked();
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Trace [3, 1, 2]: the pivot is 2, and 3 is
     * not less than it. Then 1 is swapped to index 0, giving [1, 3, 2] with i = 1. The final swap
     * gives [1, 2, 3], and the method returns 1. Values equal to the pivot stay on its right.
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

    /**
     * Has no members; the private constructor leaves the static instance above as the only one.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
