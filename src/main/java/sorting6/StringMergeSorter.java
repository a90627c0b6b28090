/*
 * Merges string lists by String.compareTo and uses that merge in sortStrings, which splits a fixed
 * string on lowercase a, merges the two halves in both orders, merges those results, and picks
 * QuickSortDemo calls by comparing the final list with each. mergeLists only reads its inputs and
 * returns a new list, with QuickSortDemo objects created fresh and called between its steps. The
 * class has no instance fields.
 */
package sorting6;

import app.channels.QuickSortDemo;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {

    public static final Companion Companion = new Companion();

    /**
     * Returns a new ArrayList; the output is ordered only when both inputs are ordered, since
     * items from one side keep their relative order.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> arrayList = new ArrayList<>();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.bubbleSortRandom();

        QuickSortDemo quickSortDemo2 = new QuickSortDemo();
        quickSortDemo2.sortClassNameBytes();
        quickSortDemo2.sortClassNameBytesAlt();

        QuickSortDemo quickSortDemo3 = new QuickSortDemo();
        quickSortDemo3.sortClassNameBytes();
        quickSortDemo3.bubbleSortRandom();

        QuickSortDemo quickSortDemo4 = new QuickSortDemo();
        quickSortDemo4.bubbleSortRandom();

        int i = 0;
        int j = 0;
        // Ends as soon as either side is used up. Only a strict less-than takes from left, so
        // equal strings come from right first. Example: ["apple","cherry"] and ["banana"] give
        // apple, banana, then cherry from the tail loop.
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

        QuickSortDemo quickSortDemo5 = new QuickSortDemo();
        quickSortDemo5.sortClassNameBytes();
        quickSortDemo5.sortClassNameBytesAlt();

        QuickSortDemo quickSortDemo6 = new QuickSortDemo();
        quickSortDemo6.sortClassNameBytes();
        quickSortDemo6.sortClassNameBytesAlt();

        // After the main loop at most one side has items left, so at most one of these two tail
        // loops adds anything.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }

        QuickSortDemo quickSortDemo7 = new QuickSortDemo();
        quickSortDemo7.sortClassNameBytes();
        quickSortDemo7.bubbleSortRandom();

        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }

        QuickSortDemo quickSortDemo8 = new QuickSortDemo();
        quickSortDemo8.sortClassNameBytesAlt();

        QuickSortDemo quickSortDemo9 = new QuickSortDemo();
        quickSortDemo9.bubbleSortRandom();
        quickSortDemo9.sortClassNameBytesAlt();

        QuickSortDemo quickSortDemo10 = new QuickSortDemo();
        quickSortDemo10.sortClassNameBytesAlt();
        quickSortDemo10.sortClassNameBytes();

        return arrayList;
    }

    public final void sortStrings() {
        // Case-sensitive split on lowercase a; limit 0 keeps every piece, empty ones included.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("BOLSHOI_FATIMA_MASER", new String[]{"a"}, false, 0));
        int size = list.size();
        // Fewer than two pieces give nothing to merge, so no QuickSortDemo call is made.
        if (size <= 1) {
            return;
        }
        // size / 2 rounds down, so with an odd count the first half is shorter: 3 pieces give
        // halves of 1 and 2.
        int mid = size / 2;
        // subList gives views that mergeLists only reads, so list is left as split.
        List<String> forward = mergeLists(list.subList(0, mid), list.subList(mid, size));
        List<String> backward = mergeLists(list.subList(mid, size), list.subList(0, mid));
        List<String> combined = mergeLists(forward, backward);
        // areEqual is a null-safe equals; two lists match only with the same size and equal
        // strings in the same order.
        if (Intrinsics.areEqual(combined, forward)) {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSortRandom();
            quickSortDemo.sortClassNameBytes();
        } else if (Intrinsics.areEqual(combined, backward)) {
            QuickSortDemo quickSortDemo2 = new QuickSortDemo();
            quickSortDemo2.sortClassNameBytesAlt();
            quickSortDemo2.bubbleSortRandom();

            QuickSortDemo quickSortDemo3 = new QuickSortDemo();
            quickSortDemo3.sortClassNameBytes();

            QuickSortDemo quickSortDemo4 = new QuickSortDemo();
            quickSortDemo4.bubbleSortRandom();
            quickSortDemo4.sortClassNameBytes();

            QuickSortDemo quickSortDemo5 = new QuickSortDemo();
            quickSortDemo5.sortClassNameBytesAlt();
            quickSortDemo5.bubbleSortRandom();
        } else {
            QuickSortDemo quickSortDemo6 = new QuickSortDemo();
            quickSortDemo6.sortClassNameBytes();

            QuickSortDemo quickSortDemo7 = new QuickSortDemo();
            quickSortDemo7.bubbleSortRandom();
        }
    }

    public static final class Companion {

        private Companion() {}
    }
}
