/*
 * Merges pieces of a split constant with a two-pointer merge, then compares the merged results to
 * choose one of three call sequences on runner objects. runMergeCheck splits the constant into a
 * mutable list and halves it. It merges the halves in both orders, then merges those two results
 * together. Between its phases, merge creates runner objects and calls them with no arguments, and
 * none of these calls receives the lists. Instances keep no state, and the companion holds
 * nothing.
 */
package app.sort;

import app.misc.SortRunnerSix;
import app.runner2.PassSorter;
import app.runner2.SeqRunner;
import app.sort10.TaskRunner;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeProbe {
    public static final Companion companion = new Companion(null);

    // Merges two sorted lists into one sorted list.
    private final List<String> merge(List<String> left, List<String> right) {
        // result is a new list returned to the caller; left and right are only read, so subList
        // views can be passed in.
        List result = new ArrayList();
        PassSorter passSorter = new PassSorter();
        passSorter.runAlternate();
        passSorter.sortPasses();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String li = left.get(i);
            String rj = right.get(j);
            // The test is strict less-than, so ties are taken from the right list first. With left
            // [b, d] and right [a, d] the loop emits a, b, then the right d. That leaves the left
            // d for the drain loop, giving [a, b, d, d].
            if (li.compareTo(rj) < 0) {
                result.add(li);
                i++;
            } else {
                result.add(rj);
                j++;
            }
        }
        passSorter = new PassSorter();
        passSorter.sortPasses();
        passSorter.sortAlternate();
        new SortRunnerSix().bubbleSort();
        SeqRunner seqRunner = new SeqRunner();
        seqRunner.prepare();
        seqRunner.execute();
        new TaskRunner().bubbleSortRandom();
        // The main loop stops once either side is exhausted, so at most one of the two drain loops
        // has elements left to append. That tail is copied in its existing order.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortRunnerSix runner = new SortRunnerSix();
        runner.bubbleSort();
        runner.bubbleSort();
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.bubbleSortRandom();
        taskRunner.runTasks();
        new SeqRunner().execute();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        runner = new SortRunnerSix();
        runner.bubbleSort();
        runner.bubbleSort();
        new PassSorter().sortPasses();
        new SeqRunner().execute();
        return result;
    }

    public final void runMergeCheck() {
        // split cuts the constant at each lowercase a, with ignoreCase false and limit 0 meaning
        // no limit. toMutableList copies the pieces into a list that subList can view.
        List items = CollectionsKt.toMutableList(StringsKt.split("HOMEOPATHIC_GALLONAGE_CHEAT_POMPEII", new String[]{"a"}, false, 0));
        int n = items.size();
        // With zero or one piece there is nothing to halve, so no merge and no runner call takes
        // place.
        if (n <= 1) {
            return;
        }
        // Integer division gives the left half the smaller share: five pieces give left indices 0
        // to 1 and right indices 2 to 4.
        int mid = n / 2;
        // subList returns views backed by items; items is not modified afterwards, so the views
        // stay valid while merge reads them.
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, n);
        List<String> mergedLR = merge(left, right);
        List<String> mergedRL = merge(right, left);
        // mergedAll holds every element of both inputs, so its size is 2n, while mergedLR and
        // mergedRL each have n elements. areEqual compares the lists with equals, element by
        // element and in order.
        List<String> mergedAll = merge(mergedLR, mergedRL);
        if (Intrinsics.areEqual(mergedAll, mergedLR)) {
            TaskRunner taskRunner = new TaskRunner();
            taskRunner.runTasks();
            taskRunner.bubbleSortRandom();
            SeqRunner seqRunner = new SeqRunner();
            seqRunner.prepare();
            seqRunner.execute();
            SortRunnerSix runner = new SortRunnerSix();
            runner.bubbleSort();
            runner.bubbleSort();
        } else if (Intrinsics.areEqual(mergedAll, mergedRL)) {
            SortRunnerSix runner = new SortRunnerSix();
            runner.bubbleSort();
            runner.bubbleSort();
            PassSorter passSorter = new PassSorter();
            passSorter.runAlternate();
            passSorter.sortPasses();
            SeqRunner seqRunner = new SeqRunner();
            seqRunner.prepare();
            seqRunner.execute();
        } else {
            new PassSorter().sortPasses();
            TaskRunner taskRunner = new TaskRunner();
            taskRunner.runTasks();
            taskRunner.bubbleSortRandom();
            new SortRunnerSix().bubbleSort();
            new SeqRunner().prepare();
        }
    }

    /**
     * This holder is created once, when the class is initialised, and has no members. The public
     * constructor taking the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
