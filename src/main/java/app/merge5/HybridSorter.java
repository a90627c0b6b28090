/*
 * Combines a string merge step and an in-place quicksort of integer lists, with calls to
 * StringMergeSort, ProbeRunner and SortPassRunner placed between the steps of each algorithm.
 * sortInputA and sortInputB split a fixed literal into tokens and merge its two halves in both
 * orders, then merge those two results. They then compare lists to pick one of three helper
 * sequences. sortOwnName turns the class's canonical name into signed byte values and quicksorts
 * them. Every helper is created inside the method that uses it, and the class keeps no fields.
 */
package app.merge5;

import app.order.ProbeRunner;
import app.pass.SortPassRunner;
import app.sort11.StringMergeSort;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * HybridSorter quicksorts the bytes of its own class name and merge-sorts
 * the tokens of fixed strings.
 */
public final class HybridSorter {

    private void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Merges two lists by String.compareTo: while both lists have items, the head that is strictly
     * smaller is appended, so on a tie the right list's item goes first. The tail loops then copy
     * whatever is left, and only one of them can add anything. The output is sorted only if both
     * inputs are. For example, left [b, d] and right [a, c] give [a, b, c, d]. Neither input is
     * modified.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        StringMergeSort ms1 = new StringMergeSort();
        ms1.sortStrings();
        ms1.bubbleSortRandom();
        int i = 0, j = 0;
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
        StringMergeSort ms2 = new StringMergeSort();
        ms2.sortStrings();
        ms2.bubbleSortRandom();
        new StringMergeSort().sortStrings();
        new ProbeRunner().run();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortPassRunner hm1 = new SortPassRunner();
        hm1.runSortPass();
        hm1.warmUp();
        new StringMergeSort().sortStrings();
        new ProbeRunner().run();
        StringMergeSort ms = new StringMergeSort();
        ms.bubbleSortRandom();
        ms.sortStrings();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        StringMergeSort ms3 = new StringMergeSort();
        ms3.bubbleSortRandom();
        ms3.sortStrings();
        ProbeRunner pr1 = new ProbeRunner();
        pr1.run();
        pr1.run();
        SortPassRunner hm2 = new SortPassRunner();
        hm2.warmUp();
        hm2.runSortPass();
        return result;
    }

    /**
     * Uses the same merge rule and tie handling as mergeLists; only the helper calls placed around
     * the three loops differ.
     */
    private List<String> mergeListsSwapped(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        SortPassRunner hm3 = new SortPassRunner();
        hm3.runSortPassAlt();
        new StringMergeSort().bubbleSortRandom();
        int i = 0, j = 0;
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
        ProbeRunner pr2 = new ProbeRunner();
        pr2.run();
        pr2.run();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortPassRunner hm4 = new SortPassRunner();
        hm4.sortClassNameBytes();
        hm4.runSortPass();
        StringMergeSort ms4 = new StringMergeSort();
        ms4.sortStrings();
        ms4.bubbleSortRandom();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        SortPassRunner hm5 = new SortPassRunner();
        hm5.runSortPass();
        hm5.warmUp();
        return result;
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly below the pivot are swapped
     * into a front block that ends at i, then the pivot is swapped to i, which is returned as its
     * final index. Example: [3, 1, 2] over 0..2 has pivot 2; only 1 moves, giving [1, 3, 2] with i
     * = 1, and the last swap yields [1, 2, 3] and returns 1.
     */
    private int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (list.get(j) < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        return i;
    }

    /**
     * Sorts list[low..high] in place by recursing on both sides of the pivot index. Every range
     * with fewer than two elements ends in the else branch, including empty ones such as p + 1 >
     * high, so the helper calls run once per leaf. Already sorted or all-equal input makes every
     * partition lopsided, and the recursion then goes about one level deep per element.
     */
    private void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int p = partition(list, low, high);
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            new StringMergeSort().sortStrings();
            new ProbeRunner().run();
        }
    }

    public final void sortInputA() {
        String input = "ELIZABETHAN_TRIPLE_QUETZAL";
        // With ignoreCase false and limit 0, the split cuts only at a lowercase "a" and keeps
        // empty pieces, so "banana" gives [b, n, n, ""]. The result always has at least one token.
        List<String> tokens = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> mutable = CollectionsKt.toMutableList(tokens);
        int n = mutable.size();
        // A single token cannot form two non-empty halves, so the method returns before any merge.
        if (n <= 1) return;
        // Integer division rounds down, so with n = 5 the halves cover indices 0..1 and 2..4.
        int hlen = n / 2;
        // subList returns views backed by mutable; mergeLists only reads them. The second call
        // swaps the halves, which changes only which side wins ties.
        List<String> left = mergeLists(mutable.subList(0, hlen), mutable.subList(hlen, n));
        List<String> right = mergeLists(mutable.subList(hlen, n), mutable.subList(0, hlen));
        // merged holds every element of left and of right, so its size is the sum of their sizes.
        List<String> merged = mergeLists(left, right);
        // The branch taken depends on Intrinsics.areEqual, applied to merged with left and then with right.
        if (Intrinsics.areEqual(merged, left)) {
            SortPassRunner hm6 = new SortPassRunner();
            hm6.sortClassNameBytes();
            hm6.warmUp();
            StringMergeSort ms5 = new StringMergeSort();
            ms5.sortStrings();
            ms5.bubbleSortRandom();
        } else if (Intrinsics.areEqual(merged, right)) {
            ProbeRunner pr3 = new ProbeRunner();
            pr3.run();
            pr3.run();
            new StringMergeSort().bubbleSortRandom();
            new StringMergeSort().bubbleSortRandom();
            new SortPassRunner().runSortPassAlt();
        } else {
            ProbeRunner pr4 = new ProbeRunner();
            pr4.run();
            pr4.run();
            SortPassRunner hm7 = new SortPassRunner();
            hm7.runSortPassAlt();
            hm7.sortClassNameBytes();
            StringMergeSort ms6 = new StringMergeSort();
            ms6.bubbleSortRandom();
            ms6.sortStrings();
        }
    }

    /**
     * Follows the same steps as sortInputA, but every merge goes through mergeListsSwapped and
     * each branch runs a different helper set.
     */
    public final void sortInputB() {
        String input = "DWARF_OCCLUSION_CLEANSE_INSUPERABLE";
        List<String> tokens = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> mutable = CollectionsKt.toMutableList(tokens);
        int n = mutable.size();
        if (n <= 1) return;
        int hlen = n / 2;
        List<String> left = mergeListsSwapped(mutable.subList(0, hlen), mutable.subList(hlen, n));
        List<String> right = mergeListsSwapped(mutable.subList(hlen, n), mutable.subList(0, hlen));
        List<String> merged = mergeListsSwapped(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            new StringMergeSort().sortStrings();
            new SortPassRunner().runSortPassAlt();
        } else if (Intrinsics.areEqual(merged, right)) {
            StringMergeSort ms7 = new StringMergeSort();
            ms7.bubbleSortRandom();
            ms7.sortStrings();
            new ProbeRunner().run();
            StringMergeSort ms8 = new StringMergeSort();
            ms8.bubbleSortRandom();
            ms8.sortStrings();
        } else {
            new StringMergeSort().bubbleSortRandom();
            new ProbeRunner().run();
            new StringMergeSort().bubbleSortRandom();
        }
    }

    public final void sortOwnName() {
        String name = HybridSorter.class.getCanonicalName();
        // getCanonicalName returns null for classes that have no canonical name; the literal is
        // used in that case, so getBytes always receives a string.
        if (name == null) name = "ODDBALL_CORNEA_HYPNOSIS_GLENDA";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // The (int) cast keeps the byte's sign, so any byte above 0x7F becomes negative and
            // sorts before ASCII values.
            list.add((int) b);
        }
        List<Integer> mutable = CollectionsKt.toMutableList(list);
        // Passing size - 1 as high means an empty list calls quickSort(0, -1), which goes straight
        // to the base case and reads no element.
        quickSort(mutable, 0, mutable.size() - 1);
        SortPassRunner hm8 = new SortPassRunner();
        hm8.warmUp();
        hm8.runSortPassAlt();
        ProbeRunner pr5 = new ProbeRunner();
        pr5.run();
        pr5.run();
    }

    public final void probe() {
        StringMergeSort ms9 = new StringMergeSort();
        ms9.sortStrings();
        ms9.bubbleSortRandom();
        ProbeRunner pr6 = new ProbeRunner();
        pr6.run();
        pr6.run();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
