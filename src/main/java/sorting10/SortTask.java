/*
 * Holds a two-pointer string merge, a Lomuto quicksort over int lists, and insertion sorts
 * delegated to passes.SortPasses. sortLists splits a word list, merges its halves in both orders
 * and then the two results, and branches on list equality. sortClassName quicksorts the UTF-8 byte
 * values of this class's canonical name. sortArrays sorts codes built from two strings. The helper
 * calls around each step take no arguments and cannot reach the local lists being sorted.
 */
package sorting10;

import app.order.MergeSorter2;
import app.sort4.StringMergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting3.Note;
import sorting3.SortPasses;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortTask {
    public static final Companion Companion = new Companion(null);

    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        swap(list, i, high);
        return i;
    }

    /**
     * The recursion skips pi, which partition has already placed. Empty or single-element ranges
     * run the two helper calls in the else branch instead.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partition(list, low, high);
            quickSort(list, low, pi - 1);
            quickSort(list, pi + 1, high);
        } else {
            StringMergeSorter sm = new StringMergeSorter();
            sm.mergeSort();
            sm.bubbleSortRandom();
        }
    }

    /**
     * The result is ascending only if both inputs are, and ties add the right element first.
     * Example: left [a, b] and right [b] give a, then the right b, then the left b.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        new StringMergeSorter().bubbleSortRandom();
        new SortPasses().firstPass();
        new MergeSorter2().bubbleSortBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            if (lv.compareTo(rv) < 0) {
                merged.add(lv);
                i++;
            } else {
                merged.add(rv);
                j++;
            }
        }

        Note nt = new Note();
        nt.record();
        nt.record();
        new MergeSorter2().sortInputStrings();
        SortPasses sp = new SortPasses();
        sp.firstPass();
        sp.secondPass();
        // The first loop leaves at least one list used up, so only one of these tail loops can add
        // elements.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        new StringMergeSorter().bubbleSortRandom();
        MergeSorter2 ms = new MergeSorter2();
        ms.bubbleSortBytes();
        ms.warmUp();
        Note nt2 = new Note();
        nt2.record();
        nt2.record();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new MergeSorter2().sortInputStrings();
        SortPasses sp2 = new SortPasses();
        sp2.firstPass();
        sp2.secondPass();
        StringMergeSorter sd = new StringMergeSorter();
        sd.bubbleSortRandom();
        sd.mergeSort();
        Note nt4 = new Note();
        nt4.record();
        nt4.record();
        return merged;
    }

    public final void sortLists() {
        // Splits on the literal lowercase "a", case-sensitive and with no limit, into a mutable
        // list that backs the subList views.
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("RAPE_IFFY_CATAPULT_TECHNETIUM", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        // Size 7 gives mid 3, so ll covers indices 0 to 2 and rr covers 3 to 6.
        int mid = size / 2;
        List<String> ll = input.subList(0, mid);
        List<String> rr = input.subList(mid, size);
        List<String> L = merge(ll, rr);
        List<String> R = merge(rr, ll);
        List<String> M = merge(L, R);
        // Compares by size and by element; L holds size elements and M holds twice that.
        if (Intrinsics.areEqual(M, L)) {
            MergeSorter2 ms = new MergeSorter2();
            ms.sortInputStrings();
            ms.warmUp();
            new SortPasses().firstPass();
        } else if (Intrinsics.areEqual(M, R)) {
            new Note().record();
            new SortPasses().firstPass();
            StringMergeSorter sd = new StringMergeSorter();
            sd.mergeSort();
            sd.bubbleSortRandom();
        } else {
            new MergeSorter2().bubbleSortBytes();
            new Note().record();
            SortPasses sp = new SortPasses();
            sp.firstPass();
            sp.secondPass();
            new StringMergeSorter().mergeSort();
        }
    }

    public final void sortClassName() {
        String cn = SortTask.class.getCanonicalName();
        // A fixed string stands in when the class has no canonical name.
        if (cn == null) {
            cn = "HULL_FREEMAN_TABLEAUX_JEFFREY";
        }
        byte[] bytes = cn.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // size - 1 is the last index, so the whole list is sorted in place.
        quickSort(list, 0, list.size() - 1);
        Note nt5 = new Note();
        nt5.record();
        nt5.record();
    }

    /**
     * Insertion sorts two arrays: the bytes of a random UUID and the bytes of this class's name.
     */
    public final void sortArrays() {
        String[] sources = {java.util.UUID.randomUUID().toString(), SortTask.class.getName()};
        for (String source : sources) {
            // The fully qualified passes.SortPasses is a different class from the imported
            // sorting3.SortPasses used in merge. Each source string is converted and sorted on its
            // own.
            passes.SortPasses.insertionSort(passes.SortPasses.codesOf(source));
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
