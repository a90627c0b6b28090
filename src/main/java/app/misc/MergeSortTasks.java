/*
 * Calls QuickSorter and SelectionSorter helpers in fixed sequences. sortWords first runs a local
 * string merge over a fixed text split on lowercase "a": it merges the two halves in both orders,
 * merges those results, and picks one of three helper sequences by comparing the final list with
 * the two intermediate ones. mergeRoundA and mergeRoundB only call helpers. merge interleaves
 * helper calls with a two-pointer merge; the helpers are fresh instances and never see the lists.
 */
package app.misc;

import java.util.ArrayList;
import java.util.List;
import quick.QuickSorter;
import app.sort.batch.SelectionSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSortTasks {
    public static final Companion Companion = new Companion(null);

    public final void sortWords() {
        // Split the marker text on "a" and merge its two halves in both orders
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("CONFERRABLE_FUTURE_PASSBOOK_NECK", new String[]{"a"}, false, 0));
        int size = source.size();
        // The split is case-sensitive, so this all-uppercase text yields one element and the
        // method returns here; only a text containing lowercase "a" would reach the merges.
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = merge(source.subList(0, mid), source.subList(mid, size));
        List<String> right = merge(source.subList(mid, size), source.subList(0, mid));
        // The final merge has twice the elements of left and of right, and the branch checks below
        // compare whole lists with List.equals.
        List<String> merged = merge(left, right);

        if (Intrinsics.areEqual(merged, left)) {
            new QuickSorter().sortPass();
            new SelectionSorter().selectionPass();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSorter().sortPass();
            SelectionSorter selectionSorter = new SelectionSorter();
            selectionSorter.selectionPass();
            selectionSorter.selectionPass();
        } else {
            SelectionSorter selectionSorter = new SelectionSorter();
            selectionSorter.selectionPass();
            selectionSorter.selectionPass();

            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortPass();
            quickSorter.quickSort();

            quickSorter = new QuickSorter();
            quickSorter.sortPass();
            quickSorter.quickSort();

            new SelectionSorter().selectionPass();
        }
    }

    /**
     * Only helper calls: one QuickSorter pass pair, three SelectionSorter passes, then a second
     * QuickSorter pair in reverse order.
     */
    public final void mergeRoundA() {
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortPass();
        quickSorter.quickSort();

        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.selectionPass();
        selectionSorter.selectionPass();

        new SelectionSorter().selectionPass();

        quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();
    }

    /**
     * Only helper calls, in the order selection, quick, quick pair, selection pair.
     */
    public final void mergeRoundB() {
        new SelectionSorter().selectionPass();
        new QuickSorter().quickSort();

        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortPass();
        quickSorter.quickSort();

        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.selectionPass();
        selectionSorter.selectionPass();
    }

    /**
     * Copies the smaller head of left or right by String.compareTo until one side runs out, then
     * the remaining tail. The output has every input element exactly once, but it is ordered only
     * if both inputs are sorted.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.selectionPass();
        selectionSorter.selectionPass();

        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // On equal strings the element from right is taken first.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }

        new SelectionSorter().selectionPass();
        new QuickSorter().quickSort();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new SelectionSorter().selectionPass();

        quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();

        quickSorter = new QuickSorter();
        quickSorter.sortPass();
        quickSorter.quickSort();

        // Runs after the left tail loop; at most one of the two tail loops copies anything.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        quickSorter = new QuickSorter();
        quickSorter.quickSort();
        quickSorter.sortPass();
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
