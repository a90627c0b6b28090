/*
 * Merges lists of strings by String.compareTo. mergeSortAll splits a fixed literal on lowercase
 * 'a' and merges its two halves in both argument orders with mergeSorted. It then merges those two
 * results and picks a branch of helper calls depending on whether the final list equals either
 * intermediate. mergeSorted is a two-pointer merge that also calls QuickSorter, BubbleSorterAlt
 * and ProbeRunner objects before, between and after its loops. runMergeChecks and verifyMerge only
 * call helpers, and every helper is a fresh instance.
 */
package app.quicksort;

import app.sorting8.BubbleSorterAlt;
import app.sorting8.ProbeRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sorting8.QuickSorter;

public final class MergeSortDemo {
    public static final Companion companion = new Companion(null);

    // Merges two lists, taking the smaller head element first.
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameBytes();
        quickSorter.sortWordsAlt();
        BubbleSorterAlt bubbleSorterAlt = new BubbleSorterAlt();
        bubbleSorterAlt.bubbleSort();
        bubbleSorterAlt.bubbleSort();
        new ProbeRunner().runProbe();
        // i indexes right and leftIndex indexes left. Both only move forward, so each element is
        // copied exactly once and the result has left.size() + right.size() elements.
        int i = 0;
        int leftIndex = 0;
        // The output is ascending only if both inputs already are; otherwise it interleaves them
        // while keeping each input's own order. Example: left [b,a] and right [c] give [b,a,c].
        while (leftIndex < left.size() && i < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(i);
            // A tie is taken from right first, so equal strings keep right's copy ahead of left's.
            // Comparison uses String.compareTo, comparing UTF-16 code units.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                leftIndex++;
            } else {
                arrayList.add(rightValue);
                i++;
            }
        }
        new QuickSorter().sortClassNameBytes();
        // After the first loop at most one list has elements left, so only one of the two tail
        // loops copies anything. Each tail is appended in its existing order.
        while (leftIndex < left.size()) {
            arrayList.add(left.get(leftIndex));
            leftIndex++;
        }
        new BubbleSorterAlt().bubbleSort();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortClassNameBytes();
        quickSorter2.sortWordsAlt();
        while (i < right.size()) {
            arrayList.add(right.get(i));
            i++;
        }
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.runProbe();
        probeRunner.runProbe();
        new QuickSorter().sortWordsAlt();
        BubbleSorterAlt bubbleSorterAlt2 = new BubbleSorterAlt();
        bubbleSorterAlt2.bubbleSort();
        bubbleSorterAlt2.bubbleSort();
        return arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void runMergeChecks() {
        new BubbleSorterAlt().bubbleSort();
        new ProbeRunner().runProbe();
        new QuickSorter().sortWordsAlt();
    }

    public final void mergeSortAll() {
        // Kotlin split with ignoreCase false matches only lowercase 'a', and limit 0 puts no cap
        // on the number of parts. A string without the delimiter yields a one-element list.
        List<String> parts = CollectionsKt.toMutableList(
                StringsKt.split("BULKHEAD_SCORE_LATERAN_RENDEZVOUS", new String[]{"a"}, false, 0));
        int size = parts.size();
        // A single part needs no merging, so the method returns before any merge or helper call.
        if (size <= 1) {
            return;
        }
        // Integer division rounds down, so with 3 parts the left half gets 1 and the right half
        // gets 2.
        int middle = size / 2;
        List<String> first = mergeSorted(parts.subList(0, middle), parts.subList(middle, size));
        // The subList views share storage with parts, and mergeSorted only reads them. Swapping
        // the halves flips which half's copy wins on ties, because ties are taken from the right
        // argument.
        List<String> second = mergeSorted(parts.subList(middle, size), parts.subList(0, middle));
        // Both arguments hold every part, so merged has twice as many elements as either.
        List<String> merged = mergeSorted(first, second);
        // areEqual compares through equals, which for lists means the same size and the same
        // elements in order.
        if (Intrinsics.areEqual(merged, first)) {
            BubbleSorterAlt bubbleSorterAlt = new BubbleSorterAlt();
            bubbleSorterAlt.bubbleSort();
            bubbleSorterAlt.bubbleSort();
            new QuickSorter().sortClassNameBytes();
            return;
        }
        QuickSorter quickSorter;
        if (Intrinsics.areEqual(merged, second)) {
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.sortWordsAlt();
            quickSorter2.sortWords();
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.runProbe();
            probeRunner.runProbe();
            BubbleSorterAlt bubbleSorterAlt2 = new BubbleSorterAlt();
            bubbleSorterAlt2.bubbleSort();
            bubbleSorterAlt2.bubbleSort();
            quickSorter = new QuickSorter();
        } else {
            new BubbleSorterAlt().bubbleSort();
            new QuickSorter().sortWords();
            new ProbeRunner().runProbe();
            quickSorter = new QuickSorter();
        }
        quickSorter.sortWordsAlt();
        quickSorter.sortWords();
    }

    public final void verifyMerge() {
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.runProbe();
        probeRunner.runProbe();
    }
}
