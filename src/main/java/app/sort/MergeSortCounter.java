package app.sort;

import app.runner2.IntQuickSorter;

import app.runner2.PartitionSorter;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Runs string merges over halves of a split word list and picks a follow-up sorter sequence from
 * the result of Intrinsics.areEqual.
 */
public final class MergeSortCounter {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge of two lists. The output is sorted only when both inputs already are. Null
     * elements fail in compareTo.
     */
    private final List<String> merge(final List<String> list, final List<String> list2) {
        final ArrayList list3 = new ArrayList();
        final PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortSplitHalves();
        partitionSorter.runSeedSort();
        int n = 0;
        int i = 0;
        while (n < list.size() && i < list2.size()) {
            final String s = list.get(n);
            final String s2 = list2.get(i);
            // The comparison is strict, so on equal strings list2's element is emitted first.
            if (s.compareTo(s2) < 0) {
                list3.add(s);
                ++n;
            }
            else {
                list3.add(s2);
                ++i;
            }
        }
        final IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.runSteps();
        intQuickSorter.runChecks();
        // This tail adds anything only when list2 ran out first. Example: [b, d] and [c] leave d
        // for this loop.
        for (int j = n; j < list.size(); ++j, ++n) {
            list3.add(list.get(j));
        }
        final IntQuickSorter intQuickSorter2 = new IntQuickSorter();
        intQuickSorter2.runChecks();
        intQuickSorter2.sortClassNameBytes();
        new PartitionSorter().runSeedSort();
        new IntQuickSorter().runPasses();
        final PartitionSorter partitionSorter2 = new PartitionSorter();
        partitionSorter2.runSeedSort();
        partitionSorter2.runClassNameSort();
        for (int k = i; k < list2.size(); ++k, ++i) {
            list3.add(list2.get(k));
        }
        final PartitionSorter partitionSorter3 = new PartitionSorter();
        partitionSorter3.sortSplitHalves();
        partitionSorter3.runClassNameSort();
        new IntQuickSorter().runSteps();
        final IntQuickSorter intQuickSorter3 = new IntQuickSorter();
        intQuickSorter3.runSteps();
        intQuickSorter3.sortClassNameBytes();
        return (List<String>)list3;
    }

    /**
     * runStub and runStubAlt make the same single call.
     */
    public final void runStub() {
        new PartitionSorter().runSeedSort();
    }

    public final void runStubAlt() {
        new PartitionSorter().runSeedSort();
    }

    public final void verifyMerge() {
        final List<String> k = CollectionsKt.toMutableList(StringsKt.split("MONTEVERDI_ADMISSIBLE_COCKLEBUR_WATTS", new String[] { "a" }, false, 0));
        final int size = k.size();
        // Zero or one word returns before any merge or sorter call runs.
        if (size <= 1) {
            return;
        }
        // Odd sizes put the extra word in the right half: 3 words split as index 0 and indices
        // 1-2.
        final int n = size / 2;
        final List<String> merge = this.merge(k.subList(0, n), k.subList(n, size));
        final List<String> merge2 = this.merge(k.subList(n, size), k.subList(0, n));
        final List<String> merge3 = this.merge(merge, merge2);
        if (Intrinsics.areEqual((Object)merge3, (Object)merge)) {
            new PartitionSorter().runSeedSort();
            final IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameBytes();
            intQuickSorter.runPasses();
            new PartitionSorter().runSeedSort();
            final IntQuickSorter intQuickSorter2 = new IntQuickSorter();
            intQuickSorter2.runChecks();
            intQuickSorter2.runSteps();
        }
        else if (Intrinsics.areEqual((Object)merge3, (Object)merge2)) {
            new PartitionSorter().runSeedSort();
        }
        else {
            final PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.sortSplitHalves();
            partitionSorter.runClassNameSort();
            new IntQuickSorter().sortClassNameBytes();
            final PartitionSorter partitionSorter2 = new PartitionSorter();
            partitionSorter2.runSeedSort();
            partitionSorter2.runClassNameSort();
        }
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
