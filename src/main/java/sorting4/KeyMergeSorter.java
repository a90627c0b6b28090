/*
 * Merges string lists with a two-pointer walk, surrounding each phase of the merge with calls on
 * StringMerger and the SortStep classes. sortFixedKey splits a literal on lowercase "a" and merges
 * its two halves in both orders. It then merges those results together and compares the outcome
 * with each partial result, using List equality to choose which further sort calls run. The class
 * has no fields, so each call acts only on its arguments and on fresh helper instances.
 */
package sorting4;

import app.sort9.SortStepB;
import app.sort9.SortStepD;
import app.sort9.SortStepF;
import app.sort9.StringMerger;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyMergeSorter {
    public static final Companion Companion = new Companion(null);

    /**
     * Companion holder: the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Merges two sorted lists into a new sorted list.
    private final List<String> merge(List<String> leftList, List<String> rightList) {
        List<String> result = new ArrayList<>();
        new StringMerger().sortSecondWords();
        new SortStepF().bubbleSortBytes();
        new SortStepB().sortEntries();
        new SortStepD().sortClassNameBytes();
        int lIdx = 0;
        int rIdx = 0;
        // Inputs must be ascending by String.compareTo for the output to be sorted. Ties take the
        // right element first because the test is strict: ["a","c"] with ["b","c"] yields a, b,
        // the right c, then the left c.
        while (lIdx < leftList.size() && rIdx < rightList.size()) {
            String lValue = leftList.get(lIdx);
            String rValue = rightList.get(rIdx);
            if (lValue.compareTo(rValue) < 0) {
                result.add(lValue);
                lIdx++;
            } else {
                result.add(rValue);
                rIdx++;
            }
        }
        new SortStepB().sortEntries();
        new SortStepD().sortEntries();
        SortStepF sortStepF = new SortStepF();
        sortStepF.sortEntries();
        sortStepF.bubbleSortBytes();
        StringMerger stringMerger = new StringMerger();
        stringMerger.sortSecondWords();
        stringMerger.sortFirstWords();
        // At most one tail loop adds anything, because the main loop ended when one index reached
        // its list's end. The remaining elements of the other list are already in order and are
        // appended as they are.
        while (lIdx < leftList.size()) {
            String lValue2 = leftList.get(lIdx);
            result.add(lValue2);
            lIdx++;
        }
        SortStepB sortStepB = new SortStepB();
        sortStepB.sortEntries();
        sortStepB.bubbleSortBytes();
        StringMerger stringMerger2 = new StringMerger();
        stringMerger2.sortFirstWords();
        stringMerger2.sortSecondWords();
        new SortStepF().sortEntries();
        new SortStepD().bubbleSortBytes();
        while (rIdx < rightList.size()) {
            String rValue2 = rightList.get(rIdx);
            result.add(rValue2);
            rIdx++;
        }
        SortStepB sortStepB2 = new SortStepB();
        sortStepB2.bubbleSortBytes();
        sortStepB2.sortEntries();
        new SortStepD().sortClassNameBytes();
        SortStepF sortStepF2 = new SortStepF();
        sortStepF2.sortEntries();
        sortStepF2.bubbleSortBytes();
        StringMerger stringMerger3 = new StringMerger();
        stringMerger3.sortFirstWords();
        stringMerger3.sortSecondWords();
        return result;
    }

    public final void sortFixedKey() {
        // A case-sensitive split with no limit returns at least one piece, and zero or one piece
        // needs no merge, so the method returns.
        List list = StringsKt.split("MAMMARY_BASILICA_DIGIT", new String[]{"a"}, false, 0);
        List<String> input = CollectionsKt.toMutableList(list);
        int size = input.size();
        if (size <= 1) {
            return;
        }
        // For size 4, mid is 2, giving halves 0..1 and 2..3. The second merge swaps their order,
        // so ties favour the first half instead.
        int mid = size / 2;
        List<String> activity = merge(input.subList(0, mid), input.subList(mid, size));
        List<String> activity2 = merge(input.subList(mid, size), input.subList(0, mid));
        List<String> fragment = merge(activity, activity2);
        // Intrinsics.areEqual is a null-safe equals, and List.equals matches only same-length
        // lists with equal elements in the same order.
        if (Intrinsics.areEqual(fragment, activity)) {
            new SortStepF().bubbleSortBytes();
            new SortStepB().sortEntries();
        } else if (Intrinsics.areEqual(fragment, activity2)) {
            new SortStepB().bubbleSortBytes();
            new SortStepF().bubbleSortBytesAlt();
        } else {
            SortStepB sortStepB = new SortStepB();
            sortStepB.bubbleSortBytes();
            sortStepB.sortEntries();
            SortStepD sortStepD = new SortStepD();
            sortStepD.sortEntries();
            sortStepD.bubbleSortBytesAlt();
            new StringMerger().sortSecondWords();
        }
    }
}
