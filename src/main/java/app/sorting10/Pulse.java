package app.sorting10;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.sort18.BubbleSorter;
import app.sort18.SortHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sort9.SortRoutines;
import app.sort9.UuidByteSorter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Pulse {
    public static final Companion Companion = new Companion(null);

    /**
     * Helpers are created locally and no field of Pulse is set, so nothing here persists on this
     * object.
     */
    public final void sortRandom() {
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortCanonicalBytesReversed();
        sortHelper.sortCanonicalBytes();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.noOp();
        new UuidByteSorter().reset();
    }

    public final void sortCanonicalName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so a fixed string stands in.
        if (canonicalName == null) {
            canonicalName = "GEOPOLITIC_KUHN_LANCASHIRE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Signed widening: a byte of 200 becomes -56, which sorts before every ASCII value.
            collection.add((int) b);
        }
        List list = CollectionsKt.toMutableList(collection);
        // For an empty name high is -1 and quickSort returns without partitioning.
        quickSort(list, 0, list.size() - 1);
        new BubbleSorter().noOp();
    }

    public final void sortWords() {
        List list = CollectionsKt.toMutableList(StringsKt.split("MEAL_RESIDE_RECESSIVE", new String[]{"a"}, false, 0));
        // Fewer than two words means no merge and none of the branch calls.
        if (list.size() > 1) {
            int size = list.size();
            // 3 words give mid 1: one word on the left, two on the right.
            int mid = size / 2;
            List<String> leftFirst = mergeLists(list.subList(0, mid), list.subList(mid, size));
            List<String> rightFirst = mergeLists(list.subList(mid, size), list.subList(0, mid));
            // Each argument already holds every word, so this returns a list twice as long as
            // either.
            List<String> bothOrders = mergeLists(leftFirst, rightFirst);
            if (Intrinsics.areEqual(bothOrders, leftFirst)) {
                new SortHelper().sortCanonicalBytes();
            } else if (Intrinsics.areEqual(bothOrders, rightFirst)) {
                SortHelper sortHelper = new SortHelper();
                sortHelper.sortCanonicalBytesReversed();
                sortHelper.sortCanonicalBytes();
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.bubbleSort();
                bubbleSorter.noOp();
                SortRoutines sortRoutines = new SortRoutines();
                sortRoutines.sortEntries();
                sortRoutines.bubbleSortBytes();
                UuidByteSorter uuidByteSorter = new UuidByteSorter();
                uuidByteSorter.sortRandomBytes();
                uuidByteSorter.reset();
            } else {
                SortHelper sortHelper2 = new SortHelper();
                sortHelper2.mergeSortStrings();
                sortHelper2.sortCanonicalBytes();
            }
        }
    }

    /**
     * Correct only when both inputs are ascending by compareTo. Null entries throw there.
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        UuidByteSorter uuidByteSorter = new UuidByteSorter();
        uuidByteSorter.sortRandomBytes();
        uuidByteSorter.reset();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSort();
        bubbleSorter.noOp();
        new SortHelper().sortRandomInts();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Equal strings are taken from right first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        new SortRoutines().sortEntries();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.bubbleSort();
        bubbleSorter2.noOp();
        // Once the loop above ends, only one side can still hold items, so only one of the two
        // loops below copies anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new UuidByteSorter().sortRandomBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new BubbleSorter().noOp();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortCanonicalBytesReversed();
        sortHelper.sortRandomInts();
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.sortClassNameBytes();
        sortRoutines.bubbleSortBytes();
        return result;
    }

    /**
     * Inclusive bounds. Empty and single-element ranges return after the BubbleSorter calls. Depth
     * can reach the range length on sorted input.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low >= high) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.noOp();
            return;
        }
        int pivotIndex = partition(list, low, high);
        quickSort(list, low, pivotIndex - 1);
        quickSort(list, pivotIndex + 1, high);
    }

    /**
     * Pivot is list[high]. Smaller values are swapped to the front, and the pivot then goes to
     * index i. Example: [5,2,4] becomes [2,4,5] and returns 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = ((Number) list.get(high)).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    /**
     * Writes both slots, so the list must allow set. Equal indices leave it as it was.
     */
    private final void swap(List<Integer> list, int a, int b) {
        int temp = ((Number) list.get(a)).intValue();
        list.set(a, list.get(b));
        list.set(b, Integer.valueOf(temp));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
