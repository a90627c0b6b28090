package sorting6;

import app.channels.QuickSortPartitioner;
import app.channels.StringMergeSort;
import app.mergesort.ShuffleRunner;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import passes.SortPasses;

public final class SortBenchmark {

    public static final Companion Companion = new Companion();

    /**
     * Builds a new list and leaves both inputs unchanged. The result is ordered only if both
     * inputs are ordered by String.compareTo, which compares UTF-16 code units case-sensitively.
     * Ties take the element from list2 first.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.runSort();

        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();
        shuffleRunner.runSetup();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.bubbleSort();

        int i = 0;
        int i2 = 0;
        // Ends when either side is used up, so only one of the two tail loops below adds anything.
        // Example: ["apple","cherry"] and ["banana"] give apple, banana, then cherry from the
        // tail.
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

        QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
        quickSortPartitioner2.bubbleSort();
        quickSortPartitioner2.runSort();

        ShuffleRunner shuffleRunner3 = new ShuffleRunner();
        shuffleRunner3.runSetup();

        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortSplitWords();

        ShuffleRunner shuffleRunner4 = new ShuffleRunner();
        shuffleRunner4.bubbleSort();
        shuffleRunner4.runSetup();

        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        StringMergeSort stringMergeSort3 = new StringMergeSort();
        stringMergeSort3.sortSplitWords();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }

        StringMergeSort stringMergeSort4 = new StringMergeSort();
        stringMergeSort4.sortSplitWords();
        stringMergeSort4.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner3 = new QuickSortPartitioner();
        quickSortPartitioner3.runSort();

        return arrayList;
    }

    /**
     * Swaps the values at two positions. Both indices must be in range, and null elements throw on
     * unboxing.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    /**
     * Same merge rule as mergeLists: strict less-than, so equal strings come from list2 first and
     * the inputs stay unchanged.
     */
    private final List<String> mergeListsAlt(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.runSort();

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

        QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
        quickSortPartitioner2.bubbleSort();
        quickSortPartitioner2.runSort();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.runTeardown();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortSplitWords();
        stringMergeSort.bubbleSortRandom();

        QuickSortPartitioner quickSortPartitioner3 = new QuickSortPartitioner();
        quickSortPartitioner3.runSort();
        quickSortPartitioner3.sortByClassName();

        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        ShuffleRunner shuffleRunner3 = new ShuffleRunner();
        shuffleRunner3.bubbleSort();
        shuffleRunner3.runTeardown();

        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.sortSplitWords();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }

        ShuffleRunner shuffleRunner4 = new ShuffleRunner();
        shuffleRunner4.runTeardown();
        shuffleRunner4.bubbleSort();

        StringMergeSort stringMergeSort3 = new StringMergeSort();
        stringMergeSort3.bubbleSortRandom();
        stringMergeSort3.sortSplitWords();

        QuickSortPartitioner quickSortPartitioner4 = new QuickSortPartitioner();
        quickSortPartitioner4.sortByClassName();
        quickSortPartitioner4.bubbleSort();

        StringMergeSort stringMergeSort4 = new StringMergeSort();
        stringMergeSort4.bubbleSortRandom();
        stringMergeSort4.sortClassNameBytes();

