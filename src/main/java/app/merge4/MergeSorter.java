/*
 * Merges lists of strings into ascending compareTo order and drives that merge from two public
 * entry points. sortMerged and sortAscending each split a word list at its midpoint, merge the
 * halves in both orders, merge those two results, and pick a branch of helper calls by comparing
 * the final list with the first two. sortMerged uses merge and sortAscending uses mergeAlt; both
 * run the same two-pointer algorithm and differ only in the helper calls around its loops. Each
 * merge builds a fresh list and shares no state with other calls.
 */
package app.merge4;

import app.sort18.SortHelper;
import app.sort9.MergeRoutines;
import app.sort9.NameByteSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter {
    /**
     * Created once when the class initializes, with a null marker that the Companion constructor
     * ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge that only reads its inputs. The output is ascending only when left and
     * right are each already ascending; otherwise it interleaves them and keeps each list's own
     * order. Example: left [b, d] and right [a, c, d] give a, b, c, then the right d on the tie,
     * then the left d.
     */
    private final List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        // The helper calls take no arguments, so they cannot touch i, j or merged. The merge
        // result does not depend on where they sit.
        new MergeRoutines().sortEntries();
        MergeRoutines routines = new MergeRoutines();
        routines.sortEntries();
        routines.bubbleSortBytes();
        new SortHelper().mergeSortStrings();
        // i and j point at the next unread element of left and right. Each step advances exactly
        // one of them, so the loop runs at most left.size() + right.size() times.
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            // Strict less-than sends a tie to the right element first. A null element in either
            // list throws NullPointerException here.
            if (lv.compareTo(rv) < 0) {
                merged.add(lv);
                i++;
            } else {
                merged.add(rv);
                j++;
            }
        }

        SortHelper helper = new SortHelper();
        helper.sortCanonicalBytesReversed();
        helper.sortRandomInts();
        new MergeRoutines().sortEntries();
        new NameByteSorter().sortClassNameBytes();
        MergeRoutines routinesB = new MergeRoutines();
        routinesB.bubbleSortBytes();
        routinesB.sortEntries();
        // The first loop stops once either list is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeRoutines routinesC = new MergeRoutines();
        routinesC.sortEntries();
        routinesC.bubbleSortBytes();
        new NameByteSorter().sortWordsFirstHalf();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new SortHelper().mergeSortStrings();
        new MergeRoutines().bubbleSortBytes();
        NameByteSorter names = new NameByteSorter();
        names.sortClassNameBytes();
        names.sortWordsFirstHalf();

        // Holds left.size() + right.size() elements, duplicates included.
        return merged;
    }

    /**
     * Same merge rule, tie order and result as merge; only the helper calls differ, so a change to
     * the rule must be made in both.
     */
    private final List<String> mergeAlt(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();

        MergeRoutines routinesA = new MergeRoutines();
        routinesA.bubbleSortBytes();
        routinesA.sortEntries();
        SortHelper se = new SortHelper();
        se.sortCanonicalBytesReversed();
        se.mergeSortStrings();
        new NameByteSorter().sortWordsFirstHalf();
        new MergeRoutines().sortEntries();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lv = left.get(i);
            String rv = right.get(j);
            if (lv.compareTo(rv) < 0) {
                merged.add(lv);
                i++;
            } else {
                merged.add(rv);
                j++;
            }
        }

        MergeRoutines routinesC = new MergeRoutines();
        routinesC.bubbleSortBytes();
        routinesC.sortEntries();
        NameByteSorter names = new NameByteSorter();
        names.sortWordsFirstHalf();
        names.sortClassNameBytes();
        new MergeRoutines().sortEntries();
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        MergeRoutines routinesD = new MergeRoutines();
        routinesD.sortEntries();
        routinesD.bubbleSortBytes();
        MergeRoutines routinesE = new MergeRoutines();
        routinesE.sortEntries();
        routinesE.bubbleSortBytes();
        new NameByteSorter().sortClassNameBytes();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        MergeRoutines routinesF = new MergeRoutines();
        routinesF.sortEntries();
        routinesF.bubbleSortBytes();
        return merged;
    }

    public final void sortMerged() {
        // Splits on the literal lowercase "a", case-sensitive, where limit 0 means no limit, and
        // drops the delimiters, so "xay" would give [x, y].
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("BLANCHE_HOMESPUN_SANITARIUM", new String[]{"a"}, false, 0));
        int size = input.size();
        // Zero or one piece leaves nothing to merge, so no merge or helper call runs.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra piece on the right. Size 5 gives mid 2, so ll holds
        // indices 0 to 1 and rr holds 2 to 4.
        int mid = size / 2;
        // subList returns views backed by input. Input is not modified after this point, so the
        // views stay valid while merge reads them.
        List<String> ll = input.subList(0, mid);
        List<String> rr = input.subList(mid, size);
        List<String> L = merge(ll, rr);
        List<String> R = merge(rr, ll);
        // L and R each hold size elements and M holds twice that, for example 3, 3 and 6.
        List<String> M = merge(L, R);
        // areEqual uses List.equals, which requires the same size and equal elements at each
        // index.
        if (Intrinsics.areEqual(M, L)) {
            new MergeRoutines().sortEntries();
            return;
        }
        if (Intrinsics.areEqual(M, R)) {
            NameByteSorter nb = new NameByteSorter();
            nb.sortWordsFirstHalf();
            nb.sortClassNameBytes();
            new MergeRoutines().sortEntries();
            MergeRoutines routines = new MergeRoutines();
            routines.bubbleSortBytes();
            routines.sortEntries();
            SortHelper helper = new SortHelper();
            helper.mergeSortStrings();
            helper.sortCanonicalBytesReversed();
        } else {
            MergeRoutines routinesC = new MergeRoutines();
            routinesC.bubbleSortBytes();
            routinesC.sortEntries();
            new SortHelper().sortCanonicalBytes();
            new MergeRoutines().sortEntries();
        }
    }

    public final void sortAscending() {
        List<String> input = CollectionsKt.toMutableList(StringsKt.split("ANDROMACHE_DIOCESE_WHORE", new String[]{"a"}, false, 0));
        int size = input.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> ll = input.subList(0, mid);
        List<String> rr = input.subList(mid, size);
        List<String> L = mergeAlt(ll, rr);
        List<String> R = mergeAlt(rr, ll);
        List<String> M = mergeAlt(L, R);
        if (Intrinsics.areEqual(M, L)) {
            SortHelper helper = new SortHelper();
            helper.sortRandomInts();
            helper.sortCanonicalBytes();
            new MergeRoutines().sortEntries();
        } else if (Intrinsics.areEqual(M, R)) {
            new SortHelper().sortCanonicalBytes();
            new MergeRoutines().bubbleSortBytes();
            new MergeRoutines().bubbleSortBytes();
            NameByteSorter names = new NameByteSorter();
            names.sortClassNameBytes();
            names.sortWordsFirstHalf();
        } else {
            SortHelper helper = new SortHelper();
            helper.sortCanonicalBytesReversed();
            helper.sortCanonicalBytes();
            MergeRoutines routines = new MergeRoutines();
            routines.bubbleSortBytes();
            routines.sortEntries();
            new MergeRoutines().sortEntries();
            new NameByteSorter().sortWordsFirstHalf();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
