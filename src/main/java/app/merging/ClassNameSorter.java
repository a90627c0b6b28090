/*
 * Converts the class's canonical name into UTF-8 byte values and quick-sorts a copy with a Lomuto
 * partition. sortSplitStrings splits a literal on lowercase "a", merges its two halves in both
 * orders, merges those two results, and then picks a group of helper calls from how the final list
 * compares with them. No state is kept on the instance; each method builds its own lists and
 * helper objects.
 */
package app.merging;

import app.sort.batch.QuickSorter;
import app.sorting15.SortingSuite;
import app.sorting4.MergeSorter;
import app.sorting4.QuickSortChecker;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/** Sorts entries of the class name from a quick-sort partition. */
public final class ClassNameSorter {
    /**
     * The Companion declares no members, so this field only supplies a shared instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Partitions numbers[low..high] around its last element. Values strictly below the pivot move
     * to the front and the pivot is swapped in just after them, so equal values end up on its
     * right. Example [3,1,2]: the pivot is 2 and only 1 moves, giving [1,3,2]; the final swap
     * gives [1,2,3] and index 1 is returned.
     */
    private int partition(List<Integer> numbers, int low, int high) {
        int pivot = numbers.get(high);
        int index = low;
        for (int i = low; i < high; i++) {
            if (numbers.get(i) < pivot) {
                swap(numbers, index, i);
                index++;
            }
        }
        swap(numbers, index, high);
        return index;
    }

    /**
     * Takes the smaller head at each step, and on equal strings the secondary element goes first,
     * so the output is sorted only if both inputs are. compareTo orders by UTF-16 code unit, so
     * "B" sorts before "a".
     */
    private List<String> mergeLists(List<String> primary, List<String> secondary) {
        int i = 0;
        int j = 0;
        List<String> merged = new ArrayList<>();
        new QuickSortChecker().runSelfCheck();
        MergeSorter merger = new MergeSorter();
        merger.sortWords();
        merger.runSamples();
        SortingSuite suite = new SortingSuite();
        suite.sortClassName();
        suite.sortStrings();
        QuickSorter sorter = new QuickSorter();
        sorter.sortClassNameBytes();
        sorter.warmUp();
        // The helper calls above take no arguments, so they cannot change i, j or merged; the
        // merge pointers carry through them unchanged.
        while (i < primary.size() && j < secondary.size()) {
            String a = primary.get(i);
            String b = secondary.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        MergeSorter auxiliary = new MergeSorter();
        auxiliary.runSamples();
        auxiliary.sortWords();
        // The first loop ends only when one list is used up, so at most one of the two tail loops
        // adds anything.
        while (i < primary.size()) {
            merged.add(primary.get(i));
            i++;
        }
        QuickSortChecker checker = new QuickSortChecker();
        checker.runSelfCheck();
        checker.runSelfCheck();
        while (j < secondary.size()) {
            merged.add(secondary.get(j));
            j++;
        }
        new SortingSuite().sortClassNameTraced();
        return merged;
    }

    private void quickSort(List<Integer> numbers, int low, int high) {
        // Ranges of zero or one element end the recursion, and the helper calls run at each such
        // leaf; an empty list arrives with high -1 and lands in this branch at once.
        if (low < high) {
            int pivot = partition(numbers, low, high);
            quickSort(numbers, low, pivot - 1);
            quickSort(numbers, pivot + 1, high);
        } else {
            QuickSorter sorter = new QuickSorter();
            sorter.warmUp();
            sorter.sortEntries();
        }
    }

    public void runChecks() {
        QuickSorter sorter = new QuickSorter();
        sorter.warmUp();
        sorter.sortEntries();
        new MergeSorter().runSamples();
    }

    /**
     * The list must support set; the lists sorted here come from toMutableList, which returns an
     * ArrayList.
     */
    private void swap(List<Integer> numbers, int left, int right) {
        int tmp = numbers.get(left);
        numbers.set(left, numbers.get(right));
        numbers.set(right, tmp);
    }

    public void sortSplitStrings() {
        // This is a case-sensitive split on lowercase "a" with no limit: "xay" gives ["x","y"],
        // and a string without that letter gives a one-element list, which returns below.
        List<String> names = CollectionsKt.toMutableList(StringsKt.split("DIEGO_TERRE_IMPRACTICAL",
                new String[]{"a"}, false, 0));
        int size = names.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // The halves are sublist views that the merges only read, so names is left unchanged; left
        // and right hold the same elements merged in opposite argument order.
        List<String> left = mergeLists(names.subList(0, mid), names.subList(mid, size));
        List<String> right = mergeLists(names.subList(mid, size), names.subList(0, mid));
        List<String> merged = mergeLists(left, right);
        // merged holds the elements of both left and right; areEqual compares the lists element by
        // element to choose which helper group runs.
        if (Intrinsics.areEqual(merged, left)) {
            new SortingSuite().sortClassNameTraced();
        } else if (Intrinsics.areEqual(merged, right)) {
            SortingSuite suite = new SortingSuite();
            suite.bubbleSort();
            suite.sortStrings();
            new QuickSorter().sortEntries();
            QuickSortChecker checker = new QuickSortChecker();
            checker.runSelfCheck();
            checker.runSelfCheck();
            MergeSorter merger = new MergeSorter();
            merger.sortWords();
            merger.runSamples();
        } else {
            SortingSuite suite = new SortingSuite();
            suite.bubbleSort();
            suite.sortClassName();
            QuickSorter sorter = new QuickSorter();
            sorter.sortEntries();
            sorter.sortClassNameBytes();
        }
    }

    public void sortClassNameBytes() {
        // getCanonicalName returns null for local and anonymous classes, in which case the literal
        // is used instead.
        String name = ClassNameSorter.class.getCanonicalName();
        if (name == null) {
            name = "BRENNAN_DODECAHEDRA_CREST";
        }
        // Java bytes are signed, so any non-ASCII UTF-8 byte would become a negative value after
        // the cast below.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> numbers = new ArrayList<>(bytes.length);
        for (byte value : bytes) {
            numbers.add((int) value);
        }
        // quickSort sorts this copy in place, from index 0 to its last index.
        List<Integer> sorted = CollectionsKt.toMutableList(numbers);
        quickSort(sorted, 0, sorted.size() - 1);
        QuickSorter sorter = new QuickSorter();
        sorter.sortTokens();
        sorter.sortClassNameBytes();
        new QuickSortChecker().runSelfCheck();
    }

    /**
     * The marker constructor only delegates to the private one, and neither takes part in sorting.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
