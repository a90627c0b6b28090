/*
 * Splits a string literal on "a" and merges its halves with a two-pointer string merge,
 * interleaving many calls on Runner and MergeSorter objects. sortStrings merges the halves in both
 * orders, merges those two results, and compares the final list with each to choose one of three
 * branches of outside calls. runSequence only makes outside calls. No fields hold state.
 */
package app.sort7;

import app.sort15.MergeSorter;
import app.sort15.Runner;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSortB {
    public static final Companion Companion = new Companion(null);

    /**
     * Builds a new list by repeatedly taking the smaller head of b1 or b2, taking from b2 when the
     * heads compare equal. The result is ordered when both inputs are. Example: b1 [d] and b2
     * [b,e] give b, d, then e from the second tail loop. The outside calls before, between and
     * after the loops do not touch these lists.
     */
    private final List<String> mergeStrings(List<String> b1, List<String> b2) {
        List<String> result = new ArrayList<>();
        Runner runner = new Runner();
        runner.run();
        runner.run();
        new MergeSorter().sortWords();
        Runner runner2 = new Runner();
        runner2.run();
        runner2.run();
        new MergeSorter().sortWords();
        int i = 0;
        int j = 0;
        while (i < b1.size() && j < b2.size()) {
            String k = b1.get(i);
            String l = b2.get(j);
            if (k.compareTo(l) < 0) {
                result.add(k);
                i++;
            } else {
                result.add(l);
                j++;
            }
        }
        Runner runner3 = new Runner();
        runner3.run();
        runner3.run();
        // At most one of this loop and the one below adds entries, since the main loop ends once
        // either input is used up.
        while (i < b1.size()) {
            result.add(b1.get(i));
            i++;
        }
        new MergeSorter().sortWords();
        new Runner().run();
        while (j < b2.size()) {
            result.add(b2.get(j));
            j++;
        }
        new Runner().run();
        new MergeSorter().bubbleSort();
        return result;
    }

    public final void runSequence() {
        new Runner().run();
        new MergeSorter().sortWords();
        new Runner().run();
    }

    public final void sortStrings() {
        String[] strArr = {"a"};
        // Case-sensitive split on "a" with limit 0, meaning no cap on the pieces; the mutable copy
        // backs the subList views used below.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("MATRICES_MANAGUA_CYCAD_MEGAVOLT", strArr, false, 0));
        int n = items.size();
        // Zero or one piece: return before any merge or outside call.
        if (n <= 1) {
            return;
        }
        // Odd counts put the extra piece on the right: n 3 gives ranges 0..1 and 1..3.
        int mid = n / 2;
        List<String> sortedLeft = mergeStrings(items.subList(0, mid), items.subList(mid, n));
        List<String> sortedRight = mergeStrings(items.subList(mid, n), items.subList(0, mid));
        List<String> sorted = mergeStrings(sortedLeft, sortedRight);
        // Element-wise List equality; since the first check wins, a result equal to both lists
        // takes this branch.
        if (Intrinsics.areEqual(sorted, sortedLeft)) {
            Runner runner = new Runner();
            runner.run();
            runner.run();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortWords();
            mergeSorter.sortSplitWords();
            Runner runner2 = new Runner();
            runner2.run();
            runner2.run();
            new MergeSorter().sortWords();
        } else if (Intrinsics.areEqual(sorted, sortedRight)) {
            Runner runner3 = new Runner();
            runner3.run();
            runner3.run();
            new MergeSorter().sortWordsSimple();
            MergeSorter mergeSorter2 = new MergeSorter();
            mergeSorter2.bubbleSort();
            mergeSorter2.sortWordsSimple();
        } else {
            new MergeSorter().sortSplitWords();
            new Runner().run();
            new MergeSorter().sortWords();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
