/*
 * Splits a fixed string into tokens and merges its two halves in both orders, then merges those
 * two results. Which set of external sorter calls runs depends on how the final list compares with
 * the two intermediate ones. mergeLists does a two-pointer merge into a new ArrayList and only
 * reads its inputs, running benchmark and sorter calls between its copy phases. runChain and
 * runSteps only make fixed sequences of calls on other classes.
 */
package app.mergesort3;

import java.util.ArrayList;
import java.util.List;

import app.layout.SortBenchmark;
import app.merge5.SequenceSorter;
import app.sort.hybrid.BubbleSorter;
import app.sort17.MergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListSorter {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Merges two lists, which must each be ascending for an ascending result; ties take from right
     * first. arrayList is never passed to the calls in between, so only the loops fill it.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortBenchmark().runSortBenchmark();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWords();
        mergeSorter.traceSteps();
        int i = 0;
        int j = 0;
        // String.compareTo orders by UTF-16 code units, so uppercase letters sort before
        // lowercase.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.runBytesSortBenchmark();
        benchmark.runSortBenchmark();
        new MergeSorter().traceSteps();
        // Only one of the two tail loops can add anything, because the loop above ends as soon as
        // either list is used up.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        SequenceSorter sequenceSorter = new SequenceSorter();
        sequenceSorter.sortStrings();
        sequenceSorter.bubbleSort();
        new MergeSorter().sortWordsAlt();
        SortBenchmark secondBenchmark = new SortBenchmark();
        secondBenchmark.runSortBenchmark();
        secondBenchmark.runBytesSortBenchmark();
        new BubbleSorter().bubbleSort();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        MergeSorter lastMergeSorter = new MergeSorter();
        lastMergeSorter.traceSteps();
        lastMergeSorter.sortWordsAlt();
        return arrayList;
    }

    public final void runChain() {
        new BubbleSorter().bubbleSortAlt();
        new SortBenchmark().runAltSortBenchmark();
        new MergeSorter().sortWords();
    }

    public final void sortTokens() {
        // Splits on lowercase "a" with no case folding and no limit; a string that lacks that
        // letter comes back as a single token and stops at the size check below.
        List list = CollectionsKt.toMutableList(StringsKt.split("RUDE_SCRIBNERS_BURSITIS", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // With an odd count the right half is one longer; for example, five tokens give halves of
        // two and three.
        int mid = size / 2;
        List<String> leftFirst = mergeLists(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = mergeLists(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeLists(leftFirst, rightFirst);
        // areEqual compares the lists element by element, and the leftFirst test comes first, so
        // if both intermediate lists match, only the first branch runs.
        if (Intrinsics.areEqual(merged, leftFirst)) {
            new BubbleSorter().bubbleSortAlt();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.runSortBenchmark();
            sortBenchmark.runBytesSortBenchmark();
            SequenceSorter sequenceSorter = new SequenceSorter();
            sequenceSorter.bubbleSort();
            sequenceSorter.sortStrings();
        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortWords();
            mergeSorter.bubbleSortBytes();
        } else {
            SequenceSorter sequenceSorter = new SequenceSorter();
            sequenceSorter.sortStrings();
            sequenceSorter.bubbleSort();
            new BubbleSorter().bubbleSortAlt();
            new SortBenchmark().runBytesSortBenchmark();
        }
    }

    public final void runSteps() {
        new SequenceSorter().bubbleSort();
        new BubbleSorter().bubbleSort();
        new MergeSorter().traceSteps();
        new SortBenchmark().runBytesSortBenchmark();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
