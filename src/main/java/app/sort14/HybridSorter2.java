/*
 * Pairs a string merge routine with an in-place Lomuto quicksort over the UTF-8 bytes of the
 * class's canonical name. sort halves a split word list, merges the halves in both orders, merges
 * the two results and picks one of three branches by comparing the final list with the earlier
 * ones. sortClassNameBytes turns the name into int codes and sorts them with quickSort, which
 * calls partition and swap. Gauge, Note, MergeSortChecker and StringSorter calls are interleaved
 * but receive no lists, and neither public method returns or keeps its result.
 */
package app.sort14;

import app.bubblesort.StringSorter;
import app.mergesort2.MergeSortChecker;
import app.sort13.Gauge;
import java.util.ArrayList;
import java.util.List;
import sorting3.Note;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HybridSorter2 {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge that assumes each input is sorted; ties take from right because of the
     * strict less-than. Example: [a, c] and [a] give the right a first, then the left a, then c.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> combined = new ArrayList<>();

        new Gauge().measure();
        new Note().record();
        MergeSortChecker checker = new MergeSortChecker();
        checker.runMoreSortSteps();
        checker.bubbleSortRandom();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                combined.add(leftValue);
                i++;
            } else {
                combined.add(rightValue);
                j++;
            }
        }

        new StringSorter().sortSample();
        new MergeSortChecker().bubbleSortRandom();

        // Only one drain loop can add elements, as the main loop stops once a side is exhausted.
        while (i < left.size()) {
            combined.add(left.get(i));
            i++;
        }

        new MergeSortChecker().mergeSortStrings();
        new Gauge().refresh();
        new StringSorter().sortSample();

        while (j < right.size()) {
            combined.add(right.get(j));
            j++;
        }

        new MergeSortChecker().mergeSortStrings();
        new Note().record();
        new Gauge().refresh();
        new StringSorter().sortSample();

        return combined;
    }

    /**
     * Recursive quicksort over low..high inclusive; each range of fewer than two elements, empty
     * ones included, calls Gauge.reset once.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pi = partition(values, low, high);
            quickSort(values, low, pi - 1);
            quickSort(values, pi + 1, high);
        } else {
            new Gauge().reset();
        }
    }

    private final void swap(List<Integer> values, int i, int j) {
        int temp = values.get(i);
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    /**
     * The pivot is values[high]; smaller entries are swapped forward, then the pivot is placed at
     * i, which is returned as its final index. With [5, 4] nothing is below pivot 4, so i stays 0
     * and the final swap gives [4, 5].
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (values.get(j) < pivot) {
                swap(values, i, j);
                i++;
            }
        }

        swap(values, i, high);
        return i;
    }

    public final void sort() {
        List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("CENTRAL_ACCLIMATE_DIVALENT", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }

        // mid rounds down, so the right half gets the extra element on odd sizes; both halves are
        // views of tokens.
        int mid = size / 2;
        List<String> leftList = tokens.subList(0, mid);

        List<String> rightList = tokens.subList(mid, size);

        List<String> merged = merge(leftList, rightList);
        List<String> mergedSwapped = merge(rightList, leftList);
        List<String> finalMerge = merge(merged, mergedSwapped);

        // areEqual compares by List.equals, element by element and in order.
        if (Intrinsics.areEqual(finalMerge, merged)) {
            Gauge fairGauge = new Gauge();
            fairGauge.calibrate();
            fairGauge.reset();
            new MergeSortChecker().bubbleSortRandom();
            return;
        }
        if (Intrinsics.areEqual(finalMerge, mergedSwapped)) {
            new Note().record();
            new StringSorter().sortSample();
            new MergeSortChecker().bubbleSortRandom();
            return;
        }

        MergeSortChecker fallback = new MergeSortChecker();
        fallback.runSortSteps();
        fallback.bubbleSortRandom();

        Note fallbackNote = new Note();
        fallbackNote.record();
        fallbackNote.record();
    }

    public final void sortClassNameBytes() {
        String className = HybridSorter2.class.getCanonicalName();
        if (className == null) {
            className = "STEVEN_FLOODLIGHT_DOORSTEP";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> codes = new ArrayList<>(bytes.length);
        // Signed bytes widen to int with their sign, so bytes of 0x80 and above become negative
        // and sort first.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // An empty list gives high = -1, which sends quickSort straight to its leaf branch.
        quickSort(values, 0, values.size() - 1);
        new StringSorter().sortSample();
    }

    public static final class Companion {
        private Companion() {
        }

        // The marker parameter only distinguishes this constructor.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
