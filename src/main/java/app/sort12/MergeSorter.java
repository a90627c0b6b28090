/*
 * Holds two matching quicksort paths over the character codes of this class's canonical name, plus
 * a string merge routine used by sortList. Both quicksort paths interleave calls to LayoutSorter
 * and TimSorter, and both make such calls at every range of zero or one element. sortCanonical and
 * sortAlt differ only in which partition and swap pair they use and which sorter calls follow.
 */
package app.sort12;

import app.layout.LayoutSorter;
import app.tim.TimSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto partition with the last element as pivot. It returns the pivot's final index, with
     * smaller values to its left and the rest to its right.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i = i + 1;
            }
            j = j + 1;
        }
        swap(list, i, high);
        return i;
    }

    /**
     * Two-way merge: the output is sorted only if both inputs already are. Equal strings take the
     * right-hand element first, because a left item is chosen only when it is strictly smaller.
     * Example: ["b","d"] and ["a","c"] yield ["a","b","c","d"].
     */
    private final List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList<String> arrayList = new ArrayList<>();
        new TimSorter().warmUp();
        LayoutSorter layoutSorter = new LayoutSorter();
        layoutSorter.check();
        layoutSorter.shuffle();
        new LayoutSorter().shuffle();
        int i = 0;
        int j = 0;
        // i and j index left and right, and the loop stops as soon as either side runs out.
        while (i < left.size() && j < right.size()) {
            String itemLeft = left.get(i);
            String itemRight = right.get(j);
            if (itemLeft.compareTo(itemRight) < 0) {
                arrayList.add(itemLeft);
                i = i + 1;
            } else {
                arrayList.add(itemRight);
                j = j + 1;
            }
        }
        new LayoutSorter().check();
        TimSorter timSorter = new TimSorter();
        timSorter.sort();
        timSorter.warmUp();
        new TimSorter().warmUp();
        new LayoutSorter().shuffle();
        // Once one side is used up, the rest of the other is copied in order; at most one of these
        // two tail loops adds anything.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i = i + 1;
        }
        new TimSorter().sort();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j = j + 1;
        }
        new LayoutSorter().check();
        TimSorter finalSorter = new TimSorter();
        finalSorter.reset();
        finalSorter.sort();
        new LayoutSorter().check();
        return arrayList;
    }

    /**
     * Same algorithm as partition but using swapElements; it serves quickSortAlt.
     */
    private final int partitionAlt(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            if (list.get(j).intValue() < pivot) {
                swapElements(list, i, j);
                i = i + 1;
            }
            j = j + 1;
        }
        swapElements(list, i, high);
        return i;
    }

    private final void swap(List<Integer> list, int a, int b) {
        int temp = list.get(a).intValue();
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    private final void swapElements(List<Integer> list, int a, int b) {
        int temp = list.get(a).intValue();
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    private final void quickSort(List<Integer> list, int low, int high) {
        // Base case: a range with low >= high is empty or holds one element, so it is already
        // sorted and only triggers the sorter calls below.
        if (low < high) {
            int pivot = partition(list, low, high);
            quickSort(list, low, pivot - 1);
            quickSort(list, pivot + 1, high);
        } else {
            LayoutSorter layoutSorter = new LayoutSorter();
            layoutSorter.sort();
            layoutSorter.check();
            TimSorter timSorter = new TimSorter();
            timSorter.sort();
            timSorter.warmUp();
        }
    }

    private final void quickSortAlt(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = partitionAlt(list, low, high);
            quickSortAlt(list, low, pivot - 1);
            quickSortAlt(list, pivot + 1, high);
        } else {
            TimSorter timSorter = new TimSorter();
            timSorter.warmUp();
            timSorter.sort();
            LayoutSorter layoutSorter = new LayoutSorter();
            layoutSorter.sort();
            layoutSorter.shuffle();
        }
    }

    public final void sortCanonical() {
        // getCanonicalName is non-null for this top-level class, so the fallback string is not
        // used here.
        String canonicalname = MergeSorter.class.getCanonicalName();
        String fallback = "NARCISSIST_OPEL_PSYCHOTHERAPEUTIC_TERPSICHORE";
        String source = fallback;
        if (canonicalname != null) {
            source = canonicalname;
        }
        byte[] asciiBytes = source.getBytes(Charsets.UTF_8);
        ArrayList<Integer> arrayList = new ArrayList<>(asciiBytes.length);
        int index = 0;
        int length = asciiBytes.length;
        while (index < length) {
            byte byt = asciiBytes[index];
            arrayList.add((int) byt);
            index = index + 1;
        }

        List<Integer> numList = CollectionsKt.toMutableList(arrayList);
        quickSort(numList, 0, numList.size() - 1);
        new LayoutSorter().check();
        TimSorter timSorter = new TimSorter();
        timSorter.reset();
        timSorter.sort();
    }

    public final void sortAlt() {
        String canonicalname = MergeSorter.class.getCanonicalName();
        String fallback = "FOODSTUFF_LEIBNIZ_ERASE_STAND";
        String source = fallback;
        if (canonicalname != null) {
            source = canonicalname;
        }
        byte[] asciiBytes = source.getBytes(Charsets.UTF_8);
        ArrayList<Integer> arrayList = new ArrayList<>(asciiBytes.length);
        int index = 0;
        int length = asciiBytes.length;
        while (index < length) {
            byte byt = asciiBytes[index];
            arrayList.add((int) byt);
            index = index + 1;
        }

        List<Integer> numList = CollectionsKt.toMutableList(arrayList);
        quickSortAlt(numList, 0, numList.size() - 1);
        LayoutSorter layoutSorter = new LayoutSorter();
        layoutSorter.sort();
        layoutSorter.shuffle();
    }

    public final void sortList() {
        // Kotlin split with delimiter "a", case-sensitive, with limit 0 meaning no limit. The
        // input holds no lowercase a, so this yields a one-element list and the method returns at
        // the size check.
        List<String> strings = StringsKt.split("ORBITAL_BROWNE_PASTEUR", new String[] { "a" }, false, 0);
        List<String> stringList = CollectionsKt.toMutableList(strings);
        int size = stringList.size();
        if (size <= 1) {
            return;
        }
        // For size > 1 the list is halved at size/2, so 5 items split as 2 and 3. The halves are
        // subList views, which mergeLists reads but does not modify.
        int i = size / 2;
        List<String> merged1 = mergeLists(stringList.subList(0, i), stringList.subList(i, size));
        // merged2 merges the same halves in swapped order; since the halves are not sorted, its
        // element order can differ from merged1.
        List<String> merged2 = mergeLists(stringList.subList(i, size), stringList.subList(0, i));
        List<String> mergedBoth = mergeLists(merged1, merged2);
        // mergedBoth holds 2*size elements while merged1 and merged2 hold size each, so
        // List.equals is false in both tests and the final else branch runs.
        if (Intrinsics.areEqual(mergedBoth, merged1)) {
            new TimSorter().warmUp();
            new LayoutSorter().shuffle();
            LayoutSorter layoutSorter = new LayoutSorter();
            layoutSorter.check();
            layoutSorter.sort();
        } else if (Intrinsics.areEqual(mergedBoth, merged2)) {
            new LayoutSorter().check();
            new TimSorter().warmUp();
            LayoutSorter layoutSorter = new LayoutSorter();
            layoutSorter.check();
            layoutSorter.sort();
        } else {
            LayoutSorter layoutSorter = new LayoutSorter();
            layoutSorter.shuffle();
            layoutSorter.sort();
            TimSorter timSorter = new TimSorter();
            timSorter.reset();
            timSorter.sort();
        }
    }

    // static class for companion functionality
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
