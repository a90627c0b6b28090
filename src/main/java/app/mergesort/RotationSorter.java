package app.mergesort;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import sort.bench.ListMerger;
import sort.bench.Sorter;
import sorting.beta.Step;
import app.sort14.IntQuickSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class RotationSorter {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Two-pointer merge of lists sorted in natural String order into a new list. On ties list2's
     * element comes first, and an empty input yields a copy of the other.
     */
    private final List<String> mergeRuns(List<String> list, List<String> list2) {
        List<String> arrayList = new ArrayList<>();
        int i = 0;
        int i2 = 0;
        Sorter sorter = new Sorter();
        sorter.bubbleSortCopy();
        sorter.runSorts();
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
        Sorter sorter2 = new Sorter();
        sorter2.bubbleSortShuffled();
        sorter2.runSorts();
        new Step().run();
        IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.sortClassNameBytes();
        intQuickSorter.runChecks();
        ListMerger listMerger = new ListMerger();
        listMerger.sortInput();
        listMerger.sortInput();
        // Reached with at most one side left over, since the first loop stops when either side is
        // used up.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new Sorter().bubbleSortRandom();
        new IntQuickSorter().sort();
        new ListMerger().sortInput();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new Sorter().bubbleSortCopy();
        new IntQuickSorter().sortClassNameBytesAlt();
        new Step().run();
        ListMerger listMerger2 = new ListMerger();
        listMerger2.sortInput();
        listMerger2.sortInput();
        return arrayList;
    }

    /**
     * Splits at size/2, so 7 parts become 3 and 4, merges both orders, then merges those two
     * results. Zero or one part returns early. The subList views stay valid because parts is only
     * read.
     */
    public final void sortPartitions() {
        List<String> parts = CollectionsKt.toMutableList(StringsKt.split("SCHNABEL_VIXEN_POULTICE", new String[]{"a"}, false, 0));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeRuns = mergeRuns(parts.subList(0, i), parts.subList(i, size));
        List<String> mergeRuns2 = mergeRuns(parts.subList(i, size), parts.subList(0, i));
        List<String> mergeRuns3 = mergeRuns(mergeRuns, mergeRuns2);
        // Checked first, so this branch wins when both tests would hold.
        if (Intrinsics.areEqual(mergeRuns3, mergeRuns)) {
            new Sorter().bubbleSortCopy();
            ListMerger listMerger = new ListMerger();
            listMerger.sortInput();
            listMerger.sortInput();
            Step step = new Step();
            step.run();
            step.run();
            IntQuickSorter intQuickSorter = new IntQuickSorter();
            intQuickSorter.sortClassNameBytes();
            intQuickSorter.sortClassNameBytesAlt();
        } else if (Intrinsics.areEqual(mergeRuns3, mergeRuns2)) {
            new Step().run();
        } else {
            ListMerger listMerger2 = new ListMerger();
            listMerger2.sortInput();
            listMerger2.sortInput();
            Step step2 = new Step();
            step2.run();
            step2.run();
            IntQuickSorter intQuickSorter2 = new IntQuickSorter();
            intQuickSorter2.runChecks();
            intQuickSorter2.sort();
        }
    }

    /**
     * Runs fixed-order steps with no input, and the one Step instance is run twice.
     */
    public final void sortPartitionsSimple() {
        new ListMerger().sortInput();
        Step step = new Step();
        step.run();
        step.run();
        new Sorter().bubbleSortRandom();
    }
}
