/*
 * Turns the UTF-8 bytes of a string into a mutable list of Integers and sorts it in place with one
 * of four recursive Lomuto quicksorts. Each quicksort is paired with its own partition and swap
 * helper, and the helpers differ only in which one calls which. The public run methods build the
 * list from this class's canonical name, or from a random UUID in runSortCheck, and pass the full
 * index range 0 to size - 1. They then call methods on sorter objects from other packages.
 * Whenever a recursive sort reaches a range with low >= high, it also runs a fixed series of those
 * external calls. No fields hold state, and the list is the only data passed between the methods.
 */
package app.quicksort5;

import app.merge.MergeSorter2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import sorting4.QuickSorter;
import sorting4.RangeQuickSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class QuickSortDriver {
    /**
     * Static instance built when the class is initialised; Companion has no members besides its
     * two constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts list[low..high] inclusive in place. partitionInPlace puts the pivot at its final
     * index, and both sides are then sorted recursively without that index. Recursion depth can
     * reach the range length when each pivot turns out smallest or largest.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionInPlace(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            // Reached for every empty or one-element range, including the (low, low - 1) call made
            // when the pivot lands at low, so these five calls repeat many times within one sort.
            RangeQuickSorter rangeQuickSorter = new RangeQuickSorter();
            rangeQuickSorter.runByteSortAlt();
            rangeQuickSorter.runByteSort();
            new MergeSorter2().sortSecondKey();
            app.sort18.MergeSorter2 mergeSorter = new app.sort18.MergeSorter2();
            mergeSorter.sortEntries();
            mergeSorter.bubbleSort();
        }
    }

    /**
     * Lomuto partition with the last element as pivot. k marks where the next value below the
     * pivot goes, so list[low..k-1] always holds smaller values, and values equal to the pivot
     * stay on the right. Example: [3, 1, 2] with low 0 and high 2 uses pivot 2. Only 1 is smaller,
     * so it swaps into index 0, giving [1, 3, 2] with k = 1. The final swap gives [1, 2, 3] and
     * returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapSlots(list, k, j);
                ++k;
            }
        }
        // Moves the pivot from high into slot k, its sorted position; the recursive callers rely
        // on the returned index holding the pivot.
        swapSlots(list, k, high);
        return k;
    }

    /**
     * Reads the first value through get and unboxes it, so a null element would throw
     * NullPointerException; partitionInPlace is the only caller.
     */
    private final void swapItems(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Same swap as swapItems, used only by partitionUsingG.
     */
    private final void exchangeItems(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Same Lomuto scheme as partition, swapping through swapItems; quickSort is its only caller.
     */
    private final int partitionInPlace(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapItems(list, k, j);
                ++k;
            }
        }
        swapItems(list, k, high);
        return k;
    }

    private final void swapEntries(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Same recursion as quickSort, partitioning with partitionUsingJ; empty or single-element
     * ranges run two external calls.
     */
    private final void quickSortMirror(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionUsingJ(list, low, high);
            quickSortMirror(list, low, pivot - 1);
            quickSortMirror(list, pivot + 1, high);
        } else {
            new app.sort18.MergeSorter2().sortEntries();
            new RangeQuickSorter().runByteSort();
        }
    }

    private final void swapSlots(List<Integer> list, int first, int second) {
        int value = list.get(first);
        list.set(first, list.get(second));
        list.set(second, value);
    }

    /**
     * Recursive sort built on partition; each empty or single-element range calls
     * QuickSorter.sortClassNameBytes once.
     */
    private final void quickSortLomuto(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSortLomuto(list, low, pivot - 1);
            quickSortLomuto(list, pivot + 1, high);
        } else {
            new QuickSorter().sortClassNameBytes();
        }
    }

    /**
     * Recursive sort built on partitionUsingG; its base case runs the longest series in this
     * class, seven external calls per empty or single-element range.
     */
    private final void quickSortCheck(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionUsingG(list, low, high);
            quickSortCheck(list, low, pivot - 1);
            quickSortCheck(list, pivot + 1, high);
        } else {
            new QuickSorter().sortClassNameBytes();
            app.sort18.MergeSorter2 mergeSorter = new app.sort18.MergeSorter2();
            mergeSorter.bubbleSort();
            mergeSorter.scramble();
            MergeSorter2 keySorter = new MergeSorter2();
            keySorter.sortSecondKey();
            keySorter.sortThirdKey();
            RangeQuickSorter rangeQuickSorter = new RangeQuickSorter();
            rangeQuickSorter.runByteSort();
            rangeQuickSorter.runByteSortAlt();
        }
    }

    private final int partitionUsingJ(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                swapEntries(list, k, j);
                ++k;
            }
        }
        swapEntries(list, k, high);
        return k;
    }

    private final int partitionUsingG(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int k = low;
        int j;
        for (j = k; j < high; ++j) {
            if (list.get(j) < pivot) {
                exchangeItems(list, k, j);
                ++k;
            }
        }
        exchangeItems(list, k, high);
        return k;
    }

    // Sorts the bytes of this class's name, or of a fallback text when it has none.
    public final void runQuickSort() {
        // getCanonicalName returns null for local and anonymous classes; the literal is used only
        // in that case.
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        // UTF-8 encodes each ASCII character as one byte equal to its character code.
        byte[] bytes = (canonicalName == null ? "HIGHHANDED_INAUGURATE_WILLIAMS" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // The cast sign-extends, so any byte above 0x7F would become a negative int and sort
            // before every ASCII code.
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // For an empty byte list high is -1, so quickSort goes straight to its base case once.
        quickSort(list, 0, list.size() - 1);
        app.sort18.MergeSorter2 mergeSorter = new app.sort18.MergeSorter2();
        mergeSorter.sortEntries();
        mergeSorter.bubbleSort();
    }

    /**
     * Quicksorts the character codes of a random UUID, then walks the result and fails on the
     * first pair that is out of order.
     */
    public final void runSortCheck() {
        // UUID.toString gives 36 ASCII characters, the hex digits and four hyphens, so the list
        // always has 36 entries.
        byte[] bytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add((int) b);
        }
        quickSort(list, 0, list.size() - 1);
        // Checking adjacent pairs suffices, because a list with no descending neighbours is
        // ascending throughout. Example: [45, 48, 97] passes, while [48, 45] fails at index 1.
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i - 1) > list.get(i)) {
                throw new IllegalStateException("Out of order at index " + i + ": " + list);
            }
        }
    }
    /**
     * Builds the same byte list as runQuickSort, sorts it with quickSortLomuto, and then makes six
     * external calls; the sorted list is not returned or stored.
     */
    public final void runLomutoCheck() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "CHAR_SMALLTIME_IMPEACH_GLOSSY" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        quickSortLomuto(list, 0, list.size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameBytes();
        quickSorter.bubbleSort();
        app.sort18.MergeSorter2 mergeSorter = new app.sort18.MergeSorter2();
        mergeSorter.scramble();
        mergeSorter.bubbleSort();
        RangeQuickSorter rangeQuickSorter = new RangeQuickSorter();
        rangeQuickSorter.runByteSort();
        rangeQuickSorter.runByteSortAlt();
    }

    /**
     * Same byte list, sorted with quickSortCheck; the result is not kept after the sort returns.
     */
    public final void runCheckThree() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "FERGUSON_ASHMOLEAN_CAMEMBERT_DUAL" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        quickSortCheck(list, 0, list.size() - 1);
        RangeQuickSorter rangeQuickSorter = new RangeQuickSorter();
        rangeQuickSorter.runByteSort();
        rangeQuickSorter.runByteSortAlt();
        new MergeSorter2().bubbleSortInts();
        app.sort18.MergeSorter2 mergeSorter = new app.sort18.MergeSorter2();
        mergeSorter.scramble();
        mergeSorter.bubbleSort();
    }

    /**
     * Same pattern using quickSortMirror, whose base case makes two external calls.
     */
    public final void runCheckFour() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "COUNTERATTACK_BRUNHILDE_RESPONSE" : canonicalName).getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        quickSortMirror(list, 0, list.size() - 1);
        new QuickSorter().bubbleSort();
        RangeQuickSorter rangeQuickSorter = new RangeQuickSorter();
        rangeQuickSorter.runByteSort();
        rangeQuickSorter.runByteSortAlt();
        new MergeSorter2().sortThirdKey();
        new app.sort18.MergeSorter2().scramble();
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
