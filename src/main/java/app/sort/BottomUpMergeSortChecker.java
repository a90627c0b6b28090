/*
 * Merges two halves of a word list with a strict string comparison, then compares the merged
 * results to choose which follow-up QuickSorter calls run. A separate method does a bottom-up
 * merge sort of the characters of a random UUID. verifyMerge and verifyMergeAlt split a literal,
 * merge the halves in both orders and then merge those two results, through merge and mergeAlt
 * respectively. merge and mergeAlt share the same loop and tie rule and differ only in the
 * QuickSorter calls around it. The class has no instance fields, and every QuickSorter is created
 * where it is used, so no sorter state carries between calls.
 */
package app.sort;

import app.sort11.QuickSorter;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Runs string merges over halves of a split word list, then chooses which QuickSorter calls follow
 * from the result of Intrinsics.areEqual.
 */
public final class BottomUpMergeSortChecker {
    /**
     * Singleton built once at class initialization through the marker constructor; it carries no
     * fields.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Two-pointer merge: the while loop takes the smaller head until one input runs out, then the
     * two tail loops copy what remains, and only one of them can add anything. The result has
     * left.size() + right.size() elements and is sorted only if both inputs are. Example: [a, c]
     * and [b] give a, then b, then c from the left tail.
     */
    private final List<String> merge(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        final QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.probe();
        final QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortClassNameBytes();
        quickSorter2.probe();
        final QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.bubbleSortRandom();
        quickSorter3.sortClassNameBytes();
        // n and i are the next unread positions in left and right, and after the loop at least one
        // of them equals its list's size.
        int n = 0;
        int i = 0;
        while (n < left.size() && i < right.size()) {
            final String leftValue = left.get(n);
            final String rightValue = right.get(i);
            // The comparison is strict, so equal strings are taken from right first. Null elements
            // fail here.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++n;
            }
            else {
                merged.add(rightValue);
                ++i;
            }
        }
        new QuickSorter().probe();
        // Starts where the main loop stopped in left and adds elements only when right was used up
        // first.
        for (int j = n; j < left.size(); ++j, ++n) {
            merged.add(left.get(j));
        }
        new QuickSorter().probe();
        new QuickSorter().probe();
        // Copies the rest of right, and adds nothing when the main loop ended by using up right.
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        new QuickSorter().probe();
        final QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.bubbleSortRandom();
        quickSorter4.probe();
        // The raw ArrayList holds only strings taken from left and right, so the cast to
        // List<String> matches its contents.
        return (List<String>)merged;
    }

    /**
     * Uses the same merge loop and strict-comparison tie rule as merge, so it returns the same
     * list for the same inputs. Only the QuickSorter calls around the loops differ.
     */
    private final List<String> mergeAlt(final List<String> left, final List<String> right) {
        final ArrayList merged = new ArrayList();
        final QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.sortClassNameBytes();
        final QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.probe();
        quickSorter2.bubbleSortRandom();
        new QuickSorter().probe();
        int n = 0;
        int i = 0;
        while (n < left.size() && i < right.size()) {
            final String leftValue = left.get(n);
            final String rightValue = right.get(i);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                ++n;
            }
            else {
                merged.add(rightValue);
                ++i;
            }
        }
        final QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.sortClassNameBytes();
        quickSorter3.bubbleSortRandom();
        for (int j = n; j < left.size(); ++j, ++n) {
            merged.add(left.get(j));
        }
        new QuickSorter().bubbleSortRandom();
        new QuickSorter().sortClassNameBytes();
        for (int k = i; k < right.size(); ++k, ++i) {
            merged.add(right.get(k));
        }
        final QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.bubbleSortRandom();
        quickSorter4.probe();
        final QuickSorter quickSorter5 = new QuickSorter();
        quickSorter5.bubbleSortRandom();
        quickSorter5.probe();
        final QuickSorter quickSorter6 = new QuickSorter();
        quickSorter6.sortClassNameBytes();
        quickSorter6.bubbleSortRandom();
        return (List<String>)merged;
    }

    public final void verifyMerge() {
        // Splits on lowercase "a" with case-sensitive matching and limit 0 (no limit), drops the
        // delimiters and copies the parts into a mutable list.
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("GRAVEYARD_EVENT_SELFISH_INAUTHENTIC", new String[] { "a" }, false, 0));
        final int size = words.size();
        // With fewer than two parts there is nothing to merge, so the method returns before any
        // QuickSorter call.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element of an odd count in the right half. For example,
        // 5 parts give mid 2 and halves of 2 and 3.
        final int mid = size / 2;
        // The subList views are backed by words, but merge only reads them, so words itself is not
        // changed.
        final List<String> leftFirst = this.merge(words.subList(0, mid), words.subList(mid, size));
        // Same two halves with the left and right arguments swapped.
        final List<String> rightFirst = this.merge(words.subList(mid, size), words.subList(0, mid));
        // Merges the two earlier results, so combined has twice as many elements as words.
        final List<String> combined = this.merge(leftFirst, rightFirst);
        // Declared final without a value and assigned exactly once in each branch, so the call
        // after the if-chain always has a target.
        final QuickSorter quickSorter;
        // Intrinsics.areEqual is a null-safe equals, and for two lists that means the same size
        // and equal elements in the same order.
        if (Intrinsics.areEqual(combined, leftFirst)) {
            final QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.bubbleSortRandom();
            quickSorter2.probe();
            quickSorter = new QuickSorter();
        }
        else if (Intrinsics.areEqual(combined, rightFirst)) {
            final QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.probe();
            quickSorter2.bubbleSortRandom();
            quickSorter = new QuickSorter();
            quickSorter.probe();
        }
        else {
            quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
        }
        // Runs after whichever branch was taken, on the instance that branch assigned.
        quickSorter.bubbleSortRandom();
    }

    /**
     * Follows the same split, early return and three merges as verifyMerge but through mergeAlt.
     * Each branch creates and calls its own sorters, and no call follows the if-chain.
     */
    public final void verifyMergeAlt() {
        final List<String> words = CollectionsKt.toMutableList(StringsKt.split("CUTOUT_ARGONNE_CORNELL_FADE", new String[] { "a" }, false, 0));
        final int size = words.size();
        if (size <= 1) {
            return;
        }
        final int mid = size / 2;
        final List<String> leftFirst = this.mergeAlt(words.subList(0, mid), words.subList(mid, size));
        final List<String> rightFirst = this.mergeAlt(words.subList(mid, size), words.subList(0, mid));
        final List<String> combined = this.mergeAlt(leftFirst, rightFirst);
        if (Intrinsics.areEqual(combined, leftFirst)) {
            new QuickSorter().probe();
            final QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSortRandom();
            quickSorter.sortClassNameBytes();
            final QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.probe();
            quickSorter2.sortClassNameBytes();
            final QuickSorter quickSorter3 = new QuickSorter();
            quickSorter3.sortClassNameBytes();
            quickSorter3.probe();
        }
        else if (Intrinsics.areEqual(combined, rightFirst)) {
            final QuickSorter quickSorter = new QuickSorter();
            quickSorter.probe();
            quickSorter.sortClassNameBytes();
            new QuickSorter().bubbleSortRandom();
            final QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.probe();
            quickSorter2.bubbleSortRandom();
        }
        else {
            final QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.bubbleSortRandom();
            final QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.sortClassNameBytes();
            quickSorter2.bubbleSortRandom();
            new QuickSorter().bubbleSortRandom();
            new QuickSorter().probe();
        }
    }

    public final void verifyHelper() {
        final QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.probe();
    }

    /**
     * Bottom-up merge sort of the 36 characters of a random UUID, merging runs of 1, 2, 4, ...
     * characters until one run remains.
     */
    public final void exerciseHelper() {
        // A UUID string is always 36 characters: hex digits and four hyphens.
        char[] chars = UUID.randomUUID().toString().toCharArray();
        // The scratch array has the same length as chars, and each pass writes every index of it
        // because the runs cover 0 to 35.
        char[] buffer = new char[chars.length];
        // Run width doubles each pass: 1, 2, 4, 8, 16, 32. The loop stops at 64, which is not
        // below 36, so six passes run.
        for (int width = 1; width < chars.length; width *= 2) {
            for (int lo = 0; lo < chars.length; lo += 2 * width) {
                // mid and hi are clamped to the array length, so the last pair may be short or
                // have an empty right run. With width 16 and lo 32, both are 36, and the last four
                // characters are copied unchanged by the first tail loop.
                final int mid = Math.min(lo + width, chars.length);
                final int hi = Math.min(lo + 2 * width, chars.length);
                int i = lo;
                int j = mid;
                int k = lo;
                while (i < mid && j < hi) {
                    // The <= test takes from the left run on ties, which keeps equal characters in
                    // their earlier order.
                    buffer[k++] = chars[i] <= chars[j] ? chars[i++] : chars[j++];
                }
                while (i < mid) {
                    buffer[k++] = chars[i++];
                }
                while (j < hi) {
                    buffer[k++] = chars[j++];
                }
            }
            // Swaps the two arrays instead of copying back, so chars always names the array
            // holding the latest pass and buffer can be overwritten on the next pass.
            final char[] merged = buffer;
            buffer = chars;
            chars = merged;
        }
    }
    /**
     * Holds no state. The public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, and the static Companion field is built through it with null.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
