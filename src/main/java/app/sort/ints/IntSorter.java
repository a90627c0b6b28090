/*
 * Sorts the UTF-8 bytes of this class's canonical name with two quicksort paths, and merges the
 * halves of a split string. Calls into TenSorter, QuickSorter and SortWarmup are interleaved
 * throughout. Both quicksorts use the same Lomuto scheme, one built on partition and swapElements
 * and the other on partitionAlt and swapValues, and each runs its helper calls at every base case
 * of its recursion. sortWords merges its halves in both orders, then picks one of three call
 * sequences by comparing the merge results.
 */
package app.sort.ints;

import app.sorting.SortWarmup;
import app.sorting10.TenSorter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import sorting4.QuickSorter;

public final class IntSorter {
    /**
     * Holds the one Companion instance; the nested class has nothing beyond its private
     * constructor.
     */
    public static final Companion Companion = new Companion();

    private void quickSort(List<Integer> arr, int low, int high) {
        // A range of zero or one element is already sorted. Every such base case, including the
        // range 0..-1 of an empty list, runs the helper calls below instead of recursing.
        if (low < high) {
            // The pivot lands at its final index, so both recursive calls exclude it; each range
            // shrinks by at least one, which ends the recursion.
            int pivotIndex = partition(arr, low, high);
            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            new TenSorter().sortOne();
            new QuickSorter().sortClassNameBytes();
            new SortWarmup().runWarmup();
            TenSorter tenSorter = new TenSorter();
            tenSorter.sortTwo();
            tenSorter.sortThree();
        }
    }

    private void swapElements(List<Integer> arr, int i, int j) {
        // Swaps two positions in place; an index outside the list makes get throw
        // IndexOutOfBoundsException.
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    // Second quickSort, built on partitionAlt
    private void quickSortAlt(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivotIndex = partitionAlt(arr, low, high);
            quickSortAlt(arr, low, pivotIndex - 1);
            quickSortAlt(arr, pivotIndex + 1, high);
        } else {
            TenSorter tenSorter = new TenSorter();
            tenSorter.sortTwo();
            tenSorter.sortFour();
            SortWarmup sortWarmup = new SortWarmup();
            sortWarmup.runWarmup();
            sortWarmup.runWarmup();
        }
    }

