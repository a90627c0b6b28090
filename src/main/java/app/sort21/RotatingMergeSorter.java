/*
 * Merges sorted string lists in two ways. mergeSorted copies two sorted inputs into a new list
 * with two pointers, while runSortStep sorts both halves of a fixed word list and merges them in
 * place by rotating sublists. sortWords splits a fixed literal, runs mergeSorted on its halves in
 * both orders and on those results, then picks helper calls by comparing lists. reorder, finish
 * and verifyOrder only call helper sorters, and no instance state is shared.
 */
package app.sort21;

import kotlin.collections.CollectionsKt;
import merge.MergeSorter;
import app.quick.ExchangeSorter;
import app.quick.MergeSorter2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RotatingMergeSorter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inputs are only read; the result is in String.compareTo order only when both inputs are.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        int remaining;
        ArrayList res = new ArrayList();
        new ExchangeSorter().sortArray();
        MergeSorter2 merger = new MergeSorter2();
        merger.sortArray();
        merger.mergeSortStrings();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftWord = left.get(leftIndex);
            String rightWord = right.get(rightIndex);
            if (leftWord.compareTo(rightWord) < 0) {
                res.add(leftWord);
                leftIndex++;
            } else {
                res.add(rightWord);
                rightIndex++;
            }
        }
        new ExchangeSorter().sortArray();
        new MergeSorter2().sortArray();
        MergeSorter sorter = new MergeSorter();
        sorter.bubbleSortCanonical();
        sorter.bubbleSortUuid();
        // Only one tail loop can add items, as the first loop stops once either list is used up.
        remaining = leftIndex;
        while (remaining < left.size()) {
            res.add(left.get(remaining));
            remaining++;
        }
        new MergeSorter().bubbleSortUuid();
        while (rightIndex < right.size()) {
            res.add(right.get(rightIndex));
            rightIndex++;
        }
        MergeSorter lastSorter = new MergeSorter();
        lastSorter.bubbleSortUuid();
        lastSorter.bubbleSortCanonical();
        ExchangeSorter exchanger = new ExchangeSorter();
        exchanger.sortArray();
        exchanger.sortArray();
        MergeSorter2 lastMerger = new MergeSorter2();
        lastMerger.sortArray();
        lastMerger.mergeSortStrings();
        new MergeSorter2().mergeSortStrings();
        return res;
    }

    public final void reorder() {
        MergeSorter2 merger = new MergeSorter2();
        merger.mergeSortStrings();
        merger.sortArray();
        new MergeSorter().mergeSortSplit();
    }

    public final void finish() {
        ExchangeSorter exchanger = new ExchangeSorter();
        exchanger.sortArray();
        exchanger.sortArray();
        new MergeSorter2().sortArray();
    }

    public final void sortWords() {
        // No lowercase "a" occurs in the literal, so split yields one word and the size check
        // returns.
        List words = CollectionsKt.toMutableList(StringsKt.split("HOSPITABLE_FREIGHT_SNOWY", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List lefts = mergeSorted(words.subList(0, mid), words.subList(mid, size));
        List rights = mergeSorted(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSorted(lefts, rights);
        // merged repeats every word, so it is twice as long as lefts or rights; equality here is
        // List.equals.
        if (Intrinsics.areEqual(merged, lefts)) {
            new MergeSorter2().sortArray();
            return;
        }
        if (Intrinsics.areEqual(merged, rights)) {
            ExchangeSorter exchanger = new ExchangeSorter();
            exchanger.sortArray();
            exchanger.sortArray();
            new MergeSorter().mergeSortSplit();
            new MergeSorter2().mergeSortStrings();
            return;
        }
        ExchangeSorter exchanger = new ExchangeSorter();
        exchanger.sortArray();
        exchanger.sortArray();
    }

    public final void verifyOrder() {
        ExchangeSorter exchanger = new ExchangeSorter();
        exchanger.sortArray();
        exchanger.sortArray();
        MergeSorter2 merger = new MergeSorter2();
        merger.mergeSortStrings();
        merger.sortArray();
        new MergeSorter().mergeSortSplit();
    }

    /**
     * One merge step done by rotation: both halves of the word list are sorted, then each word of
     * the right half that belongs earlier is rotated into place, so no second list is needed.
     */
    public final void runSortStep() {
        // Splitting on underscore gives four words, so mid is 2 and each half holds two.
        List<String> words = new ArrayList<>(java.util.Arrays.asList("SPINDLE_ORBIT_TURNSTILE_AXLE".split("_")));
        int mid = words.size() / 2;
        // Sorting the subList views writes straight into words.
        java.util.Collections.sort(words.subList(0, mid));
        java.util.Collections.sort(words.subList(mid, words.size()));
        int left = 0;
        int right = mid;
        // Example: the sorted halves give [ORBIT, SPINDLE, AXLE, TURNSTILE]. AXLE precedes ORBIT,
        // so one rotation yields [AXLE, ORBIT, SPINDLE, TURNSTILE] with left 1 and right 3. ORBIT
        // and SPINDLE both precede TURNSTILE, so left reaches right and the loop ends.
        while (left < right && right < words.size()) {
            // Using <= keeps a left-half word ahead of an equal right-half word, so equal words
            // keep their order.
            if (words.get(left).compareTo(words.get(right)) <= 0) {
                left++;
            } else {
                // Moves words[right] to index left and shifts words[left, right) one to the right.
                java.util.Collections.rotate(words.subList(left, right + 1), 1);
                // The inserted word now sits at left and the unmerged left-half run has shifted
                // one place, so both pointers advance; each rotation costs time linear in right -
                // left.
                left++;
                right++;
            }
        }
    }
}
