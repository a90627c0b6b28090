/*
 * Sorts integer lists in place with a recursive Lomuto quicksort, and merges two sorted string
 * lists into a new list, with helper sorter and view calls placed around each step. sortNameBytes
 * quicksorts the UTF-8 byte values of the class's canonical name. sortWords splits a fixed
 * literal, merges its halves in both orders, then merges those two results. It picks its final
 * helper calls by comparing the merged list with each intermediate list. The class has no instance
 * fields, so all sorting state travels through the list arguments.
 */
package app.sort21;

import kotlin.collections.CollectionsKt;
import app.merge3.QuickSortTask;
import app.sorting9.IntQuickSorter;
import steps.StepSorter;
import views.SortView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HybridSorter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A null element throws NullPointerException at intValue.
     */
    private final void swap(List<Integer> list, int first, int second) {
        int temp = list.get(first).intValue();
        list.set(first, list.get(second));
        list.set(second, temp);
    }

    /**
     * Indices low..store-1 always hold values strictly below the pivot taken from high, so values
     * equal to the pivot stay to its right; the final swap puts the pivot at store, its sorted
     * index. Example [3,1,2] with 0 and 2: only 1 moves, to index 0, then swapping indices 1 and 2
     * gives [1,2,3] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int store = low;
        int scan = low;
        while (scan < high) {
            if (list.get(scan).intValue() < pivot) {
                swap(list, store, scan);
                store++;
            }
            scan++;
        }
        swap(list, store, high);
        return store;
    }

    /**
     * The returned pivot index is already final, so both recursive calls exclude it; on already
     * sorted input the recursion depth grows with the range length.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            // Reached for every empty or one-element range, so these calls run once per base case,
            // many times per sort.
            IntQuickSorter intSorter = new IntQuickSorter();
            intSorter.bubbleSort();
            intSorter.runDemo();
            QuickSortTask task = new QuickSortTask();
            task.bubbleSort();
            task.sortClassNameBytes();
            StepSorter stepSorter = new StepSorter();
            stepSorter.runSortSteps();
            stepSorter.sortClassNameBytes();
        }
    }

    /**
     * Builds a new list and leaves both inputs unchanged; the result is in String.compareTo order
     * only if both inputs already are.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        int remaining;
        ArrayList res = new ArrayList();
        new StepSorter().sortClassNameBytes();
        new SortView().show();
        IntQuickSorter intSorter = new IntQuickSorter();
        intSorter.runSortDemo();
        intSorter.bubbleSort();
        QuickSortTask task = new QuickSortTask();
        task.bubbleSort();
        task.sortClassNameBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftWord = left.get(leftIndex);
            String rightWord = right.get(rightIndex);
            // Strict less-than sends ties to the right list, so of two equal words the one from
            // right is added first.
            if (leftWord.compareTo(rightWord) < 0) {
                res.add(leftWord);
                leftIndex++;
            } else {
                res.add(rightWord);
                rightIndex++;
            }
        }
        SortView view = new SortView();
        view.show();
        view.show();
        // When the first loop ends at least one list is used up, so at most one of the two tail
        // loops adds anything.
        remaining = leftIndex;
        while (remaining < left.size()) {
            res.add(left.get(remaining));
            remaining++;
        }
        QuickSortTask nextTask = new QuickSortTask();
        nextTask.bubbleSort();
        nextTask.sortClassNameBytes();
        while (rightIndex < right.size()) {
            res.add(right.get(rightIndex));
            rightIndex++;
        }
        SortView lastView = new SortView();
        lastView.show();
        lastView.show();
        IntQuickSorter lastIntSorter = new IntQuickSorter();
        lastIntSorter.runDemo();
        lastIntSorter.bubbleSort();
        return res;
    }

    public final void sortNameBytes() {
        // getCanonicalName returns null for local or anonymous classes; this top-level class has
        // one, so the fallback literal is not used here.
        String name = HybridSorter.class.getCanonicalName();
        if (name == null) {
            name = "VIVISECTION_FREEZE_MIMESIS";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arr = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            arr.add(Integer.valueOf(bytes[index]));
        }
        List data = CollectionsKt.toMutableList(arr);
        quickSort(data, 0, data.size() - 1);
        QuickSortTask task = new QuickSortTask();
        task.sortClassNameBytes();
        task.bubbleSort();
        new StepSorter().runSortSteps();
        new SortView().show();
    }

    public final void finish() {
        new SortView().show();
        new QuickSortTask().sortClassNameBytes();
        new IntQuickSorter().runDemo();
    }

    public final void sortWords() {
        // The delimiter is lowercase "a" while the literal holds only capitals and underscores, so
        // split returns a one-element list and the size check below returns early.
        List words = CollectionsKt.toMutableList(StringsKt.split("BEMAN_WYSIWYG_PECAN_PROPIONATE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List lefts = mergeSorted(words.subList(0, mid), words.subList(mid, size));
        List rights = mergeSorted(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSorted(lefts, rights);
        // merged holds every word twice, so its size is double that of lefts or rights; areEqual
        // compares with List.equals, element by element.
        if (Intrinsics.areEqual(merged, lefts)) {
            StepSorter stepSorter = new StepSorter();
            stepSorter.sortClassNameBytes();
            stepSorter.runSortSteps();
            IntQuickSorter intSorter = new IntQuickSorter();
            intSorter.runSortDemo();
            intSorter.runDemo();
            new SortView().show();
            return;
        }
        if (Intrinsics.areEqual(merged, rights)) {
            new SortView().show();
            StepSorter stepSorter = new StepSorter();
            stepSorter.runSortSteps();
            stepSorter.sortClassNameBytes();
        } else {
            new StepSorter().sortClassNameBytes();
            QuickSortTask task = new QuickSortTask();
            task.sortClassNameBytes();
            task.bubbleSort();
        }
    }
}
