/*
 * Sorts the UTF-8 bytes of the class's canonical name with an in-place Lomuto quicksort, and runs
 * a split-and-merge check on a fixed string, calling QuickSortNameRunner and PartitionSorter along
 * the way. sortClassNameBytes builds a mutable list of byte values and hands it to quickSort,
 * which recurses through partition and swap. checkMergeSort splits its string, merges the two
 * halves in both orders with mergeLists, merges those results, and picks a branch by comparing
 * them. No field holds sorting state; each public method builds its own lists, so the methods can
 * be called in any order.
 */
package sorting5;

import app.sorting15.PartitionSorter;
import app.widget.QuickSortNameRunner;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MergeSortCheck {
    /**
     * Single shared instance, created when the class initialises, through the public constructor
     * that takes a marker and delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Sorts arr in place between the inclusive indexes low and high. Every range of zero or one
     * element lands in the else branch, including the empty range partition - 1 when the pivot
     * ends at low, so each recursion leaf makes one sortByClassName call.
     */
    private final void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            // partition leaves the pivot at its final index, so neither recursive call includes
            // it. For example, with [3, 1, 2] it returns 1 and the list becomes [1, 2, 3].
            int partition = this.partition(arr, low, high);
            this.quickSort(arr, low, partition - 1);
            this.quickSort(arr, partition + 1, high);
        } else {
            (new QuickSortNameRunner()).sortByClassName();
        }
    }

    private final void swap(List<Integer> arr, int i, int j) {
        // The boxed values are unboxed into temp, so neither position may hold null.
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public final void sortClassNameBytes() {
        // The fixed fallback name is used only when getCanonicalName returns null.
        String name = MergeSortCheck.class.getCanonicalName();
        if(name == null) {name = "CANCELLATE_TONE_WRACK_SECRETIVE";}

        // Java bytes are signed, so a UTF-8 byte above 0x7F widens to a negative int. ASCII
        // characters keep their codes; for example, 's' gives 115.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> codes = new ArrayList<>(bytes.length);
        int count = bytes.length;

        for(int index = 0; index < count; ++index) {
            int it = bytes[index];
            codes.add(it);
        }

        List<Integer> arr = CollectionsKt.toMutableList(codes);
        // For an empty list high is -1, so quickSort goes straight to its else branch without
        // reading arr.
        this.quickSort(arr, 0, arr.size() - 1);
        (new QuickSortNameRunner()).bubbleSort();
        PartitionSorter sorter = new PartitionSorter();
        sorter.run();
        sorter.run();
        (new PartitionSorter()).run();
        QuickSortNameRunner runner = new QuickSortNameRunner();
        runner.bubbleSort();
        runner.sortByClassName();
    }

    public final void checkMergeSort() {
        // The split is case-sensitive and has no limit, so only a lowercase a separates pieces. A
        // string without one gives a single piece, and the method returns at the size check.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("BIGOT_JUSTICIABLE_TRAVESTY_TURGID", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        } else {
            // With an odd size the second half gets the extra word; for example, 3 words give
            // halves of 1 and 2. The subList views are only read.
            int half = size / 2;
            // left and right merge the same two halves in opposite order. They hold the same
            // words, but their order can differ when a half is unsorted or the halves share equal
            // strings.
            List<String> left = this.mergeLists(words.subList(0, half), words.subList(half, size));
            List<String> right = this.mergeLists(words.subList(half, size), words.subList(0, half));
            // mergeLists only reads its arguments, so left and right are unchanged and can still
            // be compared with merged.
            List<String> merged = this.mergeLists(left, right);
            if (Intrinsics.areEqual(merged, left)) {
                PartitionSorter sorter = new PartitionSorter();
                sorter.run();
                sorter.run();
                QuickSortNameRunner runner = new QuickSortNameRunner();
                runner.bubbleSortAlt();
                runner.sortByClassName();
                (new PartitionSorter()).run();
            } else if (Intrinsics.areEqual(merged, right)) {
                QuickSortNameRunner runner = new QuickSortNameRunner();
                runner.bubbleSortAlt();
                runner.bubbleSort();
                PartitionSorter sorter = new PartitionSorter();
                sorter.run();
                sorter.run();
                (new QuickSortNameRunner()).bubbleSort();
                PartitionSorter last = new PartitionSorter();
                last.run();
                last.run();
            } else {
                (new PartitionSorter()).run();
            }

        }
    }

    private final int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int store = low;

        for(int k = low; k < high; ++k) {
            if (arr.get(k) < pivot) {
                this.swap(arr, store++, k);
            }
        }

        this.swap(arr, store, high);
        return store;
    }

    // Merges two lists by string order, then appends what is left of each.
    private final List<String> mergeLists(List<String> left, List<String> right) {
        // Each step of the first loop takes the strictly smaller head, so on equal strings the
        // right one goes first. compareTo is case-sensitive, so "B" sorts before "a". Merging [a,
        // c] with [b] gives [a, b, c].
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        QuickSortNameRunner first = new QuickSortNameRunner();
        first.bubbleSort();
        first.sortByClassName();
        (new PartitionSorter()).run();
        QuickSortNameRunner second = new QuickSortNameRunner();
        second.bubbleSortAlt();
        second.sortByClassName();
        while (i < left.size() && j < right.size()) {
            String targetLeft = left.get(i);
            String targetRight = right.get(j);
            if (targetLeft.compareTo(targetRight) < 0) {
                result.add(left.get(i));
                ++i;
                continue;
            }

            result.add(right.get(j));
            ++j;
        }

        (new QuickSortNameRunner()).sortByClassName();
        (new PartitionSorter()).run();
        QuickSortNameRunner third = new QuickSortNameRunner();
        third.sortByClassName();
        third.bubbleSortAlt();
        PartitionSorter sorter = new PartitionSorter();
        sorter.run();
        sorter.run();

        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either list runs out.
        while(i < left.size()) {
            result.add(left.get(i));
            ++i;
        }

        PartitionSorter leftSorter = new PartitionSorter();
        leftSorter.run();
        leftSorter.run();

        while(j < right.size()) {
            result.add(right.get(j));
            ++j;
        }

        PartitionSorter rightSorter = new PartitionSorter();
        rightSorter.run();
        rightSorter.run();
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument only selects this constructor; it then delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
