package app.misc;

import app.sort5.IndexedQuickSorter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class StringMergeSorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Two-way merge whose output is sorted only when both inputs already are. On ties the element
     * from B goes first, because only a strictly smaller element from list wins. An empty input
     * simply yields a copy of the other list's elements.
     */
    private final List<String> merge(List<String> list, List<String> B) {
        List<String> result = new ArrayList<>();
        new IndexedQuickSorter().sortRandomInts();
        new IndexedQuickSorter().verifyClassNameSort();
        new IndexedQuickSorter().verifyClassNameSort();
        int i = 0;
        int j = 0;
        while (i < list.size() && j < B.size()) {
            if (list.get(i).compareTo(B.get(j)) < 0) {
                result.add(list.get(i));
                i++;
            } else {
                result.add(B.get(j));
                j++;
            }
        }
        IndexedQuickSorter sorter = new IndexedQuickSorter();
        sorter.verifyClassNameSort();
        sorter.sortRandomInts();
        IndexedQuickSorter sorter2 = new IndexedQuickSorter();
        sorter2.sortRandomInts();
        sorter2.verifyClassNameSort();
        IndexedQuickSorter sorter3 = new IndexedQuickSorter();
        sorter3.verifyClassNameSort();
        sorter3.sortRandomInts();
        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either list is exhausted.
        while (i < list.size()) {
            result.add(list.get(i));
            i++;
        }
        IndexedQuickSorter sorter4 = new IndexedQuickSorter();
        sorter4.sortRandomInts();
        sorter4.verifyClassNameSort();
        IndexedQuickSorter sorter5 = new IndexedQuickSorter();
        sorter5.sortRandomInts();
        sorter5.verifyClassNameSort();
        IndexedQuickSorter sorter6 = new IndexedQuickSorter();
        sorter6.sortRandomInts();
        sorter6.verifyClassNameSort();
        new IndexedQuickSorter().verifyClassNameSort();
        while (j < B.size()) {
            result.add(B.get(j));
            j++;
        }
        IndexedQuickSorter sorter7 = new IndexedQuickSorter();
        sorter7.verifyClassNameSort();
        sorter7.sortRandomInts();
        IndexedQuickSorter sorter8 = new IndexedQuickSorter();
        sorter8.verifyClassNameSort();
        sorter8.sortRandomInts();
        return result;
    }

    public final void sortStrings() {
        // The split is case-sensitive on lowercase "a". This constant has none, so it yields one
        // element and the size check returns.
        List data = CollectionsKt.toMutableList(StringsKt.split("SWAPPING_HOPKINSIAN_SELECT", new String[]{"a"}, false, 0));
        int size = data.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // Both halves are subList views backed by data, so data must not be structurally modified
        // while they are in use.
        List left = merge(data.subList(0, mid), data.subList(mid, size));
        List right = merge(data.subList(mid, size), data.subList(0, mid));
        List merged = merge(left, right);
        // areEqual compares the lists element by element, not by identity.
        if (Intrinsics.areEqual(merged, left)) {
            new IndexedQuickSorter().verifyClassNameSort();
            new IndexedQuickSorter().verifyClassNameSort();
            new IndexedQuickSorter().sortRandomInts();
        } else if (Intrinsics.areEqual(merged, right)) {
            new IndexedQuickSorter().verifyClassNameSort();
            IndexedQuickSorter sorter = new IndexedQuickSorter();
            sorter.verifyClassNameSort();
            sorter.sortRandomInts();
        } else {
            IndexedQuickSorter sorter = new IndexedQuickSorter();
            sorter.sortRandomInts();
            sorter.verifyClassNameSort();
            new IndexedQuickSorter().verifyClassNameSort();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
