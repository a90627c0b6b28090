package app.tasks;

import app.sort14.AltStringSorter;
import app.sort14.QuickSorter;
import app.sort7.StringMergeSortD;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import sort.bench.ListMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Splits a fixed string into tokens and merges the halves three ways. The branch taken depends on
 * which merge result equals the final one.
 */
public final class MergeSorter {

    public static final class Helpers {
        private Helpers() {
        }

        public Helpers(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Helpers Companion = new Helpers(null);

    public final void flushQueue() {
        AltStringSorter altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        ListMergeSorter listMergeSorter = new ListMergeSorter();
        listMergeSorter.sortInput();
        listMergeSorter.sortInput();
        QuickSorter musicSorter = new QuickSorter();
        musicSorter.sortClassName();
    }

    public final void warmUp() {
        QuickSorter musicSorter = new QuickSorter();
        musicSorter.mergeSortWords();
        musicSorter.sortClassName();
    }

    public final void sortInput() {
        String input = "DENIGRATE_ARITHMETIC_COAL_ROTH";
        String[] delimiters = {"a"};
        List<String> tokens = CollectionsKt.toMutableList(
            StringsKt.split(input, delimiters, false, 0)
        );

        int size = tokens.size();
        // With fewer than two tokens there is nothing to split.
        if (size <= 1) {
            return;
        }

        // For size 5, mid is 2, so left holds tokens 0–1 and right holds tokens 2–4. Both are
        // subList views over tokens, which merge only reads.
        int mid = size / 2;
        List<String> left = tokens.subList(0, mid);
        List<String> right = tokens.subList(mid, size);

        List<String> mergeA = merge(left, right);
        List<String> mergeB = merge(right, left);
        // mergeA and mergeB each hold size elements, so resultOrder holds 2 × size. List equality
        // needs the same size and the same elements in order.
        List<String> resultOrder = merge(mergeA, mergeB);

        if (Objects.equals(resultOrder, mergeA)) {
            AltStringSorter altBubbleSorter = new AltStringSorter();
            altBubbleSorter.sort();
            altBubbleSorter.sortAlt();
            StringMergeSortD stringMergeSort = new StringMergeSortD();
            stringMergeSort.sortStrings();
        } else if (Objects.equals(resultOrder, mergeB)) {
            AltStringSorter altBubbleSorter = new AltStringSorter();
            altBubbleSorter.sort();
        } else {
            AltStringSorter altBubbleSorter = new AltStringSorter();
            altBubbleSorter.sortAlt();
            ListMergeSorter listMergeSorter = new ListMergeSorter();
            listMergeSorter.sortInput();
            listMergeSorter.sortInput();
            QuickSorter quickInsertion = new QuickSorter();
            quickInsertion.sortClassName();
            quickInsertion.bubbleSortRandom();
            StringMergeSortD stringMergeSort = new StringMergeSortD();
            stringMergeSort.sortStrings();
        }
    }

    /**
     * Two-pointer merge into a new list. The result is ascending only when both inputs are
     * ascending by String.compareTo, which orders by UTF-16 code unit, so uppercase comes before
     * lowercase. Neither input is modified.
     */
    private final List<String> merge(List<String> first, List<String> second) {
        List<String> merged = new ArrayList<>();
        StringMergeSortD stringMergeSort = new StringMergeSortD();
        stringMergeSort.sortStrings();
        QuickSorter quickInsertion = new QuickSorter();
        quickInsertion.bubbleSortRandom();
        ListMergeSorter listMergeSorter = new ListMergeSorter();
        listMergeSorter.sortInput();
        listMergeSorter.sortInput();

        int left = 0;
        int right = 0;
        while (left < first.size() && right < second.size()) {
            String leftItem = first.get(left);
            String rightItem = second.get(right);
            // Ties go to the right-hand item because compareTo must be strictly negative. With
            // equal strings, second's copy comes first.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                left++;
            } else {
                merged.add(rightItem);
                right++;
            }
        }

        quickInsertion = new QuickSorter();
        quickInsertion.bubbleSortRandom();
        listMergeSorter = new ListMergeSorter();
        listMergeSorter.sortInput();
        stringMergeSort = new StringMergeSortD();
        stringMergeSort.sortStrings();
        AltStringSorter altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        altBubbleSorter.sortAlt();

        // At most one of the two tail loops adds anything, because the loop above ends once either
        // side is used up.
        while (left < first.size()) {
            merged.add(first.get(left));
            left++;
        }

        stringMergeSort = new StringMergeSortD();
        stringMergeSort.sortStrings();
        listMergeSorter = new ListMergeSorter();
        listMergeSorter.sortInput();
        altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sortAlt();

        while (right < second.size()) {
            merged.add(second.get(right));
            right++;
        }

        altBubbleSorter = new AltStringSorter();
        altBubbleSorter.sort();
        listMergeSorter = new ListMergeSorter();
        listMergeSorter.sortInput();

        return merged;
    }
}
