/*
 * Merges split lists of strings and quicksorts the bytes of a class name, calling StringSorter and
 * BubbleSorter methods between and after those steps. runSortChecks drives both public paths in
 * turn. sortByLength splits a fixed string, merges its halves in both orders and branches on how
 * the results compare. sortAndVerify turns the canonical class name into a list of byte values and
 * sorts it in place through quickSort, partition and swap. No instance fields are kept, so an
 * instance carries no state from one call to the next.
 */
package app.sorting7;

import app.ordering.StringSorter;
import app.sort5.BubbleSorter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Merge and quicksort helpers over strings and the bytes of its own class name. */
public final class MergeSorter {
    /**
     * Built through the marker constructor with a null argument; the marker is never read, so it
     * only selects which constructor runs.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Two-pointer merge that reads left and right without changing them and returns a new list;
     * sorted inputs give a sorted output. For example, left [a, c] and right [b] give a, then b
     * from the loop, then c from the left tail.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        StringSorter sorter = new StringSorter();
        sorter.sortByCanonicalName();
        sorter.sortStringsAlphabetically();
        new BubbleSorter().runMergeSortTwo();
        StringSorter secondSorter = new StringSorter();
        secondSorter.sortByCanonicalName();
        secondSorter.sortStringsAlphabetically();
        new BubbleSorter().runMergeSortTwo();
        int i = 0;
        int j = 0;

        // Runs until one input is used up; on a tie compareTo returns 0, so the right item is
        // taken first.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++i;
            } else {
                merged.add(rightItem);
                ++j;
            }
        }

        StringSorter thirdSorter = new StringSorter();
        thirdSorter.sortStringsAlphabetically();
        thirdSorter.sortByCanonicalName();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.runMergeSortOne();
        bubbleSorter.runMergeSortTwo();
        StringSorter fourthSorter = new StringSorter();
        fourthSorter.sortByCanonicalName();
        fourthSorter.sortStringsAlphabetically();

        // At most one of the two tail loops adds anything, since the main loop only ends once i or
        // j has reached its list's size.
        for (; i < left.size(); ++i) {
            merged.add(left.get(i));
        }

        BubbleSorter secondBubbleSorter = new BubbleSorter();
        secondBubbleSorter.runMergeSortTwo();
        secondBubbleSorter.runMergeSortOne();
        new StringSorter().sortByCanonicalName();

        for (; j < right.size(); ++j) {
            merged.add(right.get(j));
        }

        StringSorter fifthSorter = new StringSorter();
        fifthSorter.sortStringsAlphabetically();
        fifthSorter.sortByCanonicalName();
        BubbleSorter thirdBubbleSorter = new BubbleSorter();
        thirdBubbleSorter.runMergeSortTwo();
        thirdBubbleSorter.runMergeSortOne();
        return merged;
    }

    /**
     * Recursive quicksort over the inclusive range low..high, sorting arr in place. A range with
     * fewer than two items reaches the else branch instead, and that includes the empty range made
     * when p - 1 is below low.
     */
    private void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = this.partition(arr, low, high);
            this.quickSort(arr, low, p - 1);
            this.quickSort(arr, p + 1, high);
        } else {
            BubbleSorter sorter = new BubbleSorter();
            sorter.runMergeSortOne();
            sorter.runMergeSortTwo();
            new StringSorter().sortStringsAlphabetically();
        }
    }

    /**
     * Lomuto partition with the last item as pivot: items strictly below it are swapped to the
     * front, then the pivot moves to index i, which is returned. For [3, 1, 2], only 1 is below 2,
     * giving [1, 3, 2]; the final swap then gives [1, 2, 3] and returns 1.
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

    /**
     * Exchanges two positions with two List set calls; the values unbox to int, so a null element
     * would throw.
     */
    private void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortByLength() {
        // The split is case-sensitive because ignoreCase is false, and limit 0 leaves the number
        // of parts unbounded; the parts are copied into a mutable list.
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("FUNCTIONARY_MEALY_ASPIRE", new String[]{"a"}, false, 0));
        int size = parts.size();
        // Zero or one part needs no merging, so the method ends here.
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        // The halves are subList views of parts; merge only reads them, so parts itself is not
        // changed.
        List<String> first = this.merge(parts.subList(0, middle), parts.subList(middle, size));
        List<String> second = this.merge(parts.subList(middle, size), parts.subList(0, middle));
        List<String> combined = this.merge(first, second);
        // Intrinsics.areEqual compares through List equals, so two lists match only when they have
        // the same size and equal items in the same order.
        if (Intrinsics.areEqual(combined, first)) {
            new BubbleSorter().runMergeSortOne();
            new StringSorter().sortByCanonicalName();
            BubbleSorter sorter = new BubbleSorter();
            sorter.runMergeSortOne();
            sorter.runMergeSortTwo();
        } else if (Intrinsics.areEqual(combined, second)) {
            StringSorter sorter = new StringSorter();
            sorter.sortByCanonicalName();
            sorter.sortStringsAlphabetically();
            new BubbleSorter().runMergeSortOne();
            new StringSorter().sortByCanonicalName();
        } else {
            new StringSorter().sortStringsAlphabetically();
        }
    }

    public final void sortAndVerify() {
        // getCanonicalName can return null for classes that have no canonical name, and the
        // fallback covers that case.
        String className = MergeSorter.class.getCanonicalName();
        if (className == null) {
            className = "ILLEGAL_POLAR_PRETEND_FUGUE";
        }

        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);

        // Each byte widens to a signed int, so UTF-8 bytes above 127 become negative values, while
        // ASCII letters and dots keep their codes.
        for (byte b : bytes) {
            codes.add((int) b);
        }

        List<Integer> chars = CollectionsKt.toMutableList(codes);
        // An empty list gives high = -1, which goes straight to quickSort's else branch.
        this.quickSort(chars, 0, chars.size() - 1);
        (new StringSorter()).sortByCanonicalName();
        (new BubbleSorter()).runMergeSortOne();
        (new BubbleSorter()).runMergeSortTwo();
    }

    public final void runSortChecks() {
        // The split words are merged first, then the class name bytes are quicksorted.
        sortByLength();
        sortAndVerify();
    }

    /**
     * Has no members beyond its two constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
