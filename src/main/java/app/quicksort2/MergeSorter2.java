package app.quicksort2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.sort14.SortChecker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import passes.SortPasses;
import sort.merge.alt.RecursiveSortRunner;
import sorting.beta.QuickSortDemo;

/**
 * Holds helpers for an Integer quicksort and a String merge. Every method works only on its
 * arguments and local values.
 */
public final class MergeSorter2 {
    public static final Companion COMPANION = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, Integer.valueOf(temp));
    }

    /**
     * Lomuto partition of the inclusive range low..high, with the value at high as pivot. Values
     * strictly below the pivot move left and equal values stay right; returns the pivot's final
     * index. Example: [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        for (int j = low; j < high; j++) {
            int value = list.get(j).intValue();
            if (value < pivot) {
                swap(list, storeIndex, j);
                storeIndex++;
            }
        }
        // Places the pivot just after the last smaller value, so every index before storeIndex holds
        // something below it.
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * The output is ascending only when both inputs already are. On a tie the else branch takes
     * from right first. arrayList is never handed to the surrounding calls.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new QuickSortDemo().sortOwnName();
        new RecursiveSortRunner().runFinalSorts();
        int i = 0;
        int j = 0;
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
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runSteps();
        quickSortDemo.sortOwnName();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortChecker().bubbleSortSeeded();
        new QuickSortDemo().sortOwnName();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new SortChecker().bubbleSort();
        new RecursiveSortRunner().runRecursiveSorts();
        new QuickSortDemo().bubbleSort();
        new SortChecker().bubbleSort();
        return arrayList;
    }

    /**
     * Sorts low..high in place. Ranges of zero or one element fall through to the calls below, so
     * those run once per recursion leaf. Already-sorted input recurses as deep as the range is
     * long.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        new QuickSortDemo().runSteps();
        SortChecker sortChecker = new SortChecker();
        sortChecker.bubbleSortSeeded();
        sortChecker.sortClassName();
        RecursiveSortRunner recursiveSortRunner = new RecursiveSortRunner();
        recursiveSortRunner.sortClassNameBytes();
        recursiveSortRunner.bubbleSort();
    }

    public final void sortTokens() {
        List list = CollectionsKt.toMutableList(StringsKt.split("AMSTERDAM_SOLEMN_FORGETTING", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two tokens leaves nothing to merge.
        if (size <= 1) {
            return;
        }
        // An odd count puts the extra token on the right, so 5 tokens split as 2 and 3.
        int mid = size / 2;
        // subList returns views over list, so list must not change size while they are in use.
        List<String> leftFirst = merge(list.subList(0, mid), list.subList(mid, size));
        List<String> rightFirst = merge(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = merge(leftFirst, rightFirst);
        if (Intrinsics.areEqual(merged, leftFirst)) {
            new QuickSortDemo().runSteps();
            SortChecker sortChecker = new SortChecker();
            sortChecker.bubbleSortSeeded();
            sortChecker.sortClassName();
            new RecursiveSortRunner().bubbleSort();
            new SortChecker().bubbleSortSeeded();
        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            SortChecker sortChecker = new SortChecker();
            sortChecker.sortClassName();
            sortChecker.bubbleSort();
            RecursiveSortRunner recursiveSortRunner = new RecursiveSortRunner();
            recursiveSortRunner.runRecursiveSorts();
            recursiveSortRunner.sortClassNameBytes();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSort();
            quickSortDemo.runDemo();
        } else {
            RecursiveSortRunner recursiveSortRunner = new RecursiveSortRunner();
            recursiveSortRunner.sortClassNameBytes();
            recursiveSortRunner.runFinalSorts();
        }
    }

    public final void sortClassNameBytes() {
        // getCanonicalName gives null for local or anonymous classes, and the fallback keeps the
        // byte list non-empty.
        String canonicalName = MergeSorter2.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "RAWHIDE_YAWL_IMPORTATION_SCAB";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            i++;
            // Java bytes are signed, so any non-ASCII UTF-8 byte becomes a negative int and sorts
            // first.
            arrayList.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(arrayList);
        // The bound is inclusive; an empty list passes -1 and goes straight to the leaf calls.
        quickSort(list, 0, list.size() - 1);
        new QuickSortDemo().sortOwnName();
        SortChecker sortChecker = new SortChecker();
        sortChecker.bubbleSort();
        sortChecker.sortClassName();
    }

    /**
     * Merge sort of the five hex groups of a random UUID; ties keep the left group first.
     */
    public final void mergeSort() {
        SortPasses.mergeSort(Arrays.asList(UUID.randomUUID().toString().split("-")));
    }

    /**
     * Bottom-up merge over the byte values of this class's name, taken greatest first, so
     * the result is descending.
     */
    public final void mergeSortAlt() {
        int[] values = SortPasses.codesOf(MergeSorter2.class.getName());
        int[] buffer = new int[values.length];
        for (int width = 1; width < values.length; width *= 2) {
            for (int lo = 0; lo < values.length; lo += 2 * width) {
                int mid = Math.min(lo + width, values.length);
                int hi = Math.min(lo + 2 * width, values.length);
                int i = lo;
                int j = mid;
                int k = lo;
                while (i < mid && j < hi) {
                    buffer[k++] = values[i] >= values[j] ? values[i++] : values[j++];
                }
                while (i < mid) {
                    buffer[k++] = values[i++];
                }
                while (j < hi) {
                    buffer[k++] = values[j++];
                }
            }
            int[] merged = buffer;
            buffer = values;
            values = merged;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
