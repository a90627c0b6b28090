/*
 * Merges two sorted string lists into a new list with a two-pointer scan, wrapping the scan and
 * its two tail loops in TaskRunner and MergeSorter calls. sortWords splits a fixed literal, merges
 * its halves in both orders and then those results. It picks its last helper calls by comparing
 * the final list with each intermediate one. No instance state is kept beyond the companion field.
 */
package app.sort21;

import kotlin.collections.CollectionsKt;
import merge.MergeSorter;
import app.quick.TaskRunner;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inputs are only read; the result follows String.compareTo order only if both inputs do.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        int remaining;
        ArrayList res = new ArrayList();
        TaskRunner runner = new TaskRunner();
        runner.execute();
        runner.execute();
        MergeSorter sorter = new MergeSorter();
        sorter.mergeSortSplit();
        sorter.bubbleSortCanonical();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftWord = left.get(leftIndex);
            String rightWord = right.get(rightIndex);
            // The strict test makes the right list's word go first on a tie.
            if (leftWord.compareTo(rightWord) < 0) {
                res.add(leftWord);
                leftIndex++;
            } else {
                res.add(rightWord);
                rightIndex++;
            }
        }
        new MergeSorter().bubbleSortCanonical();
        TaskRunner secondRunner = new TaskRunner();
        secondRunner.execute();
        secondRunner.execute();
        TaskRunner thirdRunner = new TaskRunner();
        thirdRunner.execute();
        thirdRunner.execute();
        // After the first loop at least one index is at its list's end, so at most one tail loop
        // adds items.
        remaining = leftIndex;
        while (remaining < left.size()) {
            res.add(left.get(remaining));
            remaining++;
        }
        new TaskRunner().execute();
        new MergeSorter().bubbleSortUuid();
        new MergeSorter().bubbleSortUuid();
        TaskRunner lastRunner = new TaskRunner();
        lastRunner.execute();
        lastRunner.execute();
        while (rightIndex < right.size()) {
            res.add(right.get(rightIndex));
            rightIndex++;
        }
        new MergeSorter().bubbleSortUuid();
        return res;
    }

    public final void sortWords() {
        // The all-capitals literal holds no lowercase "a", so split returns one word and the
        // method returns at the size check.
        List words = CollectionsKt.toMutableList(StringsKt.split("NEAREST_SLIM_MAWR", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // For size 5, mid is 2, so the halves hold 2 and 3 words.
        int mid = size / 2;
        List lefts = mergeSorted(words.subList(0, mid), words.subList(mid, size));
        List rights = mergeSorted(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSorted(lefts, rights);
        // merged holds every word twice, so it is twice the size of lefts or rights; areEqual
        // compares element by element with List.equals.
        if (Intrinsics.areEqual(merged, lefts)) {
            MergeSorter sorter = new MergeSorter();
            sorter.bubbleSortUuid();
            sorter.bubbleSortCanonical();
            TaskRunner runner = new TaskRunner();
            runner.execute();
            runner.execute();
            TaskRunner lastRunner = new TaskRunner();
            lastRunner.execute();
            lastRunner.execute();
            return;
        }
        if (Intrinsics.areEqual(merged, rights)) {
            TaskRunner runner = new TaskRunner();
            runner.execute();
            runner.execute();
            MergeSorter sorter = new MergeSorter();
            sorter.bubbleSortCanonical();
            sorter.bubbleSortUuid();
            return;
        }
        TaskRunner runner = new TaskRunner();
        runner.execute();
        runner.execute();
    }
}
