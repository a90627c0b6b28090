/*
 * Splits a fixed literal into pieces, halves the piece list, merges the halves in both orders and
 * then merges those results. It then chooses follow-up calls on MixedSorter, TaskBatch and
 * MergeProbe by comparing the final list with the first and second merges. mergeSortedStrings
 * performs a two-pointer string merge and wraps it in calls to those same classes. Each of those
 * calls uses a new instance, so this class passes no state between them.
 */
package app.sort17;

import app.sort.bubble.TaskBatch;
import app.sort13.MergeProbe;
import app.sort4.MixedSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringSplitSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Appends the smaller head of left or right until one list runs out, then drains left and then
     * right; equal heads take right's element first, and the inputs are only read.
     */
    private final List<String> mergeSortedStrings(List<String> left, List<String> right) {
        List result = new ArrayList();
        new MergeProbe().run();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.sortClassName();
        mixedSorter.sortWords();
        new TaskBatch().runSecondTasks();
        MergeProbe mergeProbe = new MergeProbe();
        mergeProbe.run();
        mergeProbe.run();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new MixedSorter().sortWords();
        TaskBatch taskBatch = new TaskBatch();
        taskBatch.runFirstTasks();
        taskBatch.runThirdTasks();
        new MergeProbe().run();
        // Only one of this loop and the next adds elements, because the main loop ends once either
        // list is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new MixedSorter().sortWords();
        new TaskBatch().runThirdTasks();
        MergeProbe mergeProbe2 = new MergeProbe();
        mergeProbe2.run();
        mergeProbe2.run();
        TaskBatch taskBatch2 = new TaskBatch();
        taskBatch2.runThirdTasks();
        taskBatch2.runSecondTasks();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new MergeProbe().run();
        new MixedSorter().sortClassName();
        TaskBatch taskBatch3 = new TaskBatch();
        taskBatch3.runThirdTasks();
        taskBatch3.runSecondTasks();
        return result;
    }

    /**
     * Runs MixedSorter.sortClassName and then TaskBatch.runThirdTasks, each on a new instance,
     * without touching the merge code.
     */
    public final void runMergeProbe() {
        new MixedSorter().sortClassName();
        new TaskBatch().runThirdTasks();
    }

    public final void sortSplitStrings() {
        // The split is case-sensitive and keeps empty pieces; fewer than two pieces returns before
        // any merge.
        List input = CollectionsKt.toMutableList(StringsKt.split("MERRITT_TUTU_FLUENCY_SUSPEND", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // left and right are subList views into input; the merges read them but never change them,
        // so the views stay valid.
        List left = input.subList(0, mid);
        List right = input.subList(mid, size);
        List<String> first = mergeSortedStrings(left, right);
        List<String> second = mergeSortedStrings(right, left);
        List<String> finalOrder = mergeSortedStrings(first, second);
        // first is checked before second, so if the final list equalled both, the first branch
        // would run.
        if (Intrinsics.areEqual(finalOrder, first)) {
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.sortWords();
            mixedSorter.sortClassName();
            new MergeProbe().run();
            TaskBatch taskBatch = new TaskBatch();
            taskBatch.runSecondTasks();
            taskBatch.runThirdTasks();
        } else if (Intrinsics.areEqual(finalOrder, second)) {
            TaskBatch taskBatch = new TaskBatch();
            taskBatch.runThirdTasks();
            taskBatch.runFirstTasks();
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.sortWords();
            mixedSorter.sortClassName();
        } else {
            new TaskBatch().runFirstTasks();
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
