/*
 * Combines three kinds of sorting over fixed inputs. sortFirst and sortSecond split a word list,
 * merge the halves in both orders with merge or mergeAlt, merge the results, and branch on list
 * equality. sortClassName turns this class's canonical name into UTF-8 byte values and quicksorts
 * them in place through quickSort, partition and swap. keepMaximum, keepMinimum and shuffle each
 * take a fresh copy of the words from words() and reorder it in place. The class has no instance
 * fields.
 */
package sorting10;

import app.sort11.MergeSorter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting3.ExchangeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import passes.SortPasses;

public final class MixedSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge that only reads its inputs; the output is ascending only when both inputs
     * are. Example: left [a, d] and right [b, c] give a, b, c, d.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        MergeSorter sm = new MergeSorter();
        sm.warmUp();
        sm.sortInput();
        // The helper calls take no arguments and cannot reach i, j or merged, so they do not
        // affect the merge result.
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            // Ties add the right element first.
            if (lv.compareTo(rv) < 0) {
                merged.add(lv);
                i++;
            } else {
                merged.add(rv);
                j++;
            }
        }

        ExchangeSorter es = new ExchangeSorter();
        es.exchangeSort();
        es.exchangeSort();
        new MergeSorter().warmUp();
        // Only one of the two tail loops can add elements, since the first loop stops once either
        // list is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeSorter sm2 = new MergeSorter();
        sm2.warmUp();
        sm2.sortInput();
        new ExchangeSorter().exchangeSort();
        new ExchangeSorter().exchangeSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        MergeSorter sm3 = new MergeSorter();
        sm3.sortInput();
        sm3.warmUp();
        new ExchangeSorter().exchangeSort();
        new MergeSorter().sortInput();
        return merged;
    }

    /**
     * Same merge rule and result as merge; only the surrounding helper calls differ.
     */
    private final List<String> mergeAlt(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        MergeSorter sm = new MergeSorter();
        sm.warmUp();
        sm.sortInput();
        new ExchangeSorter().exchangeSort();
        MergeSorter sm2 = new MergeSorter();
        sm2.warmUp();
        sm2.sortInput();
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

        ExchangeSorter es = new ExchangeSorter();
        es.exchangeSort();
        es.exchangeSort();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeSorter sm3 = new MergeSorter();
        sm3.warmUp();
        sm3.sortInput();
        new ExchangeSorter().exchangeSort();
        new MergeSorter().warmUp();
        new ExchangeSorter().exchangeSort();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        ExchangeSorter es2 = new ExchangeSorter();
        es2.exchangeSort();
        es2.exchangeSort();
        MergeSorter sm4 = new MergeSorter();
        sm4.warmUp();
        sm4.sortInput();
        new ExchangeSorter().exchangeSort();
        return merged;
    }

    /**
     * Unboxes the first value before it is overwritten. Equal i and j leave the list unchanged,
     * and a null element throws at intValue.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int t = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, t);
    }

    /**
     * Lomuto partition over low..high inclusive, with the last element as pivot. Values strictly
     * below the pivot are moved left of index i, then the pivot is swapped into i, its final
     * sorted position. Example: [3, 1, 2] with low 0 and high 2 has pivot 2; only 1 is smaller and
     * goes to index 0, then the pivot lands at index 1, giving [1, 2, 3] and returning 1.
     */
    private final int partition(List<Integer> list, int low, int high) {
        int pivot = list.get(high).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            // Values equal to the pivot stay on its right, so a run of equal values is placed one
            // element per call.
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }

        swap(list, i, high);
        return i;
    }

    /**
     * The recursion skips pi, which partition has already placed. Empty and single-element ranges
     * (low >= high) take the else branch, so the helper calls run once per such range. Depth
     * reaches the list length on input that is already sorted.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pi = partition(list, low, high);
            quickSort(list, low, pi - 1);
            quickSort(list, pi + 1, high);
        } else {
            ExchangeSorter es = new ExchangeSorter();
            es.exchangeSort();
            es.exchangeSort();
            MergeSorter sm = new MergeSorter();
            sm.warmUp();
            sm.sortInput();
        }
    }

    public final void sortFirst() {
        // The literal lowercase "a" is the delimiter, case-sensitive and with no limit. The
        // mutable list backs the subList views below.
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("LUMBERMAN_MASTERPIECE_BELIE_BITTEN", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        // Size 4 gives middle 2; an odd size puts the extra piece in rr.
        int middle = size / 2;
        List<String> ll = input.subList(0, middle);
        List<String> rr = input.subList(middle, size);
        List<String> L = merge(ll, rr);
        List<String> R = merge(rr, ll);
        List<String> M = merge(L, R);
        // Compares by List.equals, that is size and elements index by index. M has twice as many
        // elements as L and R.
        if (Intrinsics.areEqual(M, L)) {
            new MergeSorter().warmUp();
        } else if (Intrinsics.areEqual(M, R)) {
            new MergeSorter().sortInput();
        } else {
            new ExchangeSorter().exchangeSort();
        }
    }

    public final void sortSecond() {
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("EXPECTATION_SMALLEY_BETHLEHEM_BARK", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int middle = size / 2;
        List<String> ll = input.subList(0, middle);
        List<String> rr = input.subList(middle, size);
        List<String> L = mergeAlt(ll, rr);
        List<String> R = mergeAlt(rr, ll);
        List<String> M = mergeAlt(L, R);
        if (Intrinsics.areEqual(M, L)) {
            ExchangeSorter es = new ExchangeSorter();
            es.exchangeSort();
            es.exchangeSort();
        } else if (Intrinsics.areEqual(M, R)) {
            new MergeSorter().warmUp();
            new ExchangeSorter().exchangeSort();
            new ExchangeSorter().exchangeSort();
        } else {
            ExchangeSorter es2 = new ExchangeSorter();
            es2.exchangeSort();
            es2.exchangeSort();
            MergeSorter sm = new MergeSorter();
            sm.sortInput();
            sm.warmUp();
        }
    }

    public final void sortClassName() {
        // getCanonicalName returns null for classes without one, such as local or anonymous
        // classes. The fallback keeps getBytes from being called on null.
        String cn = MixedSorter.class.getCanonicalName();
        if (cn == null) {
            cn = "COMMODIOUS_STANDARD_SLAKE";
        }
        byte[] bytes = cn.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            // Widening a byte keeps its sign. ASCII characters give 0 to 127, and non-ASCII UTF-8
            // bytes give negative values.
            collection.add((int) b);
        }
        List<Integer> list = CollectionsKt.toMutableList(collection);
        // high is the last index, so the whole list is sorted in place. A one-element list goes
        // straight to quickSort's base case.
        quickSort(list, 0, list.size() - 1);
        MergeSorter sm6 = new MergeSorter();
        sm6.sortInput();
        sm6.warmUp();
    }

    private static List<String> words() {
        // "_" has no special meaning in the regex that split takes, so the string is cut at each
        // underscore. The new ArrayList gives every caller its own copy, so the in-place passes
        // never affect one another.
        return new ArrayList<String>(java.util.Arrays.asList("LUMBERMAN_MASTERPIECE_BELIE_BITTEN".split("_")));
    }

    /**
     * One bubble pass, which carries the largest word to the end, where it is kept.
     */
    public final void keepMaximum() {
        List<String> words = words();
        // Stops at size - 2 so that j + 1 stays in range; an empty list makes the bound -1 and the
        // loop never runs. Example: [c, a, b] becomes [a, c, b], then [a, b, c].
        for (int j = 0; j < words.size() - 1; j++) {
            if (words.get(j).compareTo(words.get(j + 1)) > 0) {
                String t = words.get(j);
                words.set(j, words.get(j + 1));
                words.set(j + 1, t);
            }
        }
    }

    /**
     * One bubble pass from the right, which carries the smallest word to the front.
     */
    public final void keepMinimum() {
        List<String> words = words();
        // Walks j from the last index down to 1, comparing positions j - 1 and j. Example: [b, c,
        // a] becomes [b, a, c], then [a, b, c].
        for (int j = words.size() - 1; j > 0; j--) {
            if (words.get(j - 1).compareTo(words.get(j)) > 0) {
                String t = words.get(j);
                words.set(j, words.get(j - 1));
                words.set(j - 1, t);
            }
        }
    }

    /**
     * Shuffles the words (Fisher-Yates, seeded by this class's name) and insertion sorts them back.
     */
    public final void shuffle() {
        List<String> words = words();
        // java.util.Random with a fixed seed repeats its sequence, so the same class name gives
        // the same permutation on every run.
        java.util.Random random = new java.util.Random(MixedSorter.class.getName().hashCode());
        for (int i = words.size() - 1; i > 0; i--) {
            // k is drawn from 0 to i inclusive, so an element may stay where it is; each step
            // fixes position i.
            int k = random.nextInt(i + 1);
            String t = words.get(i);
            words.set(i, words.get(k));
            words.set(k, t);
        }
        SortPasses.insertionSort(words);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
