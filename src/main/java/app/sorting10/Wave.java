/*
 * Sorts throwaway data and runs SortRoutines helper passes around and between the steps, keeping
 * no state of its own. sortCanonicalName quicksorts the UTF-8 bytes of the class's canonical name;
 * sortWords and sortNames split a constant string, merge its halves both ways with merge or
 * mergeNames and pick a helper sequence by comparing the results; sortBytes runs two helper
 * passes. Each sorted or merged list is dropped once its method returns.
 */
package app.sorting10;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort9.SortRoutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Wave {
    public static final Companion Companion = new Companion(null);

    public final void sortCanonicalName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes; the fixed string keeps the
        // byte conversion below working.
        if (canonicalName == null) {
            canonicalName = "MORPHEME_MILLARD_PHYSIC_REPUGNANT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Bytes widen with sign extension, so any byte of a multi-byte UTF-8 character turns
            // negative and sorts before ASCII.
            collection.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collection);
        // Inclusive bounds: an empty list gives high = -1 and returns at once.
        quickSort(list, 0, list.size() - 1);
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameBytes();
        routines.sortEntries();
        SortRoutines secondRoutines = new SortRoutines();
        secondRoutines.bubbleSortBytes();
        secondRoutines.sortClassNameBytes();
        SortRoutines thirdRoutines = new SortRoutines();
        thirdRoutines.sortClassNameBytes();
        thirdRoutines.bubbleSortBytes();
        new SortRoutines().bubbleSortBytes();
    }

    public final void sortWords() {
        // Splits on lowercase "a" case-sensitively with no limit; only two or more pieces lead to
        // the merges.
        List list = CollectionsKt.toMutableList(StringsKt.split("STEAM_HONOLULU_ASSAIL_THINK", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            int size = list.size();
            int mid = size / 2;
            // The subList views are only read by merge, so list stays as split.
            List<String> leftFirst = merge(list.subList(0, mid), list.subList(mid, size));
            List<String> rightFirst = merge(list.subList(mid, size), list.subList(0, mid));
            List<String> bothOrders = merge(leftFirst, rightFirst);
            // List equality needs equal size and equal elements in order; bothOrders merges both
            // earlier results, so the branch depends on it matching one of them exactly.
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                new SortRoutines().sortEntries();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                new SortRoutines().sortEntries();
            } else {
                new SortRoutines().bubbleSortBytes();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortBytes();
                routines.sortEntries();
                new SortRoutines().sortEntries();
            }
        }
    }

    /**
     * Two-index merge: the smaller head is appended each round, and on a tie the right item goes
     * first because the test is strictly less than. Example: left [A, C], right [A] appends the
     * right A, then the left A, then C.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortRoutines().bubbleSortBytes();
        SortRoutines routines = new SortRoutines();
        routines.sortEntries();
        routines.sortClassNameBytes();
        SortRoutines secondRoutines = new SortRoutines();
        secondRoutines.sortEntries();
        secondRoutines.sortClassNameBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        new SortRoutines().sortClassNameBytes();
        new SortRoutines().sortClassNameBytes();
        new SortRoutines().bubbleSortBytes();
        // Only one drain loop can add items, because the main loop ended when one side was used
        // up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new SortRoutines().sortEntries();
        SortRoutines thirdRoutines = new SortRoutines();
        thirdRoutines.sortClassNameBytes();
        thirdRoutines.sortEntries();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SortRoutines fourthRoutines = new SortRoutines();
        fourthRoutines.sortClassNameBytes();
        fourthRoutines.sortEntries();
        SortRoutines fifthRoutines = new SortRoutines();
        fifthRoutines.sortEntries();
        fifthRoutines.bubbleSortBytes();
        new SortRoutines().sortEntries();
        SortRoutines sixthRoutines = new SortRoutines();
        sixthRoutines.sortEntries();
        sixthRoutines.bubbleSortBytes();
        return result;
    }

    /**
     * Two helper passes on one SortRoutines instance, bubbleSortBytes before sortClassNameBytes.
     */
    public final void sortBytes() {
        SortRoutines routines = new SortRoutines();
        routines.bubbleSortBytes();
        routines.sortClassNameBytes();
    }

    public final void sortNames() {
        // Same case-sensitive split and halving as sortWords, merged with mergeNames; only the
        // helper sequences in the branches differ.
        List list = CollectionsKt.toMutableList(StringsKt.split("BELLMAN_ORDEAL_HYING_APPROPRIATE", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            int size = list.size();
            int mid = size / 2;
            List<String> leftFirst = mergeNames(list.subList(0, mid), list.subList(mid, size));
            List<String> rightFirst = mergeNames(list.subList(mid, size), list.subList(0, mid));
            List<String> bothOrders = mergeNames(leftFirst, rightFirst);
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                new SortRoutines().bubbleSortBytes();
                new SortRoutines().sortEntries();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortBytes();
                routines.sortClassNameBytes();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                new SortRoutines().sortEntries();
                new SortRoutines().bubbleSortBytes();
                SortRoutines routines = new SortRoutines();
                routines.sortClassNameBytes();
                routines.sortEntries();
                new SortRoutines().bubbleSortBytes();
            } else {
                new SortRoutines().sortEntries();
                new SortRoutines().sortEntries();
                new SortRoutines().sortClassNameBytes();
            }
        }
    }

    /**
     * Same merge rule as merge, ties going to the right item, with its own sequence of helper
     * calls around the loops.
     */
    private final List<String> mergeNames(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        new SortRoutines().sortClassNameBytes();
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameBytes();
        routines.bubbleSortBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        SortRoutines secondRoutines = new SortRoutines();
        secondRoutines.sortEntries();
        secondRoutines.sortClassNameBytes();
        SortRoutines thirdRoutines = new SortRoutines();
        thirdRoutines.bubbleSortBytes();
        thirdRoutines.sortEntries();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new SortRoutines().sortEntries();
        new SortRoutines().sortEntries();
        new SortRoutines().sortClassNameBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SortRoutines fourthRoutines = new SortRoutines();
        fourthRoutines.bubbleSortBytes();
        fourthRoutines.sortEntries();
        return result;
    }

    /**
     * Recursive quicksort over low..high inclusive; the base case also covers empty ranges such as
     * low > high after a pivot at an edge. Input already in order makes the recursion as deep as
     * the list is long.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            new SortRoutines().sortClassNameBytes();
            SortRoutines routines = new SortRoutines();
            routines.sortEntries();
            routines.bubbleSortBytes();
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    /**
     * Lomuto partition with the last element as pivot; smaller values are packed left of i.
     * Example: [2, 5, 1] with pivot 1 finds nothing smaller, so the final swap gives [1, 5, 2] and
     * returns 0.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        // Moves the pivot to its final index, which both recursive calls then leave out.
        swap(list, i, high);
        return i;
    }

    private final void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, Integer.valueOf(temp));
    }

    public static final class Companion {
        /**
         * Takes the Kotlin marker, ignores it and delegates to the private constructor; the
         * Companion field above is built this way with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
