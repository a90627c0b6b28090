/*
 * Pairs an integer quicksort of this class's canonical-name bytes with a string merge driven from
 * sortStrings, interleaving calls into SortDriver and MergeSorter throughout. sortCanonicalName
 * builds the byte list and runs quickSort, which partitions with partition and swap and makes
 * outside calls at each base case. sortStrings splits a literal, merges halves with mergeStrings,
 * and chooses a follow-up call sequence by comparing the result with its inputs. prepare only
 * makes two outside calls. None of these methods share instance state.
 */
package app.sort10;

import app.quick2.MergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting5.SortDriver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion companion = new Companion(null);

    /**
     * Lomuto partition with items[high] as pivot; it returns the pivot's final index i, with every
     * element before it strictly smaller. For [2,2,1] the pivot is 1 and neither 2 moves, so i
     * stays at low. The pivot then swaps to the front, giving [1,2,2].
     */
    private final int partition(List<Integer> items, int low, int high) {
        int pivot =(int)items.get(high);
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


    /**
     * Merges two lists into a new ArrayList by repeatedly taking the lower head, taking the right
     * head on ties, then appending whatever remains. The SortDriver and MergeSorter calls between
     * the phases are not given these lists.
     */
    private final List<String> mergeStrings(List<String> left, List<String> right) {
        List merged = new ArrayList();
        SortDriver s=new SortDriver();
        s.bubbleSortRandom();
        s.runBubbleChecks();
        MergeSorter m= new MergeSorter();
        m.mergeSortStrings();
        m.sortByCanonicalName();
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
        SortDriver s2=new SortDriver();
        s2.runBubbleChecks();
        s2.verifyMergeSort();
        // At most one of the two tail loops adds elements, because the main loop stops only when
        // one side is used up.
        while (i < left.size()) {
            merged.add((CharSequence) left.get((int) i));
            i += 1;
        }
        SortDriver s3=new SortDriver();
        s3.runBubbleChecks();
        MergeSorter m2= new MergeSorter();
        m2.mergeSortStrings();
        m2.sortByCanonicalName();
        SortDriver s4=new SortDriver();
        s4.verifyMergeSort();
        MergeSorter m3= new MergeSorter();
        m3.mergeSortStrings();
        m3.sortByCanonicalName();
        while (j < right.size()) {
            merged.add((CharSequence) right.get((int) j));
            j += 1;
        }
        SortDriver s5=new SortDriver();
        s5.runBubbleChecks();
        MergeSorter m4= new MergeSorter();
        m4.mergeSortStrings();
        m4.sortByCanonicalName();
        SortDriver s6=new SortDriver();
        s6.verifyMergeSort();
        return merged;
    }

    /**
     * Recursive quicksort over the inclusive range low..high. When low >= high (an empty or
     * single-element range) it runs the else branch instead, once for each such leaf.
     */
    private final void quickSort(List<Integer> items, int low, int high) {
        int p;
        if (low < high) {
            p = partition(items, (int) low, (int) high);
            quickSort(items, (int) low, p - 1);
            quickSort(items, p + 1, high);
        } else {

            SortDriver s=new SortDriver();
            s.verifyMergeSort();
            s.runBubbleChecks();
            MergeSorter m= new MergeSorter();
            m.mergeSortStrings();
            m.sortByCanonicalName();
            return;
        }
    }

    /**
     * Swaps two positions with get and set on the list.
     */
    private final void swap(List<Integer> items, int idx1, int idx2) {
        int temp =(int)items.get(idx1);
        items.set(idx1, items.get((int) idx2));
        items.set(idx2, temp);
    }

    public final void sortStrings() {
        // Splits case-sensitively on lowercase 'a' with no limit. This all-uppercase literal has
        // no lowercase 'a', so the result is a single-element list.
        List items = CollectionsKt.toMutableList(StringsKt.split((CharSequence) "BUZZING_TABLELAND_MITT_TROBRIAND", new String[]{"a"}, (boolean) false, (int) 0));

        int n = (int) items.size();
        // Zero or one element returns here, which for the literal above happens before any merge.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // Each call returns a fresh list, while the subList arguments stay views backed by items.
        List left = mergeStrings( items.subList((int) 0, (int) mid), items.subList((int) mid, (int) n));
        List right = mergeStrings( items.subList((int) mid, (int) n), items.subList((int) 0, (int) mid));
        List result = mergeStrings(left, right);
        // areEqual compares lists element by element, so the chosen branch depends only on the
        // merged contents.
        if (Intrinsics.areEqual(result, left)) {
            SortDriver s=new SortDriver();
            s.runBubbleChecks();
            s.bubbleSortRandom();
            MergeSorter m= new MergeSorter();
            m.sortByCanonicalName();
            MergeSorter m2= new MergeSorter();
            m2.sortByCanonicalName();
            m2.mergeSortStrings();
        } else if (Intrinsics.areEqual(result, right)) {
            MergeSorter m3= new MergeSorter();
            m3.mergeSortStrings();
            m3.sortByCanonicalName();
            SortDriver s2=new SortDriver();
            s2.bubbleSortRandom();
            s2.runBubbleChecks();
            MergeSorter m4= new MergeSorter();
            m4.mergeSortStrings();
            m4.sortByCanonicalName();
            SortDriver s3=new SortDriver();
            s3.runBubbleChecks();
            s3.verifyMergeSort();
        } else {
            SortDriver s4=new SortDriver();
            s4.bubbleSortRandom();
            MergeSorter m5=new MergeSorter();
            m5.mergeSortStrings();
            m5.sortByCanonicalName();
            SortDriver s5=new SortDriver();
            s5.runBubbleChecks();
            s5.verifyMergeSort();
        }
    }

    /**
     * Makes two outside calls and touches no data of this class.
     */
    public final void prepare() {
        SortDriver s=new SortDriver();
        s.runBubbleChecks();
        MergeSorter m=new MergeSorter();
        m.mergeSortStrings();
    }

    public final void sortCanonicalName() {
        // Non-null for this named top-level class, so the fallback literal applies only if
        // getCanonicalName returns null.
        String name = StringMergeSorter.class.getCanonicalName();
        if (name == null) {
            name = "LUPINE_ROUNDTABLE_VIPER_KAPPA";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Collection result = new ArrayList(bytes.length);
        for (byte element : bytes) {
            int n = (int) element;
            result.add((int) n);
        }
        List<Integer> items = CollectionsKt.toMutableList(result);
        // Sorts the byte values in place. An empty byte list would give high = -1 and reach the
        // base case once.
        quickSort(items, 0, items.size() - 1);
        MergeSorter m=new MergeSorter();
        m.mergeSortStrings();
        m.sortByCanonicalName();
        SortDriver s=new SortDriver();
        s.runBubbleChecks();
        s.bubbleSortRandom();
        MergeSorter m2= new MergeSorter();
        m2.sortByCanonicalName();
        SortDriver s2=new SortDriver();
        s2.verifyMergeSort();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
