/*
 * Runs fixed sequences of calls into the MergeDemo, Counter, StringMergeSorter and BubbleSorter
 * helpers around two small local sorts: a two-pointer string merge and a last-element-pivot
 * quicksort over the UTF-8 bytes of the class name. sortWords splits a fixed text, merges its
 * halves in both orders and picks a helper sequence by comparing the final merge with those two
 * results. sortClassName sorts the name bytes and then calls helpers. Each helper is a fresh
 * instance called with no arguments, so helpers carry nothing from one call to the next.
 */
package alpha;

import app.sorting9.Counter;
import app.sorting9.StringMergeSorter;
import java.util.ArrayList;
import java.util.List;
import sorting.BubbleSorter;
import sorting.MergeDemo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortSuite {
    /**
     * Created once when the class loads; Companion has no fields or methods.
     */
    public static final Companion Companion = new Companion(null);

    public final void sortWords() {
        // Split the marker text on "a" and merge its two halves in both orders
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("NOTOCORD_MORTISE_DOZE", new String[]{"a"}, false, 0));
        int size = source.size();
        // split is case-sensitive (ignoreCase false, limit 0), so a text with no lowercase "a"
        // comes back as a one-element list; for this all-uppercase text size is 1 and the method
        // returns here before any merge.
        if (size <= 1) {
            return;
        }

        int mid = size / 2;
        List<String> left = merge(source.subList(0, mid), source.subList(mid, size));
        List<String> right = merge(source.subList(mid, size), source.subList(0, mid));
        // merged takes both full lists, so it holds 2 × size elements, twice as many as left or
        // right.
        List<String> merged = merge(left, right);

        // areEqual uses List.equals, which needs the same size and equal elements at every index.
        if (Intrinsics.areEqual(merged, left)) {
            MergeDemo mergeDemo = new MergeDemo();
            mergeDemo.sortInts();
            mergeDemo.sortStrings();
            new Counter().record();
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.bubbleSort();
            stringSorter.runDemo();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.shuffleSort();
            bubbleSorter.shuffleSortCopy();
        } else if (Intrinsics.areEqual(merged, right)) {
            new MergeDemo().sortInts();
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.bubbleSort();
            stringSorter.runDemo();
            new Counter().reset();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.shuffleSort();
            bubbleSorter.shuffleSortCopy();
        } else {
            new MergeDemo().sortStrings();
            Counter counter = new Counter();
            counter.reset();
            counter.record();
            StringMergeSorter stringSorter = new StringMergeSorter();
            stringSorter.sortAndVerify();
            stringSorter.runDemo();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.shuffleSort();
            bubbleSorter.shuffleSortCopy();
        }
    }

    public final void sortClassName() {
        // getCanonicalName returns null for local and anonymous classes; this top-level class has
        // the name "alpha.SortSuite", so the fallback text is used only when the name is null.
        String className = SortSuite.class.getCanonicalName();
        if (className == null) {
            className = "COURTESAN_EUPHONIOUS_FRIABLE";
        }

        // Quick-sort the byte values of the name
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte code : bytes) {
            values.add((int) code);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(values);
        // Sorts in place over the whole list; an empty list gives high = -1 and goes straight to
        // the leaf branch. For "alpha.SortSuite" the '.' (46) and 'S' (83) end up before every
        // lowercase letter.
        quickSort(sorted, 0, sorted.size() - 1);

        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSortCopy();
        bubble.shuffleSort();

        new Counter().record();
        new StringMergeSorter().runDemo();
    }

    /**
     * Two indices walk left and right, and each step copies the smaller head by String.compareTo;
     * the tail loops then copy whatever is left. The result always has left.size() + right.size()
     * elements and is sorted only when both inputs are: left [b, a] and right [c] give [b, a, c].
     * The helper calls never receive the lists, so they cannot change which strings are copied or
     * in what order.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();

        new StringMergeSorter().runSortDemo();
        MergeDemo mergeDemo = new MergeDemo();
        mergeDemo.sortStrings();
        mergeDemo.sortInts();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.shuffleSortCopy();
        Counter counter0 = new Counter();
        counter0.record();
        counter0.reset();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // Ties go to the right side: when the heads are equal, the element from right is
            // copied first.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }

        new MergeDemo().sortInts();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        new MergeDemo().sortStrings();
        new StringMergeSorter().runDemo();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.shuffleSort();
        bubbleSorter.shuffleSortCopy();
        Counter counter = new Counter();
        counter.reset();
        counter.record();

        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        new Counter().reset();
        new MergeDemo().sortStrings();
        StringMergeSorter stringSorter = new StringMergeSorter();
        stringSorter.sortAndVerify();
        stringSorter.bubbleSort();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.shuffleSortCopy();
        bubbleSorter.shuffleSort();
        return result;
    }

    /**
     * In-place recursive quicksort on the inclusive range low..high. Each range of zero or one
     * element falls into the else branch, which runs the helper calls once for that range. For [3,
     * 1] the pivot 1 lands at index 0, leaving ranges (0, -1) and (1, 1), so the branch runs
     * twice.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivot = partition(values, low, high);
            quickSort(values, low, pivot - 1);
            quickSort(values, pivot + 1, high);
        } else {
            new StringMergeSorter().sortAndVerify();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.shuffleSortCopy();
            bubbleSorter.shuffleSort();
            new MergeDemo().sortInts();
            Counter counter = new Counter();
            counter.record();
            counter.reset();
        }
    }

    /**
     * Lomuto scheme with the last element as pivot: values strictly below it are swapped to the
     * front, storeIndex marks the next free slot, and the final swap puts the pivot right after
     * them. For [5, 2, 8, 3] only 2 is below 3, so the list becomes [2, 3, 8, 5] and 1 is
     * returned; values equal to the pivot stay on its right.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (values.get(i) < pivot) {
                swap(values, storeIndex, i);
                storeIndex++;
            }
        }
        swap(values, storeIndex, high);
        return storeIndex;
    }

    private final void swap(List<Integer> values, int left, int right) {
        int temp = values.get(left);
        values.set(left, values.get(right));
        values.set(right, temp);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
