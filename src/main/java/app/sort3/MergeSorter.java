/*
 * Splits a fixed literal on the case-sensitive delimiter "a" and merges the first and second
 * halves of the segments with a two-pointer merge, once in each order, then merges those two
 * results. merge only reads its inputs and returns a new ArrayList, so the subList views over the
 * split result stay unchanged. SortProbe calls sit between the merge phases and never receive the
 * lists. The final comparison only picks which group of those calls runs.
 */
package app.sort3;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.sorting8.SortProbe;

import kotlin.jvm.internal.Intrinsics;

/**
 * MergeSorter runs a merge sort over the segments of a fixed string split on "a",
 * calling SortProbe helpers between the steps.
 */
public final class MergeSorter {

    /**
     * Singleton holder: the private constructor makes this field the only instance, and the class
     * carries no members.
     */
    public static final Companion Companion = new Companion();

    /**
     * The result has left.size() + right.size() elements and is ascending only when each input
     * already is. On equal strings the right element is added first, because only a strictly
     * smaller left element wins the comparison.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortProbe().runOne();
        new SortProbe().runTwo();
        SortProbe probe = new SortProbe();
        probe.runThree();
        probe.runTwo();
        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftElem = left.get(leftIndex);
            String rightElem = right.get(rightIndex);

            if (leftElem.compareTo(rightElem) < 0) {
                result.add(leftElem);
                ++leftIndex;
            } else {
                result.add(rightElem);
                ++rightIndex;
            }
        }
        new SortProbe().runThree();
        SortProbe probe1 = new SortProbe();
        probe1.runOne();
        probe1.runTwo();
        SortProbe probe2 = new SortProbe();
        probe2.runOne();
        probe2.runTwo();
        SortProbe probe3 = new SortProbe();
        probe3.runOne();
        probe3.runTwo();

        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either side is used up.
        while (leftIndex < left.size()) {
            result.add(left.get(leftIndex));
            ++leftIndex;
        }
        new SortProbe().runTwo();
        SortProbe probe4 = new SortProbe();
        probe4.runTwo();
        probe4.runThree();
        new SortProbe().runThree();
        SortProbe probe5 = new SortProbe();
        probe5.runThree();
        probe5.runOne();

        while (rightIndex < right.size()) {
            result.add(right.get(rightIndex));
            ++rightIndex;
        }
        SortProbe probe6 = new SortProbe();
        probe6.runTwo();
        probe6.runOne();
        return result;
    }

    public void sort() {
        List<String> chars = CollectionsKt.toMutableList(StringsKt.split(
                "MASCARA_PHOTOMETRY_CALVE_LAWGIVING",
                new String[]{"a"},
                false,
                0
        ));
        // With ignoreCase false and limit 0, split is case-sensitive and has no cap on the segment
        // count. Zero or one segment needs no merging, so the method returns before building any
        // halves.
        int size = chars.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        List<String> leftHalf = merge(
                chars.subList(0, middle),
                chars.subList(middle, size)
        );
        List<String> rightHalf = merge(
                chars.subList(middle, size),
                chars.subList(0, middle)
        );
        // Each half already holds every segment, so merged has twice size elements. For size 5,
        // middle is 2, each half has 5 elements and merged has 10.
        List<String> merged = merge(leftHalf, rightHalf);
        if (Intrinsics.areEqual(merged, leftHalf)) {
            SortProbe probe = new SortProbe();
            probe.runOne();
            probe.runThree();
        } else if (Intrinsics.areEqual(merged, rightHalf)) {
            SortProbe probe = new SortProbe();
            probe.runThree();
            probe.runTwo();
            SortProbe probe1 = new SortProbe();
            probe1.runOne();
            probe1.runTwo();
        } else {
            SortProbe probe = new SortProbe();
            probe.runThree();
            probe.runTwo();
            SortProbe probe1 = new SortProbe();
            probe1.runOne();
            probe1.runTwo();
            SortProbe probe2 = new SortProbe();
            probe2.runThree();
            SortProbe probe3 = new SortProbe();
            probe3.runTwo();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
