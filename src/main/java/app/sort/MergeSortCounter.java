/*
 * Merges two halves of a split word list with a strict string comparison, then compares the
 * results to pick a follow-up sequence of PartitionSorter and IntQuickSorter calls. verifyMerge
 * merges the halves in both orders through merge and then merges those two results. merge
 * surrounds its loop and tail copies with calls on sorter objects it creates itself, and the class
 * has no instance fields. runStub and runStubAlt each make one runSeedSort call on a new
 * PartitionSorter.
 */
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
    /**
     * Singleton built once at class initialization; it has no fields.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge returning left.size() + right.size() strings, sorted only when both inputs
     * are sorted. Each iteration of the main loop advances exactly one pointer, so it runs at most
     * left.size() + right.size() times.
     */
    private final List<String> merge(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        final PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortSplitHalves();
        partitionSorter.runSeedSort();
        // n and i start at the heads, and the loop stops once either reaches its list's size.
        int n = 0;
        int i = 0;
        while (n < left.size() && i < right.size()) {
            final String leftValue = left.get(n);
            final String rightValue = right.get(i);
            // The comparison is strict, so on equal strings right's element is emitted first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++n;
            }
            else {
                merged.add(rightValue);
                ++i;
            }
        }
        final IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.runSteps();
        intQuickSorter.runChecks();
        // This tail adds anything only when right ran out first. Example: [b, d] and [c] leave d
        // for this loop.
        for (int j = n; j < left.size(); ++j, ++n) {
            merged.add(left.get(j));
        }
        final IntQuickSorter intQuickSorter2 = new IntQuickSorter();
        intQuickSorter2.runChecks();
        intQuickSorter2.sortClassNameBytes();
        new PartitionSorter().runSeedSort();
        new IntQuickSorter().runPasses();
        final PartitionSorter partitionSorter2 = new PartitionSorter();
        partitionSorter2.runSeedSort();
        partitionSorter2.runClassNameSort();
        // Adds anything only when left ran out first, the mirror case of the left tail loop.
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        final PartitionSorter partitionSorter3 = new PartitionSorter();
        partitionSorter3.sortSplitHalves();
        partitionSorter3.runClassNameSort();
        new IntQuickSorter().runSteps();
        final IntQuickSorter intQuickSorter3 = new IntQuickSorter();
        intQuickSorter3.runSteps();
        intQuickSorter3.sortClassNameBytes();
        // The raw ArrayList holds only strings taken from left and right, so the cast matches its
        // contents.
        return (List<String>)merged;
    }

    public final void runStub() {
        new PartitionSorter().runSeedSort();
    }

    public final void runStubAlt() {
        new PartitionSorter().runSeedSort();
    }

    public final void verifyMerge() {
        // Splits case-sensitively on lowercase "a" with limit 0, meaning no limit, into a mutable
        // list.
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("MONTEVERDI_ADMISSIBLE_COCKLEBUR_WATTS", new String[] { "a" }, false, 0));
        final int size = words.size();
        // With fewer than two parts there is nothing to merge, so the method returns before any
        // sorter call.
        if (size <= 1) {
            return;
        }
        // mid rounds down, so an odd count puts the extra element in the right half.
        final int mid = size / 2;
        final List<String> leftFirst = this.merge(words.subList(0, mid), words.subList(mid, size));
        // Same halves with the left and right arguments swapped.
        final List<String> rightFirst = this.merge(words.subList(mid, size), words.subList(0, mid));
        final List<String> combined = this.merge(leftFirst, rightFirst);
        // Intrinsics.areEqual is a null-safe equals, so list equality needs the same size and
        // equal elements in the same order.
        if (Intrinsics.areEqual(combined, leftFirst)) {
            new PartitionSorter().runSeedSort();
            final IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameBytes();
            intQuickSorter.runPasses();
            new PartitionSorter().runSeedSort();
            final IntQuickSorter intQuickSorter2 = new IntQuickSorter();
            intQuickSorter2.runChecks();
            intQuickSorter2.runSteps();
        }
        else if (Intrinsics.areEqual(combined, rightFirst)) {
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

    /**
     * Holds no state; the public marker constructor only delegates to the private one.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
