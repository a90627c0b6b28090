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
     * Merges two lists into a new list and leaves both inputs unchanged. The result is ordered
     * only if both inputs are already ordered by String.compareTo, which compares UTF-16 code
     * units case-sensitively. Null elements throw.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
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
        int i2 = 0;
        // Ends as soon as either side is used up. Only a strict less-than takes from list, so
        // equal strings come from list2 first. Example: ["apple","cherry"] and ["banana"] give
        // apple, banana, then cherry from the tail loop.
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

        QuickSortDemo quickSortDemo5 = new QuickSortDemo();
        quickSortDemo5.sortClassNameBytes();
        quickSortDemo5.sortClassNameBytesAlt();

        QuickSortDemo quickSortDemo6 = new QuickSortDemo();
        quickSortDemo6.sortClassNameBytes();
        quickSortDemo6.sortClassNameBytesAlt();

        // At most one of the two tail loops adds anything, because the loop above exhausted at
        // least one side.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }

        QuickSortDemo quickSortDemo7 = new QuickSortDemo();
        quickSortDemo7.sortClassNameBytes();
        quickSortDemo7.bubbleSortRandom();

        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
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
        // Case-sensitive split on "a" with no limit on the number of pieces.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("BOLSHOI_FATIMA_MASER", new String[]{"a"}, false, 0));
        int size = list.size();
        // An empty or single-element list has nothing to merge.
        if (size <= 1) {
            return;
        }
        // Example: five pieces give halves of two and three.
        int i = size / 2;
        List<String> mergeLists = mergeLists(list.subList(0, i), list.subList(i, size));
        // Same halves in swapped order. The subList views read the backing list, which is never
        // changed here.
        List<String> mergeLists2 = mergeLists(list.subList(i, size), list.subList(0, i));
        List<String> mergeLists3 = mergeLists(mergeLists, mergeLists2);
        // Compares contents and order, not identity.
        if (Intrinsics.areEqual(mergeLists3, mergeLists)) {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSortRandom();
            quickSortDemo.sortClassNameBytes();
        } else if (Intrinsics.areEqual(mergeLists3, mergeLists2)) {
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
