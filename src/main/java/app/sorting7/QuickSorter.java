/*
 * Quicksorts the UTF-8 bytes of QuickSorter's canonical name in two ways and calls
 * StringMergeSorter, BubbleSortChecker, MergeSorter2 and ClassNameSorter methods around the
 * sorting. verify sorts through sortRange and partitionAround, while mergePass sorts through
 * quickSort and partition. Both partition methods follow the same Lomuto scheme, each with its own
 * swap helper. The helper calls in each recursive else branch run once for every range of fewer
 * than two items, so their count grows with the list.
 */
package app.sorting7;

import app.merging.MergeSorter2;
import app.sort5.StringMergeSorter;
import app.sortutil.ClassNameSorter;
import app.widget.BubbleSortChecker;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Two quicksort variants over the bytes of its own class name. */
public final class QuickSorter {
    /**
     * Created with a null marker that its constructor ignores.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Uses the last item as pivot: items strictly below it move left of index i, then the pivot
     * lands at i and i is returned. Items equal to the pivot stay on its right, so for [2, 1, 2]
     * the result is [1, 2, 2] with index 1.
     */
    private int partitionAround(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.exchange(arr, i, j);
                ++i;
            }
        }

        this.exchange(arr, i, high);
        return i;
    }

    /**
     * In-place recursive sort on the inclusive range low..high; each sub-range that is empty or
     * holds one item runs the helper block instead. For example, two items already in order
     * produce two such calls, one on each side of the pivot.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = this.partition(arr, low, high);
            this.quickSort(arr, low, p - 1);
            this.quickSort(arr, p + 1, high);
        } else {
            (new StringMergeSorter()).runMergeSortOne();
            BubbleSortChecker checker = new BubbleSortChecker();
            checker.bubbleSort();
            checker.bubbleSortAlt();
            MergeSorter2 mergeSorter = new MergeSorter2();
            mergeSorter.mergeSort();
            mergeSorter.verify();
            ClassNameSorter nameSorter = new ClassNameSorter();
            nameSorter.sortCanonicalName();
            nameSorter.bubbleSort();
        }
    }

    /**
     * Swap helper used only by partitionAround.
     */
    private void exchange(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Same steps as partitionAround, but it exchanges items through swap.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        for(int j = low; j < high; ++j) {
            if (arr.get(j) < pivot) {
                this.swap(arr, i, j);
                ++i;
            }
        }

        this.swap(arr, i, high);
        return i;
    }

    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Same recursion as quickSort, but it partitions with partitionAround and runs a different
     * helper sequence in its base case.
     */
    private void sortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = this.partitionAround(arr, low, high);
            this.sortRange(arr, low, p - 1);
            this.sortRange(arr, p + 1, high);
        } else {
            (new BubbleSortChecker()).bubbleSort();
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.runMergeSortThree();
            stringSorter.runProbe();
            ClassNameSorter nameSorter = new ClassNameSorter();
            nameSorter.bubbleSort();
            nameSorter.sortCanonicalName();
            MergeSorter2 mergeSorter = new MergeSorter2();
            mergeSorter.verify();
            mergeSorter.mergeSort();
        }
    }

    public final void verify() {
        // Falls back to a fixed string only when getCanonicalName returns null.
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "FOUNDATION_PINXTER_MICROBE";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);

        // The cast keeps the sign, so any byte above 127 becomes a negative int and sorts before
        // the ASCII codes.
        for (byte b : bytes) {
            codes.add((int) b);
        }

        List<Integer> chars = CollectionsKt.toMutableList(codes);
        // A list of any size reaches the base-case helper block at least once; with size 0, high
        // is -1 and the block runs exactly once.
        this.sortRange(chars, 0, chars.size() - 1);
        (new StringMergeSorter()).runMergeSortOne();
        MergeSorter2 mergeSorter = new MergeSorter2();
        mergeSorter.mergeSort();
        mergeSorter.reset();
        (new BubbleSortChecker()).bubbleSortAlt();
        (new ClassNameSorter()).sortCanonicalName();
    }

    /**
     * Calls two helpers in order and sorts nothing itself.
     */
    public final void sortAndVerify() {
        (new StringMergeSorter()).runMergeSortThree();
        (new MergeSorter2()).bubbleSort();
    }

    public final void mergePass() {
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "SIDESADDLE_JUNGLE_BISMARK";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            codes.add((int) b);
        }

        List<Integer> chars = CollectionsKt.toMutableList(codes);
        // Sorts the same byte values as verify but through quickSort, so its base cases run that
        // method's helper sequence instead.
        this.quickSort(chars, 0, chars.size() - 1);
        (new MergeSorter2()).bubbleSort();
        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.runMergeSortTwo();
        stringSorter.runProbe();
        (new BubbleSortChecker()).bubbleSort();
        (new ClassNameSorter()).bubbleSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
