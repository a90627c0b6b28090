/*
 * Runs a fixed text split on "a" through a hand-written string merge and drives calls into
 * app.sort11.StringMergeSort around it. mergeSort cuts the pieces at size / 2. merge joins two
 * lists by String.compareTo into a new list, calling StringMergeSort before, between and after its
 * loops. Every branch of mergeSort ends in one shared sortStrings call on the instance it leaves
 * in stringMergeSort. exercise makes a fixed series of those calls and takes no input.
 */
package app.sorting3;

import app.sort11.StringMergeSort;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Merges the two halves of a word list in both orders, then merges those results. Which follow-up
 * calls run depends on Intrinsics.areEqual applied to the merged lists.
 */
public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    public final void mergeSort() {
        // ignoreCase false and limit 0 split at every lowercase "a" and keep empty pieces;
        // toMutableList makes a new list.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("DEPICT_DUNG_STORMBOUND_STUFF", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces means there is nothing to merge.
        if (size <= 1) {
            return;
        }
        // For 4 pieces mid is 2, so the halves are 0..1 and 2..3.
        int mid = size / 2;
        List<String> leftFirst = merge(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = merge(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = merge(leftFirst, rightFirst);
        // Left unassigned here; every branch below assigns it, so the call after the if always has
        // an instance.
        StringMergeSort stringMergeSort;
        if (Intrinsics.areEqual(merged, leftFirst)) {
            StringMergeSort sorter = new StringMergeSort();
            sorter.bubbleSortRandom();
            sorter.sortStrings();
            new StringMergeSort().sortStrings();
            new StringMergeSort().sortStrings();
            // A fresh instance used only for the shared sortStrings call after the if.
            stringMergeSort = new StringMergeSort();
        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            StringMergeSort sorter = new StringMergeSort();
            sorter.sortStrings();
            sorter.bubbleSortRandom();
            // This instance gets bubbleSortRandom here and sortStrings after the if.
            stringMergeSort = new StringMergeSort();
            stringMergeSort.bubbleSortRandom();
        } else {
            stringMergeSort = new StringMergeSort();
        }
        stringMergeSort.sortStrings();
    }

    private final List<String> merge(List<String> left, List<String> right) {
        // The result is a new list; left and right are only read.
        ArrayList arrayList = new ArrayList();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.bubbleSortRandom();
        stringMergeSort.sortStrings();
        new StringMergeSort().bubbleSortRandom();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Ties take the right element, so equal strings from the second list come out first.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        StringMergeSort secondStringMergeSort = new StringMergeSort();
        secondStringMergeSort.bubbleSortRandom();
        secondStringMergeSort.sortStrings();
        // Only one tail loop adds anything, since the first loop ended when one side ran out.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        StringMergeSort thirdStringMergeSort = new StringMergeSort();
        thirdStringMergeSort.bubbleSortRandom();
        thirdStringMergeSort.sortStrings();
        new StringMergeSort().bubbleSortRandom();
        new StringMergeSort().sortStrings();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new StringMergeSort().sortStrings();
        StringMergeSort fourthStringMergeSort = new StringMergeSort();
        fourthStringMergeSort.bubbleSortRandom();
        fourthStringMergeSort.sortStrings();
        StringMergeSort fifthStringMergeSort = new StringMergeSort();
        fifthStringMergeSort.sortStrings();
        fifthStringMergeSort.bubbleSortRandom();
        StringMergeSort sixthStringMergeSort = new StringMergeSort();
        sixthStringMergeSort.sortStrings();
        sixthStringMergeSort.bubbleSortRandom();
        // The result holds left.size() + right.size() strings, in order only if both inputs were.
        return arrayList;
    }

    public final void exercise() {
        new StringMergeSort().bubbleSortRandom();
        new StringMergeSort().sortStrings();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortStrings();
        stringMergeSort.bubbleSortRandom();
        StringMergeSort secondStringMergeSort = new StringMergeSort();
        secondStringMergeSort.bubbleSortRandom();
        secondStringMergeSort.sortStrings();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
