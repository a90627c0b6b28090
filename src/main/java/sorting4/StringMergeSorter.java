/*
 * Merges string lists with a two-pointer walk interleaved with NameByteSorter, UuidByteSorter and
 * IntQuickSorter calls. sortAndCheck splits a literal on lowercase "a" and merges its halves in
 * both orders. It then merges the two results together and compares the outcome with each partial
 * result to pick which helper calls run. There are no fields, so each call uses only its arguments
 * and fresh helper instances.
 */
package sorting4;

import app.sort9.IntQuickSorter;
import app.sort9.UuidByteSorter;
import app.sort9.NameByteSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMergeSorter {
    public static final Companion Companion = new Companion(null);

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
        NameByteSorter sortStepK = new NameByteSorter();
        sortStepK.sortClassNameBytes();
        sortStepK.sortWordsFirstHalf();
        int lIdx = 0;
        int rIdx = 0;
        // Both inputs must be ascending by String.compareTo. The strict test puts the right
        // element first on ties, so ["x"] with ["x","y"] gives the right x, then the left x, then
        // y.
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
        // reset runs before sortRandomBytes on this one instance, while the later UuidByteSorter
        // calls use new instances without a reset.
        UuidByteSorter sortStepJ = new UuidByteSorter();
        sortStepJ.reset();
        sortStepJ.sortRandomBytes();
        // Only the list that still has elements after the main loop adds anything here or in the
        // next loop, and its remaining elements are already ordered.
        while (lIdx < leftList.size()) {
            String lValue2 = leftList.get(lIdx);
            result.add(lValue2);
            lIdx++;
        }
        new UuidByteSorter().sortRandomBytes();
        IntQuickSorter intQuickSorter = new IntQuickSorter();
        intQuickSorter.sortClassNameBytes();
        intQuickSorter.sortClassNameBytesDescending();
        new NameByteSorter().sortWordsFirstHalf();
        while (rIdx < rightList.size()) {
            String rValue2 = rightList.get(rIdx);
            result.add(rValue2);
            rIdx++;
        }
        new NameByteSorter().sortClassNameBytes();
        new UuidByteSorter().sortRandomBytes();
        IntQuickSorter intQuickSorter2 = new IntQuickSorter();
        intQuickSorter2.sortClassNameBytesDescending();
        intQuickSorter2.sortClassNameBytes();
        new NameByteSorter().sortWordsFirstHalf();
        return result;
    }

    public final void sortAndCheck() {
        // The split is case-sensitive with no limit and yields at least one piece; a single piece
        // is already ordered, so nothing is merged.
        List list = StringsKt.split("MULTIPLICAND_HURRAY_SALK_TATTY", new String[]{"a"}, false, 0);
        List<String> input = CollectionsKt.toMutableList(list);
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> activity = merge(input.subList(0, mid), input.subList(mid, size));
        List<String> activity2 = merge(input.subList(mid, size), input.subList(0, mid));
        List<String> fragment = merge(activity, activity2);
        // Intrinsics.areEqual is a null-safe equals, and lists match only with equal length and
        // equal elements in the same order.
        if (Intrinsics.areEqual(fragment, activity)) {
            NameByteSorter sortStepK = new NameByteSorter();
            sortStepK.sortWordsFirstHalf();
            sortStepK.sortClassNameBytes();
        } else if (Intrinsics.areEqual(fragment, activity2)) {
            UuidByteSorter sortStepJ = new UuidByteSorter();
            sortStepJ.reset();
            sortStepJ.sortRandomBytes();
            new NameByteSorter().sortWordsFirstHalf();
            new IntQuickSorter().sortClassNameBytes();
            new UuidByteSorter().reset();
        } else {
            new UuidByteSorter().sortRandomBytes();
        }
    }
}
