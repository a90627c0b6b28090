/*
 * Provides the same two sorting routines as its sibling sorters. An in-place quicksort orders
 * integers derived from the class name, and a string merge serves two word-splitting entry points.
 * Launcher and Counter objects are created and called at fixed points in every method, and each is
 * a local that is dropped afterwards. sortWords goes through mergeSortedAlt and sortWordsAlt
 * through mergeSorted. Each splits a literal into words, merges its halves in both orders, merges
 * those two results, and chooses a call sequence by comparing the lists. flush makes one Counter
 * call, and nothing is returned from any public method.
 */
package sorting8;

import app.quick.Launcher;
import app.sorting9.Counter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortRunner {

    public static final Companion Companion = new Companion(null);

    /**
     * Sorts the inclusive range [a, b] in place. When it holds two or more elements, partition
     * fixes one pivot and both sides are sorted recursively. Otherwise the calls below run, once
     * for each empty or single-element range the recursion reaches.
     */
    private final void quickSort(List<Integer> list, int a, int b) {
        if (a < b) {
            int q = partition(list, a, b);
            quickSort(list, a, q - 1);
            quickSort(list, q + 1, b);
            return;
        }
        new Launcher().execute();
        Counter counter = new Counter();
        counter.reset();
        counter.increment();
        new Launcher().execute();
    }

    /**
     * Lomuto partition around list[r], where i is the next slot for a value below the pivot.
     * Example: [4, 9, 1] with p = 0 and r = 2 has pivot 1 and nothing smaller, so swapping slots 0
     * and 2 gives [1, 9, 4] and returns 0. quickSort then handles (1, 2): pivot 4, 9 is not
     * smaller, and the swap gives [1, 4, 9].
     */
    private final int partition(List<Integer> list, int p, int r) {
        int pivot = list.get(r).intValue();
        int i = p;
        for (int j = p; j < r; j++) {
            if (list.get(j).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        // Places the pivot between the smaller prefix and the rest; values equal to it stay on its
        // right because the comparison is strict.
        swap(list, i, r);
        return i;
    }

    /**
     * Swaps two entries using an unboxed temporary. Both indices must be in bounds, and a null
     * element would fail at intValue().
     */
    private final void swap(List<Integer> list, int index1, int index2) {
        int tmp = list.get(index1).intValue();
        list.set(index1, list.get(index2));
        list.set(index2, Integer.valueOf(tmp));
    }

    /**
     * Merges two lists that are each sorted by compareTo into a fresh list containing all their
     * elements, and both arguments stay unmodified. Ties go to the right list first; unsorted
     * inputs are still copied completely but not in order.
     */
    private final List<String> mergeSorted(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        Launcher launcher = new Launcher();
        launcher.execute();
        launcher.execute();
        Counter counter = new Counter();
        counter.reset();
        counter.increment();
        int leftIndex = 0;
        int rightIndex = 0;
        // Emits the smaller of the two current heads until one list runs out. For example, ["a",
        // "m"] with ["b"] emits "a" and "b", then stops with "m" left.
        while (leftIndex < leftSorted.size() && rightIndex < rightSorted.size()) {
            String leftValue = leftSorted.get(leftIndex);
            String rightValue = rightSorted.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }
        new Counter().increment();
        Launcher launcher2 = new Launcher();
        launcher2.execute();
        launcher2.execute();
        Launcher launcher3 = new Launcher();
        launcher3.execute();
        launcher3.execute();
        // Drains the left list's remainder in its own order. Only one of this loop and the one
        // below can have work to do.
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        Launcher launcher4 = new Launcher();
        launcher4.execute();
        launcher4.execute();
        Counter counter2 = new Counter();
        counter2.increment();
        counter2.reset();
        new Launcher().execute();
        new Counter().increment();
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        Launcher launcher5 = new Launcher();
        launcher5.execute();
        launcher5.execute();
        new Counter().increment();
        new Launcher().execute();
        return merged;
    }

    /**
     * Same merge logic as mergeSorted, with identical ordering and tie rules; the surrounding
     * Launcher and Counter calls differ in order and number.
     */
    private final List<String> mergeSortedAlt(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        Counter counter = new Counter();
        counter.increment();
        counter.reset();
        new Launcher().execute();
        new Launcher().execute();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < leftSorted.size() && rightIndex < rightSorted.size()) {
            String leftValue = leftSorted.get(leftIndex);
            String rightValue = rightSorted.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                leftIndex++;
            } else {
                merged.add(rightValue);
                rightIndex++;
            }
        }
        Counter counter2 = new Counter();
        counter2.reset();
        counter2.increment();
        new Launcher().execute();
        new Counter().increment();
        Launcher launcher = new Launcher();
        launcher.execute();
        launcher.execute();
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        new Launcher().execute();
        Counter counter3 = new Counter();
        counter3.reset();
        counter3.increment();
        new Launcher().execute();
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        new Launcher().execute();
        Counter counter4 = new Counter();
        counter4.increment();
        counter4.reset();
        return merged;
    }

    /**
     * Splits a literal on lowercase "a" only, since ignoreCase is false, and merges halves in the
     * order split produced. Since leftSorted and rightSorted each hold all the words, candidate
     * holds each word twice.
     */
    public final void sortWords() {
        List<String> words = StringsKt.split("EXTRAPOLATE_SINGLEHANDED_CHICK", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        // A list of zero or one word returns here. This literal has no lowercase "a", so split
        // yields one element and this branch is taken.
        if (size <= 1) {
            return;
        }
        // Rounds down, so the right half gets the extra word when the count is odd, as with 3
        // words giving halves of 1 and 2.
        int mid = size / 2;
        // subList views share storage with working. This is fine because the merge only reads them
        // and working is not resized meanwhile.
        List<String> leftSorted = mergeSortedAlt(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSortedAlt(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSortedAlt(leftSorted, rightSorted);
        // areEqual is a null-safe equality check; two lists match only with the same length and
        // equal elements at every index.
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            new Counter().increment();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            new Launcher().execute();
            Counter counter = new Counter();
            counter.increment();
            counter.reset();
            new Launcher().execute();
            return;
        }
        Counter counter = new Counter();
        counter.increment();
        counter.reset();
        new Launcher().execute();
    }

    public final void flush() {
        new Counter().increment();
    }

    /**
     * Same flow as sortWords but through mergeSorted. The literal again has no lowercase "a", so
     * the size check returns.
     */
    public final void sortWordsAlt() {
        List<String> words = StringsKt.split("MULE_CHARRING_TRUNDLE", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftSorted = mergeSorted(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSorted(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSorted(leftSorted, rightSorted);
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            Counter counter = new Counter();
            counter.reset();
            counter.increment();
            Launcher launcher = new Launcher();
            launcher.execute();
            launcher.execute();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            Counter counter = new Counter();
            counter.reset();
            counter.increment();
            new Launcher().execute();
            new Counter().reset();
            Launcher launcher = new Launcher();
            launcher.execute();
            launcher.execute();
            return;
        }
        Launcher launcher = new Launcher();
        launcher.execute();
        launcher.execute();
        Counter counter = new Counter();
        counter.reset();
        counter.increment();
        new Launcher().execute();
    }

    /**
     * For this class getCanonicalName gives "sorting8.SortRunner"; the fallback literal covers
     * only a null result.
     */
    public final void sortClassNameBytes() {
        String name = SortRunner.class.getCanonicalName();
        if (name == null) {
            name = "INERT_CHROMATIN_HEBEPHRENIC_ETERNAL";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> converted = new ArrayList<>(bytes.length);
        // Widens each signed byte to int. The ASCII characters of the name stay positive, so for
        // example '.' (46) sorts ahead of 'R' (82) and 'S' (83).
        for (byte b : bytes) {
            converted.add(Integer.valueOf((int) b));
        }
        List<Integer> arr = CollectionsKt.toMutableList(converted);
        // Sorts the copied values in place; an empty list would make this quickSort(arr, 0, -1),
        // which goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        Launcher launcher = new Launcher();
        launcher.execute();
        launcher.execute();
        Counter counter = new Counter();
        counter.reset();
        counter.increment();
        Launcher launcher2 = new Launcher();
        launcher2.execute();
        launcher2.execute();
    }

    /**
     * Empty companion. The marker-taking constructor ignores its argument and calls the private
     * one, allowing the static initializer to create the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
