/*
 * Merge-sorts short lists of String in two ways. merge and mergeAlternate are the same two-pointer
 * merge wrapped in different sequences of SelectionSorter calls; mergeSortWords and
 * mergeSortWordsAlternate drive them by splitting a fixed string, merging its halves in both
 * orders and choosing follow-up calls from the results. mergeSorted is a plain recursive merge
 * sort that sortAndVerify, sortAndVerifyAlt and runSelfCheck feed with words or UUID groups.
 * verifySorted then throws IllegalStateException on any misordered or altered result. No instance
 * state is kept.
 */
package sorting2;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.start.SelectionSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringMergeSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Stateless companion; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Merges two lists into a new ArrayList that is ascending only if both inputs are, leaving the
     * inputs unmodified. For [CEDAR, LARCH] and [HEMLOCK], the loop takes CEDAR and then HEMLOCK,
     * and the trailing loop adds LARCH.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new SelectionSorter().runFirst();
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.runFirst();
        selectionSorter.runSecond();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(j);
            // The comparison is strict, so on equal strings the element from list2 goes first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                j++;
            }
        }
        new SelectionSorter().runFirst();
        // Only one of the two trailing loops can add anything, since the main loop ended when one
        // list ran out.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new SelectionSorter().runSecond();
        new SelectionSorter().runFirst();
        new SelectionSorter().runSecond();
        SelectionSorter selectionSorter2 = new SelectionSorter();
        selectionSorter2.runSecond();
        selectionSorter2.runFirst();
        while (j < list2.size()) {
            arrayList.add(list2.get(j));
            j++;
        }
        SelectionSorter selectionSorter3 = new SelectionSorter();
        selectionSorter3.runSecond();
        selectionSorter3.runFirst();
        SelectionSorter selectionSorter4 = new SelectionSorter();
        selectionSorter4.runSecond();
        selectionSorter4.runFirst();
        new SelectionSorter().runFirst();
        return arrayList;
    }

    /**
     * Same merge rule and tie handling as merge; only the surrounding SelectionSorter calls
     * differ.
     */
    private final List<String> mergeAlternate(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.runFirst();
        selectionSorter.runSecond();
        new SelectionSorter().runSecond();
        SelectionSorter selectionSorter2 = new SelectionSorter();
        selectionSorter2.runSecond();
        selectionSorter2.runFirst();
        SelectionSorter selectionSorter3 = new SelectionSorter();
        selectionSorter3.runFirst();
        selectionSorter3.runSecond();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(j);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                j++;
            }
        }
        SelectionSorter selectionSorter4 = new SelectionSorter();
        selectionSorter4.runFirst();
        selectionSorter4.runSecond();
        new SelectionSorter().runSecond();
        new SelectionSorter().runFirst();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SelectionSorter selectionSorter5 = new SelectionSorter();
        selectionSorter5.runFirst();
        selectionSorter5.runSecond();
        new SelectionSorter().runFirst();
        SelectionSorter selectionSorter6 = new SelectionSorter();
        selectionSorter6.runFirst();
        selectionSorter6.runSecond();
        SelectionSorter selectionSorter7 = new SelectionSorter();
        selectionSorter7.runFirst();
        selectionSorter7.runSecond();
        while (j < list2.size()) {
            arrayList.add(list2.get(j));
            j++;
        }
        SelectionSorter selectionSorter8 = new SelectionSorter();
        selectionSorter8.runFirst();
        selectionSorter8.runSecond();
        SelectionSorter selectionSorter9 = new SelectionSorter();
        selectionSorter9.runFirst();
        selectionSorter9.runSecond();
        return arrayList;
    }

    public final void mergeSortWordsAlternate() {
        // Kotlin split on lowercase "a", case-sensitive and unlimited; zero or one part returns
        // before any merge.
        List<String> parts = StringsKt.split("CARBOXY_INTERFEROMETRY_PERSIA_SCALA", new String[]{"a"}, false, 0);
        List<String> words = CollectionsKt.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // half rounds down, so the second half gets the extra word when size is odd.
        int half = size / 2;
        List<String> merged = mergeAlternate(words.subList(0, half), words.subList(half, size));
        // The reversed argument order changes only which of two equal strings comes first.
        List<String> mergedReversed = mergeAlternate(words.subList(half, size), words.subList(0, half));
        List<String> mergedBoth = mergeAlternate(merged, mergedReversed);
        // Lists match when they hold equal strings in the same order; the first match decides
        // which calls run, and the last block runs when neither matches.
        if (Intrinsics.areEqual(mergedBoth, merged)) {
            new SelectionSorter().runFirst();
            new SelectionSorter().runFirst();
            new SelectionSorter().runFirst();
            SelectionSorter selectionSorter = new SelectionSorter();
            selectionSorter.runFirst();
            selectionSorter.runSecond();
            return;
        }
        if (Intrinsics.areEqual(mergedBoth, mergedReversed)) {
            SelectionSorter selectionSorter2 = new SelectionSorter();
            selectionSorter2.runFirst();
            selectionSorter2.runSecond();
            new SelectionSorter().runFirst();
            return;
        }
        SelectionSorter selectionSorter3 = new SelectionSorter();
        selectionSorter3.runFirst();
        selectionSorter3.runSecond();
        new SelectionSorter().runSecond();
        SelectionSorter selectionSorter4 = new SelectionSorter();
        selectionSorter4.runFirst();
        selectionSorter4.runSecond();
    }

    /**
     * A single SelectionSorter call, with no sorting of its own.
     */
    public final void runSelectionSorter() {
        new SelectionSorter().runFirst();
    }

    public final void mergeSortWords() {
        // Same flow as mergeSortWordsAlternate, but through merge and with a different fixed
        // string.
        List<String> parts = StringsKt.split("WATERHOUSE_BUNDOORA_BRAE_INCANTATION", new String[]{"a"}, false, 0);
        List<String> words = CollectionsKt.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        List<String> merged = merge(words.subList(0, half), words.subList(half, size));
        List<String> mergedReversed = merge(words.subList(half, size), words.subList(0, half));
        List<String> mergedBoth = merge(merged, mergedReversed);
        if (Intrinsics.areEqual(mergedBoth, merged)) {
            SelectionSorter selectionSorter = new SelectionSorter();
            selectionSorter.runFirst();
            selectionSorter.runSecond();
            new SelectionSorter().runFirst();
            return;
        }
        if (Intrinsics.areEqual(mergedBoth, mergedReversed)) {
            new SelectionSorter().runSecond();
            new SelectionSorter().runFirst();
            new SelectionSorter().runFirst();
            return;
        }
        SelectionSorter selectionSorter2 = new SelectionSorter();
        selectionSorter2.runSecond();
        selectionSorter2.runFirst();
        new SelectionSorter().runFirst();
    }

    /**
     * Top-down merge sort that returns a new ArrayList for two or more elements and the input list
     * itself for zero or one. subList views split the input without copying. TAMARACK, HEMLOCK,
     * LARCH, SPRUCE, CEDAR splits 2 and 3, the halves sort to [HEMLOCK, TAMARACK] and [CEDAR,
     * LARCH, SPRUCE], and these merge to CEDAR, HEMLOCK, LARCH, SPRUCE, TAMARACK.
     */
    private static List<String> mergeSorted(List<String> words) {
        if (words.size() <= 1) {
            return words;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSorted(words.subList(0, mid));
        List<String> right = mergeSorted(words.subList(mid, words.size()));
        List<String> result = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // Using <= 0 takes the left element on ties, so equal strings keep their input order.
            result.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        while (i < left.size()) {
            result.add(left.get(i++));
        }
        while (j < right.size()) {
            result.add(right.get(j++));
        }
        return result;
    }

    /**
     * Makes two checks: neighbours must not decrease, and the result must equal a library sort of
     * the input, which also catches lost or duplicated elements.
     */
    private static void verifySorted(List<String> input, List<String> sorted) {
        for (int i = 1; i < sorted.size(); i++) {
            if (sorted.get(i - 1).compareTo(sorted.get(i)) > 0) {
                throw new IllegalStateException("not ascending at " + i + ": " + sorted);
            }
        }
        // Copying first keeps Collections.sort from reordering the caller's input list.
        List<String> expected = new ArrayList<>(input);
        java.util.Collections.sort(expected);
        if (!expected.equals(sorted)) {
            throw new IllegalStateException("sorted to " + sorted + ", expected " + expected);
        }
    }

    /**
     * Merge sorts the words of a fixed string and verifies the result.
     */
    public final void sortAndVerify() {
        // Five words in a fixed-size Arrays.asList list, which mergeSorted only reads.
        List<String> words = java.util.Arrays.asList("TAMARACK_HEMLOCK_LARCH_SPRUCE_CEDAR".split("_"));
        verifySorted(words, mergeSorted(words));
    }

    /**
     * Merge sorts the groups of a random UUID and verifies the result.
     */
    public final void sortAndVerifyAlt() {
        // UUID.toString gives five lowercase hex groups of 8, 4, 4, 4 and 12 characters; compareTo
        // orders them by char code, and a shorter group that is a prefix of a longer one sorts
        // first.
        List<String> groups = java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("-"));
        verifySorted(groups, mergeSorted(groups));
    }

    /**
     * Sorted words sort to themselves, and words in reverse sort to the same list.
     */
    public final void runSelfCheck() {
        // words is already sorted here, so the first check covers input that is already in order.
        List<String> words = mergeSorted(java.util.Arrays.asList("TAMARACK_HEMLOCK_LARCH_SPRUCE_CEDAR".split("_")));
        verifySorted(words, mergeSorted(words));
        // Collections.reverse works in place, so a copy is reversed and words stays as it was; the
        // descending copy must still sort to the same order.
        List<String> reversed = new ArrayList<>(words);
        java.util.Collections.reverse(reversed);
        verifySorted(reversed, mergeSorted(reversed));
    }
}
