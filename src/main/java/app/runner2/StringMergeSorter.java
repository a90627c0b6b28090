/*
 * Merges string lists with a two-pointer merge, with calls to MixedSortSuite, SortingSuite and
 * SorterDriver before, between and after its loops. sortSplitHalves splits a literal, merges the
 * halves in both orders, merges those results, and compares lists to choose a block of calls.
 * runMerges and runChecks only run fixed call sequences. No state is kept between calls.
 */
package app.runner2;

import sorting9.MixedSortSuite;
import app.sorting15.SortingSuite;
import app.sort.batch.SorterDriver;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Builds a new list of left.size() + right.size() items, ordered by String.compareTo when both
     * inputs are sorted; on equal heads the right item is taken first. Neither input is modified.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList();
        new MixedSortSuite().runMergeSort();
        new SortingSuite().sortClassNameTraced();
        new SorterDriver().runSorts();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Example: left [D], right [B, D]. D > B adds B, then the equal Ds add right's D. The
            // loop stops with i = 0, leaving left's D for the first drain.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        // These calls cannot reach i, j or merged, so the drains below resume where the loop
        // stopped. At most one of the two drains adds anything.
        new SortingSuite().sortClassNameTraced();
        SorterDriver drv = new SorterDriver();
        drv.runSorts();
        drv.runSorts();
        MixedSortSuite suite1 = new MixedSortSuite();
        suite1.runQuickSort();
        suite1.runAltQuickSort();
        SorterDriver drv7 = new SorterDriver();
        drv7.runSorts();
        drv7.runSorts();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new MixedSortSuite().runQuickSort();
        SorterDriver drv11 = new SorterDriver();
        drv11.runSorts();
        drv11.runSorts();
        SortingSuite suite3 = new SortingSuite();
        suite3.sortClassNameTraced();
        suite3.bubbleSort();
        new SortingSuite().sortClassName();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        SortingSuite suite5 = new SortingSuite();
        suite5.bubbleSort();
        suite5.sortStrings();
        new SorterDriver().runSorts();
        MixedSortSuite suite = new MixedSortSuite();
        suite.runAltQuickSort();
        suite.runMergeSort();
        SorterDriver drv19 = new SorterDriver();
        drv19.runSorts();
        drv19.runSorts();
        return (List<String>) merged;
    }

    public final void runMerges() {
        new SorterDriver().runSorts();
        SortingSuite suite1 = new SortingSuite();
        suite1.sortClassNameTraced();
        suite1.bubbleSort();
        new MixedSortSuite().runAltQuickSort();
    }

    /**
     * Splits on lowercase "a" with case-sensitive matching and no part limit. The halves are read
     * through subList views and never modified; the first two merges each return all n parts, and
     * the last merges those two results. Intrinsics.areEqual compares lists by List.equals, size
     * and order included.
     */
    public final void sortSplitHalves() {
        List values = CollectionsKt.toMutableList(StringsKt.split("STARRY_OTTAWA_EMPLOYED_HYPOTENUSE", new String[]{"a"}, false, 0));
        int n = values.size();
        if (n > 1) {
            // For n = 5, mid = 2. That gives halves of 2 and 3 items, each merge yields 5, and
            // merged holds 10.
            int mid = n / 2;
            List leftSorted = merge(values.subList(0, mid), values.subList(mid, n));
            List rightSorted = merge(values.subList(mid, n), values.subList(0, mid));
            List merged = merge(leftSorted, rightSorted);
            if (Intrinsics.areEqual(merged, leftSorted)) {
                SortingSuite suite1 = new SortingSuite();
                suite1.sortStrings();
                suite1.sortClassNameTraced();
                SorterDriver drv = new SorterDriver();
                drv.runSorts();
            } else if (Intrinsics.areEqual(merged, rightSorted)) {
                new SorterDriver().runSorts();
                MixedSortSuite suite2 = new MixedSortSuite();
                suite2.bubbleSort();
                suite2.runMergeSort();
                new SortingSuite().sortStrings();
                SorterDriver drv2 = new SorterDriver();
                drv2.runSorts();
                drv2.runSorts();
            } else {
                new SorterDriver().runSorts();
                MixedSortSuite suite22 = new MixedSortSuite();
                suite22.runQuickSort();
                suite22.bubbleSort();
            }
        }
    }

    public final void runChecks() {
        MixedSortSuite suite18 = new MixedSortSuite();
        suite18.runMergeSort();
        suite18.bubbleSort();
        new SorterDriver().runSorts();
        new SortingSuite().bubbleSort();
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
