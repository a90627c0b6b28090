/*
 * Holds two sorting routines, with calls into helper classes mixed in: an in-place Lomuto
 * quicksort over Integers and a two-pointer string merge. sortClassBytes sends the signed UTF-8
 * bytes of the class's canonical name through quickSort. sortHalves splits a fixed text on 'a' and
 * merges its two halves in both orders. It then merges those two results and picks a helper call
 * by comparing the outcome with each first-round list.
 */
package app.shuffle;

import app.tasks.WarmupRunner;
import kotlin.text.Charsets;
import sortdemo.SortSuite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class StringSorter {

    public static final StringSorterCompanion Companion = new StringSorterCompanion(null);

    /**
     * Returns a new list and leaves the inputs unchanged. The result is ascending only if both
     * inputs are. On equal strings the element from right is added first.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortSuite().sortWords();
        int i = 0;
        int j = 0;
        // Advances whichever pointer holds the smaller head. With left ["b"] and right ["b"], the
        // tie goes to the else branch and the right copy is added first.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                arrayList.add(leftItem);
                i++;
            } else {
                arrayList.add(rightItem);
                j++;
            }
        }
        // Locals are not passed to these calls, so i, j and the output stay as the first loop
        // left them.
        WarmupRunner warmupRunner = new WarmupRunner();
        warmupRunner.runWarmup();
        warmupRunner.runWarmup();
        // The first loop stops only when one input is used up, so at most one of this loop and the
        // loop on right adds elements.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new WarmupRunner().runWarmup();
        new SortSuite().sortWords();
        WarmupRunner warmupRunner2 = new WarmupRunner();
        warmupRunner2.runWarmup();
        warmupRunner2.runWarmup();
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortWords();
        sortSuite.bubbleSort();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new SortSuite().quickSortClassName();
        WarmupRunner warmupRunner3 = new WarmupRunner();
        warmupRunner3.runWarmup();
        warmupRunner3.runWarmup();
        WarmupRunner warmupRunner4 = new WarmupRunner();
        warmupRunner4.runWarmup();
        warmupRunner4.runWarmup();
        return arrayList;
    }

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Lomuto partition around list[high]. Smaller values move in front of slot storeIndex, then the
     * pivot lands at storeIndex. Example: [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = low;
        // low is the moving scan index, while storeIndex starts at the original low. Equal values
        // are not moved, so many duplicates put the pivot near low and make the split uneven.
        while (low < high) {
            if (list.get(low).intValue() < pivot) {
                swap(list, storeIndex, low);
                storeIndex++;
            }
            low++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    /**
     * Sorts the inclusive range [low, high] in place. Every range of size zero or one, high = -1 for an
     * empty list included, runs the helper calls below.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        // Recursion depth follows how uneven each split is. An already ascending range returns
        // pivotIndex = high every time, so depth grows with the range length.
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        WarmupRunner warmupRunner = new WarmupRunner();
        warmupRunner.runWarmup();
        warmupRunner.runWarmup();
        new SortSuite().quickSortClassName();
        new SortSuite().sortClassNameBytes();
    }

    public final void sortClassBytes() {
        // getCanonicalName returns null for local and anonymous classes. The literal fallback
        // keeps getBytes from throwing in that case.
        String canonicalName = StringSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ROBINSON_CAPYBARA_PTARMIGAN";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        quickSort(values, 0, values.size() - 1);
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortClassNameBytes();
        sortSuite.quickSortClassName();
    }

    public final void sortHalves() {
        // Kotlin's split with limit 0 applies no limit and keeps empty pieces, so the word count
        // is the number of 'a' occurrences plus one. Matching is case-sensitive because ignoreCase
        // is false.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("PLASM_HYPHEN_SPENCER", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra word on the right. Size 3 gives mid 1, so the halves
        // hold one and two words.
        int mid = size / 2;
        List<String> forward = merge(words.subList(0, mid), words.subList(mid, size));
        List<String> backward = merge(words.subList(mid, size), words.subList(0, mid));
        List<String> combined = merge(forward, backward);
        // Intrinsics.areEqual is a null-safe equals. List.equals needs the same size and equal
        // elements position by position.
        if (Intrinsics.areEqual(combined, forward)) {
            new SortSuite().quickSortClassName();
            new WarmupRunner().runWarmup();
            new WarmupRunner().runWarmup();
            new SortSuite().quickSortClassName();
        } else if (Intrinsics.areEqual(combined, backward)) {
            new WarmupRunner().runWarmup();
            new SortSuite().bubbleSort();
        } else {
            new SortSuite().sortClassNameBytes();
        }
    }

    public static final class StringSorterCompanion {
        private StringSorterCompanion() {
        }

        /**
         * Ignores its marker and only delegates, which lets the static field pass null.
         */
        public StringSorterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
