/*
 * Sorts the byte codes of its own canonical class name with a recursive quicksort, and merges
 * halves of a split string, with calls into QuickSortVariants, SortBenchmark and StepTracker
 * between steps. run turns the name into a mutable Integer list and sorts it in place through
 * quickSortWithDefaults. quickSort recurses on partition's pivot index until a range has at most
 * one element, where it runs the helper calls. sortStrings splits a fixed string on lowercase "a"
 * and merges the two halves in both orders. It then merges those two results and picks a helper
 * sequence by which of them equals the final list.
 */
package app.sorting15;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import sorting10.QuickSortVariants;
import sorting6.SortBenchmark;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sorting10.StepTracker;

public final class HybridSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Exchanges two positions through a temporary int; the intValue unboxing throws
     * NullPointerException if the element at i is null.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    public final void run() {
        String canonicalName = HybridSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or similar classes, so for this
        // top-level class the fallback string is not used.
        if (canonicalName == null) {
            canonicalName = "MEYERS_DEACON_MOTTO_REFECTORY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // Each signed byte widens to an int, so the ASCII characters of the name give values from
        // 0 to 127.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf((int) b));
        }
        List<Integer> mutableList = CollectionsKt.toMutableList(arrayList);
        // Mask 2 sets bit 2, so quickSortWithDefaults resets lo to 0 and keeps hi as size - 1; for
        // an empty list hi is -1 and quickSort goes straight to its base case.
        quickSortWithDefaults(this, mutableList, 0, mutableList.size() - 1, 2, null);
        QuickSortVariants quickSortVariants = new QuickSortVariants();
        quickSortVariants.prepare();
        quickSortVariants.report();
        new StepTracker().end();
    }

    /**
     * Sorts list[lo..hi] ascending in place; the two recursive calls depend on partition having
     * put the pivot at its final index.
     */
    private final void quickSort(List<Integer> list, int lo, int hi) {
        // Base case for ranges of zero or one element, including hi = lo - 1 when the pivot landed
        // at an end, so the helper calls run once per leaf of the recursion.
        if (lo >= hi) {
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.start();
            sortBenchmark.stop();
            QuickSortVariants quickSortVariants = new QuickSortVariants();
            quickSortVariants.execute();
            quickSortVariants.verify();
            StepTracker stepTracker = new StepTracker();
            stepTracker.end();
            stepTracker.begin();
        } else {
            // The pivot is already in place at pivotIndex, so both recursive calls leave it out
            // and each range shrinks by at least one.
            int pivotIndex = partition(list, lo, hi);
            quickSort(list, lo, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, hi);
        }
    }

    /**
     * Bit 2 of mask resets lo to 0 and bit 4 resets hi to the last index; other bits and the final
     * argument are ignored. For example, mask 6 sorts the whole list whatever lo and hi were
     * passed.
     */
    static void quickSortWithDefaults(HybridSorter hybridSorter, List list, int lo, int hi, int mask, Object unused) {
        if ((mask & 2) != 0) {
            lo = 0;
        }
        if ((mask & 4) != 0) {
            hi = list.size() - 1;
        }
        hybridSorter.quickSort(list, lo, hi);
    }

    /**
     * A two-pointer merge. The result is sorted only if both inputs are. On a tie, the element
     * from right goes first.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        new SortBenchmark().stop();
        int i = 0;
        int j = 0;
        // Stops as soon as either side runs out, so at most one of the two tail loops below adds
        // anything.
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
        new StepTracker().end();
        new QuickSortVariants().report();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.start();
        sortBenchmark.stop();
        // Copies whatever is left of left in its existing order; when right ran out first, these
        // are all larger than the last element of right.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        StepTracker stepTracker = new StepTracker();
        stepTracker.advance();
        stepTracker.begin();
        new QuickSortVariants().report();
        SortBenchmark secondBenchmark = new SortBenchmark();
        secondBenchmark.stop();
        secondBenchmark.start();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new QuickSortVariants().execute();
        new StepTracker().advance();
        new SortBenchmark().start();
        new SortBenchmark().start();
        return arrayList;
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private final int partition(List<Integer> list, int lo, int hi) {
        // For [3, 1, 2] with lo 0 and hi 2, the pivot is 2; 1 is swapped to index 0 and store
        // becomes 1, and the final swap gives [1, 2, 3] with return value 1.
        int pivot = list.get(hi).intValue();
        int store = lo;
        for (; lo < hi; lo++) {
            // Strict less-than leaves elements equal to the pivot to its right.
            if (list.get(lo).intValue() < pivot) {
                swap(list, store, lo);
                store++;
            }
        }
        swap(list, store, hi);
        return store;
    }

    public final void sortStrings() {
        // The split is case-sensitive with limit 0, meaning no limit; this input has no lowercase
        // "a", so the result is the whole string as one element.
        List<String> mutableList = CollectionsKt.toMutableList(StringsKt.split("WELL_SPOOF_TETHER", new String[]{"a"}, false, 0));
        int size = mutableList.size();
        // A list of zero or one element needs no merging, which is the case for the fixed input
        // above.
        if (size <= 1) {
            return;
        }
        // For size 5, mid = 2, which gives halves of 2 and 3 elements.
        int mid = size / 2;
        // subList gives views over mutableList; mergeLists only reads them, so the backing list is
        // left unchanged.
        List<String> firstMerged = mergeLists(mutableList.subList(0, mid), mutableList.subList(mid, size));
        List<String> secondMerged = mergeLists(mutableList.subList(mid, size), mutableList.subList(0, mid));
        // Merging the two results yields 2 * size strings while each of them holds size, so for
        // size of at least 2 neither equality test below matches and the else branch runs.
        List<String> merged = mergeLists(firstMerged, secondMerged);
        QuickSortVariants quickSortVariants;
        if (Intrinsics.areEqual(merged, firstMerged)) {
            StepTracker stepTracker = new StepTracker();
            stepTracker.begin();
            stepTracker.advance();
            quickSortVariants = new QuickSortVariants();
            quickSortVariants.report();
        } else if (Intrinsics.areEqual(merged, secondMerged)) {
            StepTracker stepTracker = new StepTracker();
            stepTracker.rewind();
            stepTracker.begin();
            new QuickSortVariants().verify();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.stop();
            sortBenchmark.start();
            SortBenchmark secondBenchmark = new SortBenchmark();
            secondBenchmark.start();
            secondBenchmark.stop();
            return;
        } else {
            new StepTracker().end();
            new SortBenchmark().stop();
            QuickSortVariants reportVariants = new QuickSortVariants();
            reportVariants.report();
            reportVariants.prepare();
            quickSortVariants = new QuickSortVariants();
            quickSortVariants.execute();
        }
        // Reached from the first and third branches; the second branch returns before this call.
        quickSortVariants.verify();
    }

    /**
     * Runs one StepTracker end and begin on a fresh instance, then one QuickSortVariants execute;
     * it does not touch any list.
     */
    public final void runMerge() {
        StepTracker stepTracker = new StepTracker();
        stepTracker.end();
        stepTracker.begin();
        new QuickSortVariants().execute();
    }

    /**
     * Has no members beyond its constructors; the public one ignores its marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
