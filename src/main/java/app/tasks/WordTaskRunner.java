package app.tasks;

import app.bubblesort.MixedSorter;
import app.order.MergeSorter3;
import app.sort13.BubbleRunner;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WordTaskRunner {
    public static final Companion Companion = new Companion();

    /**
     * Each of the three mergeWords calls also runs the MergeSorter3, MixedSorter and BubbleRunner
     * calls inside it.
     */
    public final void sortWords() {
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("HANDSOME_PARALLELEPIPED_INEFFICACY_UTILE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // 4 words give halves of 2 and 2; a single word returns above.
        int i = size / 2;
        List<String> mergeWords = mergeWords(words.subList(0, i), words.subList(i, size));
        List<String> mergeWords2 = mergeWords(words.subList(i, size), words.subList(0, i));
        List<String> mergeWords3 = mergeWords(mergeWords, mergeWords2);
        // The branch taken decides which sorter calls follow; only the last branch uses
        // BubbleRunner here.
        if (Intrinsics.areEqual(mergeWords3, mergeWords)) {
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.bubbleSortB();
            mixedSorter.bubbleSortC();
        } else if (Intrinsics.areEqual(mergeWords3, mergeWords2)) {
            new MixedSorter().mergeSortMain();
        } else {
            new MixedSorter().bubbleSortB();
            new MergeSorter3().runMergeStep();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runStepsReversed();
            bubbleRunner.bubbleSort();
            new MergeSorter3().runMergeStep();
        }
    }

    private final List<String> mergeWords(List<String> list, List<String> list2) {
        int i = 0;
        int i2 = 0;
        ArrayList arrayList = new ArrayList();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortNames();
        mergeSorter3.bubbleSort();
        while (true) {
            // Exits once either list is used up; the tail loops below copy whatever remains.
            if (i >= list.size() || i2 >= list2.size()) break;
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Equal strings take the else branch, so the element from list2 goes first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.mergeSortMain();
        mixedSorter.bubbleSortA();
        new BubbleRunner().runSteps();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        new MixedSorter().bubbleSortB();
        MergeSorter3 mergeSorter32 = new MergeSorter3();
        mergeSorter32.runMergeStep();
        mergeSorter32.sortRecords();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.runStepsReversed();
        new MixedSorter().bubbleSortC();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new MixedSorter().mergeSortMain();
        return arrayList;
    }

    /**
     * Calls run in the order written, on separate instances except where a variable is reused.
     */
    public final void runWordTasks() {
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.runStepsReversed();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.bubbleSortB();
        mixedSorter.bubbleSortC();
        MergeSorter3 mergeSorter3 = new MergeSorter3();
        mergeSorter3.sortNames();
        mergeSorter3.runMergeStep();
        new MixedSorter().bubbleSortC();
    }

    public static final class Companion {
        private Companion() {}
    }
}
