package app.misc;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import sorting5.ComparisonCounter;
import sorting5.StringMergeCheck;
import app.merging.ClassNameSorter;
import merging.HybridSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class StringMerger {

    public static final Companion Companion = new Companion(null);

    /**
     * Standard two-way merge that expects both inputs to be sorted. Equal strings are taken from B
     * first, since only a strictly smaller element of list is taken earlier. Empty inputs are
     * allowed.
     */
    private final List<String> merge(List<String> list, List<String> B) {
        List<String> result = new ArrayList<>();
        new ComparisonCounter().reset();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSort();
        hybridSorter.runChecks();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < B.size()) {
            if (list.get(i).compareTo(B.get(j)) < 0) {
                result.add(list.get(i));
                i++;
            } else {
                result.add(B.get(j));
                j++;
            }
        }
        ComparisonCounter counter = new ComparisonCounter();
        counter.increment();
        counter.report();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.runChecks();
        hybridSorter2.bubbleSort();
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.runChecks();
        classNameSorter.sortSplitStrings();
        new StringMergeCheck().checkMergeGamma();
        // Only one of these tail loops can add elements, because the merge loop ends when either
        // side runs out.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        ComparisonCounter counter2 = new ComparisonCounter();
        counter2.increment();
        counter2.reset();
        while (j < B.size()) {
            result.add(B.get(j));
            j++;
        }
        ComparisonCounter counter3 = new ComparisonCounter();
        counter3.increment();
        counter3.report();
        new StringMergeCheck().checkMergeAlpha();
        return result;
    }

    public final void runSteps() {
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.sortClassNameBytes();
        classNameSorter.runChecks();
        new StringMergeCheck().sortClassNameBytes();
    }

    public final void sortStrings() {
        // The split looks for lowercase "a", which this all-uppercase constant lacks. It returns
        // one element, so the size check returns.
        List data = CollectionsKt.toMutableList(StringsKt.split("PRASEODYMIUM_MESSIAH_CLIENTELE", new String[]{"a"}, false, 0));
        int size = data.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // The halves are views over data through subList. Changing data's size while they are in
        // use would invalidate them.
        List left = merge(data.subList(0, mid), data.subList(mid, size));
        List right = merge(data.subList(mid, size), data.subList(0, mid));
        List merged = merge(left, right);
        // Lists are compared by content in order, so a result with the same strings in the same
        // order counts as equal.
        if (Intrinsics.areEqual(merged, left)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortWordsFirst();
            hybridSorter.runChecks();
            new StringMergeCheck().checkMergeAlpha();
            new ClassNameSorter().sortSplitStrings();
            ComparisonCounter counter = new ComparisonCounter();
            counter.reset();
            counter.increment();
        } else if (Intrinsics.areEqual(merged, right)) {
            new StringMergeCheck().checkMergeGamma();
        } else {
            new ComparisonCounter().increment();
            new HybridSorter().runChecks();
            new StringMergeCheck().checkMergeGamma();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
