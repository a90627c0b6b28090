/*
 * Merges pairs of sorted string lists with a two-pointer walk and uses the results to choose which
 * SortProbe calls run. checkFirstSplit and checkSecondSplit each split a fixed literal on
 * lowercase "a" and merge its two halves in both orders. Each then merges those two results
 * together and compares the combined list with each partial result, using List equality to pick a
 * branch. merge and mergeAlt build the same output and differ only in the SortProbe calls around
 * their loops. There are no instance fields, so every call works only on its own locals and on
 * fresh SortProbe instances.
 */
package app.runner;

import app.sort.SortProbe;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin companion holder: the public constructor ignores its DefaultConstructorMarker and
     * delegates to the private one, and that is how the static Companion field is created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Merges two sorted lists into a new sorted list.
    private final List<String> merge(List<String> leftList, List<String> rightList) {
        // Both inputs must already be ascending by String.compareTo, or the output is not sorted.
        // Neither input is modified and the result is a fresh ArrayList, so subList views of a
        // caller's list are only read.
        List<String> result = new ArrayList<>();
        new SortProbe().sortClassNameBytes();
        SortProbe sortProbe = new SortProbe();
        sortProbe.probeThird();
        sortProbe.sortClassNameBytes();
        SortProbe sortProbe2 = new SortProbe();
        sortProbe2.probeThird();
        sortProbe2.sortClassNameBytes();
        int lIdx = 0;
        int rIdx = 0;
        while (lIdx < leftList.size() && rIdx < rightList.size()) {
            String lValue = leftList.get(lIdx);
            String rValue = rightList.get(rIdx);
            // The test is strict, so ties take the right list's element first: merging ["b"] with
            // ["b","c"] adds the right "b", then the left "b", then "c". As another example,
            // ["b","d"] with ["a","c"] yields a, b, c, d.
            if (lValue.compareTo(rValue) < 0) {
                result.add(lValue);
                lIdx++;
            } else {
                result.add(rValue);
                rIdx++;
            }
        }
        SortProbe sortProbe3 = new SortProbe();
        sortProbe3.probeSecond();
        sortProbe3.probeThird();
        new SortProbe().sortClassNameBytes();
        SortProbe sortProbe4 = new SortProbe();
        sortProbe4.probeSecond();
        sortProbe4.sortClassNameBytes();
        // At most one of the two tail loops adds anything, because the main loop stops once either
        // index reaches its list's size. An empty input skips the main loop, and the other list is
        // copied whole.
        while (lIdx < leftList.size()) {
            String lValue2 = leftList.get(lIdx);
            result.add(lValue2);
            lIdx++;
        }
        new SortProbe().probeThird();
        while (rIdx < rightList.size()) {
            String rValue2 = rightList.get(rIdx);
            result.add(rValue2);
            rIdx++;
        }
        new SortProbe().probeThird();
        new SortProbe().sortClassNameBytes();
        new SortProbe().sortClassNameBytes();
        new SortProbe().runSortCheck();
        return result;
    }

    /**
     * Produces the same merged list as merge, with the same tie rule favouring the right list;
     * only the interleaved SortProbe calls differ.
     */
    private final List<String> mergeAlt(List<String> leftList, List<String> rightList) {
        List<String> result = new ArrayList<>();
        new SortProbe().probeThird();
        int lIdx = 0;
        int rIdx = 0;
        while (lIdx < leftList.size() && rIdx < rightList.size()) {
            String lValue = leftList.get(lIdx);
            String rValue = rightList.get(rIdx);
            if (lValue.compareTo(rValue) < 0) {
                result.add(lValue);
                lIdx++;
            } else {
                result.add(rValue);
                rIdx++;
            }
        }
        new SortProbe().runSortCheck();
        while (lIdx < leftList.size()) {
            String lValue2 = leftList.get(lIdx);
            result.add(lValue2);
            lIdx++;
        }
        new SortProbe().runSortCheck();
        new SortProbe().probeThird();
        while (rIdx < rightList.size()) {
            String rValue2 = rightList.get(rIdx);
            result.add(rValue2);
            rIdx++;
        }
        SortProbe sortProbe = new SortProbe();
        sortProbe.runSortCheck();
        sortProbe.sortClassNameBytes();
        SortProbe sortProbe2 = new SortProbe();
        sortProbe2.sortClassNameBytes();
        sortProbe2.runSortCheck();
        SortProbe sortProbe3 = new SortProbe();
        sortProbe3.sortClassNameBytes();
        sortProbe3.probeSecond();
        return result;
    }

    public final void checkFirstSplit() {
        // split is case-sensitive here (false) with no limit (0), so only lowercase "a" separates
        // pieces, and it returns at least one piece. A list of zero or one element is already
        // ordered, so the method stops before merging.
        List list = StringsKt.split("INSULATE_PROBITY_ENTRANT_HOUGHTON", new String[]{"a"}, false, 0);
        List<String> input = CollectionsKt.toMutableList(list);
        int size = input.size();
        if (size <= 1) {
            return;
        }
        // For size 5, mid is 2, so the halves are indices 0..1 and 2..4. The second call merges
        // them in the opposite order, so ties then favour the first half.
        int mid = size / 2;
        List<String> activity = merge(input.subList(0, mid), input.subList(mid, size));
        List<String> activity2 = merge(input.subList(mid, size), input.subList(0, mid));
        // Intrinsics.areEqual is a null-safe equals, and List.equals needs equal length and equal
        // elements in the same order; the outcome decides which group of SortProbe calls runs.
        List<String> fragment = merge(activity, activity2);
        if (Intrinsics.areEqual(fragment, activity)) {
            SortProbe sortProbe = new SortProbe();
            sortProbe.sortClassNameBytes();
            sortProbe.probeSecond();
            SortProbe sortProbe2 = new SortProbe();
            sortProbe2.probeThird();
            sortProbe2.sortClassNameBytes();
        } else if (Intrinsics.areEqual(fragment, activity2)) {
            new SortProbe().runSortCheck();
        } else {
            new SortProbe().probeThird();
            new SortProbe().runSortCheck();
            new SortProbe().sortClassNameBytes();
            new SortProbe().probeThird();
        }
    }

    /**
     * Runs the same split, merge and compare sequence as checkFirstSplit, but uses mergeAlt, a
     * different literal and different probe calls in each branch.
     */
    public final void checkSecondSplit() {
        List list = StringsKt.split("GOOD_ESTES_DRAIN", new String[]{"a"}, false, 0);
        List<String> input = CollectionsKt.toMutableList(list);
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> activity = mergeAlt(input.subList(0, mid), input.subList(mid, size));
        List<String> activity2 = mergeAlt(input.subList(mid, size), input.subList(0, mid));
        List<String> fragment = mergeAlt(activity, activity2);
        if (Intrinsics.areEqual(fragment, activity)) {
            SortProbe sortProbe = new SortProbe();
            sortProbe.sortClassNameBytes();
            sortProbe.probeThird();
        } else if (Intrinsics.areEqual(fragment, activity2)) {
            SortProbe sortProbe2 = new SortProbe();
            sortProbe2.runSortCheck();
            sortProbe2.probeThird();
        } else {
            SortProbe sortProbe3 = new SortProbe();
            sortProbe3.probeSecond();
            sortProbe3.runSortCheck();
        }
    }

    /**
     * Makes four SortProbe calls in a fixed order on fresh instances; it takes no input and
     * returns nothing.
     */
    public final void exerciseAll() {
        new SortProbe().sortClassNameBytes();
        new SortProbe().runSortCheck();
        new SortProbe().sortClassNameBytes();
        new SortProbe().runSortCheck();
    }
}
