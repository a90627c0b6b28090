/*
 * Holds three copies of one two-pointer string merge that differ only in which helper routines
 * they call around the merge loops. It also has three public entry points, each splitting its own
 * fixed string on a lowercase "a" and halving the word list. Each entry merges the halves with one
 * variant: sortParalysis uses mergeListsAltTwo, sortReferenda uses mergeListsAlt and
 * sortConscionable uses mergeLists. It then compares the final merge with the first two results to
 * choose a group of further calls. No state is kept between calls. MergeSorter here refers to the
 * imported app.sorting2 type, not the same-named class in this package.
 */
package app.sort4;

import app.sort16.SortDemo;
import app.sorting2.MergeSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * MergeVariants methods extend chain some sorting with method calls and other sorting variation.
 */
public final class MergeVariants {
    /**
     * The single Companion instance, created through the marker constructor; it carries no
     * members.
     */
    public static final Companion Companion = new Companion(null);
    
    /**
     * MergeVariants merge lists
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        // Builds a fresh list from the two inputs without changing either. Its output is in order
        // only when left and right each already are.
        List<String> merged = new ArrayList<>();
        // i and j only move forward, so each input element lands in merged exactly once.
        int i = 0, j = 0;

        SortDemo demo1 = new SortDemo();
        demo1.sortHalves();
        demo1.sortUuidBytesPairwise();
        // The single-type import of app.sorting2.MergeSorter takes precedence over the same-named
        // class in app.sort4, so every msX in this file is the imported type.
        MergeSorter msA = new MergeSorter();
        msA.sortStrings();
        msA.sortStrings();
        MergeSorter msB = new MergeSorter();
        msB.sortStrings();
        msB.sortStrings();

        // Equal strings send the right element first because the test is strictly less-than. For
        // example, left [x] and right [x] takes right's x here, and the left tail loop then adds
        // left's x.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a); i++;
            } else {
                merged.add(b); j++;
            }
        }

        // The helper calls between the loops receive none of the lists or indices, so the loops
        // alone fix the order of copied elements.
        MergeSorter msC = new MergeSorter();
        msC.sortStrings();
        SortDemo demo2 = new SortDemo();
        demo2.sortUuidBytesPairwise();
        demo2.sortUuidBytesAscending();
        MergeSorter msD = new MergeSorter();
        msD.sortStrings();
        while (i < left.size()) merged.add(left.get(i++));

        MergeSorter msE = new MergeSorter();
        msE.sortStrings();
        msE.sortStrings();
        SortDemo demo3 = new SortDemo();
        demo3.sortUuidBytesAscending();
        demo3.sortHalves();
        MergeSorter msF = new MergeSorter();
        msF.sortStrings();
        msF.sortStrings();
        SortDemo demo4 = new SortDemo();
        demo4.sortHalves();

        while (j < right.size()) merged.add(right.get(j++));
        SortDemo demo5 = new SortDemo();
        demo5.sortUuidBytesAscending();
        demo5.sortHalves();
        MergeSorter msG = new MergeSorter();
        msG.sortStrings();

        return merged;
    }

    /**
     * MergeVariants merge lists
     */
    private List<String> mergeListsAlt(List<String> left, List<String> right) {
        // Performs the same merge as mergeLists, including taking ties from right. Only the helper
        // calls surrounding the loops differ.
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        SortDemo demo1 = new SortDemo();
        demo1.sortUuidBytesAscending();
        MergeSorter msA = new MergeSorter();
        msA.sortStrings();
        msA.sortStrings();
        SortDemo demo2 = new SortDemo();
        demo2.sortHalves();
        MergeSorter msB = new MergeSorter();
        msB.sortStrings();
        msB.sortStrings();

        // Stops when either list runs out; the tail loops then copy whatever remains of the other.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a); i++;
            } else {
                merged.add(b); j++;
            }
        }

        MergeSorter msC = new MergeSorter();
        msC.sortStrings();
        msC.sortStrings();
        SortDemo demo3 = new SortDemo();
        demo3.sortHalves();

        while (i < left.size()) merged.add(left.get(i++));
        // At most one tail loop copies anything: the main loop ended because i or j had already
        // reached its list's end.
        MergeSorter msD = new MergeSorter();
        msD.sortStrings();
        SortDemo demo4 = new SortDemo();
        demo4.sortUuidBytesPairwise();

        while (j < right.size()) merged.add(right.get(j++));
        SortDemo demo5 = new SortDemo();
        demo5.sortUuidBytesAscending();
        MergeSorter msE = new MergeSorter();
        msE.sortStrings();
        msE.sortStrings();
        MergeSorter msF = new MergeSorter();
        msF.sortStrings();
        msF.sortStrings();

        return merged;
    }

    /**
     * MergeVariants merge lists
     */
    private List<String> mergeListsAltTwo(List<String> left, List<String> right) {
        // Performs the same merge again with a third arrangement of helper calls. The result size
        // is always left.size() + right.size().
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        MergeSorter msA = new MergeSorter();
        msA.sortStrings();
        msA.sortStrings();
        SortDemo demo1 = new SortDemo();
        demo1.sortHalves();
        MergeSorter msB = new MergeSorter();
        msB.sortStrings();

        // Takes the strictly smaller head each time, so ties go to right.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a); i++;
            } else {
                merged.add(b); j++;
            }
        }

        MergeSorter msC = new MergeSorter();
        msC.sortStrings();
        msC.sortStrings();
        SortDemo demo2 = new SortDemo();
        demo2.sortUuidBytesAscending();
        demo2.sortHalves();
        MergeSorter msD = new MergeSorter();
        msD.sortStrings();
        msD.sortStrings();
        SortDemo demo3 = new SortDemo();
        demo3.sortUuidBytesAscending();
        demo3.sortHalves();

        while (i < left.size()) merged.add(left.get(i++));

        MergeSorter msE = new MergeSorter();
        msE.sortStrings();
        SortDemo demo4 = new SortDemo();
        demo4.sortUuidBytesPairwise();
        demo4.sortHalves();

        // Calls placed between the tail loops do not affect the merge, because they cannot reach
        // merged, i or j.
        MergeSorter msG = new MergeSorter();
        msG.sortStrings();
        msG.sortStrings();
        while (j < right.size()) merged.add(right.get(j++));
        MergeSorter msH = new MergeSorter();
        msH.sortStrings();
        SortDemo demo5 = new SortDemo();
        demo5.sortUuidBytesAscending();
        MergeSorter msI = new MergeSorter();
        msI.sortStrings();
        SortDemo demo6 = new SortDemo();
        demo6.sortHalves();

        return merged;
    }

    /**
     * MergeVariants strong sort first
     */
    public final void sortParalysis() {
        // The input is fixed, so each call takes the same path.
        String input = "PARALYSIS_RELIABLE_ILLEGITIMATE";
        // Case-sensitive split on "a" with no limit on pieces. A string without the delimiter
        // yields a single element.
        List<String> data = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{"a"}, false, 0));

        int n = data.size();
        // With fewer than two words there is nothing to merge, so no helper runs.
        if (n <= 1) return;

        // The halves are views sharing data's storage. For n = 3, left is [0] and right is [1, 2].
        List<String> left = data.subList(0, n / 2);
        List<String> right = data.subList(n / 2, n);

        // Merges the halves in both argument orders, so each result holds all n words. The third
        // merge combines them into 2n words, each appearing twice.
        List<String> sortedLeft = mergeListsAltTwo(left, right);
        List<String> sortedRight = mergeListsAltTwo(right, left);
        List<String> finalSorted = mergeListsAltTwo(sortedLeft, sortedRight);

        // List.equals, reached through the null-safe areEqual, matches only lists of equal size
        // with equal elements in order.
        if (Intrinsics.areEqual(finalSorted, sortedLeft)) {
            SortDemo demo1 = new SortDemo();
            demo1.sortUuidBytesAscending();
            demo1.sortUuidBytesPairwise();
            MergeSorter msA = new MergeSorter();
            msA.sortStrings();
            msA.sortStrings();
        } else if (Intrinsics.areEqual(finalSorted, sortedRight)) {
            MergeSorter msB = new MergeSorter();
            msB.sortStrings();
            msB.sortStrings();
            SortDemo demo2 = new SortDemo();
            demo2.sortUuidBytesPairwise();
        } else {
            MergeSorter msC = new MergeSorter();
            msC.sortStrings();
            SortDemo demo3 = new SortDemo();
            demo3.sortUuidBytesAscending();
            MergeSorter msD = new MergeSorter();
            msD.sortStrings();
            msD.sortStrings();
            SortDemo demo4 = new SortDemo();
            demo4.sortHalves();
        }
    }

    /**
     * MergeVariants alt sort first
     */
    public final void sortReferenda() {
        String input = "REFERENDA_TASK_PARDON_HYDRIDE";
        // Uses the same lowercase "a" split as the other entries.
        List<String> data = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{"a"}, false, 0));

        int n = data.size();
        // Returns early on zero or one word.
        if (n <= 1) return;

        // For n = 4, left covers indices 0–1 and right covers 2–3, both as views of data.
        List<String> left = data.subList(0, n / 2);
        List<String> right = data.subList(n / 2, n);

        // This entry uses mergeListsAlt for all three merges. The last call receives two n-word
        // lists and returns 2n words.
        List<String> sortedLeft = mergeListsAlt(left, right);
        List<String> sortedRight = mergeListsAlt(right, left);
        List<String> finalSorted = mergeListsAlt(sortedLeft, sortedRight);

        // Compares by size and element order, so a 2n-word list equals an n-word list only when n
        // is 0.
        if (Intrinsics.areEqual(finalSorted, sortedLeft)) {
            SortDemo demo1 = new SortDemo();
            demo1.sortUuidBytesAscending();
            demo1.sortHalves();
            MergeSorter msA = new MergeSorter();
            msA.sortStrings();
            msA.sortStrings();
        } else if (Intrinsics.areEqual(finalSorted, sortedRight)) {
            SortDemo demo2 = new SortDemo();
            demo2.sortUuidBytesPairwise();
            MergeSorter msB = new MergeSorter();
            msB.sortStrings();
            SortDemo demo3 = new SortDemo();
            demo3.sortUuidBytesPairwise();
            demo3.sortUuidBytesAscending();
            MergeSorter msC = new MergeSorter();
            msC.sortStrings();
            msC.sortStrings();
        } else {
            MergeSorter msD = new MergeSorter();
            msD.sortStrings();
            SortDemo demo4 = new SortDemo();
            demo4.sortHalves();
            demo4.sortUuidBytesAscending();
        }
    }

    /**
     * MergeVariants merge sort
     */
    public final void sortConscionable() {
        String input = "CONSCIONABLE_GANNET_POLYHEDRAL_PRELUDE";
        // Splits the same way: case-sensitive, no limit.
        List<String> data = CollectionsKt.toMutableList(StringsKt.split(input, new String[]{"a"}, false, 0));

        int n = data.size();
        // Returns early on zero or one word.
        if (n <= 1) return;

        // n / 2 rounds down, so for odd n the right half gets the extra word.
        List<String> left = data.subList(0, n / 2);
        List<String> right = data.subList(n / 2, n);

        // This entry uses the plain mergeLists. The final result again holds every word twice.
        List<String> sortedLeft = mergeLists(left, right);
        List<String> sortedRight = mergeLists(right, left);
        List<String> finalSorted = mergeLists(sortedLeft, sortedRight);

        // The areEqual checks choose which group of helper calls runs; they do not change any
        // list.
        if (Intrinsics.areEqual(finalSorted, sortedLeft)) {
            MergeSorter msA = new MergeSorter();
            msA.sortStrings();
            SortDemo demo1 = new SortDemo();
            demo1.sortHalves();
            demo1.sortUuidBytesAscending();
        } else if (Intrinsics.areEqual(finalSorted, sortedRight)) {
            SortDemo demo2 = new SortDemo();
            demo2.sortUuidBytesPairwise();
            demo2.sortHalves();
        } else {
            MergeSorter msB = new MergeSorter();
            msB.sortStrings();
            msB.sortStrings();
        }
    }

    /**
     * Has a private constructor plus a public one that ignores its DefaultConstructorMarker and is
     * used to build the static instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
