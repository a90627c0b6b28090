/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive quicksort, and merges
 * halves of a word list split from a constant text with a two-pointer string merge.
 * sortClassNameBytes turns the bytes into a mutable list of ints and hands it to quickSort, which
 * works in place through partition and swap. sortAndMerge passes list views to mergeSorted three
 * times and then picks one of three call sequences. Both public methods make calls on fresh
 * ArraySorter and Echo instances between steps, and no method keeps state in fields, so they can
 * be called in any order.
 */
package app.sort15;

import app.merge.Echo;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import sorting4.ArraySorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ClassNameSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Lomuto quicksort on the inclusive range low..high, sorting the list in place; partition
     * fixes the pivot's final slot, so neither recursive call includes it. Recursion depth grows
     * with the range and reaches about n on already sorted input. Every range of zero or one
     * element, including low > high as in the call (0, -1) for an empty list, takes the else
     * branch, so its calls run once per recursion leaf.
     */
    private final void quickSort(List<Integer> values, int low, int high) {
        if (low < high) {
            int pivotIndex = this.partition(values, low, high);
            this.quickSort(values, low, pivotIndex - 1);
            this.quickSort(values, pivotIndex + 1, high);
        } else {
            ArraySorter firstSorter = new ArraySorter();
            firstSorter.sortClassNameBytes();
            firstSorter.bubbleSort();
            (new Echo()).repeat();
            Echo echo = new Echo();
            echo.reverb();
            echo.repeat();
            ArraySorter secondSorter = new ArraySorter();
            secondSorter.sortClassNameBytes();
            secondSorter.bubbleSort();
        }

    }

    /**
     * Exchanges the elements at two indices through a temporary; first == second leaves the list
     * unchanged.
     */
    private final void swap(List<Integer> values, int first, int second) {
        int temp = values.get(first);
        values.set(first, values.get(second));
        values.set(second, temp);
    }

    /**
     * Uses the last element as pivot and moves each smaller value to the front, so after the loop
     * storeIndex counts them; values equal to the pivot stay on its right. Example: [3, 1, 2], low
     * 0, high 2: the pivot is 2, only 1 is smaller and is swapped to index 0 giving [1, 3, 2] with
     * storeIndex 1, and the final swap gives [1, 2, 3] and returns 1.
     */
    private final int partition(List<Integer> values, int low, int high) {
        int pivot = values.get(high);
        int storeIndex = low;

        for(int index = low; index < high; ++index) {
            if (values.get(index) < pivot) {
                this.swap(values, storeIndex, index);
                ++storeIndex;
            }
        }

        // Puts the pivot right after the smaller values, so every element to its left is smaller
        // and every element to its right is greater or equal.
        this.swap(values, storeIndex, high);
        return storeIndex;
    }

    /**
     * Merges two lists, each expected in ascending compareTo order, into a new ArrayList without
     * changing either input; unsorted inputs give an interleaving rather than a sorted result.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        List merged = (List)(new ArrayList());
        ArraySorter firstSorter = new ArraySorter();
        firstSorter.bubbleSortAlt();
        firstSorter.bubbleSort();
        (new Echo()).repeat();

        int leftIndex = 0;
        int rightIndex = 0;
        while(leftIndex < left.size() && rightIndex < right.size()) {
            String leftItem = left.get(leftIndex);
            String rightItem = right.get(rightIndex);
            // A strict less-than sends ties to the right item first; compareTo compares UTF-16
            // code units, so uppercase letters sort before lowercase. Example: left [A, C], right
            // [B] yields A, B, C.
            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                ++leftIndex;
            } else {
                merged.add(rightItem);
                ++rightIndex;
            }
        }

        (new Echo()).reverb();
        (new ArraySorter()).sortClassNameReverse();
        ArraySorter secondSorter = new ArraySorter();
        secondSorter.sortClassNameBytes();
        secondSorter.bubbleSortAlt();
        Echo firstEcho = new Echo();
        firstEcho.repeat();
        firstEcho.reverb();

        // At most one of the two tail loops adds anything, because the main loop stops only when
        // one side is used up.
        while(leftIndex < left.size()) {
            merged.add(left.get(leftIndex));
            ++leftIndex;
        }

        Echo secondEcho = new Echo();
        secondEcho.reverb();
        secondEcho.repeat();

        while(rightIndex < right.size()) {
            merged.add(right.get(rightIndex));
            ++rightIndex;
        }

        (new ArraySorter()).bubbleSortAlt();
        Echo thirdEcho = new Echo();
        thirdEcho.reverb();
        thirdEcho.repeat();

        Echo lastEcho = new Echo();
        lastEcho.repeat();
        lastEcho.reverb();

        return merged;
    }

    public final void sortClassNameBytes() {
        String canonicalName = ClassNameSorter.class.getCanonicalName();
        // anonymous and local classes have no canonical name
        if (canonicalName == null) {
            canonicalName = "BROCHURE_GENIUS_BLUEBONNET";
        }

        Charset charset = Charsets.UTF_8;
        // Java bytes are signed, so each non-ASCII UTF-8 byte becomes a negative int and sorts
        // ahead of every ASCII value.
        byte[] bytes = canonicalName.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Collection byteValues = (Collection)(new ArrayList(bytes.length));
        int length = bytes.length;
        int index = 0;


        while(index < length) {
            int value = bytes[index];
            byteValues.add(value);
            ++index;
        }

        List values = CollectionsKt.toMutableList(byteValues);
        // high is size - 1, so an empty name passes -1 and quickSort goes straight to its leaf
        // branch.
        this.quickSort(values, 0, values.size() - 1);
        ArraySorter sorter = new ArraySorter();
        sorter.bubbleSort();
        sorter.bubbleSortAlt();
        (new Echo()).repeat();
        (new ArraySorter()).bubbleSortAlt();
    }

    public final void sortAndMerge() {
        String text = "ABEL_JOEL_HYMEN_SLICK";
        // Splits on lowercase "a" only, case-sensitive, with limit 0 meaning no limit; with fewer
        // than two pieces the size check skips all merging.
        List words = CollectionsKt.toMutableList(StringsKt.split(text, new String[]{"a"}, false, 0));
        int size = words.size();
        if (size > 1) {
            // For an odd count the extra word goes to the second half: 5 pieces give middle 2 and
            // halves 0..1 and 2..4. subList returns views backed by words, which mergeSorted reads
            // but does not change.
            int middle = size / 2;
            List firstMerge = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
            List secondMerge = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
            List combined = this.mergeSorted(firstMerge, secondMerge);
            ArraySorter sorter;
            // areEqual is a null-safe equals, and List equality needs the same size and equal
            // elements in the same order.
            if (Intrinsics.areEqual(combined, firstMerge)) {
                sorter = new ArraySorter();
                sorter.sortClassNameReverse();
                sorter.bubbleSort();
            } else if (Intrinsics.areEqual(combined, secondMerge)) {
                Echo firstEcho = new Echo();
                firstEcho.reverb();
                firstEcho.repeat();
                (new ArraySorter()).sortClassNameReverse();
                Echo secondEcho = new Echo();
                secondEcho.repeat();
                secondEcho.reverb();
            } else {
                Echo echo = new Echo();
                echo.reverb();
                echo.repeat();
                sorter = new ArraySorter();
                sorter.bubbleSort();
                sorter.sortClassNameBytes();
                (new Echo()).repeat();
            }
        }

    }

    /**
     * Holds no state or members; the public constructor taking a DefaultConstructorMarker only
     * delegates to the private one so the static Companion field can be built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
