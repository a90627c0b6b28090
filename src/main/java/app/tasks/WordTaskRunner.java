/*
 * Runs word merges and sorting steps on new MixedSorter, MergeSorter3 and BubbleRunner instances,
 * and each of those calls takes no arguments. sortWords splits a fixed string on a case-sensitive
 * "a", merges the halves in both orders with mergeWords and merges the two results. It then picks
 * one of three call sequences by comparing the outcome with each. mergeWords is a two-pointer
 * merge with calls to those classes between its loops.
 */
package app.tasks;

import app.bubblesort.MixedSorter;
import app.order.MergeSorter3;
import app.sort13.BubbleRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WordTaskRunner {
    public static final Companion Companion = new Companion();

    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("HANDSOME_PARALLELEPIPED_INEFFICACY_UTILE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division gives the second half the extra word, and size >= 2 here keeps both
        // halves non-empty.
        int mid = size / 2;
        List<String> leftFirst = mergeWords(words.subList(0, mid), words.subList(mid, size));
        List<String> rightFirst = mergeWords(words.subList(mid, size), words.subList(0, mid));
        List<String> combined = mergeWords(leftFirst, rightFirst);
        // combined has 2 * size words. A match with leftFirst runs two MixedSorter calls, a match
        // with rightFirst runs mergeSortMain, and anything else runs five calls across four new
        // instances.
        if (Intrinsics.areEqual(combined, leftFirst)) {
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.bubbleSortB();
            mixedSorter.bubbleSortC();
        } else if (Intrinsics.areEqual(combined, rightFirst)) {
            new MixedSorter().mergeSortMain();
        } else {
            new MixedSorter().bubbleSortB();
            new MergeSorter3().runMergeStep();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runStepsReversed();
            bubbleRunner.bubbleSort();
            new MergeSorter3().runMergeStep();
        }
    }

    private final List<String> mergeWords(List<String> left, List<String> right) {
        int i = 0;
        int j = 0;
        ArrayList merged = new ArrayList();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortNames();
        mergeSorter3.bubbleSort();
        while (true) {
            // Leaves the loop once either side is exhausted, the same condition as a while loop
            // over both indices.
            if (i >= left.size() || j >= right.size()) break;
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Equal strings take the else branch, so the element from right goes first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.mergeSortMain();
        mixedSorter.bubbleSortA();
        new BubbleRunner().runSteps();
        // i and j resume where the main loop stopped, and at most one of the leftover loops adds
        // anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MixedSorter().bubbleSortB();
        MergeSorter3 mergeSorter32 = new MergeSorter3();
        mergeSorter32.runMergeStep();
        mergeSorter32.sortRecords();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.runStepsReversed();
        new MixedSorter().bubbleSortC();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new MixedSorter().mergeSortMain();
        return merged;
    }

    /**
     * Seven calls on four new instances in a fixed order; no list is built or passed.
     */
    public final void runWordTasks() {
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.runStepsReversed();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.bubbleSortB();
        mixedSorter.bubbleSortC();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortNames();
        mergeSorter3.runMergeStep();
        new MixedSorter().bubbleSortC();
    }

    public static final class Companion {
        private Companion() {}
    }
}
