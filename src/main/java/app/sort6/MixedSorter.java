/*
 * Sorts the byte values of this class's canonical name with a recursive Lomuto quicksort, written
 * out twice, and merge-sorts the words of a literal. Each recursion leaf of either quicksort, and
 * each step around the merge loops, calls runDemo or sortClassNameBytes on new ShuffleSortDemo
 * objects, which never receive the lists being sorted. sortClassNameBytes uses quickSort and
 * partition; sortClassNameBytesAlt uses quickSortCopy, partitionCopy and swapCopy; sortFirstWords
 * uses mergeLists.
 */
package app.sort6;

import sorting8.ShuffleSortDemo;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MixedSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Sorts list[low..high] inclusive in place: partition puts the pivot at its final index and
     * each side recurses, so the pivot is never revisited. When low >= high (an empty or
     * one-element range) it makes five ShuffleSortDemo calls instead. Those calls run once per
     * leaf, not once per sort.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int partition = partition(list, low, high);
            quickSort(list, low, partition - 1);
            quickSort(list, partition + 1, high);
            return;
        }
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.sortClassNameBytes();
        shuffleSortDemo.runDemo();
        ShuffleSortDemo shuffleSortDemo2 = new ShuffleSortDemo();
        shuffleSortDemo2.sortClassNameBytes();
        shuffleSortDemo2.runDemo();
        new ShuffleSortDemo().runDemo();
    }

    /**
     * Merges two String lists by compareTo. The output is sorted only if both inputs are, and ties
     * take from rightList first.
     */
    private final List<String> mergeLists(List<String> leftList, List<String> rightList) {
        ArrayList merged = new ArrayList();
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.runDemo();
        shuffleSortDemo.sortClassNameBytes();
        ShuffleSortDemo shuffleSortDemo2 = new ShuffleSortDemo();
        shuffleSortDemo2.runDemo();
        shuffleSortDemo2.sortClassNameBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        // Stops as soon as one list is used up; the tail loops below then copy the rest without
        // comparing.
        while (leftIndex < leftList.size() && rightIndex < rightList.size()) {
            String left = leftList.get(leftIndex);
            String right = rightList.get(rightIndex);
            // compareTo is case-sensitive and throws NullPointerException on a null element.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                leftIndex++;
            } else {
                merged.add(right);
                rightIndex++;
            }
        }
        ShuffleSortDemo shuffleSortDemo3 = new ShuffleSortDemo();
        shuffleSortDemo3.sortClassNameBytes();
        shuffleSortDemo3.runDemo();
        new ShuffleSortDemo().sortClassNameBytes();
        new ShuffleSortDemo().sortClassNameBytes();
        // Only one of this loop and the one below can add anything, since the loop above ended
        // with one list exhausted.
        while (leftIndex < leftList.size()) {
            merged.add(leftList.get(leftIndex));
            leftIndex++;
        }
        new ShuffleSortDemo().sortClassNameBytes();
        ShuffleSortDemo shuffleSortDemo4 = new ShuffleSortDemo();
        shuffleSortDemo4.sortClassNameBytes();
        shuffleSortDemo4.runDemo();
        ShuffleSortDemo shuffleSortDemo5 = new ShuffleSortDemo();
        shuffleSortDemo5.sortClassNameBytes();
        shuffleSortDemo5.runDemo();
        ShuffleSortDemo shuffleSortDemo6 = new ShuffleSortDemo();
        shuffleSortDemo6.runDemo();
        shuffleSortDemo6.sortClassNameBytes();
        while (rightIndex < rightList.size()) {
            merged.add(rightList.get(rightIndex));
            rightIndex++;
        }
        ShuffleSortDemo shuffleSortDemo7 = new ShuffleSortDemo();
        shuffleSortDemo7.sortClassNameBytes();
        shuffleSortDemo7.runDemo();
        return merged;
    }

    // Lomuto partition around the last element
    private final int partition(List<Integer> list, int low, int high) {
        // While scanning, every element from the starting low up to storeIndex - 1 is less than
        // pivot. Example: [3,1,2] with low 0 and high 2 gives pivot 2. The 3 is skipped, the 1 is
        // swapped to index 0, then the pivot goes to index 1. The result is [1,2,3] and 1 is
        // returned.
        int pivot = list.get(high);
        int storeIndex = low;
        // low is reused as the scan index and stops before high, so the pivot is never compared
        // with itself.
        while (low < high) {
            if (list.get(low) < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        // Values equal to the pivot stay on its right, so an all-equal range of n values splits
        // into 0 and n - 1 and the recursion goes n levels deep.
        swap(list, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> list, int first, int second) {
        // The first value is unboxed before its slot is overwritten, then re-boxed with
        // Integer.valueOf; a null element throws here.
        int temp = list.get(first);
        list.set(first, list.get(second));
        list.set(second, Integer.valueOf(temp));
    }

    /**
     * Same Lomuto scan as partition but swapping through swapCopy. It is called only from
     * quickSortCopy, so changes here affect only sortClassNameBytesAlt.
     */
    private final int partitionCopy(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int storeIndex = low;
        while (low < high) {
            if (list.get(low) < pivot) {
                swapCopy(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swapCopy(list, storeIndex, high);
        return storeIndex;
    }

    private final void swapCopy(List<Integer> list, int first, int second) {
        int temp = list.get(first);
        list.set(first, list.get(second));
        list.set(second, Integer.valueOf(temp));
    }

    /**
     * Same recursion as quickSort; its leaves make four ShuffleSortDemo calls, where quickSort's
     * make five.
     */
    private final void quickSortCopy(List<Integer> list, int low, int high) {
        if (low < high) {
            int partitionCopy = partitionCopy(list, low, high);
            quickSortCopy(list, low, partitionCopy - 1);
            quickSortCopy(list, partitionCopy + 1, high);
            return;
        }
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.runDemo();
        shuffleSortDemo.sortClassNameBytes();
        ShuffleSortDemo shuffleSortDemo2 = new ShuffleSortDemo();
        shuffleSortDemo2.runDemo();
        shuffleSortDemo2.sortClassNameBytes();
    }

    /**
     * Splits the literal on lowercase "a" into a mutable list. For two or more words, it merges
     * the halves in both argument orders, merges those results, then picks one of three call
     * sequences by list equality.
     */
    public final void sortFirstWords() {
        List words = CollectionsKt.toMutableList(StringsKt.split("IMPOLITE_WARDROBE_FLOGGING_COURTESAN", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // half rounds down: 5 words give halves of 2 and 3.
        int half = size / 2;
        List leftList = mergeLists(words.subList(0, half), words.subList(half, size));
        List rightList = mergeLists(words.subList(half, size), words.subList(0, half));
        List mergedList = mergeLists(leftList, rightList);
        // areEqual compares the lists element by element; the rightList test runs only when this
        // one fails.
        if (Intrinsics.areEqual(mergedList, leftList)) {
            new ShuffleSortDemo().runDemo();
            ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
            shuffleSortDemo.runDemo();
            shuffleSortDemo.sortClassNameBytes();
            ShuffleSortDemo shuffleSortDemo3 = new ShuffleSortDemo();
            shuffleSortDemo3.sortClassNameBytes();
            shuffleSortDemo3.runDemo();
            return;
        }
        if (Intrinsics.areEqual(mergedList, rightList)) {
            ShuffleSortDemo shuffleSortDemo4 = new ShuffleSortDemo();
            shuffleSortDemo4.sortClassNameBytes();
            shuffleSortDemo4.runDemo();
            return;
        }
        ShuffleSortDemo shuffleSortDemo2 = new ShuffleSortDemo();
        shuffleSortDemo2.runDemo();
        shuffleSortDemo2.sortClassNameBytes();
        new ShuffleSortDemo().runDemo();
        new ShuffleSortDemo().sortClassNameBytes();
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name as sign-extended ints and sorts them
     * with quickSort. The literal is used only when getCanonicalName returns null.
     */
    public final void sortClassNameBytes() {
        String name = MixedSorter.class.getCanonicalName();
        if (name == null) {
            name = "SPYGLASS_SOPHISTICATE_FILTHY";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        for (byte value : bytes) {
            byteValues.add((int) value);
        }
        List values = CollectionsKt.toMutableList(byteValues);
        // size() - 1 is -1 for an empty list, which quickSort treats as a leaf.
        quickSort(values, 0, values.size() - 1);
        new ShuffleSortDemo().runDemo();
    }

    /**
     * Same byte collection as sortClassNameBytes, with its own fallback literal, but sorted
     * through quickSortCopy and followed by three ShuffleSortDemo calls.
     */
    public final void sortClassNameBytesAlt() {
        String name = MixedSorter.class.getCanonicalName();
        if (name == null) {
            name = "LEGATEE_GUERRILLA_SWEPT_MODICUM";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        for (byte value : bytes) {
            byteValues.add((int) value);
        }
        List values = CollectionsKt.toMutableList(byteValues);
        quickSortCopy(values, 0, values.size() - 1);
        new ShuffleSortDemo().runDemo();
        new ShuffleSortDemo().sortClassNameBytes();
        new ShuffleSortDemo().runDemo();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
