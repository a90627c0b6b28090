/*
 * nameBytes builds a fresh boxed list on each call, and the private quickSort sorts it in place
 * through swap. sortClassName sorts once and drops the list. runChecks sorts the bytes and their
 * reverse, then compares the two results. Nothing is kept between calls.
 */
package sorting10;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Quicksorts the bytes of this class's canonical name, and checks that the sort orders them.
 */
public final class ClassNameSorter {

    private static List<Integer> nameBytes() {
        String name = ClassNameSorter.class.getCanonicalName();
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // The cast widens each signed byte to an int, so only non-ASCII characters would give
            // negative values.
            list.add((int) b);
        }
        return list;
    }

    private static void swap(List<Integer> list, int i, int j) {
        Integer t = list.get(i);
        list.set(i, list.get(j));
        list.set(j, t);
    }

    /**
     * Lomuto partition around list[high]; both bounds inclusive.
     */
    private static void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            return;
        }
        // The pivot is unboxed once, and the comparison below unboxes each element, so values are
        // compared, not Integer objects.
        int pivot = list.get(high);
        int store = low;
        for (int j = low; j < high; j++) {
            // store marks the end of the part below the pivot, and values equal to the pivot stay
            // to its right.
            if (list.get(j) < pivot) {
                swap(list, store++, j);
            }
        }
        swap(list, store, high);
        // The pivot now sits at store in its final place, so both halves exclude it. A range of
        // zero or one element returns at the top.
        quickSort(list, low, store - 1);
        quickSort(list, store + 1, high);
    }

    public final void sortClassName() {
        List<Integer> list = nameBytes();
        quickSort(list, 0, list.size() - 1);
    }

    /**
     * Sorts the name bytes and, reversed, sorts them again; both results must be ascending and
     * equal.
     */
    public final void runChecks() {
        List<Integer> forward = nameBytes();
        quickSort(forward, 0, forward.size() - 1);
        List<Integer> reversed = nameBytes();
        // Reversing keeps the same bytes in another order, so a correct sort must reach the
        // identical list from either start.
        java.util.Collections.reverse(reversed);
        quickSort(reversed, 0, reversed.size() - 1);
        for (int i = 1; i < forward.size(); i++) {
            if (forward.get(i - 1) > forward.get(i)) {
                throw new IllegalStateException("not ascending at " + i + ": " + forward);
            }
        }
        // List.equals compares the Integer elements with equals, so equal values match even when
        // they are different boxed objects.
        if (!forward.equals(reversed)) {
            throw new IllegalStateException("sorting the reversed bytes gave " + reversed);
        }
    }
}
