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

    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Lomuto partition of the inclusive range i..i2, with the value at i2 as pivot. Values
     * strictly below the pivot move left and equal values stay right; returns the pivot's final
     * index. Example: [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        for (int i4 = i; i4 < i2; i4++) {
            int intValue2 = list.get(i4).intValue();
            if (intValue2 < intValue) {
                swap(list, i3, i4);
                i3++;
            }
        }
        // Places the pivot just after the last smaller value, so every index before i3 holds
        // something below it.
        swap(list, i3, i2);
        return i3;
    }

    /**
     * The output is ascending only when both inputs already are. On a tie the else branch takes
     * from list2 first. arrayList is never handed to the surrounding calls.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new QuickSortDemo().sortOwnName();
        new RecursiveSortRunner().runFinalSorts();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runSteps();
        quickSortDemo.sortOwnName();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new SortChecker().bubbleSortSeeded();
        new QuickSortDemo().sortOwnName();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new SortChecker().bubbleSort();
        new RecursiveSortRunner().runRecursiveSorts();
        new QuickSortDemo().bubbleSort();
        new SortChecker().bubbleSort();
        return arrayList;
    }

    /**
     * Sorts i..i2 in place. Ranges of zero or one element fall through to the calls below, so
     * those run once per recursion leaf. Already-sorted input recurses as deep as the range is
     * long.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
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
        int i = size / 2;
        // subList returns views over list, so list must not change size while they are in use.
        List<String> merge = merge(list.subList(0, i), list.subList(i, size));
        List<String> merge2 = merge(list.subList(i, size), list.subList(0, i));
        List<String> merge3 = merge(merge, merge2);
        if (Intrinsics.areEqual(merge3, merge)) {
            new QuickSortDemo().runSteps();
            SortChecker sortChecker = new SortChecker();
            sortChecker.bubbleSortSeeded();
            sortChecker.sortClassName();
            new RecursiveSortRunner().bubbleSort();
            new SortChecker().bubbleSortSeeded();
        } else if (Intrinsics.areEqual(merge3, merge2)) {
            SortChecker sortChecker2 = new SortChecker();
            sortChecker2.sortClassName();
            sortChecker2.bubbleSort();
            RecursiveSortRunner recursiveSortRunner = new RecursiveSortRunner();
            recursiveSortRunner.runRecursiveSorts();
            recursiveSortRunner.sortClassNameBytes();
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSort();
            quickSortDemo.runDemo();
        } else {
            RecursiveSortRunner recursiveSortRunner2 = new RecursiveSortRunner();
            recursiveSortRunner2.sortClassNameBytes();
            recursiveSortRunner2.runFinalSorts();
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
            int i2 = b;
            arrayList.add(Integer.valueOf(i2));
        }
        List list = CollectionsKt.toMutableList((Collection) arrayList);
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
