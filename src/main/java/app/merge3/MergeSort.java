/*
 * Holds two separate routines, both interleaved with calls to freshly created SeqRunner and
 * SortStepRunner objects. run copies the UTF-8 byte values of this class's canonical name into a
 * mutable int list, and quickSort orders it in place through partition and swap. Every base-case
 * call of quickSort also runs a fixed block of helper calls. sortStrings splits a literal, merges
 * its halves in both orders with merge, then merges the two results and chooses a closing sequence
 * by list equality.
 */
package app.merge3;

import app.runner2.SeqRunner;
import app.sort10.SortStepRunner;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MergeSort {
    public static final Companion Companion = new Companion(null);

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int low, int high) {
        // The pivot is the last element of the inclusive range low..high, so high must be a valid
        // index.
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            // Strict less-than leaves values equal to the pivot on its right. i marks the first
            // slot not yet known to hold a smaller value.
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        // Puts the pivot in slot i, its final sorted place. Example: for [3, 1, 2] with pivot 2,
        // the value 1 is swapped to index 0, then the pivot moves to index 1, giving [1, 2, 3] and
        // a return value of 1.
        swap(list, i, high);
        return i;
    }

    /**
     * Two-pointer merge into a new list; each input must already be ascending for the result to be
     * ascending. Ties take the right element first, because only compareTo < 0 picks from the left
     * list.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        SortStepRunner steps;
        ArrayList arrayList = new ArrayList();
        new SeqRunner().buildSequence();
        steps = new SortStepRunner();
        steps.sortBytes();
        steps.mergeWords();
        new SeqRunner().sortSequence();
        new SortStepRunner().mergeWords();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        steps = new SortStepRunner();
        steps.mergeWords();
        steps.checkOrder();
        new SeqRunner().sortSequence();
        steps = new SortStepRunner();
        steps.sortBytes();
        steps.mergeWords();
        new SeqRunner().sortSequence();
        // At most one of this loop and the one below copies anything, since the first loop ends
        // only when one list is used up.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        steps = new SortStepRunner();
        steps.mergeWords();
        steps.sortBytes();
        SeqRunner sequence = new SeqRunner();
        sequence.buildSequence();
        sequence.sortSequence();
        sequence = new SeqRunner();
        sequence.sortSequence();
        sequence.buildSequence();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        sequence = new SeqRunner();
        sequence.buildSequence();
        sequence.sortSequence();
        steps = new SortStepRunner();
        steps.sortBytes();
        steps.mergeWords();
        new SeqRunner().sortSequence();
        new SortStepRunner().checkOrder();
        return arrayList;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * The pivot index p is already in place, so both recursive ranges leave it out. Every call
     * with low >= high, including empty ranges beside a pivot, runs the helper block below, so
     * that block runs once per leaf. Example: for sorted [1, 2, 3], each pivot stays last, so the
     * leaves are (0,0), (2,1) and (3,2).
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
            return;
        }
        SortStepRunner steps = new SortStepRunner();
        steps.mergeWords();
        steps.sortBytes();
        new SeqRunner().buildSequence();
        SeqRunner sequence = new SeqRunner();
        sequence.buildSequence();
        sequence.sortSequence();
        SortStepRunner moreSteps = new SortStepRunner();
        moreSteps.mergeWords();
        moreSteps.sortBytes();
    }

    // Sorts the bytes of this class's name.
    public final void run() {
        // getCanonicalName returns null for classes without a canonical name, such as local or
        // anonymous ones; the literal covers that case.
        String canonicalName = MergeSort.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SUPERSTITIOUS_FREDERIC_CRAYFISH";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Collection codes = new ArrayList(bytes.length);
        // Each byte widens to an int with its sign, so the bytes of non-ASCII characters become
        // negative and sort ahead of ASCII ones.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List list = CollectionsKt.toMutableList(codes);
        // The bounds are inclusive, hence size - 1; the list is sorted in place.
        quickSort(list, 0, list.size() - 1);
        new SeqRunner().buildSequence();
        SortStepRunner steps = new SortStepRunner();
        steps.mergeWords();
        steps.sortBytes();
    }

    public final void sortStrings() {
        // The split is case-sensitive on a lowercase a, with no limit on the number of pieces.
        List text = StringsKt.split("COLLECT_KNOTTING_WALE", new String[]{"a"}, false, 0);
        List mutableList = CollectionsKt.toMutableList(text);
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List leftHalf = mutableList.subList(0, mid);
        List rightHalf = mutableList.subList(mid, size);
        // The two halves are subList views of mutableList; merge only reads them, so they stay
        // valid for the second merge.
        List leftMerged = merge(leftHalf, rightHalf);
        List secondLeftHalf = mutableList.subList(0, mid);
        List rightMerged = merge(rightHalf, secondLeftHalf);
        List merged = merge(leftMerged, rightMerged);
        // Equality here is List.equals: same size and equal elements in the same order.
        if (Intrinsics.areEqual(merged, leftMerged)) {
            new SeqRunner().sortSequence();
            new SortStepRunner().sortBytes();
            return;
        }
        if (Intrinsics.areEqual(merged, rightMerged)) {
            new SortStepRunner().mergeWords();
            SeqRunner sequence = new SeqRunner();
            sequence.buildSequence();
            sequence.sortSequence();
            new SeqRunner().buildSequence();
            SortStepRunner steps = new SortStepRunner();
            steps.sortBytes();
            steps.checkOrder();
            return;
        }
        new SeqRunner().buildSequence();
        new SortStepRunner().mergeWords();
        new SortStepRunner().checkOrder();
        new SeqRunner().buildSequence();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
