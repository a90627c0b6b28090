package app.channels;

import app.sort14.HybridSorter;
import app.sort7.StringMergeSortB;
import sort.bench.ListMergeRunner;
import sort.merge.alt.SwapSortRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The class's side effects come from the StringMergeSortB, SwapSortRunner, ListMergeRunner and
 * HybridSorter calls; the merged lists are never returned.
 */
public final class MergeSorter {
    public static final Companion companion = new Companion(null);

    public final void exercise() {
        StringMergeSortB stringMergeSortB = new StringMergeSortB();
        stringMergeSortB.sortStrings();
        stringMergeSortB.runSequence();
        SwapSortRunner swapSortRunner = new SwapSortRunner();
        swapSortRunner.runSwapSorts();
        swapSortRunner.bubbleSort();
        ListMergeRunner listMergeRunner = new ListMergeRunner();
        listMergeRunner.sortInput();
        listMergeRunner.sortInput();
        new HybridSorter().sortByClassNameAlt();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void mergeSort() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("DETERIORATE_MAGNETRON_TROMBONE", new String[]{"a"}, false, 0));
        int size = list.size();
        // Zero or one word returns before any merge or side call.
        if (size <= 1) {
            return;
        }
        // Odd sizes give the second half the extra word: 3 words split into 1 and 2.
        int i = size / 2;
        List<String> listMerge = merge(list.subList(0, i), list.subList(i, size));
        List<String> listMerge2 = merge(list.subList(i, size), list.subList(0, i));
        List<String> listMerge3 = merge(listMerge, listMerge2);
        // This branch returns early, so the ListMergeRunner and SwapSortRunner calls below run
        // only when it is not taken.
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            new StringMergeSortB().runSequence();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.sortByClassName();
            hybridSorter.bubbleSortRandom();
            return;
        }
        if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            new ListMergeRunner().sortInput();
            new SwapSortRunner().bubbleSort();
        } else {
            ListMergeRunner listMergeRunner = new ListMergeRunner();
            listMergeRunner.sortInput();
            listMergeRunner.sortInput();
        }
    }

    /**
     * Two-pointer merge into a new list; both inputs are only read. The output is ordered only if
     * both inputs already are.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        StringMergeSortB stringMergeSortB = new StringMergeSortB();
        stringMergeSortB.sortStrings();
        stringMergeSortB.runSequence();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // On a tie the list2 element goes first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.sortByClassName();
        hybridSorter.sortByClassNameAlt();
        // After the main loop at most one input has items left, so only one of the two drain loops
        // adds anything.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new StringMergeSortB().sortStrings();
        new HybridSorter().sortByClassName();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new StringMergeSortB().runSequence();
        new SwapSortRunner().runSwapSorts();
        ListMergeRunner listMergeRunner = new ListMergeRunner();
        listMergeRunner.sortInput();
        listMergeRunner.sortInput();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.sortByClassName();
        hybridSorter2.sortByClassNameAlt();
        return arrayList;
    }
}
