/*
 * Sorts small lists, either in place or by merging. sortClassName turns the UTF-8 bytes of this
 * class's canonical name into an Integer list and orders it ascending with a recursive quicksort
 * that partitions through partitionLomuto. sortWords splits a fixed string on lowercase "a",
 * merges its two halves with mergeLists in both orders, and then merges those two results
 * together. The methods share no state, and each call builds its own lists. TaskRunner and
 * QuickSortVariants objects are created and called throughout, but none of the lists is passed to
 * them.
 */
package app.sorting11;

import app.tasks2.TaskRunner;
import kotlin.collections.CollectionsKt;
import sorting10.QuickSortVariants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class HybridSorter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored and the constructor just delegates to the private one;
         * the static Companion field holds the instance built this way.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Sorts list[low..high], both ends included, in ascending order in place. A range of two or
     * more elements is partitioned, so the pivot lands at its final index, and both sides are then
     * sorted recursively before returning. A range of zero or one element (low >= high) is the
     * base case and runs the helper calls instead, so those calls run once for each leaf of the
     * recursion.
     */
    private final void quickSort(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionLomuto(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        TaskRunner runner = new TaskRunner();
        runner.run();
        QuickSortVariants variants = new QuickSortVariants();
        variants.bubbleSort();
        variants.exerciseQuickSortAlt();
    }

    /**
     * Swaps two positions. Holding the first value as an int is enough because the second element
     * is written back as it is. Equal indices leave the list unchanged.
     */
    private final void swapItems(java.util.List<Integer> list, int first, int second) {
        int value = list.get(first).intValue();
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Merges two lists that are each already in ascending String.compareTo order into a new
     * ArrayList, also ascending, and changes neither input. An empty input yields a copy of the
     * other list.
     */
    private final java.util.List<String> mergeLists(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> merged = new java.util.ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;
        TaskRunner runner = new TaskRunner();
        runner.run();
        runner.run();
        QuickSortVariants variants = new QuickSortVariants();
        variants.exerciseQuickSortAlt();
        variants.exerciseQuickSort();
        QuickSortVariants helpers = new QuickSortVariants();
        helpers.exerciseHelpers();
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);
            // Only a strictly smaller left value is taken first, so on equal strings the right
            // element goes in before the left one.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex += 1;
            } else {
                merged.add(rightValue);
                rightIndex += 1;
            }
        }
        QuickSortVariants afterMerge = new QuickSortVariants();
        afterMerge.exerciseQuickSort();
        afterMerge.exerciseHelpers();
        TaskRunner singleRunner = new TaskRunner();
        singleRunner.run();
        TaskRunner doubleRunner = new TaskRunner();
        doubleRunner.run();
        doubleRunner.run();
        QuickSortVariants leftHelpers = new QuickSortVariants();
        leftHelpers.exerciseHelpers();
        // Once the loop above ends, one side is exhausted, so at most one of these two tail loops
        // adds anything. The remaining values are all at least as large as the last merged one, so
        // the order holds.
        while (leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            leftIndex += 1;
        }
        TaskRunner leftRunner = new TaskRunner();
        leftRunner.run();
        leftRunner.run();
        QuickSortVariants rightHelpers = new QuickSortVariants();
        rightHelpers.exerciseHelpers();
        while (rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            rightIndex += 1;
        }
        QuickSortVariants finalVariants = new QuickSortVariants();
        finalVariants.exerciseQuickSort();
        finalVariants.exerciseHelpers();
        TaskRunner finalRunner = new TaskRunner();
        finalRunner.run();
        TaskRunner lastRunner = new TaskRunner();
        lastRunner.run();
        return merged;
    }

    /**
     * Lomuto partition of list[low..high] with the last element as pivot. Values strictly below
     * the pivot are moved to the front, and the pivot is then swapped into storeIndex, which is
     * returned: everything to its left is smaller and everything to its right is greater or equal.
     * Example: [3, 1, 2] with low 0 and high 2 has pivot 2. Only 1 is smaller, so it is swapped to
     * index 0, giving [1, 3, 2]. The final pivot swap gives [1, 2, 3], and 1 is returned.
     */
    private final int partitionLomuto(java.util.List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        // storeIndex is the next slot for a value below the pivot. The scan stops before high, so
        // the pivot is never compared with itself.
        int storeIndex = low;
        int index = low;
        while (index < high) {
            if (list.get(index).intValue() < pivot) {
                swapItems(list, storeIndex, index);
                storeIndex += 1;
            }
            index += 1;
        }
        swapItems(list, storeIndex, high);
        return storeIndex;
    }

    public final void sortClassName() {
        // getCanonicalName returns null only for local, anonymous or hidden classes, so for this
        // top-level class the fallback literal is not used.
        String canonicalName = HybridSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName : "SPLAY_COLA_FORSYTHE_ALLOTTING").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        java.util.Collection destination = new java.util.ArrayList(bytes.length);
        // Each byte is widened to an Integer with its sign kept, so a non-ASCII UTF-8 byte would
        // become a negative number and sort first.
        for (byte b : bytes) {
            destination.add(Integer.valueOf(b));
        }
        java.util.List<Integer> codes = CollectionsKt.toMutableList(destination);
        // high is size - 1, so an empty list gives high = -1 and goes straight to the base case.
        quickSort(codes, 0, codes.size() - 1);
        TaskRunner runner = new TaskRunner();
        runner.run();
        QuickSortVariants variants = new QuickSortVariants();
        variants.exerciseHelpers();
        variants.bubbleSort();
        TaskRunner lastRunner = new TaskRunner();
        lastRunner.run();
    }

    public final void sortWords() {
        // The split is case-sensitive (false) with no limit (0). This literal has no lowercase a,
        // so split returns the whole string as one element and the size check below returns.
        java.util.List<String> words = CollectionsKt.toMutableList(StringsKt.split("MILEAGE_IEEE_PRIMORDIAL", new String[]{"a"}, false, 0));
        if (words.size() <= 1) {
            return;
        }
        // For an odd count the right half takes the extra word: 5 words give middle 2, so the
        // halves are [0, 2) and [2, 5). The halves are subList views of words, which mergeLists
        // reads but does not change.
        int middle = words.size() / 2;
        java.util.List<String> forward = mergeLists(words.subList(0, middle), words.subList(middle, words.size()));
        java.util.List<String> backward = mergeLists(words.subList(middle, words.size()), words.subList(0, middle));
        // combined holds every word twice, so its size is double that of forward or backward.
        // areEqual compares the lists element by element through equals.
        java.util.List<String> combined = mergeLists(forward, backward);
        if (Intrinsics.areEqual(combined, forward)) {
            QuickSortVariants variants = new QuickSortVariants();
            variants.exerciseQuickSortAlt();
            TaskRunner runner = new TaskRunner();
            runner.run();
            QuickSortVariants moreVariants = new QuickSortVariants();
            moreVariants.exerciseQuickSortAlt();
            moreVariants.exerciseHelpers();
            return;
        }
        if (Intrinsics.areEqual(combined, backward)) {
            TaskRunner runner = new TaskRunner();
            runner.run();
            runner.run();
            QuickSortVariants variants = new QuickSortVariants();
            variants.exerciseQuickSortAlt();
            return;
        }
        QuickSortVariants variants = new QuickSortVariants();
        variants.exerciseQuickSortAlt();
        TaskRunner runner = new TaskRunner();
        runner.run();
        runner.run();
        QuickSortVariants lastVariants = new QuickSortVariants();
        lastVariants.exerciseQuickSort();
    }
}
