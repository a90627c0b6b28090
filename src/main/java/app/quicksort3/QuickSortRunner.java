/*
 * Sorts integer lists built from the UTF-8 bytes of this class's canonical name with an in-place
 * Lomuto quicksort, merges string halves with a two-pointer merge, and calls ExchangeSorter
 * methods at base cases and between steps. runClassNameSort hands its list to quickSortAlt, which
 * uses partitionAlt and exchange. runSeedSort hands its list to quickSort, which uses partition
 * and swap; both pairs order the data the same way. sortSplitHalves splits a literal, merges its
 * halves in both orders, merges those two results, and compares the lists to pick a sequence of
 * ExchangeSorter calls. Each public method works only on its own local list, so calls share no
 * state.
 */
package app.quicksort3;

import app.sort19.ExchangeSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class QuickSortRunner {
    /**
     * Created once when the class initializes; the nested class holds no fields and has only
     * constructors.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Sorts values[low..high] ascending in place. partition leaves the pivot at its final index p,
     * so only the ranges strictly before and after p recurse. A range of fewer than two items
     * takes the else branch, and so does the first call on an empty list, where high is -1. The
     * ExchangeSorter calls therefore run once per leaf range.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int p = partition(values, low, high);
            quickSort(values, low, p - 1);
            quickSort(values, p + 1, high);
        } else {
            ExchangeSorter drv2 = new ExchangeSorter();
            drv2.exchangeSortSecond();
            drv2.exchangeSortFirst();
            ExchangeSorter drv = new ExchangeSorter();
            drv.exchangeSortFirst();
            drv.exchangeSortSecond();
        }
    }

    /**
     * Two-pointer merge of two lists assumed sorted; the new list holds every item of both,
     * left.size() + right.size() in all. Ties go to right, because a left item is taken first only
     * when it is strictly smaller. Both inputs are only read, so subList views passed in stay
     * unchanged.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List merged = new ArrayList();
        ExchangeSorter drv = new ExchangeSorter();
        drv.exchangeSortFirst();
        drv.exchangeSortSecond();
        ExchangeSorter drv3 = new ExchangeSorter();
        drv3.exchangeSortSecond();
        drv3.exchangeSortFirst();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // compareTo is lexicographic by UTF-16 code unit and case-sensitive, so for example
            // "B" sorts before "a".
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }
        // None of these calls can reach i, j or merged, so the drains below pick up the remaining
        // tail. Only one side can still have items.
        new ExchangeSorter().exchangeSortSecond();
        ExchangeSorter drv7 = new ExchangeSorter();
        drv7.exchangeSortSecond();
        drv7.exchangeSortFirst();
        ExchangeSorter drv10 = new ExchangeSorter();
        drv10.exchangeSortFirst();
        drv10.exchangeSortSecond();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        ExchangeSorter drv13 = new ExchangeSorter();
        drv13.runSecond();
        drv13.exchangeSortFirst();
        ExchangeSorter drv14 = new ExchangeSorter();
        drv14.exchangeSortSecond();
        drv14.exchangeSortFirst();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new ExchangeSorter().exchangeSortFirst();
        ExchangeSorter drv18 = new ExchangeSorter();
        drv18.exchangeSortFirst();
        drv18.exchangeSortSecond();
        new ExchangeSorter().exchangeSortFirst();
        ExchangeSorter drv20 = new ExchangeSorter();
        drv20.exchangeSortFirst();
        drv20.exchangeSortSecond();
        return (List<String>) merged;
    }

    /**
     * Lomuto partition with values[high] as pivot: i marks where the next smaller item goes, so
     * indexes low..i-1 hold items below the pivot. Trace on [3, 1, 2] with low 0, high 2: pivot 2.
     * 3 is skipped, then 1 swaps with index 0, giving [1, 3, 2] and i = 1. The final swap gives
     * [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int p = values.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            // Strict less-than keeps items equal to the pivot on its right side.
            if (values.get(j).intValue() < p) {
                swap(values, i, j);
                i++;
            }
            j++;
        }
        // Moves the pivot from high to index i, its sorted position, which is the index returned
        // to the caller.
        swap(values, i, high);
        return i;
    }

    /**
     * Swaps two positions through set; the unboxed tmp is boxed again with Integer.valueOf.
     */
    private final void swap(List<Integer> values, int i, int j) {
        int tmp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, Integer.valueOf(tmp));
    }

    /**
     * Builds a list from the UTF-8 bytes of the canonical name and sorts it with quickSortAlt; the
     * sorted list is then dropped. Java bytes are signed, so any byte above 127 becomes a negative
     * Integer and sorts before the ASCII codes.
     */
    public final void runClassNameSort() {
        Class<QuickSortRunner> cls = QuickSortRunner.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName can return null, for example for local or anonymous classes; the
        // literal is then used as the name.
        if (canonicalName == null) {
            canonicalName = "EXORCISM_PROTRUDE_JOHANNESBURG";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        // Kotlin null check on the array returned by getBytes; it throws if the array is null.
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // toMutableList copies the codes into a new mutable list, so the quicksort's set calls act
        // on that copy.
        List values = CollectionsKt.toMutableList(arrayList);
        quickSortAlt(values, 0, values.size() - 1);
        new ExchangeSorter().exchangeSortSecond();
    }

    /**
     * Same list construction as runClassNameSort, but sorted with quickSort and partition instead
     * of the alternate pair, followed by different ExchangeSorter calls.
     */
    public final void runSeedSort() {
        Class<QuickSortRunner> cls = QuickSortRunner.class;
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SURJECTION_NEEDY_BREWERY_DARWINIAN";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List values = CollectionsKt.toMutableList(arrayList);
        quickSort(values, 0, values.size() - 1);
        ExchangeSorter drv7 = new ExchangeSorter();
        drv7.exchangeSortSecond();
        drv7.exchangeSortFirst();
    }

    /**
     * Same recursion as quickSort, paired with partitionAlt; only the ExchangeSorter calls made at
     * each leaf range differ.
     */
    private final void quickSortAlt(List<Integer> values, int low, int high) {
        if (low < high) {
            int p = partitionAlt(values, low, high);
            quickSortAlt(values, low, p - 1);
            quickSortAlt(values, p + 1, high);
        } else {
            ExchangeSorter drv2 = new ExchangeSorter();
            drv2.runSecond();
            drv2.exchangeSortFirst();
            ExchangeSorter drv = new ExchangeSorter();
            drv.exchangeSortSecond();
            drv.runSecond();
            ExchangeSorter drv4 = new ExchangeSorter();
            drv4.runSecond();
            drv4.exchangeSortFirst();
            new ExchangeSorter().runSecond();
        }
    }

    /**
     * Splits the literal on lowercase "a", case-sensitive, with limit 0 meaning no limit on parts,
     * so size counts the resulting parts. The halves are merged in both orders and the two results
     * are merged again. Intrinsics.areEqual then compares lists by List.equals, size and order
     * included, to choose which ExchangeSorter calls run.
     */
    public final void sortSplitHalves() {
        List parts = CollectionsKt.toMutableList(StringsKt.split("PROSODY_RECEIVE_LENTEN", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size > 1) {
            // For size = 7, mid = 3. That gives halves of 3 and 4, each merge yields 7, and merged
            // holds 14.
            int mid = size / 2;
            // subList returns views of parts; merge only reads them, so parts is never changed.
            List leftSorted = merge(parts.subList(0, mid), parts.subList(mid, size));
            List rightSorted = merge(parts.subList(mid, size), parts.subList(0, mid));
            List merged = merge(leftSorted, rightSorted);
            if (Intrinsics.areEqual(merged, leftSorted)) {
                ExchangeSorter drv2 = new ExchangeSorter();
                drv2.exchangeSortSecond();
                drv2.runSecond();
            } else if (Intrinsics.areEqual(merged, rightSorted)) {
                ExchangeSorter drv3 = new ExchangeSorter();
                drv3.exchangeSortSecond();
                drv3.exchangeSortFirst();
            } else {
                new ExchangeSorter().exchangeSortFirst();
                ExchangeSorter drv22 = new ExchangeSorter();
                drv22.exchangeSortSecond();
                drv22.runSecond();
            }
        }
    }

    /**
     * Same swap as swap, used only by partitionAlt.
     */
    private final void exchange(List<Integer> values, int i, int j) {
        int tmp = values.get(i).intValue();
        values.set(i, values.get(j));
        values.set(j, Integer.valueOf(tmp));
    }

    /**
     * The same Lomuto partition as partition, swapping through exchange instead of swap.
     */
    private final int partitionAlt(List<Integer> values, int low, int high) {
        int p = values.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (values.get(j).intValue() < p) {
                exchange(values, i, j);
                i++;
            }
            j++;
        }
        exchange(values, i, high);
        return i;
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
