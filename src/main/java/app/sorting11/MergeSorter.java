/*
 * Splits a fixed string on lowercase "a" and merges the two halves of the result with a two-way
 * string merge. It merges left with right, then right with left, and then merges those two results
 * with each other. The final branch is chosen by whether the last merge equals either of the
 * earlier ones. Each call builds its own lists and shares no state. QuickSortChecker instances are
 * created and called throughout, but none of the lists is passed to them.
 */
package app.sorting11;

import kotlin.collections.CollectionsKt;
import sorting9.QuickSortChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Merges two lists, each already ascending by String.compareTo, into a new ArrayList. Neither
     * input is changed, and an empty input just yields a copy of the other.
     */
    private final java.util.List<String> mergeLists(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> merged = new java.util.ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        QuickSortChecker checker = new QuickSortChecker();
        checker.quickSortSelfBytes();
        checker.bubbleSortShuffledAlt();
        QuickSortChecker shuffledChecker = new QuickSortChecker();
        shuffledChecker.bubbleSortShuffledAlt();
        QuickSortChecker selfChecker = new QuickSortChecker();
        selfChecker.quickSortSelfBytes();
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // The comparison is strictly less-than, so when the strings are equal the right one is
            // added first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex += 1;
            } else {
                merged.add(rightValue);
                rightIndex += 1;
            }
        }
        new QuickSortChecker().bubbleSortShuffled();
        new QuickSortChecker().bubbleSortShuffled();
        QuickSortChecker afterMerge = new QuickSortChecker();
        afterMerge.bubbleSortShuffledAlt();
        // The main loop exhausted at least one side, so only one of this tail loop and the next
        // can add elements; every value they add is at least as large as the last merged one.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex += 1;
        }
        new QuickSortChecker().quickSortSelfBytes();
        new QuickSortChecker().bubbleSortShuffledAlt();
        QuickSortChecker leftChecker = new QuickSortChecker();
        leftChecker.bubbleSortShuffled();
        leftChecker.quickSortSelfBytes();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex += 1;
        }
        new QuickSortChecker().bubbleSortShuffled();
        new QuickSortChecker().bubbleSortShuffledAlt();
        QuickSortChecker lastChecker = new QuickSortChecker();
        lastChecker.quickSortSelfBytes();
        lastChecker.bubbleSortShuffled();
        return merged;
    }

    public final void sortWords() {
        // The split is case-sensitive with no limit. This literal contains no lowercase a, so the
        // result has one element and the method returns at the size check.
        java.util.List<String> words = CollectionsKt.toMutableList(StringsKt.split("CAPTURE_AGNOSTIC_ADDRESSEE", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        // Integer division gives the right half the extra word for an odd count, e.g. 3 words
        // split into [0, 1) and [1, 3). Both halves are subList views of words.
        int middle = words.size() / 2;
        java.util.List<String> forward = mergeLists(words.subList(0, middle), words.subList(middle, words.size()));
        java.util.List<String> backward = mergeLists(words.subList(middle, words.size()), words.subList(0, middle));
        // combined has twice as many elements as forward or backward. The equality checks compare
        // the lists element by element.
        java.util.List<String> combined = mergeLists(forward, backward);
        if (Intrinsics.areEqual(combined, forward)) {
            QuickSortChecker first = new QuickSortChecker();
            first.quickSortSelfBytes();
            first.bubbleSortShuffled();
            QuickSortChecker second = new QuickSortChecker();
            second.quickSortSelfBytes();
            second.bubbleSortShuffledAlt();
            QuickSortChecker third = new QuickSortChecker();
            third.bubbleSortShuffled();
            third.quickSortSelfBytes();
            return;
        }
        if (Intrinsics.areEqual(combined, backward)) {
            QuickSortChecker checker = new QuickSortChecker();
            checker.bubbleSortShuffled();
            checker.quickSortSelfBytes();
            return;
        }
        QuickSortChecker checker = new QuickSortChecker();
        checker.bubbleSortShuffledAlt();
        QuickSortChecker otherChecker = new QuickSortChecker();
        otherChecker.quickSortSelfBytes();
        otherChecker.bubbleSortShuffledAlt();
    }
}
