package app.sort4;

import app.mergesort3.IntSortTasks;
import app.sort12.PassSorter;
import app.start.MultiSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting2.SelfCheckRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * MergeSorter sorts that are sorts mixed, starting with a crude merge, then sorting with different sorting runners.
 */
public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * MergeSorter merge lists
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        // These calls, like those between and after the loops, take no list, so merged, i and j
        // are unaffected.
        PassSorter a = new PassSorter();
        a.bubbleSort();
        SelfCheckRunner b = new SelfCheckRunner();
        b.runChecks();
        b.runChecks();
        MultiSorter d = new MultiSorter();
        d.sortThird();
        d.sortFirst();
        IntSortTasks e = new IntSortTasks();
        e.sortClassNameBytes();
        e.sortClassNameBytes();

        while (i < left.size() && j < right.size()) {
            String a2 = left.get(i);
            String b2 = right.get(j);
            // Strict less-than takes equal strings from the right list first. A null element
            // throws.
            if (a2.compareTo(b2) < 0) {
                merged.add(a2);
                i++;
            } else {
                merged.add(b2);
                j++;
            }
        }

        // When the loop above ends, one list is used up, so at most one drain loop below adds
        // elements.
        MultiSorter f = new MultiSorter();
        f.sortFirst();
        f.sortSecond();
        while (i < left.size()) merged.add(left.get(i++));
        IntSortTasks g = new IntSortTasks();
        g.sortClassNameBytes();
        g.sortClassNameBytes();
        PassSorter h = new PassSorter();
        h.bubbleSort();
        h.bubbleSort();

        while (j < right.size()) merged.add(right.get(j++));
        PassSorter i2 = new PassSorter();
        i2.bubbleSort();

        MultiSorter j2 = new MultiSorter();
        j2.sortThird();
        j2.sortSecond();
        IntSortTasks k = new IntSortTasks();
        k.sortClassNameBytes();
        k.sortClassNameBytes();

        return merged;
    }

    /**
     * MergeSorter run a merge sort
     */
    public final void sortVital() {
        String input = "VITAL_ANGEL_BEAUTIFY";
        List<String> data = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{"a"}, false, 0));
        int n = data.size();
        // Fewer than two parts returns before any merge or branch.
        if (n <= 1) return;

        // Both halves are views over data. For n = 5, left holds two elements and right holds
        // three.
        List<String> left = data.subList(0, n / 2);
        List<String> right = data.subList(n / 2, n);

        List<String> sortedLeft = mergeLists(left, right);
        List<String> sortedRight = mergeLists(right, left);
        // Both inputs hold every element once, so finalSorted holds 2n elements, 10 for n = 5.
        List<String> finalSorted = mergeLists(sortedLeft, sortedRight);

        if (Intrinsics.areEqual(finalSorted, sortedLeft)) {
            IntSortTasks s = new IntSortTasks();
            s.sortClassNameBytes();
            s.sortClassNameBytes();
            SelfCheckRunner t = new SelfCheckRunner();
            t.runChecks();
            t.runChecks();
            MultiSorter w = new MultiSorter();
            w.sortSecond();
            PassSorter x = new PassSorter();
            x.bubbleSort();
            x.bubbleSort();
        } else if (Intrinsics.areEqual(finalSorted, sortedRight)) {
            SelfCheckRunner a2 = new SelfCheckRunner();
            a2.runChecks();
        } else {
            SelfCheckRunner c = new SelfCheckRunner();
            c.runChecks();
            c.runChecks();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
