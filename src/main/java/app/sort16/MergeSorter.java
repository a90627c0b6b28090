/*
 * Splits a constant string into pieces and runs a two-pointer merge three times: front/back,
 * back/front, then the two results together. It picks one of three call sequences by comparing the
 * final merge with the first two. mergeLists also calls selection, timing and quicksort probes
 * from other packages at fixed points between its phases. The nested companion is empty.
 */
package app.sort16;

import app.layout.QuickSortDriver;
import app.layout.TimingProbe;
import app.sorting3.QuickSorter;
import app.start.SelectionSorter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    public static final SorterCompanion companion = new SorterCompanion(null);

    /**
     * Returns a new list and leaves both inputs unchanged. The output is ordered only when both
     * inputs are already sorted. The result always holds firstList.size() + secondList.size()
     * elements, since the two tail loops copy whatever the main loop left.
     */
    private final List<String> mergeLists(List<String> firstList, List<String> secondList) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;
        SelectionSorter selection = new SelectionSorter();
        selection.runSecond();
        selection.runFirst();
        TimingProbe probe = new TimingProbe();
        probe.runProbe();
        probe.runProbe();
        while (i < firstList.size() && j < secondList.size()) {
            String left = firstList.get(i);
            String right = secondList.get(j);
            // Only a strictly smaller left string is taken first. On ties the right-hand string
            // goes in first, so equal elements from secondList precede those from firstList.
            if (left.compareTo(right) < 0) {
                result.add(left);
                i++;
            } else {
                result.add(right);
                j++;
            }
        }
        TimingProbe afterMerge = new TimingProbe();
        afterMerge.runProbe();
        afterMerge.runProbe();
        new QuickSorter().sortClassName();
        QuickSortDriver driver = new QuickSortDriver();
        driver.runMergeProbe();
        driver.runProbe();
        // At most one of the two tail loops copies anything, since the main loop stopped because
        // one list was used up.
        while (i < firstList.size()) {
            result.add(firstList.get(i));
            i++;
        }
        new QuickSorter().sortClassName();
        new QuickSortDriver().runMergeProbe();
        while (j < secondList.size()) {
            result.add(secondList.get(j));
            j++;
        }
        new TimingProbe().runProbe();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassName();
        quickSorter.sortClassName();
        new SelectionSorter().runFirst();
        QuickSortDriver finalDriver = new QuickSortDriver();
        finalDriver.runSortBytesProbe();
        finalDriver.runProbe();
        return result;
    }

    public final void sortAndMerge() {
        // The split is case-sensitive on lowercase "a" with no limit. This constant is all
        // uppercase, so it yields one piece, and the size check below returns.
        List strings = CollectionsKt.toMutableList(StringsKt.split("IPSO_ORTHOPEDIC_COMPLAINANT_PROSOPOPOEIA", new String[]{"a"}, false, 0));
        int size = strings.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        // subList returns views over strings. That is safe because mergeLists only reads its
        // inputs.
        List first = mergeLists(strings.subList(0, half), strings.subList(half, size));
        List second = mergeLists(strings.subList(half, size), strings.subList(0, half));
        // Example with pieces [X, Y]: first and second both become [X, Y]. Merging them gives [X,
        // X, Y, Y], which has twice the elements, so it equals neither and the last branch runs.
        List merged = mergeLists(first, second);
        // areEqual compares the lists element by element through List.equals, not by identity.
        if (Intrinsics.areEqual(merged, first)) {
            new SelectionSorter().runSecond();
            TimingProbe probe = new TimingProbe();
            probe.runProbe();
            probe.runProbe();
            return;
        }
        if (Intrinsics.areEqual(merged, second)) {
            TimingProbe probe = new TimingProbe();
            probe.runProbe();
            probe.runProbe();
            new QuickSortDriver().runMergeProbe();
            return;
        }
        QuickSortDriver driver = new QuickSortDriver();
        driver.runProbe();
        driver.runMergeProbe();
        SelectionSorter selection = new SelectionSorter();
        selection.runFirst();
        selection.runSecond();
    }

    public static final class SorterCompanion {
        private SorterCompanion() {
        }

        public SorterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