        return arrayList;
    }

    /**
     * Lomuto partition over the inclusive range i..i2, with the last element as pivot. It returns
     * the pivot's final index, with values strictly below it to the left and equal or larger
     * values to the right. Example: [3,1,2] becomes [1,2,3] and returns 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        // i3 is the next slot for a value below the pivot. i4 stops before i2, so the pivot stays
        // in place until the final swap.
        for (int i4 = i; i4 < i2; i4++) {
            if (list.get(i4).intValue() < intValue) {
                swap(list, i3, i4);
                i3++;
            }
        }
        swap(list, i3, i2);
        return i3;
    }

    /**
     * Sorts the inclusive range i..i2 in place, ascending. A range of zero or one elements goes to
     * the else branch, including i2 = -1 for an empty list. Already sorted input gives recursion
     * depth close to the range length, because the last element is always the pivot.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            // The pivot index is left out of both halves, so each call shrinks the range by at
            // least one.
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
        } else {
            // Runs once for every empty or single-element range reached, so it runs several times
            // per sort.
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.runSort();
        }
    }

    public final void sortFirstSet() {
        // Case-sensitive split on "a" with no limit on the number of pieces.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("VIRILE_COULDNT_CALGARY_MULE", new String[]{"a"}, false, 0));
        int size = list.size();
        // An empty or single-element list has nothing to merge.
        if (size <= 1) {
            return;
        }
        // Example: five pieces give halves of two and three.
        int i = size / 2;
        List<String> mergeLists = mergeLists(list.subList(0, i), list.subList(i, size));
        // Same halves in swapped order. The subList views read the backing list, which stays
        // unchanged here.
        List<String> mergeLists2 = mergeLists(list.subList(i, size), list.subList(0, i));
        List<String> mergeLists3 = mergeLists(mergeLists, mergeLists2);
        // equals compares contents and order, so the branch depends on the merged values, not on
        // identity.
        if (Intrinsics.areEqual(mergeLists3, mergeLists)) {
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.bubbleSort();
            quickSortPartitioner.runSort();
        } else if (Intrinsics.areEqual(mergeLists3, mergeLists2)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.sortClassNameBytes();
            stringMergeSort.mergeSortWords();
        } else {
            ShuffleRunner shuffleRunner = new ShuffleRunner();
            shuffleRunner.runTeardown();

            StringMergeSort stringMergeSort2 = new StringMergeSort();
            stringMergeSort2.mergeSortWords();

            QuickSortPartitioner quickSortPartitioner2 = new QuickSortPartitioner();
            quickSortPartitioner2.sortByClassName();

            ShuffleRunner shuffleRunner2 = new ShuffleRunner();
            shuffleRunner2.bubbleSort();
            shuffleRunner2.runTeardown();
        }
    }

    public final void sortSecondSet() {
        // Same steps as sortFirstSet, but merged with mergeListsAlt.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("HEADQUARTER_SIXTYFOLD_MILTONIC", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeListsAlt = mergeListsAlt(list.subList(0, i), list.subList(i, size));
        List<String> mergeListsAlt2 = mergeListsAlt(list.subList(i, size), list.subList(0, i));
        List<String> mergeListsAlt3 = mergeListsAlt(mergeListsAlt, mergeListsAlt2);
        if (Intrinsics.areEqual(mergeListsAlt3, mergeListsAlt)) {
            ShuffleRunner shuffleRunner = new ShuffleRunner();
            shuffleRunner.runTeardown();
            shuffleRunner.runSetup();
        } else if (Intrinsics.areEqual(mergeListsAlt3, mergeListsAlt2)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.mergeSortWords();

            ShuffleRunner shuffleRunner2 = new ShuffleRunner();
            shuffleRunner2.runSetup();
            shuffleRunner2.runTeardown();
        } else {
            QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
            quickSortPartitioner.runSort();
            quickSortPartitioner.bubbleSort();
        }
    }

    public final void runIndexChecks() {
        ShuffleRunner shuffleRunner = new ShuffleRunner();
        shuffleRunner.bubbleSort();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.mergeSortWords();

        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.sortByClassName();

        ShuffleRunner shuffleRunner2 = new ShuffleRunner();
        shuffleRunner2.runSetup();
    }

    public final void sortOwnName() {
        // getCanonicalName returns null for local and anonymous classes. The fallback keeps
        // getBytes from failing.
        String canonicalName = SortBenchmark.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SINAI_HANCOCK_OXALATE_STRETCH";
        }
        // Java bytes are signed, so any non-ASCII byte would sort as a negative value ahead of
        // every ASCII byte.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            collection.add(Integer.valueOf(b));
        }
        List list = CollectionsKt.toMutableList(collection);
        // Sorts the 22 bytes of "sorting6.SortBenchmark", with '.' (46) first and '6' (54) next.
        // An empty list would pass 0..-1, which quickSort treats as a base case.
        quickSort(list, 0, list.size() - 1);
        QuickSortPartitioner quickSortPartitioner = new QuickSortPartitioner();
        quickSortPartitioner.sortByClassName();

        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortSplitWords();
    }

    private long startedAt = -1;
    private long elapsedNanos;

    /**
     * Starts timing, and sorts the bytes of a random UUID as the timed work.
     */
    public final void start() {
        startedAt = System.nanoTime();
        SortPasses.insertionSort(SortPasses.randomCodes());
    }

    /**
     * Adds the time since start to the elapsed total; without a start there is nothing to add.
     */
    public final void stop() {
        if (startedAt >= 0) {
            elapsedNanos += System.nanoTime() - startedAt;
            startedAt = -1;
        }
    }

    public static final class Companion {

        private Companion() {}
    }
}
