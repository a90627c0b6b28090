/*
 * Merges the halves of a constant string split on lowercase "a" and calls Probe.run on fresh Probe
 * objects before, between and after the steps; how many run calls follow depends on which branch
 * the comparison picks. Nothing is stored, and the merged lists are dropped when sort returns.
 */
package sorting;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import probe.Probe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Merger {
    public static final Companion Companion = new Companion(null);

    public final void sort() {
        List<String> data = CollectionsKt.toMutableList(StringsKt.split("ATTUNE_HELICOPTER_MAWR_OUNCE", new String[]{"a"}, false, 0));
        // Only a split into two or more pieces is halved and merged; mid rounds down, so an odd
        // count leaves the extra piece in the right half.
        if (data.size() > 1) {
            int size = data.size();
            int mid = size / 2;
            List<String> leftFirst = merge(data.subList(0, mid), data.subList(mid, size));
            List<String> rightFirst = merge(data.subList(mid, size), data.subList(0, mid));
            List<String> bothOrders = merge(leftFirst, rightFirst);
            // List equality needs the same size and elements in the same order, so a branch is
            // taken only when bothOrders matches that operand exactly.
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                Probe probe = new Probe();
                probe.run();
                probe.run();
                Probe probe2 = new Probe();
                probe2.run();
                probe2.run();
                new Probe().run();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                Probe probe = new Probe();
                probe.run();
                probe.run();
                Probe probe2 = new Probe();
                probe2.run();
                probe2.run();
                Probe probe3 = new Probe();
                probe3.run();
                probe3.run();
                new Probe().run();
            } else {
                new Probe().run();
                new Probe().run();
                new Probe().run();
            }
        }
    }

    /**
     * Two-index merge: each round appends the smaller head, and equal heads take the right item
     * because the test is strictly less than; the output is sorted only if both inputs are.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        new Probe().run();
        Probe probe = new Probe();
        probe.run();
        probe.run();
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        Probe probe2 = new Probe();
        probe2.run();
        probe2.run();
        Probe probe3 = new Probe();
        probe3.run();
        probe3.run();
        // At most one of the two drain loops runs, since the main loop stops once a side is used
        // up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new Probe().run();
        new Probe().run();
        Probe probe4 = new Probe();
        probe4.run();
        probe4.run();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        Probe probe5 = new Probe();
        probe5.run();
        probe5.run();
        new Probe().run();
        Probe probe6 = new Probe();
        probe6.run();
        probe6.run();
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
