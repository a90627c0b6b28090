package app.widget2;

import app.sort21.QuickSorter;
import sorting8.StringMergeSorter2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SegmentSorter {

    public static final SegmentSorterFactory factory = new SegmentSorterFactory();

    public final static class SegmentSorterFactory {
        private SegmentSorterFactory() {}
    }

    /**
     * Every element of both inputs appears exactly once in the output. The output is sorted only
     * when both inputs are sorted.
     */
    private List<String> mergeSegments(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        QuickSorter firstSorter = new QuickSorter();
        firstSorter.sortNameBytes();
        firstSorter.sortNameBytes();

        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // Equal strings take the right element first.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        StringMergeSorter2 firstWordSorter = new StringMergeSorter2();
        firstWordSorter.sortWords();
        firstWordSorter.reset();

        // At most one of this loop and the tail loop below adds elements.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        StringMergeSorter2 secondWordSorter = new StringMergeSorter2();
        secondWordSorter.sortWords();
        secondWordSorter.reset();

        QuickSorter secondSorter = new QuickSorter();
        secondSorter.sortNameBytes();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        StringMergeSorter2 resetSorter = new StringMergeSorter2();
        resetSorter.reset();

        QuickSorter thirdSorter = new QuickSorter();
        thirdSorter.sortNameBytes();
        thirdSorter.sortNameBytes();

        QuickSorter fourthSorter = new QuickSorter();
        fourthSorter.sortNameBytes();
        fourthSorter.sortNameBytes();

        StringMergeSorter2 lastWordSorter = new StringMergeSorter2();
        lastWordSorter.sortWords();

        return result;
    }

    public final void sortSegments() {
        String charged = "COTMAN_CAFE_GLACIATE_DIGITATE";
        String needle = "a";
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split(charged, new String[]{needle}, false, 0));

        int size = parts.size();
        // Zero or one part means nothing to merge.
        if (size <= 1) return;

        // An odd count puts the extra element in the right half. For example, 3 parts split into 1
        // and 2.
        int half = size / 2;
        List<String> left = parts.subList(0, half);
        List<String> right = parts.subList(half, size);

        List<String> leftFirst = mergeSegments(left, right);
        List<String> rightFirst = mergeSegments(right, left);

        List<String> merged = mergeSegments(leftFirst, rightFirst);

        // Every branch assigns a new QuickSorter, so the sortNameBytes call after them always
        // runs.
        QuickSorter sorter;
        if (Intrinsics.areEqual(merged, leftFirst)) {
            StringMergeSorter2 wordSorter = new StringMergeSorter2();
            wordSorter.sortWords();
            wordSorter.reset();
            sorter = new QuickSorter();

        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            StringMergeSorter2 wordSorter = new StringMergeSorter2();
            wordSorter.reset();
            wordSorter.sortWords();
            sorter = new QuickSorter();

        } else {
            sorter = new QuickSorter();
        }
        sorter.sortNameBytes();
    }
}
