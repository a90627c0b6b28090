/*
 * Builds small inputs and sorts them while interleaving calls into ClassNameSorter and
 * MergeSortDemo. sortCanonicalName and sortCanonicalNameMirror turn this class's canonical name
 * into UTF-8 byte values and quicksort them in place. The first goes through quickSortMirror with
 * partitionWithSwap and swap, the second through quickSort with partition and exchange.
 * mergeSortStrings splits a literal, merges its halves with mergeStrings, and picks a branch by
 * comparing the merged result with its inputs. Recursion base cases and mergeStrings make outside
 * calls on every invocation, so those calls scale with input size.
 */
package app.sort10;

import app.quick2.MergeSortDemo;
import app.sortutil.ClassNameSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ListSortDemo {
    public static final Companion companion = new Companion(null);

    /**
     * Recursive quicksort on the inclusive range low..high. After partition puts the pivot at p,
     * the two sides excluding p are sorted. A range of zero or one element goes to the else branch
     * instead.
     */
    private final void quickSort(List<Integer> items, int low, int high) {
        int p;
        if (low < high) {
            p = partition(items, low, high);
            quickSort(items, low, p - 1);
            quickSort(items, p + 1, high);
        } else {

            // Reached at every leaf of the recursion, including the empty side left when a pivot
            // lands at either end.
            ClassNameSorter c=new ClassNameSorter();
            c.sortCanonicalName();
            c.bubbleSort();
            MergeSortDemo m=new MergeSortDemo();
            m.bubbleSort();
            ClassNameSorter c2 = new ClassNameSorter();
            c2.bubbleSort();
            c2.sortCanonicalName();
            return;
        }
    }


    /**
     * Lomuto partition around items[high]: values strictly below the pivot move to the front, with
     * i counting them, and the pivot is then swapped to index i. For [5,2,4] the pivot is 4 and 5
     * stays put. Then 2 swaps to index 0 (i=1), and the pivot swaps with index 1, giving [2,4,5]
     * and returning 1.
     */
    private final int partition(List<Integer> items, int low, int high) {
        int pivot = (int) items.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            int v = (int) items.get(j);
            if (v < pivot) {
                exchange(items, i, j);
                i += 1;
            }
        }
        exchange(items, i, high);
        return i;
    }


    /**
     * Same recursion as quickSort, but it partitions with partitionWithSwap and runs a different
     * base-case call sequence.
     */
    private final void quickSortMirror(List<Integer> items, int low, int high) {
        int p;
        if (low < high) {
            p = partitionWithSwap(items, low, high);
            quickSortMirror(items, low, p - 1);
            quickSortMirror(items, p + 1, high);
        } else {
            ClassNameSorter c=new ClassNameSorter();
            c.sortCanonicalName();
            MergeSortDemo m=new MergeSortDemo();
            m.checkAll();
            m.bubbleSort();
            ClassNameSorter c2=new ClassNameSorter();
            c2.sortCanonicalName();
            c2.bubbleSort();
            MergeSortDemo m2 =new MergeSortDemo();
            m2.runMergeSort();
            return;
        }
    }

    /**
     * swap and exchange have identical bodies: each swaps two positions using get and set.
     */
    private final void swap(List<Integer> items, int idx1, int idx2) {
        int temp =(int)items.get(idx1);
        items.set(idx1, items.get((int) idx2));
        items.set(idx2, temp);
    }

    private final void exchange(List<Integer> items, int idx1, int idx2) {
        int temp =(int)items.get(idx1);
        items.set(idx1, items.get((int) idx2));
        items.set(idx2, temp);
    }

    /**
     * Identical to partition except that it swaps via swap. Elements equal to the pivot end on its
     * right, and the returned index is the pivot's final position.
     */
    private final int partitionWithSwap(List<Integer> items, int low, int high) {
        int pivot = (int) items.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            int v = (int) items.get(j);
            if (v < pivot) {
                swap(items, i, j);
                i += 1;
            }
        }
        swap(items, i, high);
        return i;
    }



    public final void sortCanonicalName() {
        // For this named top-level class the canonical name is non-null, so the fallback literal
        // is used only on a null result.
        String name = ListSortDemo.class.getCanonicalName();
        if (name == null) {
            name = "OSBORNE_AVOCADO_AMBER_ARCTIC";
        }
        // Turns the name into UTF-8 byte values widened to int, one element per byte, in a list
        // preallocated to the byte count.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection result = new ArrayList(bytes.length);
        for (byte element : bytes) {
            int n = (int) element;
            result.add((int) n);
        }
        List<Integer> items = CollectionsKt.toMutableList(result);
        // Sorts the full list in place. An empty list would pass high = -1 and go straight to the
        // base case.
        quickSortMirror(items, 0, items.size() - 1);
        ClassNameSorter c=new ClassNameSorter();
        c.sortCanonicalName();
    }

    public final void sortCanonicalNameMirror() {
        String name = ListSortDemo.class.getCanonicalName();
        if (name == null) {
            name = "JACKASS_KNOWHOW_BUSHY_HANNAH";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection result = new ArrayList(bytes.length);
        for (byte element : bytes) {
            int n = (int) element;
            result.add((int) n);
        }
        List<Integer> items = CollectionsKt.toMutableList(result);
        // Uses quickSort where sortCanonicalName uses quickSortMirror; otherwise the two methods
        // build the same input.
        quickSort(items, 0, items.size() - 1);
        ClassNameSorter c=new ClassNameSorter();
        c.sortCanonicalName();

    }


    public final void mergeSortStrings() {
        // Splits case-sensitively on lowercase 'a' with limit 0, meaning no limit. This literal
        // has no lowercase 'a', so the list holds the one whole string.
        List items = CollectionsKt.toMutableList(StringsKt.split((CharSequence) "SORCERY_CANKER_POLL_LELAND", new String[]{"a"}, (boolean) false, (int) 0));

        int n = (int) items.size();
        // Lists of zero or one element return here, so with the literal above none of the merging
        // below runs.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // Both halves are subList views backed by items and are passed in both orders.
        // mergeStrings only reads them and returns new lists.
        List left = mergeStrings( items.subList((int) 0, (int) mid), items.subList((int) mid, (int) n));
        List right = mergeStrings( items.subList((int) mid, (int) n), items.subList((int) 0, (int) mid));
        List result = mergeStrings(left, right);
        // Intrinsics.areEqual is a null-safe equals, which for lists compares element by element
        // in order, so the branch depends only on merged contents.
        if (Intrinsics.areEqual(result, left)) {
            MergeSortDemo m=new MergeSortDemo();
            m.bubbleSort();
            ClassNameSorter c=new ClassNameSorter();
            c.sortCanonicalName();
            c.bubbleSort();
        } else if (Intrinsics.areEqual(result, right)) {
            ClassNameSorter c2=new ClassNameSorter();
            c2.bubbleSort();

        } else {
            MergeSortDemo m2=new MergeSortDemo();
            m2.runDemo();
            m2.runMergeSort();
            ClassNameSorter c3=new ClassNameSorter();
            c3.bubbleSort();
            c3.sortCanonicalName();
            MergeSortDemo m3=new MergeSortDemo();
            m3.bubbleSort();
            m3.checkAll();
            ClassNameSorter c4 =new ClassNameSorter();
            c4.bubbleSort();
        }
    }


    /**
     * Two-pointer merge: each step appends the smaller head, and on equal strings the right
     * element goes first because only a strict compareTo < 0 takes from left. The output is sorted
     * only if both inputs are: merging ["b"] with ["a","c"] gives ["a","b","c"].
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        List merged = new ArrayList();
        ClassNameSorter c=new ClassNameSorter();
        c.sortCanonicalName();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get((int) i);
            String b = right.get((int) j);
            if (a.compareTo(b) < 0) {
                merged.add((CharSequence) left.get((int) i));
                i += 1;
            } else {
                merged.add((CharSequence) right.get((int) j));
                j += 1;
            }
        }
        ClassNameSorter c2=new ClassNameSorter();
        c2.bubbleSort();
        MergeSortDemo m=new MergeSortDemo();
        m.runMergeSort();
        ClassNameSorter c3=new ClassNameSorter();
        c3.bubbleSort();
        // At most one of these two tail loops appends anything, since the first loop ended when
        // one side was used up.
        while (i < left.size()) {
            merged.add((CharSequence) left.get((int) i));
            i += 1;
        }
        MergeSortDemo m2=new MergeSortDemo();
        m2.runMergeSort();
        m2.bubbleSort();
        while (j < right.size()) {
            merged.add((CharSequence) right.get((int) j));
            j += 1;
        }
        ClassNameSorter c4 = new ClassNameSorter();
        c4.sortCanonicalName();
        MergeSortDemo m3 =new MergeSortDemo();
        m3.runMergeSort();
        return merged;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
