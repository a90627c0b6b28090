/*
 * Splits a fixed literal into pieces and runs a merge-based comparison over its halves, with calls
 * to SortSuite and BubbleSorter placed around it. sortAll halves the piece list, merges the halves
 * both ways and then merges the two results. It then picks a branch by comparing the final list
 * with each result, and every branch ends with one more BubbleSorter.sort call. exercise is a
 * separate fixed sequence of the same helper calls.
 */
package app.tasks2;

import app.tasks.BubbleSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sortdemo.SortSuite;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    // Merges two lists, taking the smaller head element first
    private final List<String> merge(List<String> left, List<String> right) {
        List result = new ArrayList();
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortWords();
        sortSuite.bubbleSort();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Strict less-than means equal heads take right's element first; afterwards the
            // leftover of left, then of right, is appended.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new SortSuite().sortClassNameBytes();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sort();
        bubbleSorter.sort();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new SortSuite().quickSortClassName();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.sort();
        bubbleSorter2.sort();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.sort();
        bubbleSorter3.sort();
        SortSuite sortSuite2 = new SortSuite();
        sortSuite2.sortClassNameBytes();
        sortSuite2.quickSortClassName();
        new BubbleSorter().sort();
        SortSuite sortSuite3 = new SortSuite();
        sortSuite3.bubbleSort();
        sortSuite3.quickSortClassName();
        return result;
    }

    /**
     * A fixed sequence of four helper calls, each on its own instance, independent of merge and
     * sortAll.
     */
    public final void exercise() {
        new SortSuite().sortClassNameBytes();
        new BubbleSorter().sort();
        new BubbleSorter().sort();
        new SortSuite().sortClassNameBytes();
    }

    public final void sortAll() {
        // Kotlin split keeps empty pieces and, with ignoreCase false, matches only lowercase 'a'.
        List input = CollectionsKt.toMutableList(StringsKt.split("ENGEL_APPAREL_AUSPICE_PROTAGONIST", new String[]{"a"}, false, 0));
        int size = input.size();
        // With fewer than two pieces nothing is merged and no helper call runs.
        if (size <= 1) {
            return;
        }
        // For 4 pieces mid is 2, giving two subList views of two pieces each.
        int mid = size / 2;
        List left = input.subList(0, mid);
        List right = input.subList(mid, size);
        List<String> first = merge(left, right);
        List<String> second = merge(right, left);
        List<String> finalOrder = merge(first, second);
        // Every branch assigns sorter, and the sort call after the if-chain runs in each branch;
        // in the second branch it is the second sort on the same instance.
        BubbleSorter sorter;
        if (Intrinsics.areEqual(finalOrder, first)) {
            new SortSuite().bubbleSort();
            new BubbleSorter().sort();
            sorter = new BubbleSorter();
        } else if (Intrinsics.areEqual(finalOrder, second)) {
            sorter = new BubbleSorter();
            sorter.sort();
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sort();
            bubbleSorter.sort();
            SortSuite sortSuite = new SortSuite();
            sortSuite.quickSortClassName();
            sortSuite.sortWords();
            new SortSuite().quickSortClassName();
            sorter = new BubbleSorter();
        }
        sorter.sort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
