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
     * Sorts list[i..i2] in place, with both bounds inclusive. A range of zero or one element,
     * including i2 = -1 for an empty list, ends the recursion. That case runs the helper calls
     * instead, so they fire once per leaf.
     */
    private final void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int partition = partition(list, i, i2);
            quickSort(list, i, partition - 1);
            quickSort(list, partition + 1, i2);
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
     * from list2 goes first.
     */
    private final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.runSteps();
        mergeSortDemo.bubbleSort();
        StringMergeSorter wordSorter = new StringMergeSorter();
        wordSorter.sortWords();
        wordSorter.sortWords();
        int i = 0;
        int i2 = 0;
        // This loop stops when either side runs out, so at most one of the two tail loops below
        // adds anything.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        // None of the locals are passed to these calls, so they cannot move i or i2 or change the
        // output.
        MergeSortDemo mergeSortDemo2 = new MergeSortDemo();
        mergeSortDemo2.mergeSortWords();
        mergeSortDemo2.runSteps();
        new StringMergeSorter().sortWords();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortWords();
        stringMergeSorter.sortWords();
        SortDemoAlt sortDemoAlt = new SortDemoAlt();
        sortDemoAlt.sortWords();
        sortDemoAlt.runDemo();
        new StringSorter().sortAndMergeHalvesThird();
        MergeSortDemo mergeSortDemo3 = new MergeSortDemo();
        mergeSortDemo3.mergeSortWords();
        mergeSortDemo3.runSteps();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new StringSorter().sortAndMergeHalves();
        new SortDemoAlt().sortWords();
        return arrayList;
    }

    /**
     * The first value is unboxed into a local before set overwrites slot i. With i == i2 the list
     * is left unchanged.
     */
    private final void swap(List<Integer> list, int i, int i2) {
        int intValue = list.get(i).intValue();
        list.set(i, list.get(i2));
        list.set(i2, intValue);
    }

    /**
     * Lomuto partition with list[i2] as pivot. Values strictly below the pivot move to the front,
     * then the pivot is swapped into slot i3 and i3 is returned. Example: [3, 1, 2] becomes [1, 2,
     * 3] and returns 1.
     */
    private final int partition(List<Integer> list, int i, int i2) {
        int intValue = list.get(i2).intValue();
        int i3 = i;
        while (i < i2) {
            if (list.get(i).intValue() < intValue) {
                swap(list, i3, i);
                i3++;
            }
            i++;
        }
        swap(list, i3, i2);
        return i3;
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
        int i = size / 2;
        List<String> merge = merge(words.subList(0, i), words.subList(i, size));
        List<String> merge2 = merge(words.subList(i, size), words.subList(0, i));
        List<String> merge3 = merge(merge, merge2);
        if (Intrinsics.areEqual(merge3, merge)) {
            new SortDemoAlt().runDemo();
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.bubbleSort();
            mergeSortDemo.runSteps();
        } else if (Intrinsics.areEqual(merge3, merge2)) {
            new SortDemoAlt().bubbleSort();
        } else {
            MergeSortDemo mergeSortDemo2 = new MergeSortDemo();
            mergeSortDemo2.bubbleSort();
            mergeSortDemo2.runSteps();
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
