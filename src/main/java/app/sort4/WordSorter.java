/*
 * Splits a fixed string on a lowercase "a", halves the word list and merges the halves with a
 * two-pointer string merge. Around the merge it makes repeated calls to PartitionSorter's
 * sortOwnNameBytesA, sortOwnNameBytesB and runDemo. sortWords, the only public method, runs
 * mergeLists three times and compares the final result with the first two to choose one of three
 * groups of PartitionSorter calls. Every call builds fresh lists and helper objects, so no state
 * carries over.
 */
package app.sort4;

import app.sort12.PartitionSorter;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * WordSorter sorts that are sorted word lists, a merge sort with a few extra checks.
 */
public final class WordSorter {
    /**
     * The single Companion instance; the Companion declares no members.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * WordSorter merge lists
     */
    private List<String> mergeLists(List<String> left, List<String> right) {
        // Builds a new list from left and right without modifying either. The output is ordered
        // only when both inputs are.
        List<String> merged = new ArrayList<>();

        // These PartitionSorter instances receive none of the lists, so they cannot change what is
        // merged.
        PartitionSorter sorter = new PartitionSorter();
        sorter.sortOwnNameBytesA();
        sorter.runDemo();
        new PartitionSorter().runDemo();
        PartitionSorter instance = new PartitionSorter();
        instance.sortOwnNameBytesB();
        instance.sortOwnNameBytesA();
        PartitionSorter sorter2 = new PartitionSorter();
        sorter2.runDemo();
        sorter2.sortOwnNameBytesB();

        int i = 0, j = 0;
        // A tie takes right's element first because the test is strictly less-than. For example,
        // left [u] and right [u] yields right's u, then left's u.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        PartitionSorter demo1 = new PartitionSorter();
        demo1.runDemo();
        while (i < left.size()) merged.add(left.get(i++));
        // At most one of the two tail loops copies anything, since the main loop ended when one
        // list ran out.
        PartitionSorter demo2 = new PartitionSorter();
        demo2.sortOwnNameBytesB();
        demo2.runDemo();

        PartitionSorter demo3 = new PartitionSorter();
        demo3.runDemo();
        demo3.sortOwnNameBytesB();
        while (j < right.size()) merged.add(right.get(j++));
        PartitionSorter demo4 = new PartitionSorter();
        demo4.runDemo();

        return merged;
    }

    /**
     * WordSorter run a word sort
     */
    public final void sortWords() {
        // Case-sensitive split on "a" with no limit on pieces. A string without the delimiter
        // gives a single word.
        List<String> words = CollectionsKt.toMutableList(StringsKt.split("VALEUR_UNION_GEORGE", new String[]{"a"}, false, 0));
        int n = words.size();
        // Returns before any merge when there are fewer than two words.
        if (n <= 1) return;

        List<String> left = words.subList(0, n/2);
        List<String> right = words.subList(n/2, n);

        List<String> sortedLeft = mergeLists(left, right);
        // Creates new views over the same ranges, swapped, so sortedRight contains the same n
        // words as sortedLeft.
        List<String> sortedRight = mergeLists(words.subList(n/2, n), words.subList(0, n/2));

        // Merging two n-word lists yields 2n words, each appearing twice.
        List<String> sortedWords = mergeLists(sortedLeft, sortedRight);

        // areEqual is null-safe and uses List.equals, which compares size and then elements in
        // order.
        if (Intrinsics.areEqual(sortedWords, sortedLeft)) {
            PartitionSorter s = new PartitionSorter();
            s.runDemo();
            s.sortOwnNameBytesA();
        } else if (Intrinsics.areEqual(sortedWords, sortedRight)) {
            PartitionSorter a = new PartitionSorter();
            a.sortOwnNameBytesB();
            PartitionSorter b = new PartitionSorter();
            b.sortOwnNameBytesA();
            b.sortOwnNameBytesB();
            PartitionSorter c = new PartitionSorter();
            c.sortOwnNameBytesB();
        } else {
            PartitionSorter a = new PartitionSorter();
            a.runDemo();
            PartitionSorter b = new PartitionSorter();
            b.runDemo();
            b.sortOwnNameBytesA();
            PartitionSorter c = new PartitionSorter();
            c.sortOwnNameBytesA();
            PartitionSorter d = new PartitionSorter();
            d.sortOwnNameBytesA();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
