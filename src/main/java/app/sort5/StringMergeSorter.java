/*
 * Merges lists of strings in ascending compareTo order, with fixed calls on StringSorter,
 * HybridSorter and PivotSorter between the merge steps. mergeLists, mergeSorted and mergeRuns
 * share the same two-pointer merge and differ only in those side calls. Each runMergeSort method
 * splits a string literal on lowercase a and merges its two halves in both orders. It then merges
 * those two results and picks one of three call sequences by comparing the final list with the
 * first two results. runProbe makes two StringSorter calls on its own.
 */
package app.sort5;

import app.sort.batch.HybridSorter;
import app.sort.text.StringSorter;
import app.sorting11.PivotSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Two-pointer merge into a new list; the inputs are only read. The output is ascending only if
     * both inputs are, and otherwise the elements come out interleaved by the same comparison.
     * Example: left [b,d] and right [a,d] give [a,b,d,d], with right's d placed first.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        (new StringSorter()).bubbleSortRandomAlt();
        (new HybridSorter()).sortStrings();
        (new PivotSorter()).sortClassName();
        // i and j index the next unread element of left and right. The loop stops as soon as
        // either list is used up.
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);

            // Strict < sends ties to right first, so equal strings from the second list come
            // before those from the first. compareTo orders by UTF-16 code units, so uppercase
            // sorts before lowercase.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
                continue;
            }

            arrayList.add(rightValue);
            j++;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandomAlt();
        (new HybridSorter()).sortStrings();
        (new HybridSorter()).sortByClassNameSecond();

        // At most one of the two drain loops appends anything, since the first loop only ends once
        // one side is exhausted. The leftovers keep their existing order.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }

        (new HybridSorter()).sortStrings();
        (new PivotSorter()).sortClassName();
        (new StringSorter()).bubbleSortRandomAlt();

        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();
        return arrayList;
    }

    /**
     * Same merge as mergeLists with different side calls; ties also go to right first.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        // Empty inputs are allowed. If either list is empty, the first loop is skipped and the
        // other list is copied through unchanged.
        List<String> arrayList = new ArrayList<>();
        (new PivotSorter()).sortClassNameAlt();
        StringSorter stringSorter = new StringSorter();
        stringSorter.bubbleSortRandomAlt();
        stringSorter.sortStringList();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);

            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
                continue;
            }

            arrayList.add(rightValue);
            j++;
        }

        PivotSorter pivotSorter = new PivotSorter();
        pivotSorter.sortClassName();
        pivotSorter.sortClassNameAlt();
        (new HybridSorter()).sortByClassName();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandomAlt();
        stringSorter2.sortStringList();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();

        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }

        (new HybridSorter()).sortStrings();
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.bubbleSortRandomAlt();
        stringSorter3.sortStringList();

        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }

        StringSorter stringSorter4 = new StringSorter();
        stringSorter4.bubbleSortRandomAlt();
        stringSorter4.sortStringList();
        (new HybridSorter()).sortByClassName();
        return arrayList;
    }

    /**
     * Third copy of the merge. The side calls before the loop run even when both inputs are empty.
     */
    private final List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        PivotSorter pivotSorter = new PivotSorter();
        pivotSorter.sortClassNameAlt();
        pivotSorter.sortClassName();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassNameSecond();
        (new StringSorter()).sortStringList();
        PivotSorter pivotSorter2 = new PivotSorter();
        pivotSorter2.sortClassNameAlt();
        pivotSorter2.sortClassName();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);

            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
                continue;
            }

            arrayList.add(rightValue);
            j++;
        }

        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.sortByClassNameSecond();
        hybridSorter2.sortStrings();

        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }

        HybridSorter hybridSorter3 = new HybridSorter();
        hybridSorter3.sortStrings();
        hybridSorter3.sortByClassNameSecond();
        PivotSorter pivotSorter3 = new PivotSorter();
        pivotSorter3.sortClassName();
        pivotSorter3.sortClassNameAlt();

        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }

        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandomAlt();
        return arrayList;
    }

    public final void runMergeSortOne() {
        // split is case-sensitive here (ignoreCase false), and limit 0 puts no cap on the number
        // of parts. It yields at least one part, with empty strings where separators are adjacent
        // or at either end.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("MAXINE_ETHIOPIA_GUEST_DUOPOLY", new String[]{"a"}, false, 0));
        int size = parts.size();
        // With one part there is nothing to merge, so none of the sorter calls below run.
        if (size <= 1) return;

        // Integer division puts the extra element in the second half. For five parts, middle is 2,
        // giving halves of 2 and 3.
        int middle = size / 2;
        // The halves are subList views of parts. mergeLists only reads them, so parts must stay
        // unmodified while these views are in use.
        List<String> first = mergeLists(parts.subList(0, middle), parts.subList(middle, size));
        // Swapping the argument order means first and second hold the same strings, possibly in a
        // different order.
        List<String> second = mergeLists(parts.subList(middle, size), parts.subList(0, middle));
        List<String> merged = mergeLists(first, second);

        // areEqual compares the lists element by element with equals, so these checks depend on
        // content, not identity. The first matching branch returns.
        if (Intrinsics.areEqual(merged, first)) {
            (new StringSorter()).bubbleSortRandomAlt();
            (new PivotSorter()).sortClassName();
            (new HybridSorter()).sortByClassName();
            return;
        }

        if (Intrinsics.areEqual(merged, second)) {
            PivotSorter pivotSorter = new PivotSorter();
            pivotSorter.sortClassName();
            pivotSorter.sortClassNameAlt();
            (new HybridSorter()).sortByClassNameSecond();
            return;
        }

        // Reached when merged matches neither first nor second.
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandom();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortByClassName();
        hybridSorter.sortStrings();
        (new PivotSorter()).sortClassNameAlt();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandomAlt();
        stringSorter2.sortStringList();
    }

    /**
     * Makes two StringSorter calls on one instance, in this order, with no merging.
     */
    public final void runProbe() {
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStringList();
        stringSorter.bubbleSortRandom();
    }

    public final void runMergeSortTwo() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("PLUMP_KAHN_DANNY", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) return;

        int middle = size / 2;
        // Same flow as runMergeSortOne, but it merges through mergeSorted and runs different call
        // sequences in each branch.
        List<String> first = mergeSorted(parts.subList(0, middle), parts.subList(middle, size));
        List<String> second = mergeSorted(parts.subList(middle, size), parts.subList(0, middle));
        List<String> merged = mergeSorted(first, second);

        if (Intrinsics.areEqual(merged, first)) {
            (new HybridSorter()).sortByClassName();
            return;
        }

        if (Intrinsics.areEqual(merged, second)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortByClassNameSecond();
            hybridSorter.sortStrings();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortStringList();
            stringSorter.bubbleSortRandom();
            return;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.bubbleSortRandom();
        stringSorter2.bubbleSortRandomAlt();
        (new HybridSorter()).sortByClassName();
        (new HybridSorter()).sortByClassNameSecond();
    }

    public final void runMergeSortThree() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("ANNULI_CONVOKE_MOUSE_CUISINE", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) return;

        int middle = size / 2;
        // Same flow again, using mergeRuns. The size check, the halving and the three-way
        // comparison behave as in runMergeSortOne.
        List<String> first = mergeRuns(parts.subList(0, middle), parts.subList(middle, size));
        List<String> second = mergeRuns(parts.subList(middle, size), parts.subList(0, middle));
        List<String> merged = mergeRuns(first, second);

        if (Intrinsics.areEqual(merged, first)) {
            PivotSorter pivotSorter = new PivotSorter();
            pivotSorter.sortClassNameAlt();
            pivotSorter.sortClassName();
            (new HybridSorter()).sortStrings();
            StringSorter stringSorter = new StringSorter();
            stringSorter.bubbleSortRandom();
            stringSorter.sortStringList();
            (new HybridSorter()).sortByClassNameSecond();
            return;
        }

        if (Intrinsics.areEqual(merged, second)) {
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.bubbleSortRandom();
            stringSorter2.bubbleSortRandomAlt();
            (new PivotSorter()).sortClassNameAlt();
            (new HybridSorter()).sortStrings();
            return;
        }

        (new PivotSorter()).sortClassName();
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.bubbleSortRandomAlt();
        stringSorter3.bubbleSortRandom();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortStrings();
        hybridSorter.sortByClassName();
    }
}