    // Partition for quickSortAlt, using swapValues
    private int partitionAlt(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;

        // Lomuto scan: elements strictly below the pivot move to the front, so values equal to the
        // pivot stay to its right.
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapValues(arr, i, j);
                i++;
            }
        }

        swapValues(arr, i, high);
        return i;
    }

    /**
     * Lomuto partition around arr[high]. For [3,1,2] over 0..2 the pivot is 2; only 1 is smaller
     * and is swapped to index 0. The pivot is then swapped to index 1, giving [1,2,3] and
     * returning 1.
     */
    private int partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (arr.get(j) < pivot) {
                swapElements(arr, i, j);
                i++;
            }
        }
        swapElements(arr, i, high);
        return i;
    }

    /**
     * Two-way merge by String.compareTo. The strict less-than takes ties from list2 first, and an
     * empty list just copies the other. For [b,d] and [a,c] the main loop adds a, b, c, then the
     * list1 tail loop adds d.
     */
    private List<String> mergeLists(List<String> list1, List<String> list2) {
        List<String> mergedList = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameBytes();
        quickSorter.bubbleSort();
        new TenSorter().sortTwo();
        new SortWarmup().runWarmup();
        TenSorter tenSorter = new TenSorter();
        tenSorter.sortOne();
        tenSorter.sortFour();
        int index1 = 0;
        int index2 = 0;

        while (index1 < list1.size() && index2 < list2.size()) {
            String elem1 = list1.get(index1);
            String elem2 = list2.get(index2);

            if (elem1.compareTo(elem2) < 0) {
                mergedList.add(elem1);
                index1++;
            } else {
                mergedList.add(elem2);
                index2++;
            }
        }
        new SortWarmup().runWarmup();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.bubbleSort();
        quickSorter1.sortClassNameBytes();
        TenSorter tenSorter1 = new TenSorter();
        tenSorter1.sortTwo();
        tenSorter1.sortThree();
        // At most one of the two tail loops adds anything, because the main loop stops once either
        // list is used up.
        while (index1 < list1.size()) {
            mergedList.add(list1.get(index1));
            index1++;
        }

        SortWarmup sortWarmup = new SortWarmup();
        sortWarmup.runWarmup();
        sortWarmup.runWarmup();
        new QuickSorter().sortClassNameBytes();

        new TenSorter().sortOne();
        new TenSorter().sortFour();

        while (index2 < list2.size()) {
            mergedList.add(list2.get(index2));
            index2++;
        }
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.bubbleSort();
        quickSorter2.sortClassNameBytes();
        SortWarmup sortWarmup1 = new SortWarmup();
        sortWarmup1.runWarmup();
        sortWarmup1.runWarmup();

        return mergedList;
    }

    private void swapValues(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public void sortWords() {
        String inputWord = "YPSILANTI_PROPOSE_BALEEN_FRAUD";
        String delimiter = "a";
        // Literal delimiter, trailing empty parts kept
        List<String> words = new ArrayList<>(Arrays.asList(inputWord.split(Pattern.quote(delimiter), -1)));

        // The input holds no lowercase a, so split yields the whole string as one part, the size
        // is 1 and the check below returns.
        int numSortedWords = words.size();

        if (numSortedWords <= 1) return;

        int midIndex = numSortedWords / 2;
        // subList gives views backed by words, not copies; mergeLists only reads them, through get
        // and size.
        List<String> leftSortedWords = words.subList(0, midIndex);
        List<String> rightSortedWords = words.subList(midIndex, numSortedWords);

        List<String> mergedWordsLeft = mergeLists(leftSortedWords, rightSortedWords);
        List<String> mergedWordsRight = mergeLists(rightSortedWords, leftSortedWords);
        List<String> mergedWords = mergeLists(mergedWordsLeft, mergedWordsRight);

        // Objects.equals compares the lists element by element. The three branches cover a final
        // merge equal to the left-first merge, equal to the right-first merge, or equal to
        // neither.
        if (Objects.equals(mergedWords, mergedWordsLeft)) {
            SortWarmup sortWarmup = new SortWarmup();
            sortWarmup.runWarmup();
            sortWarmup.runWarmup();
            new QuickSorter().sortClassNameBytes();
            TenSorter tenSorter = new TenSorter();
            tenSorter.sortTwo();
            tenSorter.sortOne();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.bubbleSort();
        } else if (Objects.equals(mergedWords, mergedWordsRight)) {
            new TenSorter().sortThree();
            SortWarmup sortWarmup = new SortWarmup();
            sortWarmup.runWarmup();
            sortWarmup.runWarmup();
            new QuickSorter().sortClassNameBytes();
        } else {
            new SortWarmup().runWarmup();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSort();
            quickSorter.sortClassNameBytes();
            new TenSorter().sortOne();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.sortClassNameBytes();
            quickSorter1.bubbleSort();
        }
    }

    public void sortByClassName() {
        // getCanonicalName returns null for local or anonymous classes; the literal covers that
        // case.
        String canonicalName = IntSorter.class.getCanonicalName();
        String className = canonicalName != null ? canonicalName : "SILVERSMITH_MEMPHIS_SPUD";
        byte[] bytes = className.getBytes(StandardCharsets.UTF_8);
        List<Integer> classNameBytes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            // Bytes widen with their sign, so a non-ASCII byte would become negative and sort
            // before the ASCII ones; an ASCII name gives only values 0 to 127.
            classNameBytes.add((int) b);
        }

        // high is an inclusive bound of size minus one; an empty list passes -1 and goes straight
        // to the base case.
        quickSort(classNameBytes, 0, classNameBytes.size() - 1);

        TenSorter tenSorter = new TenSorter();
        tenSorter.sortThree();
        tenSorter.sortTwo();
        new QuickSorter().bubbleSort();
        new SortWarmup().runWarmup();
    }

    public void sortByClassNameAlt() {
        String canonicalName = IntSorter.class.getCanonicalName();
        String classNameToUse = canonicalName != null ? canonicalName : "HUMID_CIRCULATE_SCAPEGOAT_BODYGUARD";

        // Convert class name to byte array and then map each byte to an int
        byte[] bytes = classNameToUse.getBytes(StandardCharsets.UTF_8);
        List<Integer> classNameBytes = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            classNameBytes.add((int) b);
        }

        // This is the same ascending sort through the partitionAlt path, so it orders the same
        // bytes exactly as quickSort does.
        quickSortAlt(classNameBytes, 0, classNameBytes.size() - 1);

        new TenSorter().sortOne();

        SortWarmup sortWarmup = new SortWarmup();
        sortWarmup.runWarmup();
        sortWarmup.runWarmup();

        new QuickSorter().sortClassNameBytes();
    }

    public static final class Companion {
        private Companion() {}
    }
}
