/*
 * Does two independent jobs, each started by its own public method and each calling assorted
 * helper sorters along the way. sortWords splits a fixed string on a lowercase "a" and merges the
 * halves three times with a two-pointer string merge. It then picks a group of helper calls by
 * comparing results. sortClassName turns this class's canonical name into UTF-8 byte values and
 * sorts them in place with a recursive Lomuto quicksort built from quickSort, partition and swap.
 * No state is shared between the two paths.
 */
package app.sort4;

import app.feed.SortRunner;
import app.sort16.BubbleSorter;
import app.sorting16.BubbleSwapSorter;
import app.sorting16.ListSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting2.SelfCheckRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * MixedSorter sorts that are sorts with a less sorted merge, then calls other sorts mixed in.
 */
public final class MixedSorter {
    /**
     * The single Companion instance; the Companion declares no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * MixedSorter merge lists
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        // Returns a new list of all elements from left and right, leaving both inputs untouched.
        // It is ordered only if both inputs are.
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        BubbleSorter a = new BubbleSorter();
        a.bubbleSort();

        // Ties take right's element first because the test is strictly less-than.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        BubbleSorter b = new BubbleSorter();
        b.warmUp();
        b.bubbleSort();
        BubbleSwapSorter c = new BubbleSwapSorter();
        c.traceFlow();
        SortRunner d = new SortRunner();
        d.runMergeSort();
        while (i < left.size()) merged.add(left.get(i++));
        // Helper calls here cannot reach merged, i or j, so they leave the merge order unchanged.
        SelfCheckRunner e = new SelfCheckRunner();
        e.runChecks();
        e.runChecks();
        BubbleSorter g = new BubbleSorter();
        g.warmUp();
        g.bubbleSort();
        SortRunner h = new SortRunner();
        h.runMergeSort();
        while (j < right.size()) merged.add(right.get(j++));

        BubbleSorter n = new BubbleSorter();
        n.bubbleSort();
        BubbleSwapSorter o = new BubbleSwapSorter();
        o.bubbleSort();
        o.traceFlow();
        SelfCheckRunner p = new SelfCheckRunner();
        p.runChecks();
        p.runChecks();

        return merged;
    }

    /**
     * MixedSorter run a mixed sort
     */
    public final void sortWords() {
        // Case-sensitive split on "a" with no limit. Input without the delimiter gives one word.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("APHID_JABLONSKY_NINEBARK_EMIGRATE", new String[]{"a"}, false, 0));
        int n = words.size();
        // Fewer than two words means nothing to merge.
        if (n <= 1) return;

        List<String> left = words.subList(0, n/2);
        List<String> right = words.subList(n/2, n);
        List<String> sortedLeft = mergeLists(left, right);

        // These are new views over the same ranges as right and left. sortedRight therefore merges
        // the same words as sortedLeft, with the arguments swapped.
        List<String> rightAgain = words.subList(n/2, n);
        List<String> leftAgain = words.subList(0, n/2);
        List<String> sortedRight = mergeLists(rightAgain, leftAgain);

        // Merging two n-word lists gives 2n words, each appearing twice.
        List<String> sortedWords = mergeLists(sortedLeft, sortedRight);

        // List.equals, reached through the null-safe areEqual, needs equal size and element order.
        if (Intrinsics.areEqual(sortedWords, sortedLeft)) {
            ListSorter s = new ListSorter();
            s.sortList();
            SelfCheckRunner selfCheck1 = new SelfCheckRunner();
            selfCheck1.runChecks();
            selfCheck1.runChecks();
            BubbleSorter t1 = new BubbleSorter();
            t1.bubbleSort();
            BubbleSwapSorter u = new BubbleSwapSorter();
            u.bubbleSort();
        } else if (Intrinsics.areEqual(sortedWords, sortedRight)) {
            BubbleSorter v1 = new BubbleSorter();
            v1.bubbleSort();
            v1.warmUp();
            BubbleSwapSorter u = new BubbleSwapSorter();
            u.bubbleSort();
        } else {
            SortRunner x = new SortRunner();
            x.sortAndCount();
            x.runSort();
            BubbleSorter t = new BubbleSorter();
            t.bubbleSort();
            t.warmUp();
            ListSorter u2 = new ListSorter();
            u2.sortList();
            u2.sortList();
        }
    }

    /**
     * MixedSorter class sort
     */
    public final void sortClassName() {
        // getCanonicalName returns null for local, anonymous and hidden classes, and the fallback
        // string covers that case.
        String className = MixedSorter.class.getCanonicalName();
        String name = (className != null) ? className : "RESIDUE_IBERIA_PALM_SNEAKY";

        // Each byte is widened to an int, keeping its sign. ASCII characters give values 0–127;
        // multibyte UTF-8 sequences give negative values.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection<Integer> tempCollection = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            tempCollection.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(tempCollection);

        // Sorts the whole list in place. For an empty list end is -1, so the first call goes
        // straight to the base case.
        quickSort(values, 0, values.size() - 1);

        SelfCheckRunner u1 = new SelfCheckRunner();
        u1.runChecks();
        BubbleSorter u2 = new BubbleSorter();
        u2.warmUp();
        BubbleSwapSorter t2 = new BubbleSwapSorter();
        t2.traceFlow();
        t2.bubbleSort();
    }

    // swap elements for quick sort
    private void swap(List<Integer> list, int i, int j) {
        // Unboxes the value at i into temp before that slot is overwritten. Swapping an index with
        // itself leaves the list unchanged.
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    // realize quick sort over the whole segment
    private void quickSort(List<Integer> list, int begin, int end) {
        // A range of zero or one element is already sorted. The else branch therefore runs once
        // for each such leaf of the recursion.
        if (begin < end) {
            // partition the array and get the pivot index
            int pivotIndex = partition(list, begin, end);
            // recursively sort elements before and after partition
            quickSort(list, begin, pivotIndex - 1);
            // The pivot at pivotIndex is already in its final place, so both recursive calls skip
            // it.
            quickSort(list, pivotIndex + 1, end);
        } else {
            SortRunner f = new SortRunner();
            f.sortAndCount();
            ListSorter l = new ListSorter();
            l.sortList();
            l.sortList();
            BubbleSwapSorter j2 = new BubbleSwapSorter();
            j2.traceFlow();
        }
    }

    // choose a pivot and place it at its correct position
    // place all smaller elements left of the pivot and all other elements right of it
    private int partition(List<Integer> list, int begin, int end) {
        // set the last element as the pivot
        int pivot = list.get(end);
        // index of last smaller element and indicate
        // currently necessary position for pivot
        int i = begin - 1;

        // Lomuto scan that moves values smaller than the pivot to the front; values equal to the
        // pivot stay on the right. For [3, 1, 2] the pivot is 2. At j = 0, 3 is not smaller. At j
        // = 1, 1 is smaller, so i becomes 0 and slots 0 and 1 swap, giving [1, 3, 2].
        for (int j = begin; j < end; j++) {
            if (list.get(j) < pivot) {
                // increment index of the smaller element
                i++;
                swap(list, i, j);
            }
        }

        // Moves the pivot just after the last smaller value. Continuing the example, slots 1 and 2
        // swap to give [1, 2, 3], and index 1 is returned.
        swap(list, i + 1, end);
        return i + 1;
    }

    /**
     * Has a private constructor plus a public one that ignores its marker argument.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
