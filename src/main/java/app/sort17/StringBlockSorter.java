/*
 * Runs string merges and an integer quicksort, with calls to SortRunner, ListMerger and
 * StartupRunner on fresh instances placed between them. sortStringsOnce and sortStringsTwice split
 * a literal into pieces and cut the piece list in half. They merge the halves in both orders and
 * then merge those two results; which extra calls follow depends on whether the last merge equals
 * the first or the second result. The two merge helpers share one merge logic and differ only in
 * their side calls. sortOwnNameBytes quicksorts this class's name bytes.
 */
package app.sort17;

import app.core.StartupRunner;
import app.quicksort4.ListMerger;
import app.sort6.SortRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StringBlockSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge: each step appends the smaller head and advances that list, then appends
     * the leftovers of left and then of right. The output is sorted only if both inputs are, and
     * neither input is modified.
     */
    private final List<String> mergeSortedLists(List<String> left, List<String> right) {
        List result = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassBytes();
        sortRunner.runDrill();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Ties go to right: for left [x] and right [x], right's x is appended before left's.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new ListMerger().sortPairsSecond();
        // At most one of the two drain loops adds anything, because the first loop stops only when
        // one list is exhausted.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        ListMerger listMerger = new ListMerger();
        listMerger.sortPairsThird();
        listMerger.sortPairsFirst();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortClassBytes();
        sortRunner2.runDrill();
        StartupRunner startupRunner = new StartupRunner();
        startupRunner.runStartup();
        startupRunner.runStartup();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.sortHalves();
        sortRunner3.runDrill();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new StartupRunner().runStartup();
        new SortRunner().sortHalves();
        new ListMerger().mergeAndCheck();
        new ListMerger().sortPairsFirst();
        return result;
    }

    /**
     * Same merge as mergeSortedLists with a different sequence of side calls; the side calls get
     * no reference to the lists, so the result for the same inputs is the same.
     */
    private final List<String> mergeSortedListsAlt(List<String> left, List<String> right) {
        List result = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortHalves();
        sortRunner.sortClassBytes();
        new ListMerger().sortPairsSecond();
        new StartupRunner().runStartup();
        new StartupRunner().runStartup();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        ListMerger listMerger = new ListMerger();
        listMerger.sortPairsFirst();
        listMerger.sortPairsSecond();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortHalves();
        sortRunner2.runDrill();
        StartupRunner startupRunner = new StartupRunner();
        startupRunner.runStartup();
        startupRunner.runStartup();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        ListMerger listMerger2 = new ListMerger();
        listMerger2.sortPairsFirst();
        listMerger2.sortPairsThird();
        new StartupRunner().runStartup();
        new SortRunner().sortClassBytes();
        ListMerger listMerger3 = new ListMerger();
        listMerger3.sortPairsFirst();
        listMerger3.mergeAndCheck();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new ListMerger().sortPairsFirst();
        StartupRunner startupRunner2 = new StartupRunner();
        startupRunner2.runStartup();
        startupRunner2.runStartup();
        new SortRunner().sortClassBytes();
        StartupRunner startupRunner3 = new StartupRunner();
        startupRunner3.runStartup();
        startupRunner3.runStartup();
        return result;
    }

    /**
     * Inclusive-bounds quicksort; each base-case call, a range with fewer than two elements, runs
     * StartupRunner twice and ListMerger.sortPairsThird.
     */
    private final void quickSort(List<Integer> items, int left, int right) {
        if (left < right) {
            int pivotIndex = partition(items, left, right);
            quickSort(items, left, pivotIndex - 1);
            quickSort(items, pivotIndex + 1, right);
            return;
        }
        StartupRunner startupRunner = new StartupRunner();
        startupRunner.runStartup();
        startupRunner.runStartup();
        new ListMerger().sortPairsThird();
    }

    /**
     * The last element is the pivot, and values equal to it stay on its right. A range of
     * all-equal values leaves store at left, so the recursion continues on everything to the right
     * of it.
     */
    private final int partition(List<Integer> items, int left, int right) {
        int pivot = items.get(right).intValue();
        int store = left;
        int i = left;
        while (i < right) {
            if (items.get(i).intValue() < pivot) {
                swap(items, store, i);
                store++;
            }
            i++;
        }
        swap(items, store, right);
        return store;
    }

    private final void swap(List<Integer> items, int a, int b) {
        // Keeping a's value in an int before overwriting means swapping an index with itself
        // leaves the list unchanged.
        int temp = items.get(a).intValue();
        items.set(a, items.get(b));
        items.set(b, Integer.valueOf(temp));
    }

    public final void sortOwnNameBytes() {
        String canonicalName = StringBlockSorter.class.getCanonicalName();
        // A fixed literal is encoded when getCanonicalName returns null; bytes are signed, so any
        // byte above 0x7F sorts as negative.
        byte[] bytes = (canonicalName == null ? "SMOOTHBORE_TAKEN_DRUDGE_CONTRAVENE" : canonicalName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        List input = CollectionsKt.toMutableList(arrayList);
        // An empty byte array passes right = -1, which goes straight to the base case.
        quickSort(input, 0, input.size() - 1);
        StartupRunner startupRunner = new StartupRunner();
        startupRunner.runStartup();
        startupRunner.runStartup();
        new SortRunner().sortHalves();
        ListMerger listMerger = new ListMerger();
        listMerger.sortPairsFirst();
        listMerger.mergeAndCheck();
        new SortRunner().sortHalves();
    }

    public final void sortStringsOnce() {
        // split with ignoreCase false and limit 0 breaks only on lowercase 'a' and keeps every
        // piece, empty ones included; toMutableList copies the pieces into a new list.
        List input = CollectionsKt.toMutableList(StringsKt.split("SASH_PERENNIAL_GENERATE", new String[]{"a"}, false, 0));
        int size = input.size();
        // Fewer than two pieces means nothing to merge, so no merge or side call runs.
        if (size <= 1) {
            return;
        }
        // For 5 pieces mid is 2, so left covers indices 0-1 and right covers 2-4; both are subList
        // views of input, not copies.
        int mid = size / 2;
        List left = input.subList(0, mid);
        List right = input.subList(mid, size);
        List<String> first = mergeSortedListsAlt(left, right);
        List<String> second = mergeSortedListsAlt(right, left);
        List<String> finalOrder = mergeSortedListsAlt(first, second);
        // Intrinsics.areEqual compares the lists with equals, by size and element by element; the
        // first branch that matches chooses the follow-up calls.
        if (Intrinsics.areEqual(finalOrder, first)) {
            new StartupRunner().runStartup();
            new SortRunner().sortHalves();
            new ListMerger().mergeAndCheck();
        } else if (Intrinsics.areEqual(finalOrder, second)) {
            ListMerger listMerger = new ListMerger();
            listMerger.mergeAndCheck();
            listMerger.sortPairsThird();
        } else {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortHalves();
            sortRunner.sortClassBytes();
        }
    }

    /**
     * Same split, halve and merge flow as sortStringsOnce, using mergeSortedLists with a different
     * literal and different follow-up calls.
     */
    public final void sortStringsTwice() {
        List input = CollectionsKt.toMutableList(StringsKt.split("BAUBLE_HERMETIC_WARMONGER_JETLINER", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = input.subList(0, mid);
        List right = input.subList(mid, size);
        List<String> first = mergeSortedLists(left, right);
        List<String> second = mergeSortedLists(right, left);
        List<String> finalOrder = mergeSortedLists(first, second);
        if (Intrinsics.areEqual(finalOrder, first)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortHalves();
            sortRunner.sortClassBytes();
        } else if (Intrinsics.areEqual(finalOrder, second)) {
            new SortRunner().sortClassBytes();
        } else {
            new SortRunner().sortHalves();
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
