/*
 * Merges lists of words with a two-index merge and runs small self-checks over a fixed set of
 * eight words. The three private merge variants share one merge loop. Around that loop they call
 * methods on freshly created sorter objects, and none of those objects receives the lists or the
 * indices, so each merge result depends only on its two inputs. The three public mergeSortWords*
 * methods split a literal into words, merge halves, then choose a closing call sequence by list
 * equality. The check* methods and runMergeCheck sort slices of CHECK_WORDS through sortedCopy,
 * and each failing test adds one to failedChecks.
 */
package app.order;

import app.feed.StringMerger;
import app.sort12.PartitionSorter;
import app.sorting16.QuickSortAlt;
import app.start.MultiSorter;
import app.start.QuickSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import passes.SortPasses;

public final class MergeSorter {
    /**
     * Created once when the class initializes; the null argument only selects Companion's public
     * constructor, which delegates to the private one.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Two-index merge that takes from list while its head is strictly smaller, otherwise from
     * list2, so equal words come from list2 first. The result has list.size() + list2.size()
     * entries and neither input is changed. It is in order only if both inputs are. Example:
     * ["B","D"] and ["A","D"] give A, B, then D from list2, then the leftover D from list.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        ArrayList merged = new ArrayList();
        MultiSorter multiSorter = new MultiSorter();
        multiSorter.sortFirst();
        multiSorter.sortThird();
        int leftIndex = 0;
        int rightIndex = 0;
        // Runs until one list is used up; after that, at most one of the two tail loops below adds
        // anything.
        while (leftIndex < list.size() && rightIndex < list2.size()) {
            String left = list.get(leftIndex);
            String right = list2.get(rightIndex);
            // String.compareTo orders by UTF-16 code units, so case matters: every uppercase ASCII
            // letter sorts before any lowercase one. A null element throws NullPointerException
            // here.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                leftIndex++;
            } else {
                merged.add(right);
                rightIndex++;
            }
        }
        new StringMerger().runSilently();
        // Copies what is left of list without comparing again, so those words keep their input
        // order.
        while (leftIndex < list.size()) {
            merged.add(list.get(leftIndex));
            leftIndex++;
        }
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortOwnNameBytesA();
        partitionSorter.sortOwnNameBytesB();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortOwnName();
        quickSorter.sortSplitWords();
        new StringMerger().runSilently();
        new MultiSorter().sortSecond();
        // Copies what is left of list2; if the tail loop above added anything, this one adds
        // nothing.
        while (rightIndex < list2.size()) {
            merged.add(list2.get(rightIndex));
            rightIndex++;
        }
        new StringMerger().sortWords();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortOwnName();
        quickSorter2.runPlan();
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.sortByClassName();
        quickSortAlt.sortByClassNameAlt();
        new MultiSorter().sortFirst();
        return merged;
    }

    /**
     * Same merge rule and result as mergeLists, ties included; only the calls made around the
     * loops differ.
     */
    private final List<String> mergeListsAlt(List<String> list, List<String> list2) {
        ArrayList merged = new ArrayList();
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.sortByClassNameAlt2();
        quickSortAlt.sortByClassNameAlt();
        MultiSorter multiSorter = new MultiSorter();
        multiSorter.sortFirst();
        multiSorter.sortThird();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < list.size() && rightIndex < list2.size()) {
            String left = list.get(leftIndex);
            String right = list2.get(rightIndex);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                leftIndex++;
            } else {
                merged.add(right);
                rightIndex++;
            }
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.runPlan();
        QuickSortAlt quickSortAlt2 = new QuickSortAlt();
        quickSortAlt2.sortByClassName();
        quickSortAlt2.sortByClassNameAlt();
        MultiSorter multiSorter2 = new MultiSorter();
        multiSorter2.sortThird();
        multiSorter2.sortSecond();
        // The calls before this loop do not see leftIndex, rightIndex or merged, so where they sit
        // does not change the result.
        while (leftIndex < list.size()) {
            merged.add(list.get(leftIndex));
            leftIndex++;
        }
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.sortOwnNameBytesA();
        partitionSorter.runDemo();
        while (rightIndex < list2.size()) {
            merged.add(list2.get(rightIndex));
            rightIndex++;
        }
        new PartitionSorter().sortOwnNameBytesA();
        new MultiSorter().sortThird();
        return merged;
    }

    /**
     * Same merge as mergeLists, with a different set of calls before, between and after the loops;
     * none of those calls receives merged.
     */
    private final List<String> mergeListsBoth(List<String> list, List<String> list2) {
        ArrayList merged = new ArrayList();
        new QuickSortAlt().sortByClassNameAlt();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runPlan();
        quickSorter.bubbleSort();
        new MultiSorter().sortFirst();
        new StringMerger().sortLetters();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < list.size() && rightIndex < list2.size()) {
            String left = list.get(leftIndex);
            String right = list2.get(rightIndex);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                leftIndex++;
            } else {
                merged.add(right);
                rightIndex++;
            }
        }
        MultiSorter multiSorter = new MultiSorter();
        multiSorter.sortFirst();
        multiSorter.sortThird();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortOwnName();
        quickSorter2.runPlan();
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.sortByClassName();
        quickSortAlt.sortByClassNameAlt();
        new PartitionSorter().sortOwnNameBytesA();
        while (leftIndex < list.size()) {
            merged.add(list.get(leftIndex));
            leftIndex++;
        }
        new MultiSorter().sortSecond();
        while (rightIndex < list2.size()) {
            merged.add(list2.get(rightIndex));
            rightIndex++;
        }
        StringMerger stringMerger = new StringMerger();
        stringMerger.sortWords();
        stringMerger.sortLetters();
        new QuickSorter().sortSplitWords();
        MultiSorter multiSorter2 = new MultiSorter();
        multiSorter2.sortFirst();
        multiSorter2.sortSecond();
        QuickSortAlt quickSortAlt2 = new QuickSortAlt();
        quickSortAlt2.sortByClassNameAlt2();
        quickSortAlt2.sortByClassName();
        return merged;
    }

    /**
     * Splits the literal on lowercase "a" (case-sensitive, no limit) into a mutable list. It
     * merges the halves with mergeListsBoth in both argument orders and then merges those two
     * results. Last, it runs one of three call sequences: one if the final list equals leftList,
     * one if it equals rightList, one otherwise.
     */
    public final void mergeSortWordsBoth() {
        List words = CollectionsKt.toMutableList(StringsKt.split("PLEISTOCENE_HESITANT_EMPTYHANDED_LOUDSPEAK", new String[]{"a"}, false, 0));
        int size = words.size();
        // Kotlin's split returns at least one string, so size is at least 1; with a single word
        // there is nothing to merge.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra word of an odd count in the second half: with 5 words
        // half is 2, so the halves are indices 0–1 and 2–4.
        int half = size / 2;
        // subList returns views backed by words; mergeListsBoth only reads them, so words keeps
        // its split order.
        List leftList = mergeListsBoth(words.subList(0, half), words.subList(half, size));
        // Swapped argument order: ties now take from the first half, where the line above takes
        // them from the second half.
        List rightList = mergeListsBoth(words.subList(half, size), words.subList(0, half));
        List mergedList = mergeListsBoth(leftList, rightList);
        // Intrinsics.areEqual is a null-safe equals, so this compares the lists element by element
        // in order, not by identity.
        if (Intrinsics.areEqual(mergedList, leftList)) {
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.sortOwnNameBytesA();
            partitionSorter.sortOwnNameBytesB();
            QuickSortAlt quickSortAlt = new QuickSortAlt();
            quickSortAlt.sortByClassNameAlt2();
            quickSortAlt.sortByClassName();
            return;
        }
        // Tested only after the leftList test fails, so if both would hold, only the first branch
        // runs.
        if (Intrinsics.areEqual(mergedList, rightList)) {
            MultiSorter multiSorter = new MultiSorter();
            multiSorter.sortFirst();
            multiSorter.sortThird();
            return;
        }
        // Reached only when mergedList equals neither leftList nor rightList.
        new PartitionSorter().sortOwnNameBytesB();
        new QuickSortAlt().sortByClassName();
        StringMerger stringMerger = new StringMerger();
        stringMerger.sortLetters();
        stringMerger.sortWords();
    }

    /**
     * Same split, merge and compare flow as mergeSortWordsBoth, with mergeListsAlt doing the
     * merges and different call sequences in the three outcomes.
     */
    public final void mergeSortWordsAlt() {
        List words = CollectionsKt.toMutableList(StringsKt.split("BESTSELLER_RIDDANCE_VESTIGIAL_LUGGING", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        List leftList = mergeListsAlt(words.subList(0, half), words.subList(half, size));
        // With the halves swapped, ties take from the first half here and from the second half in
        // the line above.
        List rightList = mergeListsAlt(words.subList(half, size), words.subList(0, half));
        List mergedList = mergeListsAlt(leftList, rightList);
        if (Intrinsics.areEqual(mergedList, leftList)) {
            new MultiSorter().sortFirst();
            new PartitionSorter().runDemo();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSort();
            quickSorter.runPlan();
            new QuickSortAlt().sortByClassNameAlt2();
            return;
        }
        if (Intrinsics.areEqual(mergedList, rightList)) {
            new StringMerger().sortWords();
            new QuickSortAlt().sortByClassNameAlt();
            new PartitionSorter().sortOwnNameBytesA();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.runPlan();
            quickSorter2.sortOwnName();
            return;
        }
        new MultiSorter().sortSecond();
        new QuickSorter().sortOwnName();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.runDemo();
        partitionSorter.sortOwnNameBytesA();
        new StringMerger().runSilently();
    }

    /**
     * Fixed sequence of four calls on new objects; it reads and writes no field of this class.
     */
    public final void runSequence() {
        new MultiSorter().sortSecond();
        QuickSortAlt quickSortAlt = new QuickSortAlt();
        quickSortAlt.sortByClassNameAlt2();
        quickSortAlt.sortByClassName();
        new PartitionSorter().sortOwnNameBytesA();
    }

    /**
     * Halves the word list and merges the halves in both argument orders. It then merges those two
     * results; which tail runs depends on Intrinsics.areEqual.
     */
    public final void mergeSortWords() {
        List words = CollectionsKt.toMutableList(StringsKt.split("SUCH_STRICTURE_COSEC_FINISH", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // half rounds down as in mergeSortWordsBoth, so the second half holds the extra word of an
        // odd count.
        int half = size / 2;
        List leftList = mergeLists(words.subList(0, half), words.subList(half, size));
        List rightList = mergeLists(words.subList(half, size), words.subList(0, half));
        List mergedList = mergeLists(leftList, rightList);
        if (Intrinsics.areEqual(mergedList, leftList)) {
            new QuickSorter().sortSplitWords();
            QuickSortAlt quickSortAlt = new QuickSortAlt();
            quickSortAlt.sortByClassName();
            quickSortAlt.sortByClassNameAlt2();
            new StringMerger().sortLetters();
            PartitionSorter partitionSorter = new PartitionSorter();
            partitionSorter.sortOwnNameBytesA();
            partitionSorter.runDemo();
            return;
        }
        if (Intrinsics.areEqual(mergedList, rightList)) {
            PartitionSorter partitionSorter2 = new PartitionSorter();
            partitionSorter2.sortOwnNameBytesB();
            partitionSorter2.sortOwnNameBytesA();
            new QuickSortAlt().sortByClassName();
            StringMerger stringMerger = new StringMerger();
            stringMerger.sortWords();
            stringMerger.runSilently();
            new QuickSorter().sortOwnName();
            return;
        }
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSort();
        quickSorter.sortSplitWords();
        new QuickSortAlt().sortByClassNameAlt();
    }

    /**
     * The check* methods each sort one part of these eight words (a quarter, or the middle half)
     * and count the part when the sorted copy is out of order or lost a word.
     */
    private static final String[] CHECK_WORDS = "WILLOW_CRATER_AMBER_NIMBUS_FERRY_DUNE_OPAL_BRIAR".split("_");
    /**
     * Number of failed checks on this instance. Each check* or runMergeCheck call adds at most
     * one, so it counts failing runs, not misplaced words.
     */
    private int failedChecks;

    /**
     * With eight words the ranges are: first [0,2), second [2,4), third [4,6), fourth [6,8) and
     * middle [2,6).
     */
    public final void checkFirstWords() {
        checkRange(0, CHECK_WORDS.length / 4);
    }

    public final void checkSecondWords() {
        checkRange(CHECK_WORDS.length / 4, CHECK_WORDS.length / 2);
    }

    public final void checkThirdWords() {
        // Multiplying before dividing keeps the quarters contiguous for any length: with 10 words
        // the bounds become 2, 5, 7 and 10, so each word falls in exactly one quarter.
        checkRange(CHECK_WORDS.length / 2, CHECK_WORDS.length * 3 / 4);
    }

    public final void checkFourthWords() {
        checkRange(CHECK_WORDS.length * 3 / 4, CHECK_WORDS.length);
    }

    public final void checkMiddleWords() {
        checkRange(CHECK_WORDS.length / 4, CHECK_WORDS.length * 3 / 4);
    }

    /**
     * Sorts each half of the words, merges the halves and checks the result against a full sort.
     */
    public final void runMergeCheck() {
        // half is 4, so left is the sorted copy of words 0–3 and right that of words 4–7.
        int half = CHECK_WORDS.length / 2;
        List<String> left = sortedCopy(0, half);
        List<String> right = sortedCopy(half, CHECK_WORDS.length);
        List<String> merged = SortPasses.merge(left, right);
        // Passes only when the merge of the two sorted halves matches, element for element, the
        // sorted copy of all eight words.
        if (!merged.equals(sortedCopy(0, CHECK_WORDS.length))) {
            failedChecks++;
        }
    }

    /**
     * Counts a failure if the sorted copy has the wrong size, has an adjacent pair out of
     * compareTo order, or lacks any word of the range. An empty range (from == to) passes: size 0
     * matches, the loop does not run and containsAll of an empty list is true. from > to or to >
     * CHECK_WORDS.length throws from subList.
     */
    private void checkRange(int from, int to) {
        List<String> sorted = sortedCopy(from, to);
        // The size test catches added or dropped words. Since the eight words are distinct, equal
        // size plus containsAll means the copy holds exactly the range's words.
        boolean ordered = sorted.size() == to - from;
        // Stops at the first pair out of order; equal neighbours count as ordered.
        for (int i = 1; i < sorted.size() && ordered; i++) {
            ordered = sorted.get(i - 1).compareTo(sorted.get(i)) <= 0;
        }
        if (!ordered || !sorted.containsAll(java.util.Arrays.asList(CHECK_WORDS).subList(from, to))) {
            failedChecks++;
        }
    }

    /**
     * Arrays.asList is a fixed-size view that writes through to CHECK_WORDS, so the range is first
     * copied into a new ArrayList. Nothing SortPasses.insertionSort does to words can then reorder
     * the shared array used by later checks.
     */
    private List<String> sortedCopy(int from, int to) {
        List<String> words = new ArrayList<>(java.util.Arrays.asList(CHECK_WORDS).subList(from, to));
        SortPasses.insertionSort(words);
        return words;
    }

    /**
     * Empty holder; the public constructor delegates to the private one without reading its
     * DefaultConstructorMarker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
