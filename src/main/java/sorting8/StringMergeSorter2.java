/*
 * Merges strings and drives that merge from a single entry point, sortWords. It splits a literal
 * into words, merges the halves both ways round, merges the two results, and then runs one of
 * three call sequences chosen by comparing lists. Every method creates MergeSorter3, MergeSorter,
 * SortSuite or MixedRunner objects locally and calls them; none is stored, and reset only makes
 * such calls.
 */
package sorting8;

import app.merge3.SortSuite;
import app.merge3.MixedRunner;
import app.quick.MergeSorter3;
import app.sorting5.MergeSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter2 {

    public static final Companion Companion = new Companion(null);

    /**
     * Merges two ascending lists into a new list containing all elements of both, without touching
     * either input. Equal heads are taken from the right list first, and unsorted inputs are
     * copied fully but not into sorted order.
     */
    private final List<String> mergeSorted(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        MergeSorter3 merge3a = new MergeSorter3();
        merge3a.bubblePass();
        merge3a.mergeSortSplit();
        new MergeSorter().sortHalves();
        int leftIndex = 0;
        int rightIndex = 0;
        // Takes the smaller head until one list is empty. For example, ["k", "z"] with ["m"] gives
        // "k" and "m", leaving "z" for the left drain loop.
        while (leftIndex < leftSorted.size() && rightIndex < rightSorted.size()) {
            String leftValue = leftSorted.get(leftIndex);
            String rightValue = rightSorted.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }
        MergeSorter3 merge3b = new MergeSorter3();
        merge3b.bubblePass();
        merge3b.mergeSortSplit();
        new SortSuite().sortRandomBytesAlt();
        MergeSorter merge1a = new MergeSorter();
        merge1a.sortHalves();
        merge1a.sortHalves();
        new MixedRunner().runSecondBatch();
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        MergeSorter3 merge3c = new MergeSorter3();
        merge3c.bubblePass();
        merge3c.verifyMerge();
        new MixedRunner().runFirstBatch();
        // Copies the remaining right elements. After the first loop at most one of the two drain
        // loops still has anything to copy.
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        MergeSorter3 merge3d = new MergeSorter3();
        merge3d.bubblePass();
        merge3d.mergeSortSplit();
        new MixedRunner().runFirstBatch();
        new MergeSorter().sortHalves();
        SortSuite merge2a = new SortSuite();
        merge2a.sortRandomBytes();
        merge2a.sortClassNameBytes();
        return merged;
    }

    /**
     * Splits a literal on lowercase "a" only and merges the halves in split order. leftSorted and
     * rightSorted each hold every word, so candidate holds each word twice.
     */
    public final void sortWords() {
        List<String> words = StringsKt.split("DEFECATE_CRAMP_DUSSELDORF", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        // No merge is needed for zero or one word. The literal contains no lowercase "a", so split
        // returns it as one element and the method ends here.
        if (size <= 1) {
            return;
        }
        // For an odd count, integer division gives the right half the extra word; 5 words split
        // into 2 and 3.
        int mid = size / 2;
        List<String> leftSorted = mergeSorted(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSorted(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSorted(leftSorted, rightSorted);
        // areEqual compares the two lists null-safely, element by element and in order.
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            new MergeSorter3().verifyMerge();
            MixedRunner runner = new MixedRunner();
            runner.runFirstBatch();
            runner.runSecondBatch();
            new MergeSorter().sortHalves();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            new MergeSorter().sortHalves();
            MergeSorter3 merge3a = new MergeSorter3();
            merge3a.verifyMerge();
            merge3a.mergeSortSplit();
            MixedRunner runner = new MixedRunner();
            runner.runSecondBatch();
            runner.runFirstBatch();
            SortSuite merge2a = new SortSuite();
            merge2a.mergeSortWords();
            merge2a.sortRandomBytesAlt();
            return;
        }
        MergeSorter3 merge3a = new MergeSorter3();
        merge3a.bubblePass();
        merge3a.mergeSortSplit();
        MixedRunner runner2 = new MixedRunner();
        runner2.runSecondBatch();
        runner2.runFirstBatch();
    }

    /**
     * Clears no state held by this class, which has no fields. It only creates a MergeSorter3 and
     * a SortSuite and calls them.
     */
    public final void reset() {
        MergeSorter3 merge3a = new MergeSorter3();
        merge3a.bubblePass();
        SortSuite merge2a = new SortSuite();
        merge2a.mergeSortWords();
        merge2a.sortRandomBytes();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
