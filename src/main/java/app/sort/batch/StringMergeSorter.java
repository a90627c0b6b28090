package app.sort.batch;

import java.util.ArrayList;
import java.util.List;

import app.sort11.SortPrimer;
import app.sort13.BubbleRunner;
import app.sort4.MergeVariants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Merges two lists, taking the right string on ties. The output is sorted only if both inputs
     * are.
     */
    private final List<String> mergeSorted(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSteps();
        bubbleRunner.bubbleSort();
        new MergeVariants().sortReferenda();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.flush();
        sortPrimer.prime();
        BubbleRunner bubbleRunner2 = new BubbleRunner();
        bubbleRunner2.bubbleSort();
        bubbleRunner2.runSteps();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String str = left.get(i);
            String str2 = right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new BubbleRunner().bubbleSort();
        SortPrimer sortPrimer2 = new SortPrimer();
        sortPrimer2.flush();
        sortPrimer2.prime();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        new SortPrimer().prime();
        BubbleRunner bubbleRunner3 = new BubbleRunner();
        bubbleRunner3.runSteps();
        bubbleRunner3.bubbleSort();
        // Starts at i2 so that right-side strings already merged are not added twice.
        for (int i3 = i2; i3 < right.size(); i3++) {
            arrayList.add(right.get(i3));
        }
        new MergeVariants().sortConscionable();
        BubbleRunner bubbleRunner4 = new BubbleRunner();
        bubbleRunner4.bubbleSort();
        bubbleRunner4.runSteps();
        SortPrimer sortPrimer3 = new SortPrimer();
        sortPrimer3.flush();
        sortPrimer3.prime();
        return arrayList;
    }

    /**
     * Same merge rule as mergeSorted: ties go to the right, and leftovers keep their order.
     */
    private final List<String> mergeSortedAlt(List<String> left, List<String> right) {
        ArrayList arrayList = new ArrayList();
        new MergeVariants().sortConscionable();
        new SortPrimer().flush();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String str = left.get(i);
            String str2 = right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.bubbleSort();
        bubbleRunner.runStepsReversed();
        new MergeVariants().sortReferenda();
        SortPrimer sortPrimer = new SortPrimer();
        sortPrimer.prime();
        sortPrimer.flush();
        while (i < left.size()) {
            arrayList.add(left.get(i));
            i++;
        }
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortReferenda();
        mergeVariants.sortConscionable();
        new BubbleRunner().bubbleSort();
        new SortPrimer().flush();
        while (i2 < right.size()) {
            arrayList.add(right.get(i2));
            i2++;
        }
        new SortPrimer().flush();
        return arrayList;
    }

    public final void sortEntries() {
        // Split is case-sensitive, so only a lowercase "a" separates parts. An all-uppercase
        // literal gives one element and returns below.
        List list = CollectionsKt.toMutableList(StringsKt.split("DETACH_BEAM_IMPORTATION", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // Each half is merged in both orders, and then the two results are merged. The views are
        // only read.
        List<String> mergeSortedAlt = mergeSortedAlt(list.subList(0, i), list.subList(i, size));
        List<String> mergeSortedAlt2 = mergeSortedAlt(list.subList(i, size), list.subList(0, i));
        List<String> mergeSortedAlt3 = mergeSortedAlt(mergeSortedAlt, mergeSortedAlt2);
        // An if-else chain instead of early returns, with the same effect: exactly one branch
        // runs.
        if (Intrinsics.areEqual(mergeSortedAlt3, mergeSortedAlt)) {
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runSteps();
            bubbleRunner.runStepsReversed();
        } else if (Intrinsics.areEqual(mergeSortedAlt3, mergeSortedAlt2)) {
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.prime();
            sortPrimer.flush();
        } else {
            MergeVariants mergeVariants = new MergeVariants();
            mergeVariants.sortConscionable();
            mergeVariants.sortParalysis();
        }
    }

    public final void sortTokens() {
        // Split is case-sensitive, so only a lowercase "a" separates parts. An all-uppercase
        // literal gives one element and returns below.
        List list = CollectionsKt.toMutableList(StringsKt.split("BLABBING_SPIRAL_BIRCH", new String[]{"a"}, false, 0));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // The second merge swaps the arguments, so ties resolve toward the other half.
        List<String> mergeSorted = mergeSorted(list.subList(0, i), list.subList(i, size));
        List<String> mergeSorted2 = mergeSorted(list.subList(i, size), list.subList(0, i));
        List<String> mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);
        // Element-wise equality. The checks are tried in order, and the first match returns.
        if (Intrinsics.areEqual(mergeSorted3, mergeSorted)) {
            SortPrimer sortPrimer = new SortPrimer();
            sortPrimer.flush();
            sortPrimer.prime();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runStepsReversed();
            bubbleRunner.runSteps();
            return;
        }
        if (Intrinsics.areEqual(mergeSorted3, mergeSorted2)) {
            BubbleRunner bubbleRunner2 = new BubbleRunner();
            bubbleRunner2.runSteps();
            bubbleRunner2.bubbleSort();
            new SortPrimer().flush();
            return;
        }
        BubbleRunner bubbleRunner3 = new BubbleRunner();
        bubbleRunner3.runStepsReversed();
        bubbleRunner3.bubbleSort();
        new MergeVariants().sortReferenda();
    }

    public final void releaseResources() {
        MergeVariants mergeVariants = new MergeVariants();
        mergeVariants.sortParalysis();
        mergeVariants.sortConscionable();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
