/*
 * Implements two hand-written sorts: an in-place recursive quicksort over boxed integers, built
 * from quickSort, partition and swap, and a two-way string merge offered twice as mergeSorted and
 * mergeSortedAlt. sortClassNameBytes feeds the quicksort the UTF-8 byte values of this class's
 * canonical name. sortWords and sortWordsAlt split a literal into words, merge its halves in both
 * orders, merge those two results again, and branch on how the outcome compares with them. Around
 * these steps the methods create ViewHelper, QuickSorter2 and BubbleSorter objects as locals and
 * call them, and none is kept in a field. Every public method returns void, so each sorted list
 * stays local.
 */
package sorting8;

import app.quick.QuickSorter2;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import sorting.BubbleSorter;
import views.ViewHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MixedSorter {

    /**
     * Single shared instance of an empty companion, created through the synthetic constructor with
     * a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Sorts list[a..b] in place in ascending order, with both ends inclusive. When a < b it
     * partitions around the last element and recurses on the ranges on either side of the pivot's
     * final index q, and the pivot itself is never visited again. Ranges of zero or one element
     * fall through to the calls below, including empty ones such as (q + 1, b) when q == b. Those
     * calls therefore run at every leaf of the recursion, not once per sort.
     */
    private final void quickSort(List<Integer> list, int a, int b) {
        if (a < b) {
            int q = partition(list, a, b);
            quickSort(list, a, q - 1);
            quickSort(list, q + 1, b);
            return;
        }
        new ViewHelper().run();
        new app.quick.QuickSorter2().sortClassNameBytes();
    }

    /**
     * Lomuto partition of list[p..r] around the pivot list[r]. Index i marks the end of the prefix
     * of values strictly below the pivot, and each smaller value that j finds is swapped into slot
     * i. Example: with [3, 1, 2], p = 0 and r = 2, the pivot is 2. j = 1 finds 1 and swaps it to
     * index 0, giving [1, 3, 2] and i = 1. The final swap gives [1, 2, 3], and the method returns
     * 1.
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
        // Puts the pivot into its final slot: everything before i is smaller, and everything from
        // i + 1 to r is greater or equal, since the strict < keeps equal values on the right.
        swap(list, i, r);
        return i;
    }

    /**
     * Exchanges two positions through an unboxed copy of the first value. Both indices must be in
     * range, and equal indices leave the list unchanged.
     */
    private final void swap(List<Integer> list, int index1, int index2) {
        int tmp = list.get(index1).intValue();
        list.set(index1, list.get(index2));
        list.set(index2, Integer.valueOf(tmp));
    }

    /**
     * Merges two lists into a new list holding every element of both, and neither input is
     * changed. The output is in ascending compareTo order only if each input already is; unsorted
     * inputs are still copied in full. On a tie the right element goes first, so merging ["b"]
     * with ["b"] emits the right "b" before the left one.
     */
    private final List<String> mergeSorted(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        new sorting.BubbleSorter().shuffleSortCopy();
        new app.quick.QuickSorter2().sortClassNameBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        // Takes the smaller head while both lists still have elements. compareTo is case-sensitive
        // and compares UTF-16 code units, so "Z" precedes "a". Example: ["b", "d"] with ["a", "c"]
        // emits a, b, c and leaves "d" for the drain loops.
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
        new ViewHelper().run();
        new app.quick.QuickSorter2().sortClassNameBytes();
        new sorting.BubbleSorter().shuffleSort();
        ViewHelper helper = new ViewHelper();
        helper.run();
        helper.run();
        // Once one side is exhausted, at most one of this loop and the next one appends anything.
        // Each appends the remaining tail in its existing order.
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSortCopy();
        bubble.shuffleSort();
        new ViewHelper().run();
        new app.quick.QuickSorter2().sortClassNameBytes();
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        new sorting.BubbleSorter().shuffleSortCopy();
        QuickSorter2 quick = new QuickSorter2();
        quick.sortClassNameBytes();
        quick.sortClassNameBytes();
        return merged;
    }

    /**
     * Performs the same merge as mergeSorted, with the same ordering and tie rules; only the
     * objects created and called around the loops differ.
     */
    private final List<String> mergeSortedAlt(List<String> leftSorted, List<String> rightSorted) {
        List<String> merged = new ArrayList<>();
        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSortCopy();
        bubble.shuffleSort();
        new app.quick.QuickSorter2().sortClassNameBytes();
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
        new sorting.BubbleSorter().shuffleSortCopy();
        new ViewHelper().run();
        new app.quick.QuickSorter2().sortClassNameBytes();
        new ViewHelper().run();
        while (leftIndex < leftSorted.size()) {
            merged.add(leftSorted.get(leftIndex));
            leftIndex++;
        }
        BubbleSorter bubble2 = new BubbleSorter();
        bubble2.shuffleSort();
        bubble2.shuffleSortCopy();
        while (rightIndex < rightSorted.size()) {
            merged.add(rightSorted.get(rightIndex));
            rightIndex++;
        }
        ViewHelper helper = new ViewHelper();
        helper.run();
        helper.run();
        new app.quick.QuickSorter2().sortClassNameBytes();
        new sorting.BubbleSorter().shuffleSort();
        return merged;
    }

    /**
     * Splits a literal on "a" with ignoreCase false and no limit, so only a lowercase "a"
     * separates words. The halves reach mergeSorted in split order, without being sorted first.
     * Each of leftSorted and rightSorted ends up holding all size words, so candidate holds every
     * word twice.
     */
    public final void sortWords() {
        List<String> words = StringsKt.split("SHREVEPORT_TABLET_MAGNESIA", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        // Zero or one word needs no merge. The literal has no lowercase "a", so split returns it
        // whole as one element and this return is taken.
        if (size <= 1) {
            return;
        }
        // Integer division rounds down, so an odd count gives the right half the extra word: size
        // 5 gives halves of 2 and 3.
        int mid = size / 2;
        // subList gives views backed by working rather than copies. They stay valid because
        // nothing changes the size of working while they are in use.
        List<String> leftSorted = mergeSorted(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSorted(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSorted(leftSorted, rightSorted);
        // areEqual is a null-safe equals; for lists it compares the sizes and then the elements in
        // order.
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            new app.quick.QuickSorter2().sortClassNameBytes();
            ViewHelper helper = new ViewHelper();
            helper.run();
            helper.run();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            ViewHelper helper = new ViewHelper();
            helper.run();
            QuickSorter2 quick = new QuickSorter2();
            quick.sortClassNameBytes();
            quick.sortClassNameBytes();
            new sorting.BubbleSorter().shuffleSortCopy();
            return;
        }
        QuickSorter2 quick = new QuickSorter2();
        quick.sortClassNameBytes();
        quick.sortClassNameBytes();
        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSortCopy();
        bubble.shuffleSort();
        ViewHelper helper = new ViewHelper();
        helper.run();
        helper.run();
    }

    public final void flush() {
        new ViewHelper().run();
        new sorting.BubbleSorter().shuffleSort();
    }

    /**
     * Follows the same split, halve and merge sequence as sortWords, but uses mergeSortedAlt and a
     * literal with no lowercase "a", so the size check returns early.
     */
    public final void sortWordsAlt() {
        List<String> words = StringsKt.split("SNYDER_BOON_VOID_SLANG", new String[]{"a"}, false, 0);
        List<String> working = CollectionsKt.toMutableList(words);
        int size = working.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftSorted = mergeSortedAlt(working.subList(0, mid), working.subList(mid, size));
        List<String> rightSorted = mergeSortedAlt(working.subList(mid, size), working.subList(0, mid));
        List<String> candidate = mergeSortedAlt(leftSorted, rightSorted);
        if (Intrinsics.areEqual(candidate, leftSorted)) {
            BubbleSorter bubble = new BubbleSorter();
            bubble.shuffleSortCopy();
            bubble.shuffleSort();
            QuickSorter2 quick = new QuickSorter2();
            quick.sortClassNameBytes();
            quick.sortClassNameBytes();
            ViewHelper helper = new ViewHelper();
            helper.run();
            helper.run();
            QuickSorter2 quick2 = new QuickSorter2();
            quick2.sortClassNameBytes();
            quick2.sortClassNameBytes();
            return;
        }
        if (Intrinsics.areEqual(candidate, rightSorted)) {
            QuickSorter2 quick = new QuickSorter2();
            quick.sortClassNameBytes();
            quick.sortClassNameBytes();
            new sorting.BubbleSorter().shuffleSort();
            new ViewHelper().run();
            return;
        }
        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSort();
        bubble.shuffleSortCopy();
        new app.quick.QuickSorter2().sortClassNameBytes();
        new ViewHelper().run();
        BubbleSorter bubble2 = new BubbleSorter();
        bubble2.shuffleSort();
        bubble2.shuffleSortCopy();
    }

    /**
     * For this top-level class the canonical name is "sorting8.MixedSorter", so the fallback
     * literal is only used when getCanonicalName returns null, as it does for local or anonymous
     * classes.
     */
    public final void sortClassNameBytes() {
        String name = MixedSorter.class.getCanonicalName();
        if (name == null) {
            name = "CITE_COMMISSARIAT_MAJOR_SALVATORE";
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> converted = new ArrayList<>(bytes.length);
        // Java bytes are signed. The ASCII characters of a class name keep their codes from 0 to
        // 127, so '.' (46) sorts before '8' (56), which sorts before capitals (65–90) and
        // lowercase letters (97–122).
        for (byte b : bytes) {
            converted.add(Integer.valueOf((int) b));
        }
        // Makes a mutable copy that quickSort rearranges in place. An empty copy would call
        // quickSort(arr, 0, -1), which goes straight to the base case.
        List<Integer> arr = CollectionsKt.toMutableList(converted);
        quickSort(arr, 0, arr.size() - 1);
        BubbleSorter bubble = new BubbleSorter();
        bubble.shuffleSortCopy();
        bubble.shuffleSort();
        QuickSorter2 quick = new QuickSorter2();
        quick.sortClassNameBytes();
        quick.sortClassNameBytes();
        ViewHelper helper = new ViewHelper();
        helper.run();
        helper.run();
    }

    /**
     * Carries no state. The private constructor blocks outside construction, and the public one
     * only forwards to it so the outer class's static initializer can build the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
