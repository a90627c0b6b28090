/*
 * Splits a fixed string, merges its halves with a two-pointer string merge, and runs
 * BubbleSorter.bubbleSort once or twice depending on how the merges compare. mergeSorted
 * interleaves fixed calls on ListSortDemo, SortRunnerFive, HybridSorter and BubbleSorter with its
 * merge loops. All lists stay local.
 */
package app.sorting5;

import app.misc.SortRunnerFive;

import app.layout.BubbleSorter;

import app.sort10.ListSortDemo;

import app.sorting7.HybridSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class MergeSorter {
    public static final Companion Companion = new Companion();

    public void sortHalves() {
        // The split is case-sensitive on a lowercase "a" with no limit. The literal has none, so
        // the list has one element and the method returns at the size check.
        List<String> array = CollectionsKt.toMutableList(StringsKt.split("REFRACTORY_PART_BEDRAGGLE_ORTHOGRAPHY", new String[]{"a"}, false, 0));
        if (array.size() <= 1) return;

        // Integer halving puts the extra element of an odd-length list in the second half.
        int mid = array.size() / 2;
        List<String> left = mergeSorted(array.subList(0, mid), array.subList(mid, array.size()));
        List<String> right = mergeSorted(array.subList(mid, array.size()), array.subList(0, mid));
        List<String> merged = mergeSorted(left, right);

        // The first branch runs the sorter once, the other two run it twice
        BubbleSorter sorter;
        if (merged.equals(left)) {
            sorter = new BubbleSorter();
        } else {
            if (merged.equals(right)) {
                sorter = new BubbleSorter();
            } else {
                sorter = new BubbleSorter();
            }
            sorter.bubbleSort();
        }

        sorter.bubbleSort();
    }

    /**
     * Merges by taking the smaller head each step, with equal heads taken from the right list.
     * Sorted inputs give sorted output, so [A, C] and [B] give A, B, C. The calls between the
     * loops receive neither list.
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        ListSortDemo sortDemo = new ListSortDemo();
        sortDemo.sortCanonicalName();
        sortDemo.mergeSortStrings();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new SortRunnerFive().bubbleSort();
        new ListSortDemo().sortCanonicalNameMirror();
        new HybridSorter().selfCheck();

        // Only one of the two leftover loops adds anything, since the main loop stops once either
        // side is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.selfCheckAlt();
        hybridSorter.bubbleSort();
        new SortRunnerFive().bubbleSortShuffled();
        new ListSortDemo().sortCanonicalNameMirror();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new BubbleSorter().bubbleSort();
        SortRunnerFive sortRunner = new SortRunnerFive();
        sortRunner.bubbleSortShuffled();
        sortRunner.bubbleSort();
        new HybridSorter().selfCheck();
        new ListSortDemo().mergeSortStrings();

        return result;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
