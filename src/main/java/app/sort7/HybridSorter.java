/*
 * Sorts this class's canonical-name bytes with a recursive Lomuto quicksort and merges halves of a
 * split string literal with a two-pointer merge, interleaving calls on OtherSorter and QuickSorter
 * objects. sortOwnName passes a boxed Integer list through quickSort, partition and swap.
 * sortStrings splits the literal on "a" and merges its halves three times through mergeStrings. It
 * then compares the results to pick one of three branches of outside calls. runSequence only makes
 * outside calls. Nothing persists between calls.
 */
package app.sort7;

import app.bubblesort.OtherSorter;
import app.order.QuickSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HybridSorter {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> arr, int i, int j) {
        int temp = arr.get(i).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, Integer.valueOf(temp));
    }

    /**
     * The last entry of the range is the pivot; entries strictly below it are packed to the front,
     * then the pivot is swapped just after them and its index returned.
     */
    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j).intValue() < pivot) {
                swap(arr, i, j);
                i++;
            }
        }
        swap(arr, i, high);
        return i;
    }

    /**
     * Each base case, a range under two entries, runs the four outside calls below, so they repeat
     * once per leaf of the recursion rather than once per sort.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = partition(arr, low, high);
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
            return;
        }
        new OtherSorter().runChecks();
        new QuickSorter().sortCanonicalNameBytes();
        new QuickSorter().bubbleSortShuffled();
        new OtherSorter().runChecks();
    }

    /**
     * Merges by comparing heads into a new list: the smaller head goes first, and on a tie
     * (compareTo 0) the head of b2 wins. The output is ordered only if b1 and b2 each are.
     * Example: b1 [a,c] and b2 [b] give a, then b, then c from the tail loop. The inputs are only
     * read, so subList views can be passed in.
     */
    private final List<String> mergeStrings(List<String> b1, List<String> b2) {
        List<String> sorted = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortCanonicalNameBytes();
        quickSorter.bubbleSortBytes();
        OtherSorter otherSorter = new OtherSorter();
        otherSorter.mergeSortMain();
        otherSorter.bubbleSortSecond();
        int i = 0;
        int j = 0;
        while (i < b1.size() && j < b2.size()) {
            String k = b1.get(i);
            String l = b2.get(j);
            if (k.compareTo(l) < 0) {
                sorted.add(k);
                i++;
            } else {
                sorted.add(l);
                j++;
            }
        }
        OtherSorter otherSorter2 = new OtherSorter();
        otherSorter2.mergeSortMain();
        otherSorter2.bubbleSortFirst();
        // The main loop stops as soon as either list runs out, so at most one of these two tail
        // loops adds anything.
        while (i < b1.size()) {
            sorted.add(b1.get(i));
            i++;
        }
        new QuickSorter().bubbleSortShuffled();
        while (j < b2.size()) {
            sorted.add(b2.get(j));
            j++;
        }
        new QuickSorter().sortCanonicalNameBytes();
        OtherSorter otherSorter3 = new OtherSorter();
        otherSorter3.bubbleSortSecond();
        otherSorter3.bubbleSortFirst();
        return sorted;
    }

    public final void runSequence() {
        new OtherSorter().bubbleSortFirst();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortShuffled();
        quickSorter.bubbleSortBytes();
    }

    public final void sortStrings() {
        String[] strArr = {"a"};
        // Kotlin split with the delimiter "a", case-sensitive, where limit 0 means no cap on the
        // pieces; toMutableList gives the list that the subList views below read from.
        List<String> items = CollectionsKt.toMutableList(StringsKt.split("HANDPICKED_ATLANTIS_SERENE", strArr, false, 0));
        int n = items.size();
        // With fewer than two pieces there is nothing to merge, and none of the outside calls run.
        if (n <= 1) {
            return;
        }
        // Integer division gives the right half the extra piece when n is odd: n 5 gives ranges
        // 0..2 and 2..5.
        int mid = n / 2;
        List<String> sortedLeft = mergeStrings(items.subList(0, mid), items.subList(mid, n));
        List<String> sortedRight = mergeStrings(items.subList(mid, n), items.subList(0, mid));
        List<String> sorted = mergeStrings(sortedLeft, sortedRight);
        // List equality compares elements with equals, in order; the checks run top-down, so when
        // sorted matches both results only the first branch runs.
        if (Intrinsics.areEqual(sorted, sortedLeft)) {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortCanonicalNameBytes();
            quickSorter.bubbleSortBytes();
        } else if (Intrinsics.areEqual(sorted, sortedRight)) {
            new QuickSorter().sortCanonicalNameBytes();
        } else {
            new QuickSorter().bubbleSortShuffled();
        }
    }

    public final void sortOwnName() {
        // The literal applies only if getCanonicalName returns null, which it does for local or
        // anonymous classes.
        String name = HybridSorter.class.getCanonicalName();
        if (name == null) {
            name = "CARTHAGINIAN_IRRECONCILABLE_TUBULAR_PALETTE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        // Bytes widen with sign, so any non-ASCII UTF-8 byte becomes a negative code.
        for (byte b : bytes) {
            codes.add((int) b);
        }
        List arr = CollectionsKt.toMutableList(codes);
        // For an empty list high is -1, and the call goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortBytes();
        quickSorter.bubbleSortShuffled();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
