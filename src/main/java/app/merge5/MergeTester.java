/*
 * Merges the tokens of a fixed string while running MergeSortDemo, StepHelper, ActionRunner,
 * SwapSorter and MergeSorter around each step. The runFirst, runSecond and runThird methods each
 * call a fixed set of those helpers on fresh instances. sortInput splits the literal, merges its
 * halves in both orders and merges those results, and list equality then selects the closing
 * helper sequence. No state is kept between calls.
 */
package app.merge5;

import app.merge2.MergeSorter;
import app.sort6.SwapSorter;
import app.widget2.ActionRunner;
import java.util.ArrayList;
import java.util.List;
import sorting7.MergeSortDemo;
import sorting7.StepHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * MergeTester merge-sorts the tokens of a fixed string and runs
 * MergeSortDemo and other sorter helpers.
 */
public final class MergeTester {

    /**
     * Standard two-list merge by String.compareTo, with ties resolved in favour of the right list.
     * After the main loop exactly one list may still have items, and the matching tail loop copies
     * them in order. Example: [a, c] and [b] append a, then b, then c from the left tail. The
     * helper calls between the loops do not touch left, right or result.
     */
    private List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        MergeSortDemo md1 = new MergeSortDemo();
        md1.runSteps();
        md1.sort();
        StepHelper sh1 = new StepHelper();
        sh1.step();
        sh1.step();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        ActionRunner ar1 = new ActionRunner();
        ar1.runSecondBatch();
        StepHelper sh2 = new StepHelper();
        sh2.step();
        SwapSorter ss1 = new SwapSorter();
        ss1.sortClassNameBytes();
        MergeSortDemo md2 = new MergeSortDemo();
        md2.bubbleSort();
        md2.sort();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SwapSorter ss2 = new SwapSorter();
        ss2.sortClassNameBytes();
        MergeSorter ms1 = new MergeSorter();
        ms1.sortHalves();
        ms1.sortHalvesAlt();
        MergeSortDemo md3 = new MergeSortDemo();
        md3.sort();
        md3.runSteps();
        ActionRunner ar2 = new ActionRunner();
        ar2.runSecondBatch();
        ar2.runFirstBatch();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        StepHelper sh3 = new StepHelper();
        sh3.step();
        ActionRunner ar3 = new ActionRunner();
        ar3.runSecondBatch();
        return result;
    }

    public final void runFirst() {
        MergeSortDemo md4 = new MergeSortDemo();
        md4.bubbleSort();
        md4.run();
        SwapSorter ss3 = new SwapSorter();
        ss3.sortClassNameBytes();
        MergeSorter ms2 = new MergeSorter();
        ms2.shuffleSort();
        ActionRunner ar4 = new ActionRunner();
        ar4.runFirstBatch();
    }

    /**
     * The two sortClassNameBytes calls share one SwapSorter, so the second sees any state the
     * first leaves on it.
     */
    public final void runSecond() {
        SwapSorter ss4 = new SwapSorter();
        ss4.sortClassNameBytes();
        ss4.sortClassNameBytes();
        ActionRunner ar5 = new ActionRunner();
        ar5.runSecondBatch();
        ar5.runFirstBatch();
        StepHelper sh4 = new StepHelper();
        sh4.step();
        MergeSortDemo md5 = new MergeSortDemo();
        md5.run();
        md5.bubbleSort();
    }

    public final void sortInput() {
        String input = "ACIDIC_TORAH_EXPATIATE_THEYVE";
        // Only a lowercase "a" splits the string, since ignoreCase is false. Limit 0 means no cap
        // on pieces, and empty pieces are kept, so "aXa" gives ["", X, ""].
        List<String> tokens = StringsKt.split(input, new String[]{"a"}, false, 0);
        List<String> mutable = CollectionsKt.toMutableList(tokens);
        int n = mutable.size();
        // With a single token there is nothing to merge, so none of the helper branches run.
        if (n <= 1) return;
        int hlen = n / 2;
        List<String> left = merge(mutable.subList(0, hlen), mutable.subList(hlen, n));
        // Passing the halves in reverse order changes which one counts as left and so which side
        // wins ties; for strings the two results hold the same values.
        List<String> right = merge(mutable.subList(hlen, n), mutable.subList(0, hlen));
        List<String> merged = merge(left, right);
        // Intrinsics.areEqual is tested on merged with left, then with right, and that picks one of the three
        // helper sequences.
        if (Intrinsics.areEqual(merged, left)) {
            MergeSorter ms3 = new MergeSorter();
            ms3.shuffleSort();
            MergeSortDemo md6 = new MergeSortDemo();
            md6.bubbleSort();
            md6.run();
            StepHelper sh5 = new StepHelper();
            sh5.step();
            sh5.step();
            ActionRunner ar6 = new ActionRunner();
            ar6.runFirstBatch();
        } else if (Intrinsics.areEqual(merged, right)) {
            MergeSortDemo md7 = new MergeSortDemo();
            md7.sort();
            md7.bubbleSort();
            MergeSorter ms4 = new MergeSorter();
            ms4.shuffleSort();
            ms4.sortHalvesAlt();
            SwapSorter ss5 = new SwapSorter();
            ss5.sortClassNameBytes();
            ss5.sortClassNameBytes();
        } else {
            ActionRunner ar7 = new ActionRunner();
            ar7.runFirstBatch();
            MergeSorter ms5 = new MergeSorter();
            ms5.sortHalves();
            MergeSortDemo md8 = new MergeSortDemo();
            md8.bubbleSort();
        }
    }

    /**
     * Runs a bubbleSort then run on one MergeSortDemo, followed by sortHalvesAlt on a separate
     * MergeSorter.
     */
    public final void runThird() {
        MergeSortDemo md9 = new MergeSortDemo();
        md9.bubbleSort();
        md9.run();
        MergeSorter ms6 = new MergeSorter();
        ms6.sortHalvesAlt();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
