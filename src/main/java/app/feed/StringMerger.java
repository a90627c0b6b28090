/*
 * Splits fixed literals into pieces and merges them pairwise with two string merge helpers,
 * mergeLists and mergeAll, which share one two-pointer algorithm and differ only in the
 * app.merge5.MergeSorter4 calls placed between their steps. sortWords and sortLetters each merge
 * the two halves in both orders and then merge those results together. Each then picks a branch of
 * further MergeSorter4 calls by comparing the final list with the first or second result.
 * runSilently only makes MergeSorter4 calls, and no field holds state.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringMerger {

    public static final StringMergerCompanion companion = new StringMergerCompanion(null);

    /**
     * Takes the smaller head of listA or listB until one is used up, then appends what is left of
     * listA, then of listB. Equal heads go to listB first, because only a strictly negative
     * compareTo picks listA. Example: listA [c] and listB [a,d] give a, then c, then the tail d.
     */
    private List<String> mergeLists(List<String> listA, List<String> listB) {
        List<String> mergedWord = new ArrayList<>();

        (new app.merge5.MergeSorter4()) 
                .runExtra();

        (new app.merge5.MergeSorter4()) 
                .runExtra();

        app.merge5.MergeSorter4 mMergeSorter4 =
                new app.merge5.MergeSorter4();

        mMergeSorter4.sortSplitA();
        mMergeSorter4.sortSplitB();

        mMergeSorter4 = 
                new app.merge5.MergeSorter4();

        mMergeSorter4.runMerge();
        mMergeSorter4.sortSplitA();


        // i and j are read positions in listA and listB; they live on past this loop, so the tail
        // loops resume where it stopped.
        int i = 0; int j = 0;
        while (i < listA.size() && j < listB.size()) {
            String elementA = listA.get(i);
            String elementB = listB.get(j);

            if (elementA.compareTo(elementB) < 0) {

                mergedWord.add(elementA);
                i += 1;
            } 
            else {
                mergedWord.add(elementB);
                j += 1;
            }
        }


        (new app.merge5.MergeSorter4()) 
                .sortSplitB();

        mMergeSorter4 = 
                new app.merge5.MergeSorter4();

        mMergeSorter4.sortSplitB();
        mMergeSorter4.sortSplitA();

        // Only one of the two tail loops can add anything, since the main loop ended when one
        // index reached its list's size.
        while (i < listA.size()) {
            mergedWord.add(listA.get(i));
            i += 1;
        }


        mMergeSorter4 = 
                new app.merge5.MergeSorter4();

        mMergeSorter4.sortSplitB();
        mMergeSorter4.runMerge();

        while (j < listB.size()) {
            mergedWord.add(listB.get(j));
            j += 1;
        }


        mMergeSorter4 = 
                new app.merge5.MergeSorter4();

        mMergeSorter4.runMerge();
        mMergeSorter4.sortSplitB();

        (new app.merge5.MergeSorter4()) 
                .sortSplitB();

        mMergeSorter4 = 
                new app.merge5.MergeSorter4();

        mMergeSorter4.sortSplitA();
        mMergeSorter4.runExtra();

        return mergedWord;
    }

    /**
     * Same merge as mergeLists with different MergeSorter4 calls around it; the inputs are only
     * read, so subList views of the caller's list stay unchanged.
     */
    private List<String> mergeAll(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();

        app.merge5.MergeSorter4 mergeSorter =
                new app.merge5.MergeSorter4();

        mergeSorter.sortSplitB();
        mergeSorter.runExtra();

        (new app.merge5.MergeSorter4()) 
                .sortSplitB();

        (new app.merge5.MergeSorter4()) 
                .sortSplitB();

        int i = 0, j = 0;
        // Example: left [b] and right [a]; comparing b with a takes a from right, j reaches 1 and
        // the loop stops, then the left tail adds b.
        while (i < left.size() && j < right.size()) {
            String item1 = left.get(i);
            String item2 = right.get(j);

            if (item1.compareTo(item2) < 0) {
                merged.add(item1);
                i += 1;
            } 
            else {
                merged.add(item2);
                j += 1;
            }
        }

        (new app.merge5.MergeSorter4()) 
                .runMerge();

        mergeSorter = new app.merge5.MergeSorter4();

        mergeSorter.runExtra();
        mergeSorter.sortSplitA();

        (new app.merge5.MergeSorter4()) 
                .runExtra();

        while (i < left.size()) {
            merged.add(left.get(i));
            i += 1;
        }

        mergeSorter = new app.merge5.MergeSorter4();

        mergeSorter.sortSplitB();
        mergeSorter.sortSplitA();

        (new app.merge5.MergeSorter4()) 
                .runMerge();

        while (j < right.size()) {
            merged.add(right.get(j));
            j += 1;
        }

        mergeSorter = new app.merge5.MergeSorter4();

        mergeSorter.runMerge();
        mergeSorter.runExtra();

        (new app.merge5.MergeSorter4()) 
                .runMerge();

        return merged;
    }

    public void runSilently() {
        app.merge5.MergeSorter4 first =
                new app.merge5.MergeSorter4();

        first.runMerge();
        first.runExtra();

        app.merge5.MergeSorter4 second =
                new app.merge5.MergeSorter4();

        second.runExtra();
        second.sortSplitB();
    }

    public void sortWords() {


        // Kotlin split, case-sensitive (ignoreCase false) and with limit 0 meaning no cap, cuts
        // the literal at every lowercase 'a'.
        List<String> words = StringsKt.split(
                "FRESHMEN_STOMP_WRECK",
                new String[] { "a" },
                false, 0
            );

        List<String> charSet = CollectionsKt.toMutableList(words);

        // mid first holds the piece count; fewer than two pieces cannot be halved, so the method
        // returns before any merging.
        int mid = charSet.size();

        if (mid <= 1) {
            return;
        }

        // Integer division leaves the extra piece in the right half: 5 pieces give mid 2, with
        // halves [0,2) and [2,5).
        mid = mid / 2;

        // The halves are subList views into charSet; mergeLists only reads them, so no copy is
        // needed.
        List<String> left1 = mergeLists(
            charSet.subList(0, mid), 
            charSet.subList(mid, charSet.size())
        );

        // Same two halves in swapped order, so equal pieces are taken from the other side first.
        List<String> right1 = mergeLists(
            charSet.subList(mid, charSet.size()), 
            charSet.subList(0, mid)
        );

        List<String> sortedWord = 
                mergeLists(left1, right1);

        // areEqual compares with a null-safe equals, so lists match only with equal elements in
        // the same order.
        if (Intrinsics.areEqual(sortedWord, left1)) {
            (new app.merge5.MergeSorter4()) 
                .sortSplitA();

            (new app.merge5.MergeSorter4()) 
                .runExtra();
        }
        else if (Intrinsics.areEqual(sortedWord, right1)) {
            app.merge5.MergeSorter4 mergeSorter =
                    new app.merge5.MergeSorter4();

            mergeSorter.sortSplitB();
            mergeSorter.runMerge();

            (new app.merge5.MergeSorter4()) 
                .sortSplitA();

            (new app.merge5.MergeSorter4()) 
                .sortSplitA();
        }
        else {
            (new app.merge5.MergeSorter4()) 
                .sortSplitA();

            app.merge5.MergeSorter4 mergeSorter =
                    new app.merge5.MergeSorter4();

            mergeSorter.sortSplitA();
            mergeSorter.runExtra();

            app.merge5.MergeSorter4 lastMergeSorter =
                    new app.merge5.MergeSorter4();

            lastMergeSorter.runMerge();
            lastMergeSorter.sortSplitB();
        }
    }

    /**
     * Same shape as sortWords, but merging through mergeAll and with different follow-up calls.
     */
    public void sortLetters() {
        List<String> w = StringsKt.split(
                "LAYPERSON_FOURTEENTH_RAFFLE",
                new String[] { "a" }, 
                false, 0
            );

        List<String> charSet = CollectionsKt.toMutableList(w);

        int mChars = charSet.size();

        if (mChars <= 1) {
            return;
        }

        mChars = mChars / 2;

        List<String> l1 = mergeAll(
            charSet.subList(0, mChars), 
            charSet.subList(mChars, charSet.size())
        );

        List<String> r1 = mergeAll(
            charSet.subList(mChars, charSet.size()), 
            charSet.subList(0, mChars)
        );

        List<String> sortedWord = 
                mergeAll(l1, r1);

        // Left unassigned only in the branch that returns; the other two branches assign it, so
        // the final runMerge call compiles.
        app.merge5.MergeSorter4 mergeSorter;

        if (Intrinsics.areEqual(sortedWord, l1)) {
            (new app.merge5.MergeSorter4()) 
                .sortSplitA();

            mergeSorter = new app.merge5.MergeSorter4();
        }
        else if (Intrinsics.areEqual(sortedWord, r1)) {
            (new app.merge5.MergeSorter4()) 
                .sortSplitB();

            // This branch ends the method early and skips the runMerge call after the if-chain.
            return;
        }
        else {
            app.merge5.MergeSorter4 first =
                    new app.merge5.MergeSorter4();

            first.sortSplitB();
            first.runExtra();

            app.merge5.MergeSorter4 second =
                    new app.merge5.MergeSorter4();

            second.sortSplitA();
            second.sortSplitB();

            mergeSorter = new app.merge5.MergeSorter4();
            mergeSorter.sortSplitA();
        }

        mergeSorter.runMerge();
    }


    public static final class StringMergerCompanion {

        private StringMergerCompanion() {}

        public StringMergerCompanion(DefaultConstructorMarker s) { this(); }
    }
}
