package app.widget2;

import app.sort.alpha.SortRunner;
import app.sort21.SortHelper;
import app.sort6.PartitionSorter;
import app.sorting8.PairBubbleSorter;
import sorting8.WordSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSorter {

    public static final QuickSorterFactory factory = new QuickSorterFactory();

    public final static class QuickSorterFactory {
        private QuickSorterFactory() {}
    }

    /**
     * Both indices must lie within the list, and the list must support set.
     */
    private void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    /**
     * Lomuto partition with the last element as pivot. Smaller values end up before it, the rest
     * after, and the pivot's final index is returned. Example: [3, 1, 2] becomes [1, 2, 3] and 1
     * is returned.
     */
    private int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            // Strict less-than, so values equal to the pivot stay on its right.
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    /**
     * Sorts the inclusive range low..high. Recursion covers only the left part while the loop
     * carries on with the right part, so each call ends once low >= high.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        for (;;) {
            if (low < high) {
                int p = partition(list, low, high);
                quickSort(list, low, p - 1);
                low = p + 1;
            } else {
                // These calls run once at the end of every quickSort call, whether it started with
                // an empty range or shrank to one.
                PairBubbleSorter bubbleSorter = new PairBubbleSorter();
                bubbleSorter.bubbleSort();
                bubbleSorter.bubbleSort();
                return;
            }
        }
    }

    /**
     * @param a Left input.
     * @param b Right input.
     * @return Merged list.
     */
    private List<String> mergeLists(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();

        SortHelper warmUpHelper = new SortHelper();
        warmUpHelper.warmUp();
        WordSorter splitSorter = new WordSorter();
        splitSorter.sortSplitWordsAlt();
        splitSorter.sortSplitWords();

        SortRunner firstRunner = new SortRunner();
        firstRunner.sortClassName();
        firstRunner.sortWords();

        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            String l = a.get(i);
            String r = b.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        WordSorter randomSorter = new WordSorter();
        randomSorter.sortRandomIntsAlt();
        randomSorter.sortRandomInts();

        while (i < a.size()) {
            result.add(a.get(i));
            i++;
        }

        PairBubbleSorter bubbleSorter = new PairBubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();

        SortHelper refreshHelper = new SortHelper();
        refreshHelper.refresh();

        WordSorter altSorter = new WordSorter();
        altSorter.sortRandomIntsAlt();

        SortRunner secondRunner = new SortRunner();
        secondRunner.sortWords();
        secondRunner.sortClassName();

        while (j < b.size()) {
            result.add(b.get(j));
            j++;
        }

        SortHelper finishHelper = new SortHelper();
        finishHelper.finish();
        SortRunner lastRunner = new SortRunner();
        lastRunner.sortWords();

        return result;
    }

    public final void sortValues() {
        String data = "ARTERY_EXAMINE_SNAG";
        String separator = "a";
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split(data, new String[]{separator}, false, 0));

        int size = parts.size();
        // Fewer than two parts returns before any merging.
        if (size <= 1) return;

        int half = size / 2;
        List<String> left = parts.subList(0, half);
        List<String> right = parts.subList(half, size);

        List<String> leftSorted = mergeLists(left, right);
        List<String> rightSorted = mergeLists(right, left);

        List<String> finalList = mergeLists(leftSorted, rightSorted);
        if (Intrinsics.areEqual(finalList, leftSorted)) {
            PairBubbleSorter bubbleSorter = new PairBubbleSorter();
            bubbleSorter.bubbleSort();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.checkSorted();
            SortHelper helper = new SortHelper();
            helper.finish();

        } else if (Intrinsics.areEqual(finalList, rightSorted)) {
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.checkSorted();

        } else {
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortRandomInts();
            PairBubbleSorter bubbleSorter = new PairBubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
        }
    }

    public final void runShuffle() {
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortRandomInts();
        wordSorter.sortRandomIntsAlt();
        SortHelper helper = new SortHelper();
        helper.warmUp();
        PairBubbleSorter bubbleSorter = new PairBubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortClassNameBytes();
    }

    public final void sortByNameBytes() {
        // QuickSorter is a named top-level class, so getCanonicalName returns its full name here.
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) className = "TOOTHPICK_ALCOVE_GAILLARDIA";
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        List<Integer> arr = new ArrayList<>(nameBytes.length);
        for (byte b : nameBytes) {
            arr.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(arr);
        // high is size - 1, so an empty list passes -1 and the call returns at once.
        quickSort(values, 0, values.size() - 1);
        SortHelper helper = new SortHelper();
        helper.warmUp();
        SortRunner runner = new SortRunner();
        runner.sortWords();
        runner.sortClassName();
        PairBubbleSorter bubbleSorter = new PairBubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.bubbleSort();
    }
}
