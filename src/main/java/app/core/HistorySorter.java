package app.core;

import app.sort2.MergeVariantDemo;
import app.sort2.QuickSortDemo;
import app.sorting8.QuickSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps its own string merge. sortHistory merges fixed string parts and chooses its follow-up demo
 * calls by comparing the merge results.
 */
public final class HistorySorter {
    public static final Companion Companion = new Companion();

    /**
     * Two-way merge. The output is ascending only if both inputs already are, by String natural
     * order. On equal strings the right element goes first. A null element in either list throws
     * NullPointerException at compareTo.
     */
    private final java.util.List<String> merge(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> result = new java.util.ArrayList<>();
        {
            {
                // These calls never touch i, j or result, so moving them does not change the
                // merge.
                new QuickSorter().reportAndCount();
            }
        }
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        {
            {
                {
                    QuickSorter quickSorter = new QuickSorter();
                    quickSorter.sortAndReport();
                    quickSorter.reportAndCount();
                }
            }
        }
        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        {
            {
                {
                    {
                        new QuickSorter().sortIntArray();
                    }
                }
            }
        }
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        {
            {
                {
                    {
                        {
                            QuickSortDemo demo = new QuickSortDemo();
                            demo.sortClassName();
                            demo.runSteps();
                        }
                    }
                }
            }
        }
        return result;
    }

    public final void sortHistory() {
        java.util.List<String> parts = StringsKt.split("SOMETIME_SWAMPY_HISTORY", new String[]{"a"}, false, 0);
        java.util.List<String> work = CollectionsKt.toMutableList(parts);
        int size = work.size();
        // Zero or one part needs no merge. This return also skips every follow-up call below.
        if (size <= 1) return;
        // Example: 5 parts give mid 2, so left holds 2 parts and right holds 3.
        int mid = size / 2;
        // left and right are subList views of work, so work must not change size while they are in
        // use.
        java.util.List<String> left = work.subList(0, mid);
        java.util.List<String> right = work.subList(mid, size);
        java.util.List<String> leftRight = merge(left, right);
        java.util.List<String> rightLeft = merge(right, left);
        // Both inputs hold every part once, so merged holds each part twice: 5 parts give 10
        // entries.
        java.util.List<String> merged = merge(leftRight, rightLeft);
        {
            {
                {
                    {
                        {
                            if (Intrinsics.areEqual(merged, leftRight)) {
                                {
                                    {
                                        QuickSortDemo demo = new QuickSortDemo();
                                        demo.sortClassName();
                                        demo.quickSortClassName();
                                        new MergeVariantDemo().sortStringsAlternate();
                                        QuickSorter quickSorter = new QuickSorter();
                                        quickSorter.reportAndCount();
                                        quickSorter.sortAndReport();
                                    }
                                }
                            } else if (Intrinsics.areEqual(merged, rightLeft)) {
                                {
                                    MergeVariantDemo variant = new MergeVariantDemo();
                                    variant.sortInts();
                                    variant.sortStrings();
                                    QuickSortDemo demo = new QuickSortDemo();
                                    demo.runSteps();
                                    demo.bubbleSort();
                                    QuickSorter quickSorter = new QuickSorter();
                                    quickSorter.sortAndReport();
                                    quickSorter.sort();
                                    new QuickSortDemo().bubbleSort();
                                }
                            } else {
                                {
                                    {
                                        {
                                            {
                                                new MergeVariantDemo().sortStringsAlternate();
                                                new QuickSortDemo().quickSortClassName();
                                                new QuickSorter().reportAndCount();
                                                new QuickSortDemo().sortClassName();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
