/*
 * Splits a string literal on "a" and merges the pieces with a two-pointer merge, between calls on
 * QuickSortBasic, Walker, QuickSortRunner and SwapSorter objects. sortStrings merges the two
 * halves of the piece list in both orders with mergeStrings, then merges those two results.
 * Comparing the final list with each result selects one of three short branches of outside calls.
 * Each helper object is created where it is used, and no state is kept between calls.
 */
package app.sort7;

import app.quicksort5.QuickSortBasic;
import app.sort.ints.SwapSorter;
import app.sorting.QuickSortRunner;
import app.widget3.Walker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Fills a new list by taking b1's head when it is strictly smaller and b2's head otherwise, so
     * equal strings come from b2 first. Example: b1 [a,d] and b2 [c] give a, c, then d from the b1
     * tail loop. The output is ordered when the inputs are; both inputs are only read.
     */
    private final List<String> mergeStrings(List<String> b1, List<String> b2) {
        List<String> result = new ArrayList<>();
        new QuickSortBasic().runOther();
        new Walker().rewind();
        new QuickSortRunner().sortCanonicalName();
        SwapSorter swapSorter = new SwapSorter();
        swapSorter.bubbleSort();
        swapSorter.bubbleSort();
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
        new QuickSortRunner().runSortChecks();
        QuickSortBasic quickSortBasic = new QuickSortBasic();
        quickSortBasic.runSecond();
        quickSortBasic.run();
        SwapSorter swapSorter2 = new SwapSorter();
        swapSorter2.bubbleSort();
        swapSorter2.bubbleSort();
        Walker walker = new Walker();
        walker.walk();
        walker.rewind();
        // When the main loop ends one input is exhausted, so this loop or the b2 loop below adds
        // the rest, never both.
        while (i < b1.size()) {
            result.add(b1.get(i));
            i++;
        }
        SwapSorter swapSorter3 = new SwapSorter();
        swapSorter3.bubbleSort();
        swapSorter3.bubbleSort();
        Walker walker2 = new Walker();
        walker2.advance();
        walker2.rewind();
        QuickSortBasic quickSortBasic2 = new QuickSortBasic();
        quickSortBasic2.runFirst();
        quickSortBasic2.runOther();
        while (j < b2.size()) {
            result.add(b2.get(j));
            j++;
        }
        Walker walker3 = new Walker();
        walker3.rewind();
        walker3.walk();
        QuickSortBasic quickSortBasic3 = new QuickSortBasic();
        quickSortBasic3.runOther();
        quickSortBasic3.runSecond();
        new SwapSorter().bubbleSort();
        return result;
    }

    public final void sortStrings() {
        String[] strArr = {"a"};
        // Kotlin split on the case-sensitive delimiter "a" with limit 0 (no cap); toMutableList
        // gives the list the subList views below read from.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("SUET_GRAMMATIC_MONOCEROS_ARMCO", strArr, false, 0));
        int n = items.size();
        // Fewer than two pieces returns at once, skipping every merge and outside call.
        if (n <= 1) {
            return;
        }
        // Floor of n / 2: with n 3 the halves are 0..1 and 1..3.
        int mid = n / 2;
        List<String> sortedLeft = mergeStrings(items.subList(0, mid), items.subList(mid, n));
        List<String> sortedRight = mergeStrings(items.subList(mid, n), items.subList(0, mid));
        List<String> sorted = mergeStrings(sortedLeft, sortedRight);
        // Element-wise equality, checked in order, so a result equal to both lists runs only this
        // branch.
        if (Intrinsics.areEqual(sorted, sortedLeft)) {
            new QuickSortRunner().bubbleSort();
            Walker walker = new Walker();
            walker.rewind();
            walker.advance();
        } else if (Intrinsics.areEqual(sorted, sortedRight)) {
            new SwapSorter().bubbleSort();
            Walker walker2 = new Walker();
            walker2.rewind();
            walker2.walk();
        } else {
            SwapSorter swapSorter = new SwapSorter();
            swapSorter.bubbleSort();
            swapSorter.bubbleSort();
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
