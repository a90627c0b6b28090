package app.widget2;

import app.sort.quick.Counter;
import app.sort11.StringMergeSort;
import sorting3.Note;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringSorter {

    public static final StringSorterFactory factory = new StringSorterFactory();

    public final static class StringSorterFactory {
        private StringSorterFactory() {}
    }

    /**
     * Two-way merge: the result is sorted only if left and right each already are. Strings compare
     * by UTF-16 code unit, so uppercase letters sort before lowercase.
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        Note note = new Note();
        note.record();
        note.record();

        Counter counter = new Counter();
        counter.decrement();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // On equal strings the right element is taken first, so ties do not keep left ahead of
            // right.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        Counter counter2 = new Counter();
        counter2.increment();
        counter2.decrement();
        Note note2 = new Note();
        note2.record();
        StringMergeSort sorter = new StringMergeSort();
        sorter.sortStrings();

        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        Note note2nd = new Note();
        note2nd.record();
        note2nd.record();
        Counter counter3 = new Counter();
        counter3.decrement();
        counter3.increment();
        StringMergeSort sorter2 = new StringMergeSort();
        sorter2.sortStrings();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        Note note3 = new Note();
        note3.record();
        return result;
    }

    public final void sortStrings() {
        String input = "PLATO_ROCHESTER_SAUNA";
        String delim = "a";
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{delim}, false, 0));

        int size = parts.size();
        // Fewer than two parts leaves nothing to merge.
        if (size <= 1) return;

        int half = size / 2;
        // Both halves are views backed by parts, and mergeSorted only reads them. For 5 parts,
        // half is 2, giving halves of 2 and 3 elements.
        List<String> left = parts.subList(0, half);
        List<String> right = parts.subList(half, size);

        // Both merge orders yield the same elements. With unsorted halves or equal strings, the
        // two sequences can differ.
        List<String> leftFirst = mergeSorted(left, right);
        List<String> rightFirst = mergeSorted(right, left);

        List<String> merged = mergeSorted(leftFirst, rightFirst);
        if (Intrinsics.areEqual(merged, leftFirst)) {
            StringMergeSort sorter = new StringMergeSort();
            sorter.bubbleSortRandom();
            sorter.sortStrings();
            Note note = new Note();
            note.record();
            note.record();
            Counter firstCounter = new Counter();
            firstCounter.decrement();
            Counter secondCounter = new Counter();
            secondCounter.decrement();

        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            StringMergeSort sorter = new StringMergeSort();
            sorter.sortStrings();
            Counter counter = new Counter();
            counter.increment();
            Note firstNote = new Note();
            firstNote.record();
            Note secondNote = new Note();
            secondNote.record();
        } else {
            StringMergeSort sorter = new StringMergeSort();
            sorter.sortStrings();
            Note note = new Note();
            note.record();
            Counter counter = new Counter();
            counter.decrement();
            counter.increment();
            StringMergeSort secondSorter = new StringMergeSort();
            secondSorter.sortStrings();
        }
    }

    public final void refreshIndex() {
        StringMergeSort sorter = new StringMergeSort();
        sorter.sortStrings();
        sorter.bubbleSortRandom();
    }
}
