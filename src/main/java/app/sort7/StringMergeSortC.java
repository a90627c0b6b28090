/*
 * Splits a string literal on "a" and merges the pieces with a two-pointer string merge, surrounded
 * by many calls on BubbleSortChecker, QuickSortRunner and QuickSortDemo objects. sortStrings cuts
 * the piece list at its midpoint, merges the halves in both orders with mergeStrings, and merges
 * those two results. It then compares the final list with each result to choose one of three
 * branches of outside calls. Every helper object is created at its call site, and nothing is kept
 * between calls.
 */
package app.sort7;

import app.sort15.QuickSortRunner;
import app.sorting.BubbleSortChecker;
import app.sorting.QuickSortDemo;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSortC {
    public static final Companion Companion = new Companion(null);

    /**
     * Merges by heads into a fresh list: a strictly smaller head from b1 goes first, otherwise the
     * head of b2, so ties favour b2. Example: b1 [b] and b2 [b,c] give b from b2, then b from b1,
     * then c. Sorted output needs sorted inputs; the inputs are only read.
     */
    private final List<String> mergeStrings(List<String> b1, List<String> b2) {
        List<String> result = new ArrayList<>();
        BubbleSortChecker bubbleSortChecker = new BubbleSortChecker();
        bubbleSortChecker.bubbleSort();
        bubbleSortChecker.bubbleSort();
        new QuickSortRunner().runSelfCheck();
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
        BubbleSortChecker bubbleSortChecker2 = new BubbleSortChecker();
        bubbleSortChecker2.bubbleSort();
        bubbleSortChecker2.bubbleSort();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runDemo();
        quickSortRunner.bubbleSort();
        // The main loop has exhausted one input, so this loop and the one for b2 cannot both add
        // entries.
        while (i < b1.size()) {
            result.add(b1.get(i));
            i++;
        }
        new QuickSortDemo().runQuickSort();
        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
        quickSortRunner2.runSelfCheck();
        quickSortRunner2.runDemo();
        BubbleSortChecker bubbleSortChecker3 = new BubbleSortChecker();
        bubbleSortChecker3.bubbleSort();
        bubbleSortChecker3.bubbleSort();
        new BubbleSortChecker().bubbleSort();
        while (j < b2.size()) {
            result.add(b2.get(j));
            j++;
        }
        new QuickSortDemo().runMixed();
        BubbleSortChecker bubbleSortChecker4 = new BubbleSortChecker();
        bubbleSortChecker4.bubbleSort();
        bubbleSortChecker4.bubbleSort();
        QuickSortRunner quickSortRunner3 = new QuickSortRunner();
        quickSortRunner3.runDemo();
        quickSortRunner3.runSelfCheck();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.bubbleSort();
        quickSortDemo.runMixed();
        return result;
    }

    public final void sortStrings() {
        // Delimiter array for Kotlin split: one case-sensitive delimiter "a", with limit 0 meaning
        // unlimited.
        String[] strArr = {"a"};
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("NORDSTROM_PEPPERCORN_ARMPIT", strArr, false, 0));
        int n = items.size();
        // Less than two pieces means no merge and no outside calls.
        if (n <= 1) {
            return;
        }
        // Floor division: n 4 splits into 0..2 and 2..4; n 5 into 0..2 and 2..5.
        int mid = n / 2;
        List<String> sortedLeft = mergeStrings(items.subList(0, mid), items.subList(mid, n));
        List<String> sortedRight = mergeStrings(items.subList(mid, n), items.subList(0, mid));
        List<String> sorted = mergeStrings(sortedLeft, sortedRight);
        // Equality is element by element via equals; the first matching check decides the branch,
        // so a match with both lists runs only this one.
        if (Intrinsics.areEqual(sorted, sortedLeft)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.runDemo();
            quickSortRunner.bubbleSort();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSort();
            quickSortDemo.runMixed();
            new BubbleSortChecker().bubbleSort();
        } else if (Intrinsics.areEqual(sorted, sortedRight)) {
            new BubbleSortChecker().bubbleSort();
            new QuickSortDemo().runQuickSort();
            QuickSortRunner quickSortRunner2 = new QuickSortRunner();
            quickSortRunner2.runDemo();
            quickSortRunner2.runSelfCheck();
            new QuickSortDemo().runMixed();
        } else {
            QuickSortRunner quickSortRunner3 = new QuickSortRunner();
            quickSortRunner3.runSelfCheck();
            quickSortRunner3.bubbleSort();
            BubbleSortChecker bubbleSortChecker = new BubbleSortChecker();
            bubbleSortChecker.bubbleSort();
            bubbleSortChecker.bubbleSort();
            new QuickSortDemo().runQuickSort();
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
