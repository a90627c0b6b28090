/*
 * Splits a fixed text on 'a' and merges its two halves with a two-pointer string merge, calling
 * helper classes from other packages before, between and after the merge loops. sortHalves merges
 * the halves in both orders and then merges those two results together. It chooses one of three
 * helper call sequences by comparing that final list with each first-round result. The class keeps
 * no instance state.
 */
package app.sort6;

import app.bubblesort.QuickSorter;
import app.sort11.MergeSorter;
import app.sort13.Notifier;
import sorting3.Checker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MergeSortRunner {

    public static final MergeSortRunnerCompanion Companion = new MergeSortRunnerCompanion(null);

    /**
     * Two-pointer merge into a new list. The output is ascending only when both inputs are. Equal
     * strings are taken from right first.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runStepTwo();
        quickSorter.sortSample();
        new Checker().check();
        new Notifier().notifyStep();
        int i = 0;
        int j = 0;
        // Strings compare lexicographically by UTF-16 code units, so "B" sorts before "a", and a
        // prefix sorts before its extension, as "AB" before "ABC".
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
        new Notifier().notifyStep();
        new MergeSorter().warmUp();
        // The first loop ends only when one input runs out, so at most one of this loop and the
        // later loop on right adds anything.
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.warmUp();
        mergeSorter.sortInput();
        Notifier notifier = new Notifier();
        notifier.notifyStep();
        notifier.notifyStep();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortClassNameBytes();
        quickSorter2.runStepOne();
        while (j < right.size()) {
            arrayList.add(right.get(j));
            j++;
        }
        new Notifier().notifyStep();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortInput();
        mergeSorter2.warmUp();
        new Checker().recheck();
        return arrayList;
    }

    public final void sortHalves() {
        // split with limit 0 means no limit and keeps empty strings at edges and between adjacent
        // matches, so the list has one more entry than there are 'a' characters.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("IRREVERENT_COCHRANE_FLED_PEREGRINE", new String[]{"a"}, false, 0));
        int size = words.size();
        if (size <= 1) {
            return;
        }
        // size / 2 rounds down. Size 5 gives middle 2, so the halves hold two and three words.
        int middle = size / 2;
        List<String> first = merge(words.subList(0, middle), words.subList(middle, size));
        List<String> second = merge(words.subList(middle, size), words.subList(0, middle));
        // merged holds every word twice, 2 * size elements.
        List<String> merged = merge(first, second);
        // Intrinsics.areEqual is a null-safe equals. For lists it requires equal sizes and equal
        // elements position by position.
        if (Intrinsics.areEqual(merged, first)) {
            new MergeSorter().warmUp();
            new Notifier().notifyStep();
            new QuickSorter().sortClassNameBytes();
        } else if (Intrinsics.areEqual(merged, second)) {
            Notifier notifier = new Notifier();
            notifier.notifyStep();
            notifier.notifyStep();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortInput();
            mergeSorter.warmUp();
            new Checker().verify();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.runStepTwo();
        } else {
            new MergeSorter().sortInput();
            Notifier notifier2 = new Notifier();
            notifier2.notifyStep();
            notifier2.notifyStep();
            new Checker().verify();
        }
    }

    public static final class MergeSortRunnerCompanion {
        private MergeSortRunnerCompanion() {
        }

        /**
         * The marker argument is ignored. This constructor exists so the static field can be built
         * with null.
         */
        public MergeSortRunnerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
