/*
 * Holds stateless static helpers. codesOf turns text into an int array of its UTF-8 bytes,
 * randomCodes and nameCodes feed it, and the array sorts rearrange that array in place through
 * swap. mergeSort instead builds a new list from subList views and leaves its input as it is,
 * while the list insertionSort changes the list it is given. Nothing is shared between calls.
 */
package passes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The sort passes that the sorting classes share, each kept once: the codes they sort (fresh UUID
 * codes, or the bytes of a class's own name) and the plain bubble, selection, insertion, quick and
 * merge sorts over them.
 */
public final class SortPasses {

    /**
     * Private, so the class is never instantiated.
     */
    private SortPasses() {
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    public static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of the canonical name of type, or of the fallback text if it has none. */
    public static int[] nameCodes(Class<?> type, String fallback) {
        String name = type.getCanonicalName();
        return codesOf(name == null ? fallback : name);
    }

    /**
     * Java bytes are signed, so any byte of a multi-byte UTF-8 character comes out negative, while
     * ASCII text stays within 0 to 127.
     */
    public static int[] codesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] codes = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            codes[i] = bytes[i];
        }
        return codes;
    }

    public static void swap(int[] values, int a, int b) {
        int temp = values[a];
        values[a] = values[b];
        values[b] = temp;
    }

    /**
     * Each pass carries the largest (or, descending, the smallest) remaining code to the end.
     * Returns the number of swaps made.
     */
    public static int bubbleSort(int[] values, boolean descending) {
        int swaps = 0;
        // After pass i the last i + 1 places hold their final codes, so the inner bound drops by
        // one each pass. A 36-code array runs 35 passes, with 35, 34, down to 1 comparisons.
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                // Strict comparisons never swap equal codes, so equal values keep their order in
                // both directions.
                boolean outOfOrder = descending ? values[j] < values[j + 1] : values[j] > values[j + 1];
                if (outOfOrder) {
                    swap(values, j, j + 1);
                    swaps++;
                }
            }
        }
        return swaps;
    }

    /** Ascending bubble passes, each one shorter, that end after a pass without a swap. */
    public static void bubbleSortUntilSorted(int[] values) {
        boolean swapped = true;
        // end is the last index a pass may touch, and the loop stops after a pass that swapped
        // nothing, so sorted input costs one pass. Length 0 or 1 makes end -1 or 0 and runs no
        // pass.
        for (int end = values.length - 1; swapped && end > 0; end--) {
            swapped = false;
            for (int j = 0; j < end; j++) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1);
                    swapped = true;
                }
            }
        }
    }

    /**
     * Cocktail shaker sort: passes carry the largest remaining code right, then the smallest
     * left, until a round makes no swap.
     */
    public static void shakerSort(int[] values) {
        int low = 0;
        int high = values.length - 1;
        boolean swapped = true;
        while (swapped && low < high) {
            swapped = false;
            for (int j = low; j < high; j++) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1);
                    swapped = true;
                }
            }
            // The forward pass left the largest remaining code at high, so high shrinks before the
            // backward pass.
            high--;
            for (int j = high; j > low; j--) {
                if (values[j - 1] > values[j]) {
                    swap(values, j - 1, j);
                    swapped = true;
                }
            }
            // The backward pass left the smallest remaining code at low.
            low++;
        }
    }

    /**
     * Odd-even transposition sort: passes compare the pairs starting at even and at odd indexes by
     * turns, until a round makes no swap.
     */
    public static void oddEvenSort(int[] values) {
        boolean sorted = false;
        while (!sorted) {
            sorted = true;
            // start 0 compares pairs (0,1), (2,3) and so on, and start 1 compares (1,2), (3,4) and
            // so on. A round counts as sorted only if neither kind swapped. An empty array ends
            // after one round.
            for (int start = 0; start < 2; start++) {
                for (int j = start; j + 1 < values.length; j += 2) {
                    if (values[j] > values[j + 1]) {
                        swap(values, j, j + 1);
                        sorted = false;
                    }
                }
            }
        }
    }

    /** Each position takes the smallest (or, descending, the largest) remaining code. */
    public static void selectionSort(int[] values, boolean descending) {
        for (int i = 0; i < values.length - 1; i++) {
            // pick starts at i, so when no later code is better the swap exchanges i with itself
            // and changes nothing.
            int pick = i;
            for (int j = i + 1; j < values.length; j++) {
                boolean better = descending ? values[j] > values[pick] : values[j] < values[pick];
                if (better) {
                    pick = j;
                }
            }
            // This long-distance swap can carry one code past an equal one, so this sort does not
            // keep equal codes in order.
            swap(values, i, pick);
        }
    }

    /** Returns the number of shifts made: one for each code moved one place right. */
    public static int insertionSort(int[] values) {
        return insertionSort(values, 0, values.length);
    }

    /** Sorts values[from..to) in place; returns the number of shifts made. */
    public static int insertionSort(int[] values, int from, int to) {
        int shifts = 0;
        // values[from..i) is sorted at the start of each step. current is lifted out so the right
        // shifts can overwrite its slot.
        for (int i = from + 1; i < to; i++) {
            int current = values[i];
            int j = i - 1;
            // Strict > stops at an equal code, so equal codes keep their order, and j >= from
            // keeps the scan inside the range. For [3, 1, 2], 3 shifts once for 1 and once for 2,
            // returning 2.
            while (j >= from && values[j] > current) {
                values[j + 1] = values[j];
                j--;
                shifts++;
            }
            values[j + 1] = current;
        }
        return shifts;
    }

    /** Insertion sort of a list in place; equal values keep their order. */
    public static <T extends Comparable<? super T>> void insertionSort(List<T> values) {
        for (int i = 1; i < values.size(); i++) {
            T key = values.get(i);
            int j = i - 1;
            while (j >= 0 && values.get(j).compareTo(key) > 0) {
                values.set(j + 1, values.get(j));
                j--;
            }
            values.set(j + 1, key);
        }
    }

    /** Sorts values[low..high], both ends inclusive, in place. */
    public static void quickSort(int[] values, int low, int high) {
        // A range of zero or one element is already sorted. This also covers high = -1 from an
        // empty array.
        if (low < high) {
            // The code at p is in its final place, so both recursive calls leave it out.
            int p = partition(values, low, high);
            quickSort(values, low, p - 1);
            quickSort(values, p + 1, high);
        }
    }

    /** Lomuto partition around values[high]; smaller codes end left of the returned index. */
    public static int partition(int[] values, int low, int high) {
        int pivot = values[high];
        int i = low;
        for (int j = low; j < high; j++) {
            // values[low..i) holds codes strictly below the pivot, and equal codes stay right. For
            // [3, 1, 2] with pivot 2, 1 moves to index 0, then 2 swaps into index 1 and 1 is
            // returned, giving [1, 2, 3].
            if (values[j] < pivot) {
                swap(values, i, j);
                i++;
            }
        }
        swap(values, i, high);
        return i;
    }

    /**
     * Merges the sorted runs values[from..mid) and values[mid..to) through the scratch array; on
     * equal codes the left one is taken first.
     */
    public static void mergeRuns(int[] values, int[] scratch, int from, int mid, int to) {
        int i = from;
        int j = mid;
        int k = from;
        // scratch must reach at least index to - 1. Only scratch[from..to) is written and copied
        // back, so one scratch array can serve every merge of a sort.
        while (i < mid && j < to) {
            scratch[k++] = values[i] <= values[j] ? values[i++] : values[j++];
        }
        while (i < mid) {
            scratch[k++] = values[i++];
        }
        while (j < to) {
            scratch[k++] = values[j++];
        }
        System.arraycopy(scratch, from, values, from, to - from);
    }

    /** Top-down merge sort; on equal values the left one is taken first, so the sort is stable. */
    public static <T extends Comparable<? super T>> List<T> mergeSort(List<T> values) {
        // Returns the very list it was given when the size is 0 or 1, and a new ArrayList
        // otherwise.
        if (values.size() <= 1) {
            return values;
        }
        // subList gives views, not copies, so the input is never changed. Six words split 3 and 3,
        // and each 3 splits into 1 and 2.
        int mid = values.size() / 2;
        return merge(mergeSort(values.subList(0, mid)), mergeSort(values.subList(mid, values.size())));
    }

    /** Merges two ascending lists into one; on equal values the left one is taken first. */
    public static <T extends Comparable<? super T>> List<T> merge(List<T> left, List<T> right) {
        List<T> result = new ArrayList<>(left.size() + right.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) <= 0) {
                result.add(left.get(i++));
            } else {
                result.add(right.get(j++));
            }
        }
        // Only one of these tail loops copies anything, since the loop above ends when either list
        // runs out.
        while (i < left.size()) {
            result.add(left.get(i++));
        }
        while (j < right.size()) {
            result.add(right.get(j++));
        }
        return result;
    }

    /** Merge-sorts the words of the text and checks the result against the library sort. */
    public static void checkWords(String text) {
        // An underscore has no special meaning in the split regex. Arrays.asList gives a
        // fixed-size list, which mergeSort only reads.
        List<String> words = Arrays.asList(text.split("_"));
        // A separate copy, so Collections.sort does not reorder the list that mergeSort receives.
        List<String> expected = new ArrayList<>(words);
        Collections.sort(expected);
        List<String> sorted = mergeSort(words);
        // List.equals compares elements in order, so any misplaced word fails.
        if (!sorted.equals(expected)) {
            throw new IllegalStateException("merge sort gave " + sorted);
        }
    }
}
