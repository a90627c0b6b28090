/*
 * Splits a constant into pieces, halves them and merges the halves in both orders, then merges
 * those results and picks one of three call sequences by comparing them. merge performs a
 * two-pointer merge into a new list. Around its phases, merge makes no-argument calls on new
 * PartitionMerger, Checker, ArraySorter and MergeVariants objects, and none of these calls
 * receives the lists. probeSort is a fixed call sequence on the same four types, and the class
 * keeps no instance state.
 */
package app.sort.ints;

import app.bubblesort.ArraySorter;
import app.bubblesort.PartitionMerger;
import app.sort4.MergeVariants;
import kotlin.collections.CollectionsKt;
import sorting3.Checker;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListMergeCheck {
    public static final Companion companion = new Companion(null);

    // Merges two sorted lists into one sorted list.
    private final List<String> merge(List<String> left, List<String> right) {
        // A new list returned to the caller; the inputs are only read, so subList views are
        // acceptable arguments.
        List result = new ArrayList();
        new PartitionMerger().sortSample();
        Checker checker = new Checker();
        checker.inspect();
        checker.check();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.sortClassName();
        arraySorter.bubbleSort();
        MergeVariants variants = new MergeVariants();
        variants.sortReferenda();
        variants.sortConscionable();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String ls = left.get(i);
            String rs = right.get(j);
            // Strict less-than means that when strings compare equal, the right one is taken
            // first. For left [c] and right [c], result gets the right c, then the drain adds the
            // left c.
            if (ls.compareTo(rs) < 0) {
                result.add(ls);
                i++;
            } else {
                result.add(rs);
                j++;
            }
        }
        new ArraySorter().sortClassName();
        new Checker().check();
        // The main loop exited because one side ran out, so only one of the two drain loops can
        // append anything; that tail keeps its order.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new MergeVariants().sortReferenda();
        new PartitionMerger().runStep();
        new ArraySorter().sortClassName();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        checker = new Checker();
        checker.verify();
        checker.check();
        return result;
    }

    public final void runSortCheck() {
        // Cuts the constant at each lowercase a, case-sensitively and with no limit, into a
        // mutable list.
        List items = CollectionsKt.toMutableList(StringsKt.split("RIGHTEOUS_PSYCHOPATHIC_GLEASON", new String[]{"a"}, false, 0));
        int n = items.size();
        // Zero or one piece cannot be halved, so the method returns before any merge or helper
        // call.
        if (n <= 1) {
            return;
        }
        // With n of 4, mid is 2 and the halves are indices 0 to 1 and 2 to 3; odd counts put the
        // extra piece on the right.
        int mid = n / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        List<String> mergedLR = merge(left, right);
        List<String> mergedRL = merge(right, left);
        // merge leaves mergedLR and mergedRL unchanged and builds a new list. mergedAll therefore
        // has 2n elements, while each of the lists it is compared against has n.
        List<String> mergedAll = merge(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassName();
            arraySorter.bubbleSort();
            MergeVariants variants = new MergeVariants();
            variants.sortParalysis();
            variants.sortReferenda();
            new PartitionMerger().runStep();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            new ArraySorter().sortClassName();
            Checker checker = new Checker();
            checker.check();
            checker.verify();
            PartitionMerger merger = new PartitionMerger();
            merger.sortSample();
            merger.runStep();
            MergeVariants variants = new MergeVariants();
            variants.sortConscionable();
            variants.sortParalysis();
        } else {
            new PartitionMerger().sortSample();
            Checker checker = new Checker();
            checker.check();
            checker.verify();
            new MergeVariants().sortReferenda();
            new ArraySorter().sortClassName();
        }
    }

    /**
     * Runs each helper with no input; its order is fixed, and nothing is returned.
     */
    public final void probeSort() {
        MergeVariants variants = new MergeVariants();
        variants.sortReferenda();
        variants.sortConscionable();
        PartitionMerger merger = new PartitionMerger();
        merger.sortSample();
        merger.runStep();
        new ArraySorter().bubbleSort();
        new Checker().inspect();
    }

    /**
     * Created once, when the class is initialised, with no members; the marker constructor
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
