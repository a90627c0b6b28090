package app.sort17;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.sort6.ProbeSorter;

public final class MergeSorter2 {
    public static final Companion Companion = new Companion();

    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public void runSorts() {
        new ProbeSorter().sortProbe();
        new ProbeSorter().sortProbe();
        new ProbeSorter().sortProbe();
        ProbeSorter probe = new ProbeSorter();
        probe.sortProbe();
        probe.sortProbe();
    }

    /**
     * Same Lomuto quick sort as QuickSortHelper; ranges of zero or one element reach the else
     * branch.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int partitionIndex = partition(arr, low, high);
            quickSort(arr, low, partitionIndex - 1);
            quickSort(arr, partitionIndex + 1, high);
        } else {
            new ProbeSorter().sortProbe();
        }
    }

    /**
     * Two-way merge whose result is sorted only if both inputs are. Because the comparison is
     * strict, ties take the right element first. ["b", "d"] and ["a", "c"] give ["a", "b", "c",
     * "d"].
     */
    private List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new ProbeSorter().sortProbe();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // compareTo orders by UTF-16 code units, so uppercase letters sort before lowercase.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        ProbeSorter first = new ProbeSorter();
        first.sortProbe();
        first.sortProbe();
        ProbeSorter second = new ProbeSorter();
        second.sortProbe();
        second.sortProbe();
        // One side is used up by now, so only one of the two copy loops below adds anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new ProbeSorter().sortProbe();
        new ProbeSorter().sortProbe();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        ProbeSorter third = new ProbeSorter();
        third.sortProbe();
        third.sortProbe();
        ProbeSorter fourth = new ProbeSorter();
        fourth.sortProbe();
        fourth.sortProbe();
        ProbeSorter fifth = new ProbeSorter();
        fifth.sortProbe();
        fifth.sortProbe();
        new ProbeSorter().sortProbe();
        return result;
    }

    public void runDemo() {
        // getCanonicalName returns null only for local, anonymous or hidden classes; the fallback
        // string covers that case.
        String className = MergeSorter2.class.getCanonicalName();
        if (className == null) className = "CICERONIAN_MANDREL_SKUNK";
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add((int) b);
        }
        List<Integer> arr = CollectionsKt.toMutableList(values);
        // An empty list gives high = -1, which goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        ProbeSorter probe = new ProbeSorter();
        probe.sortProbe();
        probe.sortProbe();
    }

    public void mergeSortDemo() {
        // The split on lowercase "a" is case-sensitive and this all-uppercase text contains none.
        // The list therefore holds the whole string as one element, and the size check below
        // returns.
        List<String> arr = CollectionsKt.toMutableList(
                StringsKt.split("BALSA_PRESCOTT_APICES_COMPOUND", new String[] { "a" }, false, 0)
        );
        if (arr.size() <= 1) {
            return;
        }
        int mid = arr.size() / 2;
        // subList returns views of arr, and mergeSorted only reads them, so arr is left unchanged.
        List<String> left = mergeSorted(
                arr.subList(0, mid),
                arr.subList(mid, arr.size())
        );
        // Same two halves as above, passed in swapped order.
        List<String> right = mergeSorted(
                arr.subList(mid, arr.size()),
                arr.subList(0, mid)
        );
        List<String> merged = mergeSorted(left, right);
        ProbeSorter probe;
        // List equals compares element by element in order.
        if (merged.equals(left)) {
            new ProbeSorter().sortProbe();
            ProbeSorter first = new ProbeSorter();
            first.sortProbe();
            first.sortProbe();
            probe = new ProbeSorter();
        } else if (merged.equals(right)) {
            ProbeSorter first = new ProbeSorter();
            first.sortProbe();
            first.sortProbe();
            probe = new ProbeSorter();
        } else {
            ProbeSorter first = new ProbeSorter();
            first.sortProbe();
            first.sortProbe();
            ProbeSorter second = new ProbeSorter();
            second.sortProbe();
            second.sortProbe();
            new ProbeSorter().sortProbe();
            probe = new ProbeSorter();
        }
        probe.sortProbe();
        probe.sortProbe();
    }

    /**
     * Same Lomuto partition as QuickSortHelper: last element as pivot, strictly smaller values
     * moved left, pivot's final index returned.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * The private constructor means the Companion field holds the only instance.
     */
    public static final class Companion {
        private Companion() {
            /* do nothing */
        }
    }
}
