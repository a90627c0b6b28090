package app.mergesort3;

import java.util.ArrayList;
import java.util.List;

import app.layout.SortBenchmark;
import app.merge5.SequenceSorter;
import app.sort.hybrid.BubbleSorter;
import app.sort17.MergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListSorter {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Merges two lists, which must each be ascending for an ascending result; ties take from list2
     * first. arrayList is never passed to the calls in between, so only the loops fill it.
     */
    private final List<String> mergeLists(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new SortBenchmark().runSortBenchmark();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortWords();
        mergeSorter.traceSteps();
        int i = 0;
        int i2 = 0;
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
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.runBytesSortBenchmark();
        sortBenchmark2.runSortBenchmark();
        new MergeSorter().traceSteps();
        // After the first loop at most one list has entries left, and they are appended in their
        // existing order.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SequenceSorter sequenceSorter = new SequenceSorter();
        sequenceSorter.sortStrings();
        sequenceSorter.bubbleSort();
        new MergeSorter().sortWordsAlt();
        SortBenchmark sortBenchmark3 = new SortBenchmark();
        sortBenchmark3.runSortBenchmark();
        sortBenchmark3.runBytesSortBenchmark();
        new BubbleSorter().bubbleSort();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.traceSteps();
        mergeSorter3.sortWordsAlt();
        return arrayList;
    }

    /**
     * Three calls, each on a new instance, run in this order.
     */
    public final void runChain() {
        new BubbleSorter().bubbleSortAlt();
        new SortBenchmark().runAltSortBenchmark();
        new MergeSorter().sortWords();
    }

    public final void sortTokens() {
        // The split is case-sensitive on lowercase "a" with no limit on pieces.
        List list = CollectionsKt.toMutableList(StringsKt.split("RUDE_SCRIBNERS_BURSITIS", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // An odd count puts the extra token on the right, so 3 tokens split as 1 and 2.
        int i = size / 2;
        List<String> mergeLists = mergeLists(list.subList(0, i), list.subList(i, size));
        // Same halves with roles swapped, so ties now resolve toward the other half.
        List<String> mergeLists2 = mergeLists(list.subList(i, size), list.subList(0, i));
        List<String> mergeLists3 = mergeLists(mergeLists, mergeLists2);
        if (Intrinsics.areEqual(mergeLists3, mergeLists)) {
            new BubbleSorter().bubbleSortAlt();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.runSortBenchmark();
            sortBenchmark.runBytesSortBenchmark();
            SequenceSorter sequenceSorter = new SequenceSorter();
            sequenceSorter.bubbleSort();
            sequenceSorter.sortStrings();
        } else if (Intrinsics.areEqual(mergeLists3, mergeLists2)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortWords();
            mergeSorter.bubbleSortBytes();
        } else {
            SequenceSorter sequenceSorter2 = new SequenceSorter();
            sequenceSorter2.sortStrings();
            sequenceSorter2.bubbleSort();
            new BubbleSorter().bubbleSortAlt();
            new SortBenchmark().runBytesSortBenchmark();
        }
    }

    /**
     * Each call gets its own new instance.
     */
    public final void runSteps() {
        new SequenceSorter().bubbleSort();
        new BubbleSorter().bubbleSort();
        new MergeSorter().traceSteps();
        new SortBenchmark().runBytesSortBenchmark();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
