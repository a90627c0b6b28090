/*
 * Merges lists of strings in ascending String.compareTo order and runs two entry points that split
 * a fixed text into words, merge its two halves in both orders, merge those two results, and
 * branch on how the final list compares with them. mergeBackward and mergeForward hold the same
 * merge and differ only in which helper objects they create and call between its phases.
 * runMergeSortSecondary uses mergeBackward and runMergeSortPrimary uses mergeForward. No field
 * carries state between calls, and each helper object is created where it is used.
 */
package app.sorter;

import java.util.ArrayList;
import java.util.List;

import app.bubblesort.PartitionMerger;
import app.sort11.SortPrimer;
import app.sort13.Gauge;
import app.sort4.QuickSortDemo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MergeSorter {

    /**
     * Shared instance of the nested class, built through its marker constructor; the null argument
     * is passed over and only leads to the private constructor.
     */
    public static final MergeHelper helper = new MergeHelper(null);

    /**
     * Has no fields and no methods besides its two constructors.
     */
    public static final class MergeHelper {

        private MergeHelper() {
        }

        public MergeHelper(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Two-pointer merge in which i walks left, j walks right, and each step appends the smaller
     * head to a new ArrayList. The inputs are only read. They must already be ascending for the
     * result to be sorted. For example, left [b, d] and right [a, c] give a, b, c, d.
     */
    private final List<String> mergeBackward(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();
        (new QuickSortDemo()).bubbleSortRandom();
        (new PartitionMerger()).runStep();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // The strict less-than sends ties to the else branch, so when both heads are equal the
            // right element is taken first.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        (new PartitionMerger()).sortSample();
        (new QuickSortDemo()).bubbleSortRandom();
        (new SortPrimer()).prime();
        // At most one of this loop and the one further down adds anything, because the first loop
        // stops as soon as either list is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        SortPrimer primerB = new SortPrimer();
        primerB.prime();
        primerB.flush();
        QuickSortDemo quickSortB = new QuickSortDemo();
        quickSortB.bubbleSortRandom();
        quickSortB.run();
        (new Gauge()).runCheck();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        (new PartitionMerger()).sortSample();
        return merged;
    }

    /**
     * Splits the fixed text on lowercase "a", merges the halves in each order with mergeBackward,
     * then merges those two results; the final list only selects which helper calls run.
     */
    public final void runMergeSortSecondary() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PREDILECT_HERALD_BURDENSOME", new String[] { "a" }, false, 0));
        int size = words.size();
        // A list of zero or one words has nothing to merge, and returning here keeps middle inside
        // [0, size] for subList.
        if (size <= 1) {
            return;
        }
        // For example, size 3 gives middle 1 and halves [0,1) and [1,3). These are read-only uses
        // of subList views of words.
        int middle = size / 2;
        List<String> left = mergeBackward(words.subList(0, middle), words.subList(middle, size));
        List<String> right = mergeBackward(words.subList(middle, size), words.subList(0, middle));
        List<String> merged = mergeBackward(left, right);
        // Intrinsics.areEqual delegates to equals, so for lists this compares size and elements in
        // order, not identity.
        if (Intrinsics.areEqual(merged, left)) {
            PartitionMerger partitionerB = new PartitionMerger();
            partitionerB.sortSample();
            partitionerB.runStep();
            (new QuickSortDemo()).run();
            SortPrimer primerD = new SortPrimer();
            primerD.flush();
            primerD.prime();
            Gauge gaugeE = new Gauge();
            gaugeE.runProbe();
            gaugeE.runSort();
        } else if (Intrinsics.areEqual(merged, right)) {
            (new Gauge()).runPass();
            QuickSortDemo quickSortD = new QuickSortDemo();
            quickSortD.bubbleSortRandom();
            quickSortD.run();
        } else {
            SortPrimer primerF = new SortPrimer();
            primerF.flush();
            primerF.prime();
            QuickSortDemo quickSortE = new QuickSortDemo();
            quickSortE.run();
        }
    }

    /**
     * The same merge as mergeBackward, with the same rule that the right list wins ties and the
     * same need for ascending inputs; only the helper calls between the phases differ.
     */
    private final List<String> mergeForward(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();
        (new Gauge()).runSort();
        QuickSortDemo quickSortA = new QuickSortDemo();
        quickSortA.run();
        quickSortA.bubbleSortRandom();
        SortPrimer primerA = new SortPrimer();
        primerA.prime();
        primerA.flush();
        int i = 0;
        int j = 0;
        // Runs while both lists still have elements; afterwards one of i or j has reached its
        // list's size.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        QuickSortDemo quickSortC = new QuickSortDemo();
        quickSortC.bubbleSortRandom();
        quickSortC.run();
        Gauge gaugeA = new Gauge();
        gaugeA.runPass();
        gaugeA.runSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        SortPrimer primerB = new SortPrimer();
        primerB.flush();
        primerB.prime();
        (new Gauge()).runPass();
        (new QuickSortDemo()).bubbleSortRandom();
        (new PartitionMerger()).sortSample();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        QuickSortDemo quickSortD = new QuickSortDemo();
        quickSortD.bubbleSortRandom();
        quickSortD.run();
        (new Gauge()).runCheck();
        (new PartitionMerger()).runStep();
        (new SortPrimer()).flush();
        return merged;
    }

    /**
     * Follows the same flow as runMergeSortSecondary over a different fixed text, using
     * mergeForward for all three merges.
     */
    public final void runMergeSortPrimary() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("ALABAMA_PHYSIOGNOMY_AMITY", new String[] { "a" }, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division rounds down, so for odd sizes the right half holds the extra word; for
        // example, size 4 gives [0,2) and [2,4).
        int middle = size / 2;
        List<String> left = mergeForward(words.subList(0, middle), words.subList(middle, size));
        List<String> right = mergeForward(words.subList(middle, size), words.subList(0, middle));
        List<String> merged = mergeForward(left, right);
        // This test runs before the comparison with right, so if merged equals both lists this
        // first branch is the one taken.
        if (Intrinsics.areEqual(merged, left)) {
            SortPrimer primerC = new SortPrimer();
            primerC.flush();
            primerC.prime();
            PartitionMerger partitionerA = new PartitionMerger();
            partitionerA.runStep();
            partitionerA.sortSample();
            QuickSortDemo quickSortE = new QuickSortDemo();
            quickSortE.bubbleSortRandom();
            quickSortE.run();
            Gauge gaugeF = new Gauge();
            gaugeF.runProbe();
            gaugeF.runPass();
        } else if (Intrinsics.areEqual(merged, right)) {
            (new SortPrimer()).prime();
            (new Gauge()).runPass();
            (new QuickSortDemo()).bubbleSortRandom();
        } else {
            SortPrimer primerG = new SortPrimer();
            primerG.prime();
            primerG.flush();
        }
    }
}
