/*
 * Splits a fixed underscore-separated string on a lowercase "a" and halves the resulting word
 * list. It merges the halves with a two-pointer string merge, calling other sorter classes before,
 * between and after the merge loops. sortVital is the public entry: it calls the private
 * mergeLists three times, then picks one of three groups of further calls by comparing the final
 * merge with earlier results. No state is shared between calls; each run builds its own lists and
 * helper objects.
 */
package app.sort4;

import app.mergesort3.IntSortTasks;
import app.sort12.PassSorter;
import app.start.MultiSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting2.SelfCheckRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * MergeSorter sorts that are sorts mixed, starting with a crude merge, then sorting with different sorting runners.
 */
public final class MergeSorter {
    /**
     * Holds the class's single Companion instance, built through the marker constructor; the
     * Companion itself has no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * MergeSorter merge lists
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        // Merges two lists by repeatedly taking the smaller head of left and right, so the result
        // is in order only when both inputs already are. Neither input is changed, and the new
        // list ends up with left.size() + right.size() elements.
        List<String> merged = new ArrayList<>();
        // i and j are read positions in left and right. Each only moves forward, so every element
        // is copied exactly once.
        int i = 0, j = 0;

        PassSorter passSorter = new PassSorter();
        passSorter.bubbleSort();
        SelfCheckRunner checkRunner = new SelfCheckRunner();
        checkRunner.runChecks();
        checkRunner.runChecks();
        MultiSorter multiSorter = new MultiSorter();
        multiSorter.sortThird();
        multiSorter.sortFirst();
        IntSortTasks tasks = new IntSortTasks();
        tasks.sortClassNameBytes();
        tasks.sortClassNameBytes();

        // A tie (compareTo returns 0) takes the right element first. For example, left [b] and
        // right [b] copies right's b here, then the tail loop copies left's b.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }

        // The main loop stops as soon as one list is used up, so at most one of the two tail loops
        // below copies anything.
        MultiSorter midMultiSorter = new MultiSorter();
        midMultiSorter.sortFirst();
        midMultiSorter.sortSecond();
        while (i < left.size()) merged.add(left.get(i++));
        IntSortTasks midTasks = new IntSortTasks();
        midTasks.sortClassNameBytes();
        midTasks.sortClassNameBytes();
        PassSorter midPassSorter = new PassSorter();
        midPassSorter.bubbleSort();
        midPassSorter.bubbleSort();

        while (j < right.size()) merged.add(right.get(j++));
        PassSorter lastPassSorter = new PassSorter();
        lastPassSorter.bubbleSort();

        MultiSorter lastMultiSorter = new MultiSorter();
        lastMultiSorter.sortThird();
        lastMultiSorter.sortSecond();
        IntSortTasks lastTasks = new IntSortTasks();
        lastTasks.sortClassNameBytes();
        lastTasks.sortClassNameBytes();

        return merged;
    }

    /**
     * MergeSorter run a merge sort
     */
    public final void sortVital() {
        // The input is a constant, so every call does the same work.
        String input = "VITAL_ANGEL_BEAUTIFY";
        // split is case-sensitive here (ignoreCase false), and limit 0 puts no cap on the number
        // of pieces. A string without the delimiter comes back as a one-element list.
        List<String> data = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = data.size();
        // With zero or one word there is nothing to merge, so the method returns before any helper
        // is called.
        if (n <= 1) return;

        // left and right are subList views that share data's storage and are only read below. For
        // n = 5, left holds indices 0–1 and right holds 2–4.
        List<String> left = data.subList(0, n / 2);
        List<String> right = data.subList(n / 2, n);

        // Both calls merge the same two halves in swapped order, so sortedLeft and sortedRight
        // each hold all n words. Merging those two gives finalSorted with every word twice, 2n
        // elements in all.
        List<String> sortedLeft = mergeLists(left, right);
        List<String> sortedRight = mergeLists(right, left);
        List<String> finalSorted = mergeLists(sortedLeft, sortedRight);

        // areEqual is null-safe and delegates to List.equals, which requires equal sizes and equal
        // elements in the same order.
        if (Intrinsics.areEqual(finalSorted, sortedLeft)) {
            IntSortTasks tasks = new IntSortTasks();
            tasks.sortClassNameBytes();
            tasks.sortClassNameBytes();
            SelfCheckRunner checkRunner = new SelfCheckRunner();
            checkRunner.runChecks();
            checkRunner.runChecks();
            MultiSorter multiSorter = new MultiSorter();
            multiSorter.sortSecond();
            PassSorter passSorter = new PassSorter();
            passSorter.bubbleSort();
            passSorter.bubbleSort();
        } else if (Intrinsics.areEqual(finalSorted, sortedRight)) {
            SelfCheckRunner checkRunner = new SelfCheckRunner();
            checkRunner.runChecks();
        } else {
            SelfCheckRunner checkRunner = new SelfCheckRunner();
            checkRunner.runChecks();
            checkRunner.runChecks();
        }
    }

    /**
     * Has a private no-arg constructor and a public one that ignores its DefaultConstructorMarker
     * argument; the outer class uses the public one to build its static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
