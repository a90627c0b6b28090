/*
 * Runs two split-and-merge passes over constant texts, calling other sorter classes before,
 * between and after each merge step. sortStrings goes through mergeStringsReversed and
 * sortStringsChecked through mergeStrings; both helpers merge two ascending lists the same way and
 * differ only in the outside calls around their loops. Each pass splits its text on lowercase "a",
 * merges the halves in both orders and then merges those two results. It then picks a follow-up
 * call sequence by comparing the final list with the intermediate ones. The class has no fields
 * besides the companion.
 */
package app.quicksort2;

import app.sort.ints.MergeCheck;
import app.sort.ints.QuickSorter;
import app.sort15.InsertionSortRunner;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Example usage:
 * <pre>
 * MergeSorter sorter = new MergeSorter();
 * sorter.sortStrings();
 * </pre>
 */
public final class MergeSorter {
	/**
	 * Created once at class load with a null marker; it holds no members besides constructors.
	 */
	public static final Companion companion = new Companion(null);

    /**
     * Merges two ascending lists into a new list by taking the smaller head under compareTo, which
     * orders by UTF-16 code units, so "B" comes before "a". On a tie the right element is taken
     * first.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        final QuickSorter trace = new QuickSorter();
        trace.sortByClassName();
        trace.bubbleSort();
        final InsertionSortRunner runner = new InsertionSortRunner();
        runner.sortWithFirstSeed();
        final MergeCheck check = new MergeCheck();
        check.runMergeCheck();
        int leftIndex = 0;
        int rightIndex = 0;

        // Runs until one side is used up; the tail loops below then copy whatever remains of the
        // other side.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new InsertionSortRunner()).sortWithFirstSeed();
        (new MergeCheck()).runMergeCheck();
        QuickSorter sorter = new QuickSorter();
        sorter.bubbleSort();
        sorter.sortByClassName();
        (new QuickSorter()).bubbleSort();

        // Only one of this loop and the next can add elements.
        while(leftIndex < left.size()) {
            String value = left.get(leftIndex);
            merged.add(value);
            ++leftIndex;
        }

        (new MergeCheck()).runMergeCheck();

        while(rightIndex < right.size()) {
            String value = right.get(rightIndex);
            merged.add(value);
            ++rightIndex;
        }

        (new QuickSorter()).bubbleSort();
        return merged;
    }

    /**
     * Merges in ascending order exactly like mergeStrings, including taking the right element on a
     * tie; only the outside calls around its loops differ.
     */
    private final List<String> mergeStringsReversed(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        MergeCheck check = new MergeCheck();
        check.runMergeCheck();
        check.runMergeCheck();
        (new QuickSorter()).sortByClassName();
        InsertionSortRunner runner = new InsertionSortRunner();
        runner.sortWithSecondSeed();
        runner.sortWithFirstSeed();
        QuickSorter sorter = new QuickSorter();
        sorter.sortByClassName();
        sorter.bubbleSort();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++leftIndex;
            } else {
                merged.add(rightValue);
                ++rightIndex;
            }
        }

        (new MergeCheck()).runMergeCheck();

        while (leftIndex < left.size()) {
            String value = left.get(leftIndex);
            merged.add(value);
            ++leftIndex;
        }

        (new InsertionSortRunner()).sortWithFirstSeed();
        (new MergeCheck()).runMergeCheck();
        (new QuickSorter()).sortByClassName();
        QuickSorter secondSorter = new QuickSorter();
        secondSorter.sortByClassName();
        secondSorter.bubbleSort();

        while (rightIndex < right.size()) {
            String value = right.get(rightIndex);
            merged.add(value);
            ++rightIndex;
        }

        (new MergeCheck()).runMergeCheck();
        QuickSorter lastSorter = new QuickSorter();
        lastSorter.bubbleSort();
        lastSorter.sortByClassName();
        (new InsertionSortRunner()).sortWithSecondSeed();
        return merged;
    }

    /**
     * Splits the constant on lowercase "a" with case kept. "xay" would give [x, y], while a text
     * with no lowercase "a" gives one piece and returns at the size check.
     */
    public final void sortStrings() {
        List words = CollectionsKt.toMutableList(StringsKt.split("LAXATIVE_SYNGE_GEORGE_XYLEM", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        // For 4 pieces half is 2: first merges pieces 0-1 with 2-3, and second merges 2-3 with
        // 0-1. The halves are read-only views on words.
        int half = size / 2;
        List<String> first = mergeStringsReversed(words.subList(0, half), words.subList(half, size));
        List<String> second = mergeStringsReversed(words.subList(half, size), words.subList(0, half));
        // The final merge yields 2 × size elements, every piece twice, while first and second each
        // hold size; lists of different sizes are never equal.
        words = mergeStringsReversed(first, second);
        // Only the branch whose check matches runs its outside calls; a list equal to neither
        // falls to the last branch.
        if (Intrinsics.areEqual(words, first)) {
            MergeCheck check = new MergeCheck();
            check.runMergeCheck();
            check.runMergeCheck();
            (new QuickSorter()).sortByClassName();
        } else if (Intrinsics.areEqual(words, second)) {
            InsertionSortRunner runner = new InsertionSortRunner();
            runner.sortWithSecondSeed();
            runner.sortWithFirstSeed();
            QuickSorter sorter = new QuickSorter();
            sorter.sortByClassName();
            sorter.bubbleSort();
            (new MergeCheck()).runMergeCheck();
            (new QuickSorter()).bubbleSort();
        } else {
            (new InsertionSortRunner()).sortWithSecondSeed();
        }
    }

    /**
     * Same pass as sortStrings on another constant, but it merges through mergeStrings and chooses
     * different follow-up calls for the three outcomes of the equality checks.
     */
    public final void sortStringsChecked() {
        List words = CollectionsKt.toMutableList(StringsKt.split("LORINDA_COMPAGNIE_APPROXIMATE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }

        int half = size / 2;
        List<String> first = mergeStrings(words.subList(0, half), words.subList(half, size));
        List<String> second = mergeStrings(words.subList(half, size), words.subList(0, half));
        words = mergeStrings(first, second);
        if (Intrinsics.areEqual(words, first)) {
            (new InsertionSortRunner()).sortWithSecondSeed();
            QuickSorter sorter = new QuickSorter();
            sorter.sortByClassName();
            sorter.bubbleSort();
            MergeCheck check = new MergeCheck();
            check.runMergeCheck();
            check.runMergeCheck();
        } else if (Intrinsics.areEqual(words, second)) {
            QuickSorter sorter = new QuickSorter();
            sorter.bubbleSort();
            sorter.sortByClassName();
            (new InsertionSortRunner()).sortWithFirstSeed();
            (new MergeCheck()).runMergeCheck();
        } else {
            MergeCheck check = new MergeCheck();
            check.runMergeCheck();
            check.runMergeCheck();
            QuickSorter sorter = new QuickSorter();
            sorter.sortByClassName();
            sorter.bubbleSort();
            (new InsertionSortRunner()).sortWithFirstSeed();
            (new QuickSorter()).sortByClassName();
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
