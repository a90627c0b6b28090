/*
 * Merges word lists split from a constant text with one two-pointer string merge, applied three
 * times: to the two halves, to the halves in swapped order, and to those two results. Between
 * merge steps and in the branch that follows, it makes calls on fresh KeyMergeSorter, SortChecks,
 * PartitionSorter and SortWarmup instances. No state is kept in fields.
 */
package app.sort15;

import app.sorting.SortWarmup;
import app.sorting10.PartitionSorter;
import java.util.ArrayList;
import java.util.List;
import sorting4.KeyMergeSorter;
import sorting4.SortChecks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeRunner {
    public static final Companion Companion = new Companion(null);

    /**
     * Merges two ascending lists into a new list; the strict less-than sends ties to the right
     * item first. Example: left [B, D], right [B, C] gives B from the right, then B from the left,
     * then C, and the left tail adds D.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List merged = (List)(new ArrayList());
        (new KeyMergeSorter()).sortFixedKey();
        (new SortChecks()).bubbleSort();
        int leftIndex = 0;
        int rightIndex = 0;

        while(leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++leftIndex;
            } else {
                merged.add(rightItem);
                ++rightIndex;
            }
        }

        (new PartitionSorter()).bubbleSort();
        SortChecks checks = new SortChecks();
        checks.bubbleSortIndexed();
        checks.sortWords();
        (new SortWarmup()).runWarmup();

        // Only one tail still has elements when the main loop ends, so the other loop adds
        // nothing.
        while(leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            ++leftIndex;
        }

        (new KeyMergeSorter()).sortFixedKey();
        SortWarmup warmup = new SortWarmup();
        warmup.runWarmup();
        warmup.runWarmup();

        while(rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            ++rightIndex;
        }

        (new SortWarmup()).runWarmup();

        return merged;
    }

    public final void sortAndMerge() {
        String text = "LADYLIKE_MICRO_FADEOUT";
        // Case-sensitive split on lowercase "a" with no limit; adjacent or edge separators yield
        // empty strings, which compare below every non-empty string.
        List words = CollectionsKt.toMutableList(StringsKt.split(text, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // Integer division puts the odd word in the second half: 3 pieces give middle 1, with
            // halves [0] and [1, 2].
            int middle = size / 2;
            List firstMerge = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
            List secondMerge = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
            // Merging the two results again keeps ascending order, because both were built with
            // the same comparison.
            List combined = this.mergeSorted(firstMerge, secondMerge);
            // Chooses one of three call sequences with areEqual, which is null-safe and, for
            // lists, needs equal size and equal elements in order.
            if (Intrinsics.areEqual(combined, firstMerge)) {
                (new SortWarmup()).runWarmup();
                KeyMergeSorter keySorter = new KeyMergeSorter();
                keySorter.sortFixedKey();
                keySorter.sortFixedKey();
                SortChecks checks = new SortChecks();
                checks.verifyOrder();
                checks.bubbleSort();
                PartitionSorter partitionSorter = new PartitionSorter();
                partitionSorter.bubbleSort();
                partitionSorter.sortByClassName();
            } else if (Intrinsics.areEqual(combined, secondMerge)) {
                (new SortChecks()).sortWords();
                PartitionSorter partitionSorter = new PartitionSorter();
                partitionSorter.sortByClassName();
                partitionSorter.bubbleSort();
            } else {
                SortChecks checks = new SortChecks();
                checks.bubbleSortIndexed();
                checks.verifyOrder();
                KeyMergeSorter keySorter = new KeyMergeSorter();
                keySorter.sortFixedKey();
                keySorter.sortFixedKey();
                SortWarmup warmup = new SortWarmup();
                warmup.runWarmup();
                warmup.runWarmup();
                (new PartitionSorter()).bubbleSort();
            }
        }

    }

    /**
     * Holds no state; the public marker constructor only delegates to the private one for the
     * static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
