package app.sorting3;

import app.sort11.StringMergeSort;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Merges the two halves of a word list in both orders, then merges those results. Which follow-up
 * calls run depends on Intrinsics.areEqual applied to the merged lists.
 */
public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    public final void mergeSort() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("DEPICT_DUNG_STORMBOUND_STUFF", new String[]{"a"}, false, 0));
        int size = list.size();
        // With zero or one word this returns before any merge, so none of the StringMergeSort
        // calls run.
        if (size <= 1) {
            return;
        }
        // Odd sizes put the extra word in the second half: size 5 gives halves of 2 and 3.
        int i = size / 2;
        // The subList views share the backing list. merge only reads them, so both calls see the
        // same order.
        List<String> listMerge = merge(list.subList(0, i), list.subList(i, size));
        List<String> listMerge2 = merge(list.subList(i, size), list.subList(0, i));
        List<String> listMerge3 = merge(listMerge, listMerge2);
        StringMergeSort stringMergeSort;
        // Only the first matching branch runs. The else still creates a StringMergeSort, so
        // sortStrings below runs on every path.
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            StringMergeSort stringMergeSort2 = new StringMergeSort();
            stringMergeSort2.bubbleSortRandom();
            stringMergeSort2.sortStrings();
            new StringMergeSort().sortStrings();
            new StringMergeSort().sortStrings();
            stringMergeSort = new StringMergeSort();
        } else if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            StringMergeSort stringMergeSort2 = new StringMergeSort();
            stringMergeSort2.sortStrings();
            stringMergeSort2.bubbleSortRandom();
            stringMergeSort = new StringMergeSort();
            stringMergeSort.bubbleSortRandom();
        } else {
            stringMergeSort = new StringMergeSort();
        }
        stringMergeSort.sortStrings();
    }

    /**
     * Two-pointer merge into a new list; the inputs are read, not changed. The result is ordered
     * only if both inputs already are.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.bubbleSortRandom();
        stringMergeSort.sortStrings();
        new StringMergeSort().bubbleSortRandom();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Ties take the list2 element, so equal strings from the second list come out first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.bubbleSortRandom();
        stringMergeSort2.sortStrings();
        // At most one of the two drain loops adds anything, because the first loop stops only when
        // one list is used up.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        StringMergeSort stringMergeSort3 = new StringMergeSort();
        stringMergeSort3.bubbleSortRandom();
        stringMergeSort3.sortStrings();
        new StringMergeSort().bubbleSortRandom();
        new StringMergeSort().sortStrings();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new StringMergeSort().sortStrings();
        StringMergeSort stringMergeSort4 = new StringMergeSort();
        stringMergeSort4.bubbleSortRandom();
        stringMergeSort4.sortStrings();
        StringMergeSort stringMergeSort5 = new StringMergeSort();
        stringMergeSort5.sortStrings();
        stringMergeSort5.bubbleSortRandom();
        StringMergeSort stringMergeSort6 = new StringMergeSort();
        stringMergeSort6.sortStrings();
        stringMergeSort6.bubbleSortRandom();
        return arrayList;
    }

    public final void exercise() {
        new StringMergeSort().bubbleSortRandom();
        new StringMergeSort().sortStrings();
        StringMergeSort stringMergeSort = new StringMergeSort();
        stringMergeSort.sortStrings();
        stringMergeSort.bubbleSortRandom();
        StringMergeSort stringMergeSort2 = new StringMergeSort();
        stringMergeSort2.bubbleSortRandom();
        stringMergeSort2.sortStrings();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
