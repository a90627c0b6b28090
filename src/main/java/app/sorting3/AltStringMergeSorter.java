package app.sorting3;

import app.quicksort.MergeSortDemo;
import app.quicksort4.SortRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AltStringMergeSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Same split and merges as StringMergeSorter.mergeSort; only the follow-up calls differ per
     * branch.
     */
    public final void mergeSort() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("NANCY_CALCULUS_UPCOME", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two words returns without any MergeSortDemo or SortRunner call.
        if (size <= 1) {
            return;
        }
        // For an odd count the second half is one longer, e.g. 3 words split into 1 and 2.
        int i = size / 2;
        List<String> listMerge = merge(list.subList(0, i), list.subList(i, size));
        List<String> listMerge2 = merge(list.subList(i, size), list.subList(0, i));
        List<String> listMerge3 = merge(listMerge, listMerge2);
        // Branch order matters: if both checks would hold, only the first branch runs.
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.runMergeChecks();
            mergeSortDemo.mergeSortAll();
            new SortRunner().bubbleSortThird();
            MergeSortDemo mergeSortDemo2 = new MergeSortDemo();
            mergeSortDemo2.verifyMerge();
            mergeSortDemo2.runMergeChecks();
            new SortRunner().bubbleSortThird();
        } else if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            new SortRunner().runAllPasses();
        } else {
            new MergeSortDemo().verifyMerge();
            SortRunner sortRunner = new SortRunner();
            sortRunner.runAllPasses();
            sortRunner.bubbleSortSecond();
        }
    }

    public final void probe() {
        new SortRunner().runAllPasses();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.verifyMerge();
        mergeSortDemo.runMergeChecks();
    }

    /**
     * Merges by String.compareTo into a new list, and ties take the list2 element first. The
     * output is ordered only if both inputs are.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new SortRunner().bubbleSortThird();
        new MergeSortDemo().verifyMerge();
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
        new MergeSortDemo().runMergeChecks();
        new SortRunner().bubbleSortSecond();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.mergeSortAll();
        mergeSortDemo.runMergeChecks();
        // Only one of the two drain loops can add anything once the main loop stops.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortSecond();
        sortRunner.bubbleSortFirst();
        new MergeSortDemo().runMergeChecks();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortThird();
        sortRunner2.runAllPasses();
        return arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
