/*
 * Merges halves of split string literals with two merge routines, calling BubbleRunner, SortPrimer
 * and MergeVariants between the steps, then picks follow-up calls by comparing the merged lists.
 * sortTokens goes through mergeSorted and sortEntries through mergeSortedAlt, each merging three
 * times. releaseResources only calls MergeVariants. Lists are built inside each call, so nothing
 * carries over between calls.
 */
package app.sort.batch;

import java.util.ArrayList;
import java.util.List;

import app.sort11.SortPrimer;
import app.sort13.BubbleRunner;
import app.sort4.MergeVariants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    private final List<String> mergeSorted(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.bubbleSort();
        new MergeVariants().sortReferenda();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.flush();
        sortPrimer.prime();
        BubbleRunner bubbleRunner2 = new BubbleRunner();
        bubbleRunner2.bubbleSort();
        bubbleRunner2.runSteps();
        int i = 0;
        int j = 0;
        // A strictly smaller left item wins and ties take the right item, so left [x] and right
        // [x] add the right x first.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        new BubbleRunner().bubbleSort();
        SortPrimer sortPrimer2 = new SortPrimer();
        sortPrimer2.flush();
        sortPrimer2.prime();
        // Left leftovers are appended in order; this loop and the one after it cannot both add
        // items.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        new SortPrimer().prime();
        BubbleRunner bubbleRunner3 = new BubbleRunner();
        bubbleRunner3.runSteps();
        bubbleRunner3.bubbleSort();
        // Starts at j so that right-side strings already merged are not added twice.
        for (int k = j; k < right.size(); k++) {
            merged.add(right.get(k));
        }
        new MergeVariants().sortConscionable();
        BubbleRunner bubbleRunner4 = new BubbleRunner();
        bubbleRunner4.bubbleSort();
        bubbleRunner4.runSteps();
        SortPrimer sortPrimer3 = new SortPrimer();
        sortPrimer3.flush();
        sortPrimer3.prime();
        return merged;
    }

    /**
     * Follows the same merge rule as mergeSorted; only the helpers that run and their order
     * differ.
     */
    private final List<String> mergeSortedAlt(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        new MergeVariants().sortConscionable();
        new SortPrimer().flush();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.bubbleSort();
        bubbleRunner.runStepsReversed();
        new MergeVariants().sortReferenda();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.prime();
        sortPrimer.flush();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortReferenda();
        mergeVariants.sortConscionable();
        new BubbleRunner().bubbleSort();
        new SortPrimer().flush();
        // Advances j itself instead of a separate k, but either way it starts at the first right
        // item not yet taken.
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new SortPrimer().flush();
        return merged;
    }

    public final void sortEntries() {
        // ignoreCase false makes only lowercase 'a' a delimiter, and limit 0 means no cap; fewer
        // than two pieces end the method at the size check.
        List list = CollectionsKt.toMutableList(StringsKt.split("DETACH_BEAM_IMPORTATION", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // For size 5, mid is 2, so the halves cover indexes 0..1 and 2..4.
        int mid = size / 2;
        List<String> left = mergeSortedAlt(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeSortedAlt(list.subList(mid, size), list.subList(0, mid));
        // merged has 2n entries built from the n pieces in left and right; areEqual compares by
        // length and then each element with equals, in order.
        List<String> merged = mergeSortedAlt(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runSteps();
            bubbleRunner.runStepsReversed();
        } else if (Intrinsics.areEqual(merged, right)) {
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.prime();
            sortPrimer.flush();
        } else {
            MergeVariants mergeVariants = new MergeVariants();
            mergeVariants.sortConscionable();
            mergeVariants.sortParalysis();
        }
    }

    public final void sortTokens() {
        List list = CollectionsKt.toMutableList(StringsKt.split("BLABBING_SPIRAL_BIRCH", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // mergeSorted only reads these subList views and returns a fresh ArrayList, so list itself
        // is never changed.
        List<String> left = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        List<String> right = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = mergeSorted(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.flush();
            sortPrimer.prime();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runStepsReversed();
            bubbleRunner.runSteps();
            return;
        }
        if (Intrinsics.areEqual(merged, right)) {
            BubbleRunner bubbleRunner2 = new BubbleRunner();
            bubbleRunner2.runSteps();
            bubbleRunner2.bubbleSort();
            new SortPrimer().flush();
            return;
        }
        BubbleRunner bubbleRunner3 = new BubbleRunner();
        bubbleRunner3.runStepsReversed();
        bubbleRunner3.bubbleSort();
        new MergeVariants().sortReferenda();
    }

    /**
     * Calls sortParalysis and then sortConscionable on a single MergeVariants instance.
     */
    public final void releaseResources() {
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortParalysis();
        mergeVariants.sortConscionable();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
