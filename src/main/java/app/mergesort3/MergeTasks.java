/*
 * Splits fixed strings into tokens and merges their halves in both orders, then merges the two
 * results again. Calls on BubbleSorter2, MergeSorter and AltStringMergeSorter run according to
 * which intermediate list the final one equals. mergeLeft and mergeRight perform the same
 * two-pointer merge into a new list and differ only in the external calls placed between its
 * phases; sortTokens uses mergeLeft and sortTokensAlt uses mergeRight. The merges only read their
 * inputs, so the subList views passed in stay valid. runSteps makes a fixed sequence of calls.
 */
package app.mergesort3;

import java.util.ArrayList;
import java.util.List;

import app.merge5.BubbleSorter2;
import app.sort17.MergeSorter;
import app.sorting3.AltStringMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeTasks {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Both inputs must be ascending for an ascending result, and a tie takes from right first.
     * merged is never passed to the surrounding calls.
     */
    private final List<String> mergeLeft(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        BubbleSorter2 bubbleSorter2 = new BubbleSorter2();
        bubbleSorter2.bubbleSort();
        bubbleSorter2.sortPair();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWords();
        mergeSorter.traceSteps();
        AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
        altStringMergeSorter.probe();
        altStringMergeSorter.mergeSort();
        int i = 0;
        int j = 0;
        // Each step appends the smaller head and advances one index, so the loop runs at most
        // left.size() + right.size() - 1 times and stops once either side is empty.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // compareTo orders by UTF-16 code units, so "B" sorts before "a".
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        new BubbleSorter2().sortPair();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.bubbleSortBytes();
        mergeSorter2.sortWords();
        // At most one of this loop and the next adds anything, since the loop above exits only
        // after one side is exhausted.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MergeSorter().sortWordsAlt();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new MergeSorter().traceSteps();
        new BubbleSorter2().swapPass();
        new AltStringMergeSorter().mergeSort();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortWords();
        mergeSorter3.sortWordsAlt();
        return merged;
    }

    /**
     * Gives the same list mergeLeft would for the same inputs, with only the external calls around
     * the phases differing; for example, ["A", "C"] and ["B"] give ["A", "B", "C"].
     */
    private final List<String> mergeRight(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        new MergeSorter().bubbleSortBytes();
        int i = 0;
        int j = 0;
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
        AltStringMergeSorter altStringMergeSorter2 = new AltStringMergeSorter();
        altStringMergeSorter2.mergeSort();
        altStringMergeSorter2.probe();
        new MergeSorter().sortWords();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new BubbleSorter2().swapPass();
        new AltStringMergeSorter().probe();
        new MergeSorter().bubbleSortBytes();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new BubbleSorter2().sortTriple();
        new MergeSorter().traceSteps();
        AltStringMergeSorter altStringMergeSorter3 = new AltStringMergeSorter();
        altStringMergeSorter3.mergeSort();
        altStringMergeSorter3.probe();
        new BubbleSorter2().swapPass();
        return merged;
    }

    public final void sortTokens() {
        List tokens = CollectionsKt.toMutableList(StringsKt.split("THYMINE_QUASAR_TIPPLE", new String[]{"a"}, false, 0));
        // split always returns at least one element, so size is at least 1 and the check below
        // only catches the single-token case.
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra token of an odd count in the right half; three tokens
        // give halves of one and two.
        int mid = size / 2;
        // These are subList views over tokens, which must not change size while they are read.
        List<String> leftFirst = mergeLeft(tokens.subList(0, mid), tokens.subList(mid, size));
        List<String> rightFirst = mergeLeft(tokens.subList(mid, size), tokens.subList(0, mid));
        // leftFirst and rightFirst each hold every token, so combined holds each token twice.
        List<String> combined = mergeLeft(leftFirst, rightFirst);
        // areEqual is a null-safe equals; for lists it compares size and then the elements in
        // order. The leftFirst test is checked first.
        if (Intrinsics.areEqual(combined, leftFirst)) {
            new AltStringMergeSorter().mergeSort();
        } else if (Intrinsics.areEqual(combined, rightFirst)) {
            new AltStringMergeSorter().mergeSort();
            new BubbleSorter2().sortPair();
            new MergeSorter().traceSteps();
        } else {
            new AltStringMergeSorter().mergeSort();
            new BubbleSorter2().sortTriple();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.traceSteps();
            mergeSorter.bubbleSortBytes();
            new BubbleSorter2().sortPair();
        }
    }

    public final void runSteps() {
        new BubbleSorter2().sortTriple();
        new AltStringMergeSorter().mergeSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWordsAlt();
        mergeSorter.bubbleSortBytes();
    }

    public final void sortTokensAlt() {
        // Uses the same split-and-merge scheme as sortTokens, but goes through mergeRight and runs
        // different calls in each branch.
        List tokens = CollectionsKt.toMutableList(StringsKt.split("HURTY_JEJUNE_YIPPING_WANTON", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftFirst = mergeRight(tokens.subList(0, mid), tokens.subList(mid, size));
        List<String> rightFirst = mergeRight(tokens.subList(mid, size), tokens.subList(0, mid));
        List<String> combined = mergeRight(leftFirst, rightFirst);
        // When both lists match, this branch wins; it runs the longest sequence, ending with
        // sortWordsAlt and then sortWords.
        if (Intrinsics.areEqual(combined, leftFirst)) {
            BubbleSorter2 bubbleSorter2 = new BubbleSorter2();
            bubbleSorter2.swapPass();
            bubbleSorter2.bubbleSort();
            new MergeSorter().bubbleSortBytes();
            AltStringMergeSorter altStringMergeSorter = new AltStringMergeSorter();
            altStringMergeSorter.mergeSort();
            altStringMergeSorter.probe();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortWordsAlt();
            mergeSorter.sortWords();
        } else {
            // Both inner branches end in sortWordsAlt, and only a match with rightFirst adds
            // bubbleSortBytes first.
            MergeSorter mergeSorter;
            if (Intrinsics.areEqual(combined, rightFirst)) {
                mergeSorter = new MergeSorter();
                mergeSorter.bubbleSortBytes();
            } else {
                mergeSorter = new MergeSorter();
            }
            mergeSorter.sortWordsAlt();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
