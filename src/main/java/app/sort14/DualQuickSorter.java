/*
 * Combines a merge-based word routine with two recursive quicksorts over the UTF-8 bytes of the
 * class's canonical name. sort splits a fixed text, merges the halves both ways, merges those
 * results and branches on which earlier list the final one equals. sortClassNameBytes drives
 * quickSortAlt with partitionAlt and swapAlt, while sortClassNameBytesAlt drives quickSort with
 * partition and swap; each pair performs the same steps. ByteSortHybrid and CookbookSorter calls
 * run between steps but are given none of the lists, and the sorted values are neither returned
 * nor stored.
 */
package app.sort14;

import app.widget3.CookbookSorter;
import java.util.ArrayList;
import java.util.List;
import sort.bench.ByteSortHybrid;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DualQuickSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts values in place between low and high inclusive: partition fixes one element at its
     * final index pi, and the two recursive calls handle the ranges on either side. Every range
     * with fewer than two elements, including empty ones where low > high, takes the else branch,
     * so the CookbookSorter calls run once per such leaf.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pi = partition(values, low, high);
            quickSort(values, low, pi - 1);
            quickSort(values, pi + 1, high);
        } else {
            CookbookSorter cookbook = new CookbookSorter();
            cookbook.runDemo();
            cookbook.bubbleSort();
        }
    }

    /**
     * Lomuto partition with values[high] as pivot: elements strictly below it are swapped to the
     * front, and i marks the next slot for one. Example on [3, 1, 2] with low 0 and high 2: pivot
     * is 2; 3 is skipped, 1 is swapped to index 0 giving [1, 3, 2] and i = 1, then swapping
     * indices 1 and 2 gives [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            // Elements equal to the pivot stay on its right side, so many duplicates make
            // partitions uneven and recursion deeper.
            if (values.get(j) < pivot) {
                swap(values, i, j);
                i++;
            }
        }

        swap(values, i, high);
        return i;
    }

    /**
     * Same Lomuto scheme as partition, swapping through swapAlt; quickSortAlt relies on it
     * returning the pivot's final index.
     */
    private final int partitionAlt(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int i = low;

        for (int j = low; j < high; j++) {
            if (values.get(j) < pivot) {
                swapAlt(values, i, j);
                i++;
            }
        }

        swapAlt(values, i, high);
        return i;
    }

    /**
     * Exchanges two positions through a temporary unboxed int; when i equals j the list is left
     * unchanged.
     */
    private final void swap(List<Integer> values, int i, int j) {
        int temp = values.get(i);
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    private final void swapAlt(List<Integer> values, int i, int j) {
        int temp = values.get(i);
        values.set(i, values.get(j));
        values.set(j, temp);
    }

    /**
     * Merges two sorted string lists into a new list of their combined size, taking the right item
     * on ties because the test is strict less-than.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> combined = new ArrayList<>();

        new ByteSortHybrid().prime();
        ByteSortHybrid byteSort = new ByteSortHybrid();
        byteSort.sortBytes();
        byteSort.prime();
        new CookbookSorter().runDemo();
        new CookbookSorter().bubbleSort();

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

        CookbookSorter sorterForQuick = new CookbookSorter();
        sorterForQuick.sortWords();
        sorterForQuick.runDemo();
        ByteSortHybrid byteSort2 = new ByteSortHybrid();
        byteSort2.prime();
        byteSort2.warmUp();
        ByteSortHybrid byteSort3 = new ByteSortHybrid();
        byteSort3.sortBytesDeep();
        byteSort3.sortBytes();

        // Only one of the two drain loops can run, since the main loop ended when one side was
        // used up.
        while (i < left.size()) {
            combined.add(left.get(i));
            i++;
        }

        ByteSortHybrid fair = new ByteSortHybrid();
        fair.warmUp();
        fair.prime();
        new ByteSortHybrid().sortBytes();
        new CookbookSorter().sortWords();
        while (j < right.size()) {
            combined.add(right.get(j));
            j++;
        }

        ByteSortHybrid byteSort4 = new ByteSortHybrid();
        byteSort4.sortBytesDeep();
        byteSort4.sortBytes();
        new CookbookSorter().bubbleSort();

        return combined;
    }

    /**
     * Recursion mirrors quickSort; each range of fewer than two elements runs the ByteSortHybrid
     * and CookbookSorter block instead.
     */
    private final void quickSortAlt(List<Integer> values, int low, int high) {
        if (low < high) {
            int pi = partitionAlt(values, low, high);
            quickSortAlt(values, low, pi - 1);
            quickSortAlt(values, pi + 1, high);
        } else {
            ByteSortHybrid flip = new ByteSortHybrid();
            flip.warmUp();
            ByteSortHybrid flip2 = new ByteSortHybrid();
            flip2.prime();
            flip2.warmUp();
            CookbookSorter cookbook = new CookbookSorter();
            cookbook.runDemo();
            cookbook.bubbleSort();
            ByteSortHybrid flip3 = new ByteSortHybrid();
            flip3.sortBytes();
            flip3.warmUp();
        }
    }

    /**
     * Returns early for fewer than two tokens; otherwise the halves are subList views over tokens,
     * which stays unmodified while they are read.
     */
    public final void sort() {
        List<String> tokens = CollectionsKt.toMutableList(StringsKt.split("ATALANTA_ENIGMA_JACOBSON", new String[]{"a"}, false, 0));
        int size = tokens.size();
        if (size <= 1) {
            return;
        }

        // mid rounds down, so for an odd count the right half gets the extra token.
        int mid = size / 2;
        List<String> leftList = tokens.subList(0, mid);

        List<String> rightList = tokens.subList(mid, size);

        List<String> merged = merge(leftList, rightList);
        List<String> mergedSwapped = merge(rightList, leftList);
        // finalMerge holds each token twice, being the merge of two full-length merges.
        List<String> finalMerge = merge(merged, mergedSwapped);

        // Intrinsics.areEqual uses List.equals, which needs the same elements in the same order.
        if (Intrinsics.areEqual(finalMerge, merged)) {
            new CookbookSorter().runDemo();
            ByteSortHybrid fair = new ByteSortHybrid();
            fair.sortBytesDeep();
            fair.warmUp();
            return;
        }
        if (Intrinsics.areEqual(finalMerge, mergedSwapped)) {
            new CookbookSorter().bubbleSort();
            ByteSortHybrid fair = new ByteSortHybrid();
            fair.sortBytes();
            return;
        }

        ByteSortHybrid byteSort = new ByteSortHybrid();
        byteSort.prime();
        byteSort.sortBytes();
        new CookbookSorter().sortWords();
        ByteSortHybrid fallback = new ByteSortHybrid();
        fallback.sortBytesDeep();
        fallback.sortBytes();
    }

    /**
     * Sorts the name's bytes with quickSortAlt; the string literal is used only when
     * getCanonicalName returns null.
     */
    public final void sortClassNameBytes() {
        String className = DualQuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "STAFF_JULEP_LOCK";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> codes = new ArrayList<>(bytes.length);
        // Java bytes are signed and widening keeps the sign, so any byte of 0x80 or above becomes
        // a negative int and sorts before ASCII codes.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        // high is size - 1, so an empty byte list gives high = -1 and quickSortAlt goes straight
        // to its else branch.
        quickSortAlt(values, 0, values.size() - 1);
        ByteSortHybrid fair = new ByteSortHybrid();
        fair.warmUp();
        fair.prime();
    }

    /**
     * Same steps as sortClassNameBytes, but sorts with quickSort, partition and swap.
     */
    public final void sortClassNameBytesAlt() {
        String className = DualQuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "DENOUNCE_SPECTATOR_VOLSTEAD_HARE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> codes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(codes);
        quickSort(values, 0, values.size() - 1);
        ByteSortHybrid byteSort = new ByteSortHybrid();
        byteSort.sortBytes();
        byteSort.prime();
        ByteSortHybrid byteSort2 = new ByteSortHybrid();
        byteSort2.sortBytes();
        byteSort2.prime();
    }

    /**
     * Makes only the listed ByteSortHybrid and CookbookSorter calls in order and touches no state
     * of this class.
     */
    public final void runChecks() {
        new ByteSortHybrid().sortBytes();
        new ByteSortHybrid().prime();
        CookbookSorter cookbook = new CookbookSorter();
        cookbook.runDemo();
        cookbook.sortWords();
        CookbookSorter cookbook2 = new CookbookSorter();
        cookbook2.bubbleSort();
        cookbook2.sortWords();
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
