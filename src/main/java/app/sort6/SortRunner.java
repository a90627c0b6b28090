package app.sort6;

import app.sort.alpha.SortDemoAlt;
import app.sort21.StringMergeSorter;
import app.sort2.MergeSortDemo;
import app.sort2.StringSorter;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Public methods return nothing. The sorted lists stay local and only decide which helper sorters
 * get called.
 */
public final class SortRunner {

    public static final SortRunnerCompanion Companion = new SortRunnerCompanion(null);

    /**
     * Sorts list[low..high] in place, with both bounds inclusive. A range of zero or one element,
     * including high = -1 for an empty list, ends the recursion. That case runs the helper calls
     * instead, so they fire once per leaf.
     */
    private final void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivotIndex = partition(list, low, high);
            quickSort(list, low, pivotIndex - 1);
            quickSort(list, pivotIndex + 1, high);
            return;
        }
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.mergeSortWords();
        mergeSortDemo.bubbleSort();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortCanonicalName();
        stringSorter.sortAndMergeHalvesThird();
    }

    /**
     * Two-pointer merge that builds and returns a new list and reads the inputs without changing
     * them. The result is ascending only if both inputs are. On a tie (compareTo == 0) the element
     * from right goes first.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.runSteps();
        mergeSortDemo.bubbleSort();
        StringMergeSorter wordSorter = new StringMergeSorter();
        wordSorter.sortWords();
        wordSorter.sortWords();
        int i = 0;
        int j = 0;
        // This loop stops when either side runs out, so at most one of the two tail loops below
        // adds anything.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                i++;
            } else {
                arrayList.add(rightValue);
                j++;
            }
        }
        // None of the locals are passed to these calls, so they cannot move i or j or change the
        // output.
        MergeSortDemo secondMergeSortDemo = new MergeSortDemo();
        secondMergeSortDemo.mergeSortWords();
        secondMergeSortDemo.runSteps();
        new StringMergeSorter().sortWords();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortWords();
        stringMergeSorter.sortWords();
        SortDemoAlt sortDemoAlt = new SortDemoAlt();
        sortDemoAlt.sortWords();
        sortDemoAlt.runDemo();
        new StringSorter().sortAndMergeHalvesThird();
        MergeSortDemo thirdMergeSortDemo = new MergeSortDemo();
        thirdMergeSortDemo.mergeSortWords();
        thirdMergeSortDemo.runSteps();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new StringSorter().sortAndMergeHalves();
        new SortDemoAlt().sortWords();
        return arrayList;
    }

    /**
     * The first value is unboxed into a local before set overwrites slot i. With i == j the list
     * is left unchanged.
     */
    private final void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Lomuto partition with list[high] as pivot. Values strictly below the pivot move to the front,
     * then the pivot is swapped into slot storeIndex and storeIndex is returned. Example: [3, 1, 2] becomes [1, 2,
     * 3] and returns 1.
     */
    private final int partition(List<Integer> list, int i, int high) {
        int pivot = list.get(high).intValue();
        int storeIndex = i;
        while (i < high) {
            if (list.get(i).intValue() < pivot) {
                swap(list, storeIndex, i);
                storeIndex++;
            }
            i++;
        }
        swap(list, storeIndex, high);
        return storeIndex;
    }

    public final void runDrill() {
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.runSteps();
        mergeSortDemo.bubbleSort();
        new SortDemoAlt().sortClassNameBytes();
        new StringSorter().sortAndMergeHalvesThird();
    }

    public final void sortHalves() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("FILAMENTARY_PLYSCORE_ASHTRAY_COCKFIGHT", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // An odd count puts the extra word in the second half, so 5 words split into 2 and 3.
        int mid = size / 2;
        List<String> leftFirst = merge(words.subList(0, mid), words.subList(mid, size));
        List<String> rightFirst = merge(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = merge(leftFirst, rightFirst);
        if (Intrinsics.areEqual(merged, leftFirst)) {
            new SortDemoAlt().runDemo();
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.bubbleSort();
            mergeSortDemo.runSteps();
        } else if (Intrinsics.areEqual(merged, rightFirst)) {
            new SortDemoAlt().bubbleSort();
        } else {
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.bubbleSort();
            mergeSortDemo.runSteps();
            new StringMergeSorter().sortWords();
            SortDemoAlt sortDemoAlt = new SortDemoAlt();
            sortDemoAlt.runDemo();
            sortDemoAlt.sortClassNameBytes();
        }
    }

    public final void sortClassBytes() {
        String canonicalName = SortRunner.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so the fallback keeps
        // getBytes from failing.
        if (canonicalName == null) {
            canonicalName = "GERMANIUM_FABER_SAPROPHYTIC_DRESSMAKE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            // Java bytes are signed, so each value widens to -128..127.
            arrayList.add((int) b);
        }
        List<Integer> values = CollectionsKt.toMutableList(arrayList);
        // The upper bound is inclusive. An empty list gives -1, and quickSort then does no
        // partitioning.
        quickSort(values, 0, values.size() - 1);
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortWords();
        stringMergeSorter.sortWords();
    }

    public static final class SortRunnerCompanion {
        private SortRunnerCompanion() {
        }

        public SortRunnerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
