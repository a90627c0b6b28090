/*
 * Merges two sorted string lists into a new list with a two-pointer scan, running helper batch and
 * sorter calls before, between and after the merge loops. sortWords splits a fixed literal, merges
 * its halves in both orders, then merges those two results. It picks its last helper calls by
 * comparing the final list with each intermediate one. reorder and finish only make helper calls,
 * and no instance state is kept.
 */
package app.sort21;

import app.sort.bubble.TaskBatch;
import kotlin.collections.CollectionsKt;
import app.sort4.MixedSorter;
import mixed.VitalSorter;
import passes.MultiPassSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PairwiseMergeSorter {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Both inputs must already be in String.compareTo order for the result to be sorted; the
     * inputs are only read.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        int remaining;
        ArrayList res = new ArrayList();
        TaskBatch batch = new TaskBatch();
        batch.runFirstTasks();
        batch.runSecondTasks();
        MixedSorter mixed = new MixedSorter();
        mixed.sortWords();
        mixed.sortClassName();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftWord = left.get(leftIndex);
            String rightWord = right.get(rightIndex);
            // On equal words the right list's word is added first, since the test is strict.
            if (leftWord.compareTo(rightWord) < 0) {
                res.add(leftWord);
                leftIndex++;
            } else {
                res.add(rightWord);
                rightIndex++;
            }
        }
        TaskBatch nextBatch = new TaskBatch();
        nextBatch.runSecondTasks();
        nextBatch.runThirdTasks();
        // At least one list is used up when the first loop ends, so at most one tail loop adds
        // items.
        remaining = leftIndex;
        while (remaining < left.size()) {
            res.add(left.get(remaining));
            remaining++;
        }
        MultiPassSorter passes = new MultiPassSorter();
        passes.sortClassNameBytes();
        passes.runSortPass();
        VitalSorter vital = new VitalSorter();
        vital.sortVital();
        vital.sortVital();
        while (rightIndex < right.size()) {
            res.add(right.get(rightIndex));
            rightIndex++;
        }
        MultiPassSorter lastPasses = new MultiPassSorter();
        lastPasses.warmUp();
        lastPasses.runSortPassAlt();
        new MixedSorter().sortClassName();
        new VitalSorter().sortVital();
        return res;
    }

    public final void reorder() {
        TaskBatch batch = new TaskBatch();
        batch.runSecondTasks();
        batch.runFirstTasks();
        MixedSorter mixed = new MixedSorter();
        mixed.sortWords();
        mixed.sortClassName();
        VitalSorter vital = new VitalSorter();
        vital.sortVital();
        vital.sortVital();
    }

    public final void finish() {
        VitalSorter vital = new VitalSorter();
        vital.sortVital();
        vital.sortVital();
        new MixedSorter().sortClassName();
        new TaskBatch().runFirstTasks();
    }

    public final void sortWords() {
        // Splitting on lowercase "a" finds no match in this all-capitals literal and gives one
        // word, so the method returns at the size check.
        List words = CollectionsKt.toMutableList(StringsKt.split("WAITRESS_SHRUGGING_BAROMETRIC", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List lefts = mergeSorted(words.subList(0, mid), words.subList(mid, size));
        List rights = mergeSorted(words.subList(mid, size), words.subList(0, mid));
        List merged = mergeSorted(lefts, rights);
        // merged holds each word twice, double the length of lefts or rights, and these checks
        // compare with List.equals.
        if (Intrinsics.areEqual(merged, lefts)) {
            new TaskBatch().runSecondTasks();
        } else if (Intrinsics.areEqual(merged, rights)) {
            new TaskBatch().runThirdTasks();
            new MultiPassSorter().runSortPassAlt();
            new VitalSorter().sortVital();
        } else {
            new VitalSorter().sortVital();
            new MultiPassSorter().warmUp();
        }
    }
}
