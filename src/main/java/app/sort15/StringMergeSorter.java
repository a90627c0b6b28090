/*
 * Merges halves of word lists split from two constant texts, using two merge methods with the same
 * two-pointer logic: sortAndMerge goes through mergeSorted, and sortAndMergeAlt goes through
 * mergeSortedAlt. Each entry point merges the halves, merges them again in swapped order, merges
 * both results, and then picks one of three call sequences on BubbleSorter instances. The two
 * merge methods differ only in the bubbleSort calls on fresh instances around their steps. warmUp
 * makes only such calls, and no state is kept in fields.
 */
package app.sort15;

import app.sorting.bench.BubbleSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Builds a new list from two ascending inputs without changing them; if either input is
     * unsorted, the result is not sorted either.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List merged = (List)(new ArrayList());
        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();
        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();
        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();
        (new BubbleSorter()).bubbleSort();

        int leftIndex = 0;
        int rightIndex = 0;
        while(leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // The strict less-than gives ties to the right item first. Example: left [AB, CD],
            // right [AB] takes the right AB, the right side is then exhausted, and the left tail
            // adds AB and CD.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++leftIndex;
            } else {
                merged.add(rightItem);
                ++rightIndex;
            }
        }

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        // Only one of the two tail loops can add elements, because the main loop ends when one
        // side is exhausted; an empty input on one side makes the result a copy of the other side.
        for(; leftIndex < left.size(); ++leftIndex) {
            merged.add(left.get(leftIndex));
        }

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        for(; rightIndex < right.size(); ++rightIndex) {
            merged.add(right.get(rightIndex));
        }

        (new BubbleSorter()).bubbleSort();

        return merged;
    }

    /**
     * Merges exactly as mergeSorted does, with the same tie handling, but makes a different
     * pattern of bubbleSort calls around the steps, so choosing one over the other changes only
     * those calls.
     */
    private final List<String> mergeSortedAlt(List<String> left, List<String> right) {
        List merged = (List)(new ArrayList());
        (new BubbleSorter()).bubbleSort();
        int leftIndex = 0;
        int rightIndex = 0;

        while(leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++leftIndex;
            } else {
                merged.add(rightItem);
                ++rightIndex;
            }
        }

        (new BubbleSorter()).bubbleSort();

        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        while(leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            ++leftIndex;
        }

        (new BubbleSorter()).bubbleSort();

        while(rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            ++rightIndex;
        }

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

        (new BubbleSorter()).bubbleSort();

        return merged;
    }

    public final void sortAndMerge() {
        String text = "NANCY_ANAGRAM_FRANKFURT";
        // Splits case-sensitively on lowercase "a" with no limit; with fewer than two pieces the
        // method does nothing.
        List words = CollectionsKt.toMutableList(StringsKt.split(text, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // Integer division: 4 pieces give halves [0, 1] and [2, 3], and 5 pieces give [0, 1]
            // and [2, 3, 4].
            int middle = size / 2;
            List firstMerge = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
            List secondMerge = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
            List combined = this.mergeSorted(firstMerge, secondMerge);
            // Each branch leaves sorter pointing at its newest instance, which the call after the
            // if then uses. In the first two branches that instance is created without a call, so
            // it gets exactly one call; in the third branch it gets two.
            BubbleSorter sorter;
            // compare the combined result against each partial merge
            if (Intrinsics.areEqual(combined, firstMerge)) {
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                (new BubbleSorter()).bubbleSort();
                sorter = new BubbleSorter();
            } else if (Intrinsics.areEqual(combined, secondMerge)) {
                (new BubbleSorter()).bubbleSort();
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                sorter = new BubbleSorter();
            } else {
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                sorter = new BubbleSorter();
                sorter.bubbleSort();
            }

            sorter.bubbleSort();
        }

    }

    public final void sortAndMergeAlt() {
        String text = "INDIES_LOTTE_ZING";
        List words = CollectionsKt.toMutableList(StringsKt.split(text, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            int middle = size / 2;
            List firstMerge = this.mergeSortedAlt(words.subList(0, middle), words.subList(middle, size));
            List secondMerge = this.mergeSortedAlt(words.subList(middle, size), words.subList(0, middle));
            // Runs the same merge chain as sortAndMerge, but through mergeSortedAlt.
            List combined = this.mergeSortedAlt(firstMerge, secondMerge);
            // The branch order is inverted: the middle branch runs when combined differs from both
            // results, and the last runs when it matches secondMerge but not firstMerge. The call
            // after the if gives the last instance one call in the middle branch and two in the
            // others.
            BubbleSorter sorter;
            if (Intrinsics.areEqual(combined, firstMerge)) {
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                sorter = new BubbleSorter();
                sorter.bubbleSort();
            } else if (!Intrinsics.areEqual(combined, secondMerge)) {
                sorter = new BubbleSorter();
            } else {
                sorter = new BubbleSorter();
                sorter.bubbleSort();
                sorter.bubbleSort();
                sorter = new BubbleSorter();
                sorter.bubbleSort();
            }

            sorter.bubbleSort();
        }

    }

    /**
     * Makes four bubbleSort calls: one on each of two throwaway instances, then two on a shared
     * instance.
     */
    public final void warmUp() {
        (new BubbleSorter()).bubbleSort();
        (new BubbleSorter()).bubbleSort();

        BubbleSorter sorter = new BubbleSorter();
        sorter.bubbleSort();
        sorter.bubbleSort();

    }

    /**
     * Holds no state; the public marker constructor only delegates to the private one for the
     * static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
