/*
 * Merges the two halves of a split string literal by compareTo, with SortUtils, StringMergeSort
 * and Notifier calls between the merge phases. It then picks its follow-up calls by comparing the
 * merged lists. sort builds its list locally on each call, so calls share no state.
 */
package app.sort.batch;

import java.util.ArrayList;
import java.util.List;

import app.sort11.StringMergeSort;
import app.sort13.Notifier;
import app.sort8.SortUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    // Merges two lists by string order.
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortUtils().mergeSortHalves();
        int i = 0;
        int j = 0;
        // A left item wins only when strictly smaller, so on a tie the right item is added first.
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
        new SortUtils().bubbleSort();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortUtils().mergeSortHalves();
        new StringMergeSort().bubbleSortRandom();
        // k starts where the first loop left j, which skips right items already taken; when right
        // ran out first, this loop adds nothing.
        for (int k = j; k < right.size(); k++) {
            arrayList.add(right.get(k));
        }
        new StringMergeSort().bubbleSortRandom();
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortClassName();
        sortUtils.verifyOrder();
        Notifier notifier = new Notifier();
        notifier.notifyListeners();
        notifier.notifyListeners();
        return arrayList;
    }

    public final void sort() {
        // Since ignoreCase is false, only lowercase 'a' splits the literal; a literal without one
        // yields a single piece, and the size check then returns.
        List list = CollectionsKt.toMutableList(StringsKt.split("ILLEGITIMATE_UMBRAGE_CATSKILL_SLIME", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> forward = merge(list.subList(0, mid), list.subList(mid, size));
        List<String> backward = merge(list.subList(mid, size), list.subList(0, mid));
        // forward and backward hold the same pieces in different merge orders; merging them gives
        // 2n entries for n pieces, which areEqual then compares by size and element.
        List<String> combined = merge(forward, backward);
        if (Intrinsics.areEqual(combined, forward)) {
            StringMergeSort stringMergeSort = new StringMergeSort();
            stringMergeSort.sortStrings();
            stringMergeSort.bubbleSortRandom();
            Notifier notifier = new Notifier();
            notifier.notifyListeners();
            notifier.notifyListeners();
            SortUtils sortUtils = new SortUtils();
            sortUtils.verifyOrder();
            sortUtils.sortClassName();
            // Fully qualified because that class shares this class's simple name.
            new app.sort4.MergeSorter().sortVital();
            return;
        }
        if (Intrinsics.areEqual(combined, backward)) {
            SortUtils sortUtils2 = new SortUtils();
            sortUtils2.mergeSortHalves();
            sortUtils2.sortClassName();
            return;
        }
        new app.sort4.MergeSorter().sortVital();
        new Notifier().notifyListeners();
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.verifyOrder();
        sortUtils3.mergeSortHalves();
        new StringMergeSort().bubbleSortRandom();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
