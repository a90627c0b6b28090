package app.sort.batch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.tasks2.StringMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting.mixed.SortSuite;
import sorting6.QuickSorter2;

public final class QuickSorter {
    public static final Companion Companion = new Companion(null);

    // Lomuto partition around the last element.
    private final int partition(List<Integer> list, int i, int i2) {
        // The pivot is the value at i2. Values below it are packed from i upward, and i3 is the
        // next free slot.
        int intValue = list.get(i2).intValue();
        int i3 = i;
        // Values equal to the pivot stay to its right. Example: [3,1,2] over 0..2 becomes [1,2,3]
        // and returns 1.
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        // Moving the pivot to i3 leaves smaller values before it and the rest after it.
        swap(list, i3, i2);
        return i3;
    }

    /**
     * Sorts the list in place over the inclusive range i..i2.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
            return;
        }
        // These calls run at every leaf, including the empty ranges left at partition - 1 or
        // partition + 1, so they run many times per sort.
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSort();
        sortSuite.sortClassNameShort();
        new StringMergeSorter().exercise();
        new QuickSorter2().bubbleSort();
        new SortSuite().bubbleSort();
    }

    /**
     * Ties take the right string first, because only a strictly smaller left string is chosen. The
     * output is sorted only if both inputs are sorted.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new QuickSorter2().sortList();
        SortSuite sortSuite = new SortSuite();
        sortSuite.sortClassNameShort();
        sortSuite.bubbleSort();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String str = left.get(i);
            String str2 = right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new StringMergeSorter().sortAll();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortByClassName();
        quickSorter2.sortList();
        new SortSuite().bubbleSortAlt();
        SortSuite sortSuite2 = new SortSuite();
        sortSuite2.sortClassNameShort();
        sortSuite2.bubbleSort();
        // Only one of these tail loops adds anything, because the first loop ends when either side
        // is exhausted.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        SortSuite sortSuite3 = new SortSuite();
        sortSuite3.bubbleSort();
        sortSuite3.sortClassName();
        while (i2 < right.size()) {
            arrayList.add(right.get(i2));
            i2++;
        }
        SortSuite sortSuite4 = new SortSuite();
        sortSuite4.sortClassName();
        sortSuite4.sortClassNameShort();
        new QuickSorter2().sortByClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        QuickSorter2 quickSorter22 = new QuickSorter2();
        quickSorter22.bubbleSort();
        quickSorter22.sortStrings();
        return arrayList;
    }

    /**
     * Same merge rule as mergeStrings: ties take the right string, and the leftovers are appended
     * in their current order.
     */
    private final List<String> mergeStringsAlt(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new SortSuite().sortClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortStrings();
        quickSorter2.sortList();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String str = left.get(i);
            String str2 = right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new QuickSorter2().sortList();
        new StringMergeSorter().sortAll();
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSortAlt();
        sortSuite.bubbleSort();
        QuickSorter2 quickSorter22 = new QuickSorter2();
        quickSorter22.bubbleSort();
        quickSorter22.sortByClassName();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortSuite().sortClassName();
        while (i2 < right.size()) {
            arrayList.add(right.get(i2));
            i2++;
        }
        new StringMergeSorter().sortAll();
        new SortSuite().bubbleSortAlt();
        QuickSorter2 quickSorter23 = new QuickSorter2();
        quickSorter23.sortStrings();
        quickSorter23.bubbleSort();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.sortAll();
        stringMergeSorter2.exercise();
        return arrayList;
    }

    /**
     * Holds the first value unboxed so that setting position i does not lose it before it is
     * written to i2.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(intValue));
    }

    public final void sortEntries() {
        // Split is case-sensitive, so only a lowercase "a" separates parts. An all-uppercase
        // literal yields one element and returns below.
        List list = CollectionsKt.toMutableList(StringsKt.split("CARLSON_EYELET_BRIGADIER", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // Each half is merged in both orders. The views are only read, so the source list is
        // unchanged.
        List<String> mergeStringsAlt = mergeStringsAlt(list.subList(0, i), list.subList(i, size));
        List<String> mergeStringsAlt2 = mergeStringsAlt(list.subList(i, size), list.subList(0, i));
        List<String> mergeStringsAlt3 = mergeStringsAlt(mergeStringsAlt, mergeStringsAlt2);
        // Element-wise list equality. The three branches are tried in order, and the first match
        // returns.
        if (Intrinsics.areEqual(mergeStringsAlt3, mergeStringsAlt)) {
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortList();
            quickSorter2.bubbleSort();
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.exercise();
            stringMergeSorter.sortAll();
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSort();
            sortSuite.sortClassName();
            return;
        }
        if (Intrinsics.areEqual(mergeStringsAlt3, mergeStringsAlt2)) {
            StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
            stringMergeSorter2.sortAll();
            stringMergeSorter2.exercise();
            return;
        }
        new QuickSorter2().bubbleSort();
    }

    public final void sortClassNameBytes() {
        // getCanonicalName returns null only for classes with no canonical name, such as local or
        // anonymous ones. In that case the literal is used instead.
        String name = QuickSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "BELLMEN_PROVIDENTIAL_TRAGIC" : name).getBytes(Charsets.UTF_8);
        Collection arrayList = new ArrayList(bytes.length);
        // Bytes are signed, so non-ASCII UTF-8 bytes become negative ints and sort before ASCII
        // ones.
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List<Integer> list2 = CollectionsKt.toMutableList(arrayList);
        // An empty byte array gives the range 0..-1, which goes straight to the base case.
        quickSort(list2, 0, list2.size() - 1);
        new QuickSorter2().sortByClassName();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortAll();
        stringMergeSorter.exercise();
    }

    public final void sortTokens() {
        // Split is case-sensitive, so only a lowercase "a" separates parts. An all-uppercase
        // literal gives one element and returns below.
        List list = CollectionsKt.toMutableList(StringsKt.split("ARTHROPOD_CAROUSE_CONSUL_CEDAR", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // The second call swaps the halves, so the two results differ only in how ties and the
        // leftover parts are ordered.
        List<String> mergeStrings = mergeStrings(list.subList(0, i), list.subList(i, size));
        List<String> mergeStrings2 = mergeStrings(list.subList(i, size), list.subList(0, i));
        List<String> mergeStrings3 = mergeStrings(mergeStrings, mergeStrings2);
        if (Intrinsics.areEqual(mergeStrings3, mergeStrings)) {
            new QuickSorter2().sortByClassName();
            SortSuite sortSuite = new SortSuite();
            sortSuite.bubbleSortAlt();
            sortSuite.bubbleSort();
            new StringMergeSorter().exercise();
            new SortSuite().bubbleSort();
            return;
        }
        if (Intrinsics.areEqual(mergeStrings3, mergeStrings2)) {
            new StringMergeSorter().sortAll();
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortByClassName();
            quickSorter2.sortStrings();
            SortSuite sortSuite2 = new SortSuite();
            sortSuite2.sortClassName();
            sortSuite2.bubbleSort();
            QuickSorter2 quickSorter22 = new QuickSorter2();
            quickSorter22.bubbleSort();
            quickSorter22.sortStrings();
            return;
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
        SortSuite sortSuite3 = new SortSuite();
        sortSuite3.bubbleSortAlt();
        sortSuite3.sortClassName();
    }

    public final void warmUp() {
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortStrings();
        quickSorter2.sortList();
        SortSuite sortSuite = new SortSuite();
        sortSuite.bubbleSort();
        sortSuite.sortClassName();
        new StringMergeSorter().exercise();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.exercise();
        stringMergeSorter.sortAll();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
