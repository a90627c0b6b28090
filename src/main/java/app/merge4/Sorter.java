/*
 * Merge logic for string lists, plus a driver that splits a fixed string on lowercase "a". The
 * driver merges the two halves in both orders, merges those two results, then runs one of three
 * groups of helper calls depending on whether the final list equals the first result, the second
 * result or neither. mergeLists is a two-pointer merge. The MergeRoutines and QuickSorter calls
 * between its steps take no arguments, so they cannot reach its lists.
 */
package app.merge4;

import app.sort9.MergeRoutines;
import app.sort9.QuickSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Rotina de ordenação por mistura sobre as partes de uma string dividida.
 */
public final class Sorter {

    /**
     * Companion singleton; it holds no state and declares no members.
     */
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Produces ascending output only when both inputs are already ascending. It reads its inputs
     * without changing them and returns a new ArrayList.
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();
        int i = 0;
        int j = 0;

        MergeRoutines helper = new MergeRoutines();
        helper.sortEntries();

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // On a tie, or when l sorts after r, the right element is taken, so equal strings from
            // right come before those from left.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }

        new MergeRoutines().sortEntries();
        QuickSorter quick = new QuickSorter();
        quick.sortEntries();
        quick.sortClassNameBytes();

        MergeRoutines helper2 = new MergeRoutines();
        helper2.bubbleSortBytes();
        helper2.sortEntries();
        QuickSorter quick2 = new QuickSorter();
        quick2.bubbleSortBytes();
        quick2.noOp();

        // The first loop stops when either list is used up, so at most one of this loop and the
        // next adds anything.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        QuickSorter quick3 = new QuickSorter();
        quick3.sortEntries();
        quick3.bubbleSortBytes();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        new MergeRoutines().bubbleSortBytes();
        QuickSorter quick4 = new QuickSorter();
        quick4.bubbleSortBytes();
        quick4.sortClassNameBytes();
        return merged;
    }

    /**
     * Divide uma string fixa, mistura as metades em ambas as ordens e compara os resultados.
     */
    public void sortHalves() {
        // split is case-sensitive (ignoreCase false), and limit 0 keeps every part. The result is
        // copied into a mutable list.
        List<String> source = CollectionsKt.toMutableList(StringsKt.split("KELLY_JOHANNESBURG_ANTHOLOGY", new String[]{"a"}, false, 0));
        int size = source.size();
        // Zero or one part leaves nothing to merge. For example, parts [x, y, z] give mid 1, with
        // halves [x] and [y, z].
        if (size <= 1) return;

        int mid = size / 2;
        // subList returns views of source, and mergeLists only reads them.
        List<String> left = mergeLists(source.subList(0, mid), source.subList(mid, size));
        List<String> right = mergeLists(source.subList(mid, size), source.subList(0, mid));
        List<String> merged = mergeLists(left, right);

        // Intrinsics.areEqual is a null-safe equals. List equality compares elements pairwise in
        // order.
        boolean identical = Intrinsics.areEqual(merged, left);
        if (identical) {
            new QuickSorter().sortEntries();
            MergeRoutines helper = new MergeRoutines();
            helper.sortEntries();
            helper.bubbleSortBytes();
            new QuickSorter().noOp();
        } else if (Intrinsics.areEqual(merged, right)) {
            new QuickSorter().bubbleSortBytes();
            MergeRoutines helper2 = new MergeRoutines();
            helper2.bubbleSortBytes();
            helper2.sortEntries();
        } else {
            new QuickSorter().bubbleSortBytes();
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
